/*
 * Builds the app's top bars. Each bar first draws an icon composable, then a full-width 80 dp box
 * that places one action at its trailing edge. One bar shows the saved language code in a circle
 * that opens the "language" route. Two others show a close image that pops the navigation back
 * stack. The bars change screens only through the NavController passed in.
 */
package com.x.goorukoreaexercisedemo1.ui.com

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

import com.x.goorukoreaexercisedemo1.R
import com.x.goorukoreaexercisedemo1.sharepref.LangSharePrefManager

@Composable
fun TopBar(isPremium:Boolean=false,nav: NavController, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // The manager is built and queried on each recomposition, so the label shows whatever code is
    // saved when the bar is drawn.
    val langSharePrefManager = LangSharePrefManager(context)
    val lang=langSharePrefManager.getLangCode()

    // The icon is emitted as a sibling before the box, so the caller's layout decides how the two
    // are placed relative to each other.
    IconEPSTopik(isPremium)
    // Alignment.CenterEnd pushes the language button to the trailing edge of the 80 dp row.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(80.dp),

        contentAlignment = Alignment.CenterEnd
    ) {
        // Circular language button showing the current language code
        Box(
            modifier = modifier
                .padding(8.dp)
                .size(50.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.secondary)
                .clickable { nav.navigate("language") },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = lang,
                color = MaterialTheme.colorScheme.onSecondary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center // Ensures text is in the center if multiline
            )
        }

    }
}

@Composable
fun TopBar_CloseButton(nav: NavController, modifier: Modifier = Modifier) {
    IconEPSTopik()
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(80.dp)
            .padding(16.dp),


        contentAlignment = Alignment.CenterEnd
    ) {
        // Because contentDescription is null, accessibility services treat the close image as
        // decorative.
        Image(
            painter = painterResource(id = R.drawable.baseline_close),
            contentDescription = null,
            modifier = modifier.clickable {
                // popBackStack returns to the previous destination; if nothing is left to pop, it
                // returns false and the screen stays.
                nav.popBackStack()

            }
        )

    }
}

@Composable
fun TopBar_Title_CloseButton(title:String,nav: NavController, modifier: Modifier = Modifier) {
    // Same layout as TopBar_CloseButton, but the leading icon carries the caller's title.
    IconEPSTopikWithCustomTitle(title)
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(80.dp)
            .padding(16.dp),


        contentAlignment = Alignment.CenterEnd
    ) {
        Image(
            painter = painterResource(id = R.drawable.baseline_close),
            contentDescription = null,
            modifier = modifier.clickable {
                nav.popBackStack()

            }
        )

    }
}
@Composable
fun TopBar_Title_Quiz_Rank(title:String,nav: NavController, modifier: Modifier = Modifier) {
    Text("Ranked mode")

}
