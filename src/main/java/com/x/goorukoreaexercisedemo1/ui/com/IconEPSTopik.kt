/*
 * Draws an 80 dp header bar in the theme's primary colour, with a circular logo at the start and
 * title text beside it. IconEPSTopik reads the installed app version through getAppVersion and
 * shows a fixed title, a version chip and, when isPremium is true, a Premium badge.
 * IconEPSTopikWithCustomTitle shows only the logo and a title passed in by the caller. Both apply
 * the caller's modifier to the outer Box and chain it again into the Row, the logo and the title
 * Text, so any size or padding a caller sets repeats at each of those levels.
 */
package com.x.goorukoreaexercisedemo1.ui.com

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.x.goorukoreaexercisedemo1.R
import com.x.goorukoreaexercisedemo1.util.appversion.getAppVersion

/**
 * Header with a fixed title, the app's version name in a grey chip and an optional Premium badge.
 * The version is looked up again each time this function body runs.
 */
@Composable
fun IconEPSTopik(
    isPremium: Boolean = false,
    modifier: Modifier = Modifier,
) {
    //getAppVersion
    val context = LocalContext.current
    // getAppVersion may return null, and the safe calls below handle that case.
    val appVersion = getAppVersion(context)

    // Calling toString on the nullable result turns a missing version into the literal text "null"
    // instead of failing, so versionName is never null.
    val versionName = appVersion?.versionName.toString()
    val versionNumber = appVersion?.versionNumber.toString()


    // The fixed 80 dp height minus 8 dp of padding on each side leaves 64 dp of content height,
    // which fits the 60 dp Row and its 50 dp logo. CenterStart keeps the Row vertically centred at
    // the leading edge.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(80.dp)
            .background(MaterialTheme.colorScheme.primary)
            .padding(8.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        Row(
            modifier = modifier.height(60.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Modifiers apply in order, so the 50 dp size is set first, and then the clip makes
            // both the grey background and the cropped drawable circular.
            Image(
                painter = painterResource(id = R.drawable.logoeps),
                contentDescription = null, // Opcional para accesibilidad
                modifier = modifier
                    .size(50.dp) // Tamaño de la imagen
                    .clip(CircleShape) // Forma de la imagen
                    .background(Color.Gray), // Fondo de la imagen
                contentScale = ContentScale.Crop // Ajuste de contenido
            )
            Column(
                modifier = Modifier
                    .background(Color.Transparent) // Fondo de la columna
                    .padding(start = 8.dp), // Padding interno de la columna
                verticalArrangement = Arrangement.Top, // Alineación vertical
                horizontalAlignment = Alignment.Start // Alineación horizontal
            ){
                Text(
                    "EPS TOPIK",
                    modifier = modifier,
                    color = MaterialTheme.colorScheme.onPrimary,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold
                )
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start, // Alineación horizontal
                    verticalAlignment = Alignment.Top
                ){
                    if (isPremium) {
                        // The first padding sits outside the yellow rounded background as a 4 dp
                        // gap before the version chip, while the second padding sits inside it as
                        // horizontal spacing around the text.
                        Text(
                            "Premium",
                            modifier = Modifier
                                .padding(end = 4.dp)
                                .background(
                                    Color(0xFFF7DC6F),
                                    RoundedCornerShape(10.dp)
                                )
                                .padding(horizontal = 4.dp),
                            color = Color.White,
                            fontSize = 10.sp,
                        )
                    }
                    // Shown for every user, placed after the badge when the badge exists and
                    // otherwise at the start of the row.
                    Text(
                        versionName,
                        modifier = Modifier
                            .background(Color.Gray, RoundedCornerShape(10.dp))
                            .padding(horizontal = 4.dp),
                        color = Color.White,
                        fontSize = 10.sp,

                        )
                }
            }
        }
    }
}



/**
 * Same bar and logo as IconEPSTopik, but with the caller's title, no version lookup and no badges.
 */
@Composable
fun IconEPSTopikWithCustomTitle(
    title: String,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(80.dp)
            .background(MaterialTheme.colorScheme.primary)
            .padding(8.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        Row(
            modifier = modifier.height(60.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.logoeps),
                contentDescription = null, // Opcional para accesibilidad
                modifier = modifier
                    .size(50.dp) // Tamaño de la imagen
                    .clip(CircleShape) // Forma de la imagen
                    .background(Color.Gray), // Fondo de la imagen
                contentScale = ContentScale.Crop // Ajuste de contenido
            )
            // Sits directly in the Row, so a long title gets only the width left over after the 50
            // dp logo.
            Text(
                title,
                modifier = modifier.padding(8.dp),
                color = MaterialTheme.colorScheme.onPrimary,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
