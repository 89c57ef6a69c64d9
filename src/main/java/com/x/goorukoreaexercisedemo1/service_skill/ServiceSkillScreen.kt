/*
 * Builds the service-skill menu. ServiceSkillMainScreen lays out a titled top bar and a scrolling
 * list of six full-width buttons, and ServiceSkillButtonView draws each button from a title, four
 * content-kind flags and an active flag. Navigation stays with the caller: the screen only
 * forwards the lambdas it receives, one per row plus close for the top bar, and holds no state of
 * its own. An active button invokes its lambda on tap, while an inactive one shows a short Toast
 * and navigates nowhere; the flags only decide which icons appear at the right edge of each
 * button.
 */
package com.x.goorukoreaexercisedemo1.service_skill

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.x.goorukoreaexercisedemo1.R
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.view.UserProfileTopMenu

/**
 * Takes seven callbacks and invokes none of them itself. Close goes to the top bar and each other
 * one is bound to exactly one list row, so adding a menu entry means adding a parameter here and
 * an item below.
 */
@Composable
fun ServiceSkillMainScreen(
    close:()->Unit,
    gotoIntroduce:()->Unit,
    gotoVocabQuiz:()->Unit,
    gotoCommand:()->Unit,
    gotoQuesLong:()->Unit,
    gotoQuesShort:()->Unit,
    gotoPdf:()->Unit
){
    // The content lambda's argument is the Scaffold's inner padding, applied to the Column so the
    // list begins below the top bar instead of under it.
    Scaffold(
        topBar ={
            UserProfileTopMenu(
                photoUrl = "",
                displayName ="ทักษะงานบริการ",
                close
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(it),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Items are listed in a fixed order with no keys, and the set of rows never
                // changes at runtime. The 8.dp padding keeps the buttons off the screen edges.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(8.dp)
                ){
                    // Every row passes its flags by name, so the order type_doc, type_listen,
                    // type_vdo, type_game used here need not match the parameter order of
                    // ServiceSkillButtonView, where type_game comes before type_vdo. This row sets
                    // three flags and shows the document, headset and video icons.
                    item{
                        ServiceSkillButtonView(
                            next = gotoIntroduce,
                            title = "การแนะนำตัว",
                            type_doc = true,
                            type_listen = true,
                            type_vdo = true,
                            type_game = false,
                            active = true
                        )
                    }
                    // This is the only row with just the game flag set, so its button shows the
                    // gamepad icon alone.
                    item{
                        ServiceSkillButtonView(
                            next = gotoVocabQuiz,
                            title = "ทดสอบ คำศัพท์อุปกรณ์",
                            type_doc = false,
                            type_listen = false,
                            type_vdo = false,
                            type_game = true,
                            active = true
                        )
                    }
                    // The document and video flags give two icons, article then video, at the
                    // right end of the button.
                    item{
                        ServiceSkillButtonView(
                            next = gotoCommand,
                            title = "คำสั่งให้เคลื่อนไหวร่างกาย",
                            type_doc = true,
                            type_listen = false,
                            type_vdo = true,
                            type_game = false,
                            active = true
                        )
                    }
                    item{
                        // This entry calls gotoQuesShort and the next one calls gotoQuesLong, so list order is
                        // not callback order; moving rows means keeping each title with its own
                        // callback.
                        ServiceSkillButtonView(
                            next = gotoQuesShort,
                            title = "ตอบคำถามเป็นภาษาเกาหลี (สั้น)",
                            type_doc = true,
                            type_listen = false,
                            type_vdo = true,
                            type_game = false,
                            active = true
                        )
                    }
                    // This row has the same flag set as the previous one; the two differ only in
                    // title and callback.
                    item{
                        ServiceSkillButtonView(
                            next = gotoQuesLong,
                            title = "ตอบคำถามเป็นภาษาเกาหลี (ยาว)",
                            type_doc = true,
                            type_listen = false,
                            type_vdo = true,
                            type_game = false,
                            active = true
                        )
                    }
                    // Only the document flag is set, so this row shows a single article icon.
                    item{
                        ServiceSkillButtonView(
                            next = gotoPdf,
                            title = "การทดสอบทักษะ",
                            type_doc = true,
                            type_listen = false,
                            type_vdo = false,
                            type_game = false,
                            active = true
                        )
                    }
                }
            }
        }
    )
}

