/*
 * Provides one composable for each home menu entry, in a free and a paid variant. Most entries
 * draw a full-width, start-aligned MenuButton that navigates to a fixed route, and all but Ranking
 * take their label from the loaded language strings. Several paid variants reuse the free ones
 * unchanged. The purchase and contact entries delegate to ProductItemButton and Menu_Bottom with
 * the same arguments in both variants. The service-skill entries instead take their content from
 * HomeScreenViewsSingletons.
 */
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
    // The Text also fills the width so that TextAlign.Start has room to left-align it. Without
    // that, the label would be sized to its text and placed by the Button's own content row
    // instead.
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        Text(text = text, modifier = Modifier.fillMaxWidth(), fontSize = 16.sp, textAlign = TextAlign.Start)
    }
}

/**
 * This is an unchecked cast: it throws ClassCastException when statusLang holds any other
 * StatusLang state. Every item that reads a label through it may therefore be composed only after
 * the language has loaded successfully.
 */
private fun labels(uiState: AppScreenUiState) = uiState.statusLang as StatusLang.success

/**
 * The free and paid real-test items share the route ex_real_menu and differ only in the label
 * field, m0_free against m0. The two exercise pairs below follow the same pattern.
 */
@Composable
fun realTestFreeItem(nav: NavController, uiState: AppScreenUiState) =
    MenuButton(labels(uiState).m0_free) { nav.navigate("ex_real_menu") }

@Composable
fun exercise960FreeItem(nav: NavController, uiState: AppScreenUiState) =
    MenuButton(labels(uiState).m1_free) { nav.navigate("ex_960_menu") }

@Composable
fun exercise960ListenFreeItem(nav: NavController, uiState: AppScreenUiState) =
    MenuButton(labels(uiState).m1_listen_free) { nav.navigate("ex_960_menu_2") }

@Composable
fun vocabFreeItem(nav: NavController, uiState: AppScreenUiState) =
    MenuButton(labels(uiState).m_vocab) { nav.navigate("vocab_group") }

@Composable
fun vocabGameFreeItem(nav: NavController, uiState: AppScreenUiState) =
    MenuButton(labels(uiState).m_vocab_game) { nav.navigate("vocab_quiz_home") }

/**
 * This is the only MenuButton item with a fixed text. It never calls labels(), so it does not
 * depend on the language state and is not translated.
 */
@Composable
fun rankingFreeItem(nav: NavController, uiState: AppScreenUiState) =
    MenuButton("Ranking") { nav.navigate("vocab_quiz_rank_home") }

/** The service-skill button, locked: it does nothing without a purchase. */
@Composable
fun LazyItemScope.serviceSkillLockedItem() = HomeScreenViewsSingletons.serviceSkillLockedButton(this)

/**
 * Makes the same call as purchaseItem, so the free and paid menus show the same product button.
 */
@Composable
fun purchaseFreeItem(uiState: AppScreenUiState, inAppPurchaseManager: InAppPurchaseManager) =
    ProductItemButton(uiState, inAppPurchaseManager)

@Composable
fun contactFreeItem(uiState: AppScreenUiState, clickContact: () -> Unit) = Menu_Bottom(uiState, clickContact)

@Composable
fun realTestItem(nav: NavController, uiState: AppScreenUiState) =
    MenuButton(labels(uiState).m0) { nav.navigate("ex_real_menu") }

@Composable
fun exercise960Item(nav: NavController, uiState: AppScreenUiState) =
    MenuButton(labels(uiState).m1) { nav.navigate("ex_960_menu") }

@Composable
fun exercise960ListenItem(nav: NavController, uiState: AppScreenUiState) =
    MenuButton(labels(uiState).m1_listen) { nav.navigate("ex_960_menu_2") }

/**
 * The paid vocab, vocab-game and ranking items return the free items as they are, so the label and
 * route are kept in one place.
 */
@Composable
fun vocabItem(nav: NavController, uiState: AppScreenUiState) = vocabFreeItem(nav, uiState)

@Composable
fun vocabGameItem(nav: NavController, uiState: AppScreenUiState) = vocabGameFreeItem(nav, uiState)

@Composable
fun rankingItem(nav: NavController, uiState: AppScreenUiState) = rankingFreeItem(nav, uiState)

/** The service-skill button, open. */
@Composable
fun serviceSkillItem(nav: NavController) {
    // Unlike MenuButton, this button draws the shared serviceSkillLabel content on the primary
    // container and navigates to service_skill. That label uses onPrimary, which matches this
    // container.
    Button(
        onClick = { nav.navigate("service_skill") },
        modifier = Modifier.fillMaxWidth(),
        colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
        content = HomeScreenViewsSingletons.serviceSkillLabel
    )
}

@Composable
fun purchaseItem(uiState: AppScreenUiState, inAppPurchaseManager: InAppPurchaseManager) =
    ProductItemButton(uiState, inAppPurchaseManager)

@Composable
fun contactItem(uiState: AppScreenUiState, clickContact: () -> Unit) = Menu_Bottom(uiState, clickContact)
