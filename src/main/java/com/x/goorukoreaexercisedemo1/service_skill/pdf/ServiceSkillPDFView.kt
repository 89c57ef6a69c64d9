/*
 * Shows a screen with a top bar and three buttons, each opening a Drive-hosted document through
 * openUrlInChrome. The composable reads the Android context during composition, and each button's
 * click lambda captures it. close goes only to the top bar. openUrlInChrome first tries an intent
 * limited to the Chrome package and falls back to a plain view intent only when that one does not
 * resolve.
 */
package com.x.goorukoreaexercisedemo1.service_skill.pdf

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.view.UserProfileTopMenu
import com.x.goorukoreaexercisedemo1.service_skill.ServiceSkillButtonView

// Opens the Drive file in Chrome if it is installed, otherwise falls back to any viewer for urlStr.
fun openUrlInChrome(context: Context, urlStr: String, pdfId: String) {
    // The Chrome-scheme URL is built from pdfId alone, so pdfId and urlStr must name the same file
    // or the two paths open different documents.
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("googlechrome://drive.google.com/file/d/" + pdfId + "/view?usp=sharing"))
    // Limiting the intent to one package makes resolveActivity return null when that browser is
    // absent, which selects the fallback branch.
    intent.setPackage("com.android.chrome")
    if (intent.resolveActivity(context.packageManager) != null) {
        context.startActivity(intent)
    } else {
        // urlStr is passed unchanged, so whichever installed app handles its scheme opens it.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlStr)))
    }
}

@Composable
fun ServiceSkillPDFView(close: () -> Unit){

    // The context is captured now but used only when a button is clicked.
    val context = LocalContext.current
    // The padding the Scaffold supplies is applied to the outer Column so the buttons start below
    // the top bar.
    Scaffold(
        topBar = {
            UserProfileTopMenu(
                photoUrl = "",
                displayName = "การทดสอบทักษะ",
                close
            )
        },
        content = { padding ->
            Column(
                modifier = Modifier.padding(padding)
            ) {
                Column (
                    modifier = Modifier.padding(8.dp)
                ) {
                    // Each button passes both the full link and its bare id, with only type_doc
                    // set to true among the type flags.
                    ServiceSkillButtonView(
                        next = {
                            openUrlInChrome(context,
                                urlStr ="https://drive.google.com/file/d/1uGulDxu_W6-AragzZTO8mpre3Mc5GL1B/view?usp=sharing",
                                pdfId = "1uGulDxu_W6-AragzZTO8mpre3Mc5GL1B")
                        },
                        title = "PART 1 - การคัดแยกและการลำเลียงสิ่งของ",
                        type_doc = true,
                        type_listen      = false,
                        type_game   = false,
                        type_vdo       = false,
                        active = true,
                    )
                    ServiceSkillButtonView(
                        next = {
                            openUrlInChrome(context,
                                urlStr ="https://drive.google.com/file/d/18bj2CYl-IKz65DICAHieXDU5HTnjEqyX/view?usp=share_link",
                                pdfId = "18bj2CYl-IKz65DICAHieXDU5HTnjEqyX")
                        },
                        title = "PART 2 - การจัดเรียงอุปกรณ์เครื่องครัว",
                        type_doc = true,
                        type_listen      = false,
                        type_game   = false,
                        type_vdo       = false,
                        active = true,
                    )
                    // To add a part, copy one of these blocks and keep the id inside urlStr equal
                    // to pdfId.
                    ServiceSkillButtonView(
                        next = {
                            openUrlInChrome(context,
                                urlStr ="https://drive.google.com/file/d/1Oi-8_qjycOqAKUg3mL7FEYNJhE3WnegJ/view?usp=sharing",
                                pdfId = "1Oi-8_qjycOqAKUg3mL7FEYNJhE3WnegJ")
                        },
                        title = "PART 3 - การติดตั้งอุปกรณ์รถเข็นแม่บ้าน",
                        type_doc = true,
                        type_listen      = false,
                        type_game   = false,
                        type_vdo       = false,
                        active = true,
                    )
                }
            }
        }
    )
}
