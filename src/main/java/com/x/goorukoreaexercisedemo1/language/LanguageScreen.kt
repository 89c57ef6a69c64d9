/*
 * Shows a full-width button for each entry in languageListResource, and tapping one stores that
 * entry's code through LangSharePrefManager, then pops the navigation back stack. The code already
 * stored is read while the screen composes. The button whose code matches it is drawn in the
 * tertiary colours and every other button in the primary colours.
 */
package com.x.goorukoreaexercisedemo1.language

import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.x.goorukoreaexercisedemo1.sharepref.LangSharePrefManager
import com.x.goorukoreaexercisedemo1.ui.com.TopBar_CloseButton

@Composable
fun LanguageScreen(nav : NavHostController, modifier: Modifier = Modifier) {

    val ctx = LocalContext.current

    val shareManager = LangSharePrefManager(ctx)


    // This is read during composition and is not observed as state, so the highlight shows the
    // code stored at that moment; saving a new code also leaves this screen at once.
    val savedLang = shareManager.getLangCode()



    Scaffold(
        topBar = { TopBar_CloseButton( nav = nav) }
    ) { scaffPadding ->
        Box(
            modifier = modifier
                .fillMaxSize()
                .padding(scaffPadding),
            contentAlignment = Alignment.TopStart
        ) {
            LazyColumn(
                modifier = modifier
                    .fillMaxSize()
                    .padding(8.dp)
            ) {
                // The for loop adds one item per language inside the LazyColumn builder, so an
                // empty list gives an empty column.
                for(lang in languageListResource) {
                    item {
                        // The click handler saves the code before popping the back stack, so the
                        // new code is stored before the previous screen shows again.
                        Button(
                            onClick = {
                                // 選択した言語を保存
                                shareManager.saveLangCode(lang.code)
                                // 遷移元へ戻る
                                nav.popBackStack()
                                      },
                            modifier = modifier.fillMaxWidth(),
                            colors = ButtonDefaults.buttonColors(
                                containerColor =
                                if (lang.code == savedLang)
                                    MaterialTheme.colorScheme.tertiary
                                else
                                    MaterialTheme.colorScheme.primary
                            )
                        ) {
                            // The label joins code and name with " , ", e.g. code "en" and lang
                            // "English" give "en , English"; its text colour is paired with the
                            // button's container colour.
                            Text(
                                text = lang.code + " , " + lang.lang,
                                modifier = modifier.fillMaxWidth(),
                                color = if (lang.code == savedLang)
                                    MaterialTheme.colorScheme.onTertiary
                                else
                                    MaterialTheme.colorScheme.onPrimary,
                                fontSize = 16.sp,
                                textAlign = TextAlign.Start
                            )
                        }
                    }
                }
            }
        }
    }



}
