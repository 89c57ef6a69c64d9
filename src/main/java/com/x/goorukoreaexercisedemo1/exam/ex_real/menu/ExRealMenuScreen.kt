/*
 * Shows a menu of exams, free or premium, from a view model's UI state and opens the chosen exam
 * by route. ExRealMenuScreen loads the list when the orientation key changes, forces portrait if
 * it finds itself in landscape, and draws nothing until the orientation is portrait. Once the
 * status is success, isPremium picks one of the two list composables; both read the same state and
 * navigate to "ex_real/" plus the exam id.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_real.menu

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
fun ExRealMenuScreen(
    isPremium: Boolean,
    title: String,
    nav: NavHostController,
    modifier: Modifier = Modifier
) {
    // The view model is scoped to the current ViewModelStoreOwner, so it and its uiState persist
    // across recompositions.
    val viewModel: ExRealMenuViewModel = viewModel() // VM

    // uiStateにする
    val uiState by viewModel.uiState.collectAsState()

    // Main meta
    val context = LocalContext.current
    // Hard cast: the screen must be hosted in MainActivity, otherwise this line throws
    // ClassCastException.
    val mainActivity = (context as MainActivity)

    // Screen Make Trigger
    val screenRotate = LocalConfiguration.current.orientation
    // Keyed on the orientation value, so the block reruns whenever the configuration changes
    // orientation, not on every recomposition.
    LaunchedEffect(screenRotate) { // Run in every Rotate/make
        // Runs for every orientation, so in portrait the branch below asks for the list a second
        // time.
        viewModel.getMenuList()

        when(screenRotate){
            Configuration.ORIENTATION_PORTRAIT -> { // 1
                viewModel.getMenuList()  // 確実に実行
            }
            // Requesting portrait rotates the screen, which changes the key and reruns this effect
            // in the portrait branch, where the list is loaded.
            Configuration.ORIENTATION_LANDSCAPE -> { // 2
                mainActivity.showSystemUI()
                    // 縦に戻す
                mainActivity.setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_PORTRAIT )
            }
            else -> {}
        }
    }

    // Visual Controller  position 0
    if (screenRotate == Configuration.ORIENTATION_LANDSCAPE) return // 変なとき戻す
    // Screen make -------
    Scaffold(
        topBar = {
            TopBar_Title_CloseButton(
                title = title,
                nav = nav
            )
        }
    ) { innerPadding ->  //////////  BACK GROUND ////////////////////////////

        Box(modifier = modifier
            .fillMaxSize()
            .padding(innerPadding),
            contentAlignment = Alignment.Center
        ){
            // Loading and error both show a bare "..." placeholder; any other status shows
            // nothing.
            when (uiState.statusExRealMenu){
                is StatusExRealMenu.loading->{ Text(text = "...") }
                is StatusExRealMenu.error->{ Text(text = "...") }
                is StatusExRealMenu.success->{
                    // Premium users get the list where every exam opens; free users get the list
                    // that locks non-free exams.
                    if(isPremium) ExRealMenuScreenList(nav, uiState)
                    else ExRealMenuScreenList_Free(nav, uiState)
                }
                else -> {}
            }
        }

    }
}

//////////////// LIST(free) ////////////////////////////////////////
@Composable
fun ExRealMenuScreenList_Free(
    nav: NavController,
    uiState: ExRealMenuScreenUiState,
    modifier: Modifier = Modifier
){
    // The caller's modifier is applied here and is also reused on each Button and Text below, so
    // anything passed in affects every row.
    LazyColumn(modifier = modifier
        .fillMaxSize()
        .padding(8.dp)
    ){
        // The screen only calls this in success, so the loading and error branches emit no items.
        when(val status = uiState.statusExRealMenu){
            is StatusExRealMenu.loading->{ }
            is StatusExRealMenu.error->{ }
            is StatusExRealMenu.success->{
                status.list.forEach { menu->
                    item {
                        // Free exams use the primary colour and locked ones the secondary colour;
                        // locked buttons stay enabled but do nothing.
                        val btColor = ButtonDefaults.buttonColors(
                            containerColor = if(menu.isFree) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.secondary
                        )
                        // For example, a free menu with EXAM_ID 3 navigates to "ex_real/3", while
                        // a non-free one ignores the click.
                        Button(
                            onClick = {
                                // only free exams can be opened
                                if(menu.isFree) nav.navigate("ex_real/${menu.EXAM_ID}")
                            },
                            modifier = modifier
                                .fillMaxWidth(),
                            colors = btColor
                        ) {  // Text Make
                            // The second positional argument is Text's modifier, making the label
                            // fill the button so TextAlign.Start puts it at the left edge.
                            Text(
                                text = menu.EXAM_NAME, modifier.fillMaxWidth(),
                                fontSize = 16.sp,
                                textAlign = TextAlign.Start
                            )
                        }

                    }
                }
            }
            else ->{}
        }
    }
}

//////////////// LIST(premium) ////////////////////////////////////////
@Composable
fun ExRealMenuScreenList(
    nav: NavController,
    uiState: ExRealMenuScreenUiState,
    modifier: Modifier = Modifier
){
    // Same layout as the free list, but every button uses the default colours and none is locked.
    LazyColumn(modifier = modifier
        .fillMaxSize()
        .padding(8.dp)
    ){
        when(val status = uiState.statusExRealMenu){
            is StatusExRealMenu.loading->{ }
            is StatusExRealMenu.error->{ }
            is StatusExRealMenu.success->{
                status.list.forEach { menu->
                    item {
                        // Every exam navigates unconditionally, e.g. EXAM_ID 7 opens "ex_real/7".
                        Button(
                            onClick = {
                                nav.navigate("ex_real/${menu.EXAM_ID}")
                            },
                            modifier = modifier.fillMaxWidth()
                        ) {  // Text Make
                            Text(
                                text = menu.EXAM_NAME, modifier.fillMaxWidth(),
                                fontSize = 16.sp,
                                textAlign = TextAlign.Start
                            )
                        }
                    }
                }
            }
            else ->{}
        }
    }
}
