/*
 * Shows the vocabulary group picker: a scaffold with a titled close-button top bar over a lazy
 * column of group rows taken from VocabGroupResource. The isPremium flag decides which row
 * composable each group gets. Open rows navigate to a vocab route keyed by the group's id, and
 * locked rows only show a short toast. Both row kinds share one layout and differ in color scheme,
 * click action and a 4dp image inset.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.vocab

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.x.goorukoreaexercisedemo1.AppScreenUiState
import com.x.goorukoreaexercisedemo1.StatusLang
import com.x.goorukoreaexercisedemo1.ui.com.TopBar_Title_CloseButton

@Composable
fun VocabGroupScreen(
    isPremium: Boolean,
    nav: NavController,
    uiState: AppScreenUiState,
) {
    // Nothing is drawn until the language strings have loaded, and the top bar's title depends on
    // this check having passed.
    if (uiState.statusLang !is StatusLang.success) return

    // Read once here and handed to each locked row, whose click handler needs a Context to build
    // its toast.
    val context = LocalContext.current

    Scaffold(
        topBar = {
            val screenName = uiState.statusLang.m_vocab
            TopBar_Title_CloseButton(screenName, nav)
        },
    ) {
        Box(
            modifier = Modifier
                .padding(it)
                .fillMaxSize()
        ) {

            // vocab list
            val resource = VocabGroupResource()
            val list = resource.list
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(8.dp)
            ) {
                // In premium mode every group becomes its own lazy item and every row is open.
                if (isPremium) {
                    list.forEach { item ->
                        item {
                            VocabGroupAllowItem(nav, item)
                        }
                    }
                } else {
                    // free mode: only the first two groups are open
                    list.forEachIndexed { index, vocabGroup ->
                        if (index == 0 || index == 1) {
                            item {
                                VocabGroupAllowItem(nav, vocabGroup)
                            }
                        } else {
                            item {
                                VocabGroupNotAllowItem(context, vocabGroup)
                            }
                        }
                    }
                }

            }
        }
    }
}

/**
 * The paddings come before the background, so the 8dp margins stay outside the rounded fill.
 * Clickable comes last, so the touch area matches the filled row, not the margins.
 */
@Composable
fun VocabGroupAllowItem(nav: NavController, it: VocabGroup) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .padding(start = 8.dp)
            .padding(end = 8.dp)
            .background(MaterialTheme.colorScheme.primary, RoundedCornerShape(15.dp))
            .padding()
            .clickable {
                // The route is "vocab/" plus the group id, so id 3 gives "vocab/3". The nav graph
                // must declare a destination of that shape or navigation fails.
                nav.navigate("vocab/${it.id}")
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The image has no content description, so the title text is the row's only accessible
        // label.
        AsyncImage(
            model = it.img,
            contentDescription = null,
            modifier = Modifier
                .size(50.dp)
                .background(Color.Transparent),
            contentScale = ContentScale.Fit,
        )
        Text(
            it.title,
            color = MaterialTheme.colorScheme.onPrimary,
            fontSize = 20.sp,
            fontFamily = FontFamily.Monospace,
        )
    }
}

/**
 * Mirrors the open row, but uses the secondary colors and takes no NavController, so it cannot
 * leave this screen.
 */
@Composable
fun VocabGroupNotAllowItem(context: Context, it: VocabGroup) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .padding(start = 8.dp)
            .padding(end = 8.dp)
            .background(MaterialTheme.colorScheme.secondary, RoundedCornerShape(15.dp))
            .padding()
            .clickable {
                // Each tap on a locked row shows a short toast instead of navigating.
                Toast
                    .makeText(context, "FREE MODE, \u0e01\u0e14\u0e0b\u0e37\u0e49\u0e2d\u0e17\u0e31\u0e49\u0e07\u0e2b\u0e21\u0e14\u0e08\u0e32\u0e01\u0e2b\u0e19\u0e49\u0e32\u0e41\u0e23\u0e01", Toast.LENGTH_SHORT)
                    .show()
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 4dp inner padding inside the 50dp box leaves 42dp for the image, so locked icons
        // look slightly smaller than open ones.
        AsyncImage(
            model = it.img,
            contentDescription = null,
            modifier = Modifier
                .size(50.dp)
                .background(Color.Transparent)
                .padding(4.dp),
            contentScale = ContentScale.Fit,
        )
        // onSecondary keeps the title readable against the secondary background set above.
        Text(
            it.title,
            color = MaterialTheme.colorScheme.onSecondary,
            fontSize = 20.sp,
            fontFamily = FontFamily.Monospace,
        )
    }
}
