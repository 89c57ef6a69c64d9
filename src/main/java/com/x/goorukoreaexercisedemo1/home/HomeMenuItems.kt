package com.x.goorukoreaexercisedemo1.home

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.x.goorukoreaexercisedemo1.AppScreenUiState
import com.x.goorukoreaexercisedemo1.StatusLang
import com.x.goorukoreaexercisedemo1.util.inapp_purchase.InAppPurchaseManager

// The home menu's items: Menu_Top_Free and Menu_Top in HomeScreen_Views.kt list them.

@Composable
private fun MenuButton(text: String, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        Text(text = text, modifier = Modifier.fillMaxWidth(), fontSize = 16.sp, textAlign = TextAlign.Start)
    }
}

private fun labels(uiState: AppScreenUiState) = uiState.statusLang as StatusLang.success

@Composable
fun menuTopFreeItem1(nav: NavController, uiState: AppScreenUiState) =
    MenuButton(labels(uiState).m0_free) { nav.navigate("ex_real_menu") }

@Composable
fun menuTopFreeItem2(nav: NavController, uiState: AppScreenUiState) =
    MenuButton(labels(uiState).m1_free) { nav.navigate("ex_960_menu") }

@Composable
fun menuTopFreeItem3(nav: NavController, uiState: AppScreenUiState) =
    MenuButton(labels(uiState).m1_listen_free) { nav.navigate("ex_960_menu_2") }

@Composable
fun menuTopFreeItem4(nav: NavController, uiState: AppScreenUiState) =
    MenuButton(labels(uiState).m_vocab) { nav.navigate("vocab_group") }

@Composable
fun menuTopFreeItem5(nav: NavController, uiState: AppScreenUiState) =
    MenuButton(labels(uiState).m_vocab_game) { nav.navigate("vocab_quiz_home") }

@Composable
fun menuTopFreeItem6(nav: NavController, uiState: AppScreenUiState) =
    MenuButton("Ranking") { nav.navigate("vocab_quiz_rank_home") }

/** The service-skill button, locked: it does nothing without a purchase. */
@Composable
fun LazyItemScope.menuTopFreeSingleton2() = HomeScreenViewsSingletons.lambda_2(this)

@Composable
fun menuTopFreeItem7(uiState: AppScreenUiState, inAppPurchaseManager: InAppPurchaseManager) =
    ProductItemButton(uiState, inAppPurchaseManager)

@Composable
fun menuTopFreeItem8(uiState: AppScreenUiState, clickContact: () -> Unit) = Menu_Bottom(uiState, clickContact)

@Composable
fun menuTopItem1(nav: NavController, uiState: AppScreenUiState) =
    MenuButton(labels(uiState).m0) { nav.navigate("ex_real_menu") }

@Composable
fun menuTopItem2(nav: NavController, uiState: AppScreenUiState) =
    MenuButton(labels(uiState).m1) { nav.navigate("ex_960_menu") }

@Composable
fun menuTopItem3(nav: NavController, uiState: AppScreenUiState) =
    MenuButton(labels(uiState).m1_listen) { nav.navigate("ex_960_menu_2") }

@Composable
fun menuTopItem4(nav: NavController, uiState: AppScreenUiState) = menuTopFreeItem4(nav, uiState)

@Composable
fun menuTopItem5(nav: NavController, uiState: AppScreenUiState) = menuTopFreeItem5(nav, uiState)

@Composable
fun menuTopItem6(nav: NavController, uiState: AppScreenUiState) = menuTopFreeItem6(nav, uiState)

/** The service-skill button, open. */
@Composable
fun menuTopItem7(nav: NavController) {
    Button(
        onClick = { nav.navigate("service_skill") },
        modifier = Modifier.fillMaxWidth(),
        colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
        content = HomeScreenViewsSingletons.lambda_3
    )
}

@Composable
fun menuTopItem8(uiState: AppScreenUiState, inAppPurchaseManager: InAppPurchaseManager) =
    ProductItemButton(uiState, inAppPurchaseManager)

@Composable
fun menuTopItem9(uiState: AppScreenUiState, clickContact: () -> Unit) = Menu_Bottom(uiState, clickContact)
