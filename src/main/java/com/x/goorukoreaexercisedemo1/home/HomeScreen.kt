/*
 * Builds the home screen, which first asks for language data and draws nothing until uiState
 * reports that load as successful. It then shows a Scaffold with a top bar, an announcement
 * section and one of two menus. The caller supplies the loadLang and clickContact callbacks, and
 * the purchase manager's premium flag picks the menu.
 */
package com.x.goorukoreaexercisedemo1.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.x.goorukoreaexercisedemo1.AppScreenUiState
import com.x.goorukoreaexercisedemo1.StatusLang
import com.x.goorukoreaexercisedemo1.ui.com.TopBar
import com.x.goorukoreaexercisedemo1.util.inapp_purchase.InAppPurchaseManager

@Composable
fun HomeScreen(
    inAppPurchaseManager: InAppPurchaseManager,
    nav: NavController,
    uiState: AppScreenUiState,
    loadLang: () -> Unit,
    clickContact:()->Unit,
    modifier: Modifier = Modifier
) {
//effect once on load
    LaunchedEffect(Unit) {
        // With the constant Unit key, recompositions do not rerun this; only leaving and
        // re-entering composition calls loadLang again.
        loadLang()
    }
    // Loading, failed or any other status leaves the screen blank.
    if (uiState.statusLang is StatusLang.success) {
        Scaffold(
            topBar = {
            TopBar(inAppPurchaseManager.isPremium.value,nav)
        }) { values ->

            Box(modifier = modifier
                .fillMaxSize()
                .padding(values)) {
                Column(
                    modifier = modifier
                        .fillMaxSize()
                        .padding(0.dp),
                    verticalArrangement = Arrangement.Top
                ) {
                    Announce_Top(nav,uiState)
                    // The same premium flag passed to TopBar decides which menu is shown.
                    if(inAppPurchaseManager.isPremium.value) {
                        Menu_Top(nav,uiState,inAppPurchaseManager,clickContact)
                    }
                    else {
                        Menu_Top_Free(nav,uiState,inAppPurchaseManager,clickContact)
                    }

                }
                }

            }
    }
}
