/*
 * Draws the top bar of the quiz ranking screen, with the current user's avatar, display name, rank
 * number and any trophy cups, plus a login or menu control at the right end. The composable keeps
 * no state of its own: everything it shows comes from its parameters, and every tap leaves through
 * the callbacks. It reads hallOfFameList.value during composition, so it recomposes when that
 * state is given a new list. Tapping the avatar passes uid, displayName and photoUrl to
 * gotoProfile. The right-hand control calls login when isLogIn is false and gotoProfileMenu when
 * it is true. Both groups are children of one outer Box, so they are stacked over each other
 * rather than placed side by side.
 */
package com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.x.goorukoreaexercisedemo1.R
import com.x.goorukoreaexercisedemo1.game.vocabulary.quiz_rank.viewmodel.HallOfFame

@Composable
fun QuizRankTopMenu(
    hallOfFameList: MutableState<List<HallOfFame>>,
    uid:String,
    displayName:String,
    photoUrl:String,
    rankNo:String,
    t:String,
    isLogIn:Boolean,
    login:()->Unit,
    gotoProfile:(uid:String,name:String,url:String)->Unit,
    gotoProfileMenu:()->Unit
){
    // The primary background pairs with onPrimary for the display name drawn on top of it.
    Box(modifier = Modifier.background(MaterialTheme.colorScheme.primary)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                verticalAlignment = Alignment.Top ,
                modifier = Modifier.clickable {
                    // Only the avatar row is the tap target, and the three values are passed in
                    // the order gotoProfile declares them.
                    gotoProfile(
                        uid,
                        displayName,
                        photoUrl
                    )
                }
            ) {
                // The light grey circle gives a fixed 40dp round backdrop that shows behind the
                // image while it loads or wherever the picture leaves the circle uncovered.
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .background(Color(0xFFF2F2F2), shape = CircleShape),
                    contentAlignment = Alignment.Center
                ) {

                    // Coil loads photoUrl asynchronously and shows the logo drawable as a
                    // placeholder until the request finishes; ContentScale.Fit keeps the whole
                    // picture inside the clipped 40dp circle.
                    AsyncImage(
                        model = photoUrl,
                        contentDescription = null,
                        modifier = Modifier
                            .clip(CircleShape)
                            .size(40.dp),
                        placeholder = painterResource(R.drawable.logoeps),
                        contentScale = ContentScale.Fit
                    )

                }
            }
            // The name and badge line sit to the right of the avatar, 8dp in from each side.
            Column(modifier = Modifier.padding(horizontal = 8.dp)) {
                Text(
                    text = displayName,
                    fontWeight = FontWeight.Bold,
                    color = MaterialTheme.colorScheme.onPrimary
                )
                Row(verticalAlignment = Alignment.CenterVertically) {

                    // The grey rounded pill is always drawn, and only its text depends on rankNo,
                    // so a blank rank leaves just the padded background.
                    Row(
                        modifier = Modifier
                            .background(Color(0xFFF2F2F2), shape = RoundedCornerShape(10.dp))
                            .padding(horizontal = 4.dp),
                        verticalAlignment = Alignment.Top,
                    ) {

                        // Whitespace-only values count as blank after trim. For rankNo "7" the
                        // label reads "#7 " with a trailing space.
                        if(rankNo.trim()!=""){
                            Text(
                                text = "#${rankNo} ",
                                fontSize = 12.sp,
                            )
                        }
                    }
                    Row(
                        modifier = Modifier.padding(horizontal = 4.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Every hall-of-fame entry is checked, so a user who matches several
                        // entries gets one cup per matching entry, in list order.
                        hallOfFameList.value.forEach { fame ->
                            if (fame.uid == uid) {
                                // Only ranks 1, 2 and 3 map to a cup image, and any other rank
                                // value draws nothing.
                                when (fame.rank) {
                                    1 -> {
                                        Image(
                                            painter = painterResource(R.drawable.cup_1),
                                            contentDescription = null,
                                            modifier = Modifier.size(15.dp) // Fixed size for the image
                                        )
                                    }
                                    2 -> {
                                        Image(
                                            painter = painterResource(R.drawable.cup_2),
                                            contentDescription = null,
                                            modifier = Modifier.size(15.dp) // Fixed size for the image
                                        )
                                    }
                                    3 -> {
                                        Image(
                                            painter = painterResource(R.drawable.cup_3),
                                            contentDescription = null,
                                            modifier = Modifier.size(15.dp) // Fixed size for the image
                                        )
                                    }
                                }
                            }
                        }

                    }
                }

            }

        }
        // This is the second child of the outer Box, so it is drawn over the first Row and
        // CenterEnd pushes its content to the bar's right end.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.CenterEnd
        ) {
            Row(verticalAlignment = Alignment.Top) {
                // Logged-out users see a tertiary-colored login label. Logged-in users see a menu
                // icon that opens the profile menu instead.
                if(!isLogIn){
                    Text(
                        "login",
                        modifier = Modifier
                            .background(
                                MaterialTheme.colorScheme.tertiary,
                                shape = RoundedCornerShape(10.dp)
                            )
                            .padding(8.dp)
                            .clickable {
                                login()
                            },
                        color = MaterialTheme.colorScheme.onTertiary
                    )
                }else{
                    Image(
                        painter = painterResource(R.drawable.baseline_menu),
                        contentDescription = null,
                        modifier = Modifier.padding(8.dp).clickable {
                            gotoProfileMenu()
                        })
                }
            }
        }
    }
}
