/*
 * Shows a portrait-only list of menu items loaded by Ex960MenuViewModel, where each item's button
 * navigates to a route built from the item's first and second values. Ex960MenuScreen collects the
 * view model's state and reloads the list whenever the orientation changes. In landscape it draws
 * nothing and asks the activity to return to portrait. Once loading succeeds, isPremium picks one
 * of two list composables: the premium one lets every item navigate, while the free one lets only
 * items whose isFree is true navigate. Loading and error states show plain text placeholders.
 */
package com.x.goorukoreaexercisedemo1.exam.ex_960.menu

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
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
fun Ex960MenuScreen(
    isPremium: Boolean,
    nav: NavHostController,
    title: String,
    modifier: Modifier = Modifier
) {

    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so the loaded list
    // survives recomposition and the rotation round trip handled below.
    val viewModel: Ex960MenuViewModel = viewModel()
    // Each new state value triggers recomposition, which is how the when block further down moves
    // from loading to success or error.
    val uiState = viewModel.uiState.collectAsState()
    // The hosting activity must be MainActivity, or this cast throws; showSystemUI and
    // requestedOrientation are used on it below.
    val context = LocalContext.current as MainActivity

    // 화면 회전 감지
    val configuration = LocalConfiguration.current

    // 화면 회전 감지
    // 설정을 변경하면, 새로 그림을 그림
    LaunchedEffect(configuration.orientation) {
        // The effect is keyed on orientation, so this runs on first composition and again after
        // every rotation.
        viewModel.getMenuList()
        when(configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                viewModel.getMenuList()
            }
            // Setting requestedOrientation to portrait causes another configuration change. The
            // effect then restarts with the portrait key, and that run loads the list.
            Configuration.ORIENTATION_LANDSCAPE -> {
                // 시스템 바 다시 보이기
                context.showSystemUI()
                //세로 모드로 고정시키기
                context.requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
                return@LaunchedEffect
            }

        }
    }

    // 가로모드 시
    if(configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        // Leaving the composable early means no Scaffold is emitted while the screen is landscape,
        // so the list never lays out sideways during the switch back.
        return
    }

    // 세로 모드 시
    Scaffold(
        topBar = {
            TopBar_Title_CloseButton(
                title = title,
                nav = nav,
            )
        },


    ) { innerPadding ->

        Box (
            modifier = modifier
                .fillMaxSize()
                .padding(innerPadding),
            contentAlignment = Alignment.Center
        ){
            // Only loading, success and error have UI. Any other status leaves the centred Box
            // empty.
            when(uiState.value.statusEx960Menu) {
                is StatusEx960Menu.loading -> {
                    androidx.compose.material3.Text(
                        text = "...",
                    )
                }
                is StatusEx960Menu.success -> {
                    // 메뉴 목록
                    if(isPremium){
                        Ex960MenuScreenList(
                            nav = nav,
                            uiState = uiState.value
                        )
                    } else {
                        Ex960MenuScreenList_Free(
                            nav = nav,
                            uiState = uiState.value
                        )
                    }

                }
                is StatusEx960Menu.error -> {
                    androidx.compose.material3.Text(
                        text = "Error",
                    )
                }
                else -> { }
            }
        }
    }


}

/**
 * 유료화
 */
@Composable
fun Ex960MenuScreenList_Free(
    nav: NavController,
    uiState: Ex960MenuScreenUiState,
    modifier: Modifier = Modifier
) {
    // The padding is applied to a fresh Modifier rather than the caller's modifier. The caller's
    // modifier goes on each button and text instead.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(8.dp),
    ) {
        // The is check smart-casts the status so its list can be read. For any other status the
        // column has no items.
        if(uiState.statusEx960Menu is StatusEx960Menu.success) {
            val menuList = uiState.statusEx960Menu.list

            for(menu in menuList){
                item {
                    Button(
                        onClick = {
                            if(menu.isFree) {
                                // Items that are not free do nothing on click. For an item with
                                // first 3 and second "Intro", the route is "ex_960/3/Intro".
                                nav.navigate("ex_960/${menu.first}/${menu.second}")
                            }

                        },
                        modifier = modifier
                            .fillMaxWidth(),

                        colors = ButtonDefaults.buttonColors(
                            containerColor = if(menu.isFree) {
                                // The colour marks which items can be opened: free items use the
                                // primary colour and locked items use the secondary colour.
                                MaterialTheme.colorScheme.primary
                            } else {
                                MaterialTheme.colorScheme.secondary
                            }
                        )
                    ) {
                        Text(
                            text = "${menu.first} - ${menu.second}",
                            modifier = modifier.fillMaxWidth(),
                            fontSize = 16.sp,
                            textAlign = TextAlign.Start,
                        )
                    }

                }
            }
        }
    }
}

/**
 * Premium variant of the menu list: every item navigates on click with no isFree check, and all
 * buttons keep the default colours.
 */
@Composable
fun Ex960MenuScreenList(
    nav: NavController,
    uiState: Ex960MenuScreenUiState,
    modifier: Modifier = Modifier
) {
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .padding(8.dp),
    ) {
        if(uiState.statusEx960Menu is StatusEx960Menu.success) {
            // The list is read once per composition of this LazyColumn. Each element becomes its
            // own lazy item.
            val menuList = uiState.statusEx960Menu.list

            for(menu in menuList){
                item {
                    Button(
                        onClick = {
                            nav.navigate("ex_960/${menu.first}/${menu.second}")
                        },
                        modifier = modifier
                            .fillMaxWidth()
                    ) {
                        Text(
                            text = "${menu.first} - ${menu.second}",
                            modifier = modifier.fillMaxWidth(),
                            fontSize = 16.sp,
                            textAlign = TextAlign.Start,
                        )
                    }

                }
            }
        }
    }
}