/**
 * Draws one menu row, with active choosing between two nearly identical button bodies that differ
 * in colors and in what a tap does. The four flags are independent, so a row can show anywhere
 * from zero to four icons. With all flags false, the button holds only the title.
 */
@Composable
fun ServiceSkillButtonView(
    next:()->Unit,
    title:String,
    type_doc:Boolean,
    type_listen:Boolean,
    type_game:Boolean,
    type_vdo:Boolean,
    active:Boolean
    ){

    // All six rows on the main screen pass active = true, so from there each tap reaches its
    // callback.
    if(active){
        Button(
            onClick = {
                next()
            },
            modifier = Modifier
                .fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.primary
            )
        ) {
            // Box stacks its children at the top-start corner, so the start-aligned title and the
            // end-arranged icon row share one line, with text on the left and icons on the right.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.onPrimary,
                    fontSize = 16.sp,
                    style = TextStyle(
                        textAlign = TextAlign.Start
                    )
                )
                // Icons always appear in the order document, headset, gamepad, video, whatever
                // order the flags are given in, because each if below runs in that fixed sequence.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement =  Arrangement.End,
                    verticalAlignment = Alignment.Top,
                ) {
                    if(type_doc){
                        Image(
                            painter = painterResource(R.drawable.baseline_article),
                            contentDescription = null,
                            alignment = Alignment.CenterStart,
                            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onPrimary),
                        )
                    }
                    if(type_listen){
                        Image(
                            painter = painterResource(R.drawable.baseline_headset),
                            contentDescription = null,
                            alignment = Alignment.CenterStart,
                            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onPrimary),
                        )
                    }
                    if(type_game){
                        Image(
                            painter = painterResource(R.drawable.baseline_gamepad),
                            contentDescription = null,
                            alignment = Alignment.CenterStart,
                            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onPrimary),
                        )
                    }
                    if(type_vdo){
                        Image(
                            painter = painterResource(R.drawable.baseline_ondemand_video),
                            contentDescription = null,
                            alignment = Alignment.CenterStart,
                            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onPrimary),
                        )
                    }
                }
            }
        }
    }else {
        // Inactive entries only tell the user the feature is not available yet
        val context = LocalContext.current
        // The context is read from LocalContext during composition and captured by the click
        // lambda, because the Toast is shown later from a non-composable callback where
        // LocalContext cannot be read.
        Button(
            onClick = {
                Toast.makeText(
                    context,
                    "รอการพัฒนาเพิ่มเติม",
                    Toast.LENGTH_SHORT
                ).show()
            },
            modifier = Modifier
                .fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.secondary
            )
        ) {
            // The layout mirrors the active branch; apart from the click action, only the
            // container color and the title color come from the secondary scheme roles.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.onSecondary,
                    fontSize = 16.sp,
                    style = TextStyle(
                        textAlign = TextAlign.Start
                    )
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement =  Arrangement.End,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Icons here use the same tint and order as in the active branch, so a row
                    // shows the same icon set whether it is active or not.
                    if(type_doc){
                        Image(
                            painter = painterResource(R.drawable.baseline_article),
                            contentDescription = null,
                            alignment = Alignment.CenterStart,
                            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onPrimary),
                        )
                    }
                    if(type_listen){
                        Image(
                            painter = painterResource(R.drawable.baseline_headset),
                            contentDescription = null,
                            alignment = Alignment.CenterStart,
                            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onPrimary),
                        )
                    }
                    if(type_game){
                        Image(
                            painter = painterResource(R.drawable.baseline_gamepad),
                            contentDescription = null,
                            alignment = Alignment.CenterStart,
                            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onPrimary),
                        )
                    }
                    if(type_vdo){
                        Image(
                            painter = painterResource(R.drawable.baseline_ondemand_video),
                            contentDescription = null,
                            alignment = Alignment.CenterStart,
                            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onPrimary),
                        )
                    }
                }
            }
        }
    }
}
