/*
 * Lays out a stateless account panel. The picture, name, login flag and every action come from the
 * caller, so what shows changes only when the caller recomposes it with new arguments.
 */
package com.x.goorukoreaexercisedemo1.auth.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/**
 * The account screen: the user's picture and name, then Google sign-in, LINE sign-in, logout and
 * back. The sign-in buttons show while signed out, logout while signed in.
 */
@Composable
fun MainAuthScreen(
    imgUrl: String,
    displayName: String,
    isLogin: Boolean,
    googleSignIn: () -> Unit,
    lineSignIn: () -> Unit,
    logout: () -> Unit,
    close: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Coil loads imgUrl asynchronously and clips it to an 80 dp circle. There is no
        // placeholder, so nothing is drawn while it loads or if loading fails. It has no content
        // description.
        AsyncImage(model = imgUrl, contentDescription = null, modifier = Modifier.size(80.dp).clip(CircleShape))
        Text(text = displayName)
        // Exactly one branch renders, so the logout button and the two sign-in buttons never
        // appear together.
        if (isLogin) {
            // Logout uses the theme's error colour to set it apart from the other buttons.
            Button(
                onClick = logout,
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error)
            ) { Text(text = "Logout") }
        } else {
            Button(onClick = googleSignIn, modifier = Modifier.fillMaxWidth()) { Text(text = "Google Sign-In") }
            Button(onClick = lineSignIn, modifier = Modifier.fillMaxWidth()) { Text(text = "LINE Sign-In") }
        }
        // Back shows in both states and uses the secondary colour. It only calls close, whatever
        // isLogin is.
        Button(
            onClick = close,
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.secondary)
        ) { Text(text = "Back") }
    }
}
