/*
 * Builds the vocabulary quiz home screen: a grey header with the average score and its letter
 * grade, then a scrolling list of vocabulary groups. The groups are loaded once from
 * VocabGroupResource and passed, together with the two running-total states sumRate and countRate,
 * to QuizHomeGroupsBuilder, which is applied to the LazyColumn's scope. A LaunchedEffect turns
 * those totals into the header's average text, and QuizGradeView maps that number to a grade. Two
 * row composables draw a group: one opens that group's quiz, the other only shows a toast.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.quiz

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.x.goorukoreaexercisedemo1.AppScreenUiState
import com.x.goorukoreaexercisedemo1.StatusLang
import com.x.goorukoreaexercisedemo1.game.vocabulary.vocab.VocabGroup
import com.x.goorukoreaexercisedemo1.game.vocabulary.vocab.VocabGroupResource
import com.x.goorukoreaexercisedemo1.ui.com.TopBar_Title_CloseButton
import java.util.Locale

@Composable
fun QuizHomeScreen(isPremium:Boolean, nav: NavController, uiState: AppScreenUiState){
    // Nothing is drawn until the localized strings have loaded, so the state below is first
    // created on the composition where the status is success.
    if ( uiState.statusLang !is StatusLang.success ) return
    val context = LocalContext.current

    val avgRateTxtScore = remember { mutableStateOf<String>("0") }
    // These totals are shared with QuizHomeGroupsBuilder, which receives the state objects
    // themselves rather than copies of their values.
    val sumRate = remember { mutableDoubleStateOf(0.0) }
    val countRate = remember { mutableDoubleStateOf(0.0) }
    // Keyed on the row count, so the average is recomputed each time the groups are counted again.
    // It is only published once at least 5 rows have been counted; before that the header keeps
    // showing "0".
    LaunchedEffect(countRate.doubleValue) {
        // With fewer than 5 rows the header keeps its previous value. This check also keeps the
        // division below away from a zero count.
        if (countRate.doubleValue >= 5) {
            // For example, a sum of 387.5 over a count of 5 gives 77.5.
            val avg = sumRate.doubleValue / countRate.doubleValue
            val s = String.format(Locale.ROOT, "%.2f",avg )
            // The round trip through Double drops trailing zeros, so "77.50" becomes "77.5" and
            // "80.00" becomes "80.0".
            avgRateTxtScore.value = s.toDouble().toString()
        }
    }

    // The top bar's title comes from the loaded language strings, and its close button acts on the
    // same NavController.
    Scaffold( topBar = {
        TopBar_Title_CloseButton( uiState.statusLang.m_vocab_game, nav )
    } ) { p ->
        Column(modifier = Modifier
            .padding(p)
            .fillMaxSize()) {
            // Remembered, so a recomposition keeps the same list and does not count it again.
            val list = remember { VocabGroupResource().also { it.queryRecordForVocabGroup(context) }.list }

            Column(modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFFF2F2F2))
                .padding(8.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start) {
                Text(
                    text = "ค่าเฉลี่ย : ${avgRateTxtScore.value}%",
                    fontWeight = FontWeight.Normal,
                )
                Row(verticalAlignment = Alignment.Top) {
                    Text(text = "ระดับ : ")
                    // The header's text is turned back into a number here; the starting "0"
                    // becomes 0.0 and falls through to "-".
                    QuizGradeView(avgRateTxtScore.value.toDouble())
                }
            }
            LazyColumn(modifier = Modifier
                .fillMaxSize()
                .padding(8.dp)) {
                // Each pass adds every group's rate to the running totals. Raising countRate is
                // what triggers the average effect above; the list itself does not observe the
                // totals, or each pass would start another.
                Snapshot.withoutReadObservation { QuizHomeGroupsBuilder(isPremium, list, sumRate, countRate, nav, context)(this) }
            }
        }
    }
}

@Composable
fun QuizGradeView(score:Double) {
    // Each earlier branch takes the higher scores, so every later band covers ten points despite
    // its shared "< 90" bound. For example, 75 fails the A+ and A tests and lands on B+.
    if ( score >= 90 && score <= 100 ) {
        Text( text = "A+", color = Color(0xFF00FF00), fontSize = 16.sp, fontFamily = FontFamily.Monospace )
    }else if ( score >= 80 && score < 90 ) {
        Text( text = "A", color = Color(0xFF00FF00), fontSize = 16.sp, fontFamily = FontFamily.Monospace )
    }else if ( score >= 70 && score < 90 ) {
        Text( text = "B+", color = Color(0xFF0000FF), fontSize = 16.sp, fontFamily = FontFamily.Monospace )
    }else if ( score >= 60 && score < 90 ) {
        Text( text = "B", color = Color(0xFF0000FF), fontSize = 16.sp, fontFamily = FontFamily.Monospace )
    }else if ( score >= 50 && score < 90 ) {
        Text( text = "C+", color = Color(0xFFFF6600), fontSize = 16.sp, fontFamily = FontFamily.Monospace )
    }else if ( score >= 40 && score < 90 ) {
        Text( text = "C", color = Color(0xFFFF6600), fontSize = 16.sp, fontFamily = FontFamily.Monospace )
    }else if ( score >= 30 && score < 90 ) {
        Text( text = "D+", color = Color(0xFF808080), fontSize = 16.sp, fontFamily = FontFamily.Monospace )
    }else if ( score >= 20 && score < 90 ) {
        Text( text = "D", color = Color(0xFF808080), fontSize = 16.sp, fontFamily = FontFamily.Monospace )
    }else{
        Text( text = "-", fontSize = 16.sp, fontFamily = FontFamily.Monospace )
    }
}


@Composable
fun QuizHomeAllowItem(nav:NavController, vg: VocabGroup) {
    // Concatenating with "" turns each count into display text.
    val correct = "" + vg.correct_score
    val wrong = "" + vg.wrong_score
    val noans = "" + vg.noans_score
    // For example, a rate_score of 80 displays as "( 80% )".
    val rate = "( "+ vg.rate_score + "% )"

    // The row's background uses the primary colour, and the title's text colour is matched to it
    // as onPrimary.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .padding(start = 8.dp)
            .padding(end = 8.dp)
            .background(MaterialTheme.colorScheme.primary, RoundedCornerShape(15.dp))
            .padding()
            .clickable {
                // clickable is applied after the background and outer padding, so the whole
                // rounded row reacts to a tap and opens this group's quiz by its id.
                nav.navigate("vocab_quiz/${vg.id}")
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically){

        Box(modifier = Modifier
            .padding(8.dp), contentAlignment = Alignment.TopStart){
            // A white rounded square of the same size sits under the image. It shows through
            // transparent images and through the margins that ContentScale.Fit leaves.
            Box( modifier = Modifier
                .size(50.dp)
                .background(Color.White, RoundedCornerShape(15.dp))
            )
            // Clipped with the same 15.dp corners as the square beneath it, so the two outlines
            // match.
            AsyncImage(
                model = vg.img,
                contentDescription = null,
                modifier = Modifier
                    .size(50.dp)
                    .clip(RoundedCornerShape(15.dp)),
                contentScale = ContentScale.Fit
            )
        }

        Column(modifier = Modifier.padding(8.dp)) {
            Text(text = vg.title,
                color = MaterialTheme.colorScheme.onPrimary,
                fontSize = 20.sp,
                fontFamily = FontFamily.Monospace)

            // Counts that are all zero are treated as a group never attempted, so only its title
            // is shown.
            if ( vg.correct_score != 0 || vg.wrong_score != 0 || vg.noans_score != 0 ) {
                Row(
                    modifier = Modifier
                        .background(Color(0xFFF2F2F2), RoundedCornerShape(5.dp))
                        .padding(4.dp),
                    verticalAlignment = Alignment.Top) {

                    // The rate and the correct count are green, the wrong count uses the theme's
                    // error colour, and the unanswered count is grey; light-grey separators sit
                    // between them.
                    Text(
                        text = rate,
                        color = Color(0xFF009933),
                        fontSize = 12.sp
                    )
                    Text(
                        text = " ",
                        color = Color.LightGray,
                        fontSize = 12.sp
                    )
                    Text(
                        text = correct,
                        color = Color(0xFF009933),
                        fontSize = 12.sp
                    )
                    Text(
                        text = " / ",
                        color = Color.LightGray,
                        fontSize = 12.sp
                    )
                    Text(
                        text = wrong,
                        color = MaterialTheme.colorScheme.error,
                        fontSize = 12.sp
                    )
                    Text(
                        text = " / ",
                        color = Color.LightGray,
                        fontSize = 12.sp
                    )
                    Text(
                        text = noans,
                        color = Color.LightGray,
                        fontSize = 12.sp
                    )
                }
            }
        }
    }
}
@Composable
fun QuizHomeNotAllowItem(context:Context, vg: VocabGroup) {
    // The locked row has the same layout as the open row but uses the secondary colour and shows
    // no scores.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .padding(start = 8.dp)
            .padding(end = 8.dp)
            .background(MaterialTheme.colorScheme.secondary, RoundedCornerShape(15.dp))
            .padding()
            .clickable {
                // A tap only shows a short message and never navigates, so a locked group's quiz
                // cannot be opened from this row.
                Toast
                    .makeText(context, "FREE MODE, กดซื้อทั้งหมดจากหน้าแรก", Toast.LENGTH_SHORT)
                    .show()
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically){

        Box(modifier = Modifier
            .padding(8.dp), contentAlignment = Alignment.TopStart){
            Box( modifier = Modifier
                .size(50.dp)
                .background(Color.White, RoundedCornerShape(15.dp))
            )
            // The image and the white backing square behind it are drawn exactly as in the open
            // row.
            AsyncImage(
                model = vg.img,
                contentDescription = null,
                modifier = Modifier
                    .size(50.dp)
                    .clip(RoundedCornerShape(15.dp)),
                contentScale = ContentScale.Fit
            )
        }

        Column {
            // The title uses onSecondary so that it contrasts with the secondary background.
            Text(text = vg.title,
                color = MaterialTheme.colorScheme.onSecondary,
                fontSize = 20.sp,
                fontFamily = FontFamily.Monospace)
        }
    }
}
