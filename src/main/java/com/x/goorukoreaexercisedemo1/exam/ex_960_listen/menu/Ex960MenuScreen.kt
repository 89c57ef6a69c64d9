/*
 * Shows a menu of listening exercises that Ex960MenuViewModel loads, and draws it according to
 * whether the status is loading, error or success. The entry composable keeps the screen in
 * portrait: in landscape it asks MainActivity to rotate back and draws nothing until portrait
 * returns. On success it passes the UI state to one of two list composables, chosen by isPremium.
 * Both lists turn each entry into a full-width button that navigates to a route built from the
 * entry's first and second values. The free list navigates only for entries marked isFree and
 * colours them differently.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960_listen.menu

import android.content.pm.ActivityInfo
import android.content.res.Configuration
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.x.goorukoreaexercisedemo1.MainActivity
import com.x.goorukoreaexercisedemo1.ui.com.TopBar_Title_CloseButton

@Composable
fun Ex960ListenMenuScreen(
    isPremium: Boolean,
    nav : NavHostController,
    title : String,
    modifier: Modifier = Modifier
) {

    // viewModel() returns the same instance across recompositions for the current
    // ViewModelStoreOwner, so the collected uiState persists while this composable stays in
    // composition.
    val vm: Ex960MenuViewModel = viewModel()
    val uiState by vm.uiState.collectAsState()

    // The cast throws ClassCastException if the screen is hosted by any context other than
    // MainActivity. It is needed for showSystemUI and requestedOrientation.
    val activity = LocalContext.current as MainActivity
    val configuration = LocalConfiguration.current

    // 화면 전환에
    LaunchedEffect(key1 = configuration.orientation) {

        // The effect is keyed on orientation, so it runs on first composition and again whenever
        // the orientation value changes.
        vm.getMenuList()

        when (configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                // 가로 모드면 세로로 되돌린다
                activity.showSystemUI()
                // Setting requestedOrientation causes a configuration change. When it arrives,
                // orientation reads as portrait, so this effect runs again and takes the portrait
                // branch.
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                vm.getMenuList()
            }
            else -> {

            }
        }
    }

    // The early return leaves the screen blank while in landscape, so no menu is laid out before
    // the rotation to portrait lands.
    if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        return
    } else {

        // Scaffold Start ------------------------
        Scaffold(
            topBar = {

                TopBar_Title_CloseButton(title = title, nav = nav )

                }
        ) {
            Box(
                modifier = modifier
                    .fillMaxSize()
                    .padding(it),
                contentAlignment = Alignment.Center
            ) {

                // Any status other than the three handled here falls to the empty else branch and
                // shows nothing.
                when (uiState.statusEx960Menu) {
                    is StatusEx960Menu.loading -> {
                        Text(text = "...")
                    }

                    is StatusEx960Menu.error -> {
                        Text(text = "Error")
                    }

                    is StatusEx960Menu.success -> {
                        // Premium users get the list where every entry navigates; other users get
                        // the list that gates entries on isFree.
                        if (isPremium)
                            Ex960ListenMenuScreenList(
                                nav = nav,
                                uiState = uiState
                            )
                        else
                            Ex960ListenMenuScreenList_Free(
                                nav = nav,
                                uiState = uiState
                            )
                    }

                    else -> { }
                }

            }

        } // Scaffold End ----------------------------------

    }


}

@Composable
fun Ex960ListenMenuScreenList_Free(
    nav : NavController,
    uiState: Ex960MenuScreenUiState,
    modifier: Modifier = Modifier
) {
    // The column is built from a fresh Modifier, so the modifier parameter reaches only each
    // button and its text.
    LazyColumn(modifier = Modifier
        .fillMaxSize()
        .padding(8.dp),
    ) {

        when(uiState.statusEx960Menu) {
            is StatusEx960Menu.success -> {

                // The list is read only inside the success branch, where the status is smart-cast
                // to success.
                val list = uiState.statusEx960Menu.list

                // Each entry becomes one item with no key, so items are identified by position.
                list.forEach { menu ->
                    item {
                        // Entries that are not free keep the secondary colour and stay visible,
                        // but their click does nothing.
                        val color =
                        if(menu.isFree)
                            ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary)
                        else
                            ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.secondary)

                        Button(
                            onClick =
                            {
                                if(menu.isFree) {
                                    // For an entry with first 3 and second "A", the route is
                                    // "ex_960_2/3/A". Both values go into the path unchanged, so a
                                    // slash inside one would split it into extra segments.
                                    nav.navigate("ex_960_2/${menu.first}/${menu.second}")
                                }
                            },
                            colors = color,
                            modifier = modifier.fillMaxWidth(),

                            ) {
                            Text(
                                text = "${menu.first} - ${menu.second}",
                                modifier = modifier.fillMaxWidth(),
                                fontSize = 16.sp,
                                textAlign = TextAlign.Start

                            )
                        }
                    }

                }
            }

            else -> { /* None */ }
        }
    }
}

@Composable
fun Ex960ListenMenuScreenList(
    nav : NavController,
    uiState: Ex960MenuScreenUiState,
    modifier: Modifier = Modifier
) {
    // Here the modifier parameter is applied to the column and again to each button and text, so a
    // modifier passed in affects all three levels.
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .padding(8.dp),
    ) {

        when(uiState.statusEx960Menu) {
            is StatusEx960Menu.success -> {

                val list = uiState.statusEx960Menu.list

                list.forEach { menu ->
                    item {
                        // Every entry navigates with the same route pattern as the free list,
                        // regardless of isFree.
                        Button(
                            onClick =
                            {
                                nav.navigate("ex_960_2/${menu.first}/${menu.second}")
                            },
                            modifier = modifier.fillMaxWidth(),

                            ) {
                            Text(
                                text = "${menu.first} - ${menu.second}",
                                modifier = modifier.fillMaxWidth(),
                                fontSize = 16.sp,
                                textAlign = TextAlign.Start

                            )
                        }
                    }
                }
            }

            else -> { /* None */ }
        }
    }
}
