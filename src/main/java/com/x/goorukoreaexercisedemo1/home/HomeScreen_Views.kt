/*
 * Draws home-screen pieces in Jetpack Compose from an AppScreenUiState: an announcement banner,
 * two variants of the menu list, a bottom contact button and a purchase button. Each composable
 * first branches on a sealed status value (statusAnnounce, statusLang or the purchase manager's
 * configState) and reads that status's fields only inside the success branch. The menu builders
 * pass nav and uiState down to per-item composables, and they insert extra items only for the "TH"
 * language code. The purchase path runs from a menu item through ProductItemButton, which shows
 * the billing status, to ItemButton, which starts the purchase flow.
 */
package com.x.goorukoreaexercisedemo1.home

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.x.goorukoreaexercisedemo1.AppScreenUiState
import com.x.goorukoreaexercisedemo1.StatusAnnounce
import com.x.goorukoreaexercisedemo1.StatusLang
import com.x.goorukoreaexercisedemo1.util.inapp_purchase.InAppPurchaseConfigStatus
import com.x.goorukoreaexercisedemo1.util.inapp_purchase.InAppPurchaseManager

/**
 * Shows a tappable banner only when statusAnnounce is success; for any other state it emits
 * nothing, so the banner takes no vertical space at all.
 */
@Composable
fun Announce_Top(
  nav: NavController,
  uiState: AppScreenUiState,
) {
  // Inside the success branch the compiler narrows uiState.statusAnnounce, which is how
  // homeAnnounce is read below without an explicit cast.
  when (uiState.statusAnnounce) {
    is StatusAnnounce.success -> {
      Box(
        modifier = Modifier
          .fillMaxWidth()
          .background(
            color = MaterialTheme.colorScheme.tertiaryContainer
          )
          .padding(8.dp),
          contentAlignment = Alignment.TopStart,
      ) {
        // Only the Column is clickable, so a tap on the Box's 8dp padding ring around it does not
        // navigate.
        Column(
          modifier = Modifier
            .fillMaxWidth()
            .clickable {
              // The "announce" route must match a destination in the NavController's graph, or
              // navigate throws IllegalArgumentException.
              nav.navigate("announce")
            },
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start,
        ) {
          Text(
            text = uiState.statusAnnounce.homeAnnounce.title,
            color = MaterialTheme.colorScheme.onTertiaryContainer,
            fontWeight = FontWeight.Bold,
          )
          Text(
            text = uiState.statusAnnounce.homeAnnounce.desc,
            color = MaterialTheme.colorScheme.onTertiaryContainer,
          )
        }
      }
    }
    else -> {
      // do nothing.
    }
  }
}

/**
 * Builds the menu only once statusLang is success, and emits nothing before that. The list fills
 * the whole available size. Its fixed order is real test, exercise 960, listening, the TH-only
 * block, purchase, then contact.
 */
@Composable
fun Menu_Top_Free(
  nav: NavController,
  uiState: AppScreenUiState,
  inAppPurchaseManager: InAppPurchaseManager,
  clickContact: () -> Unit,
) {
  when (uiState.statusLang) {
    is StatusLang.success -> {
      // Menu
      LazyColumn(
        modifier = Modifier
          .padding(8.dp)
          .fillMaxSize(),
      ) {
        // Each entry is its own lazy item, so it is composed only when scrolled into view. The nav
        // and uiState values are passed straight through.
        item {
          realTestFreeItem(nav = nav, uiState = uiState)
        }
        item {
          exercise960FreeItem(nav = nav, uiState = uiState)
        }

        item {
          exercise960ListenFreeItem(nav = nav, uiState = uiState)
        }

        /** Check current language. */
        if (uiState.statusLang.lang_code == "TH") {
          item {
            // The vocabulary, ranking and service-skill items appear only when lang_code equals
            // "TH" exactly, a case-sensitive match. They sit between the listening item and the
            // purchase item, so every other language gets a shorter list.
            vocabFreeItem(nav = nav, uiState = uiState)
          }
          
          item {
            vocabGameFreeItem(nav = nav, uiState = uiState)
          }
          
          item {
            rankingFreeItem(nav = nav, uiState = uiState)
          }

          item {
            serviceSkillLockedItem()
          }
        }

        // The purchase entry gets no nav; it works through inAppPurchaseManager instead, for
        // example the ProductItemButton and ItemButton path below.
        item {
          purchaseFreeItem(uiState = uiState, inAppPurchaseManager = inAppPurchaseManager)
        }

        // The contact entry receives the caller's clickContact lambda unchanged, so the caller
        // decides what contacting does.
        item {
          contactFreeItem(uiState = uiState, clickContact = clickContact)
        }
      }
    }
    else -> {
      // do nothing.
    }
  }
}

/**
 * Mirrors Menu_Top_Free but calls the non-Free item composables. Nothing is drawn until statusLang
 * is success.
 */
@Composable
fun Menu_Top(
  nav: NavController,
  uiState: AppScreenUiState,
  inAppPurchaseManager: InAppPurchaseManager,
  clickContact: () -> Unit,
) {
  // Same ordering as Menu_Top_Free, but this LazyColumn fills only the width. The TH-only block
  // here ends with serviceSkillItem, which takes no uiState.
  when (uiState.statusLang) {
    is StatusLang.success -> {
      // Menu
      LazyColumn(
        modifier = Modifier
          .padding(8.dp)
          .fillMaxWidth(),
      ) {
        item {
          realTestItem(nav = nav, uiState = uiState)
        }
        item {
          exercise960Item(nav = nav, uiState = uiState)
        }

        item {
          exercise960ListenItem(nav = nav, uiState = uiState)
        }

        /** Check current language. */
        if (uiState.statusLang.lang_code == "TH") {
          item {
            // The same exact "TH" check gates the vocabulary to service-skill items.
            vocabItem(nav = nav, uiState = uiState)
          }
          
          item {
            vocabGameItem(nav = nav, uiState = uiState)
          }
          
          item {
            rankingItem(nav = nav, uiState = uiState)
          }
          
          item {
            serviceSkillItem(nav = nav)
          }
        }

        item {
          purchaseItem(uiState = uiState, inAppPurchaseManager = inAppPurchaseManager)
        }

        item {
          contactItem(uiState = uiState, clickContact = clickContact)
        }
      }
    }
    else -> {
      // do nothing.
    }
  }
}

/**
 * A full-width secondary-colored button that calls clickContact directly. Like the menus, it
 * renders nothing until statusLang is success.
 */
@Composable
fun Menu_Bottom(uiState: AppScreenUiState, clickContact : () -> Unit){

	when (uiState.statusLang) {
		is StatusLang.success -> {
			
			Button(
				onClick = clickContact,
				modifier = Modifier.fillMaxWidth(),
				colors = ButtonDefaults.buttonColors(
					containerColor = MaterialTheme.colorScheme.secondary,
				),
			) {
				// The label comes from the language status field m3, so it changes with the loaded
				// language.
				Text(
					text = uiState.statusLang.m3,
					color = MaterialTheme.colorScheme.onSecondary,
					fontSize = 16.sp,
				)
			}
		}
		else -> {
			// Do nothing.
		}
	}

}

/**
 * Renders nothing at all when isPremium.value is true. Otherwise it collects configState and maps
 * its current status to either a small label or the real purchase button.
 */
@Composable
fun ProductItemButton(uiState: AppScreenUiState, inAppPurchaseManager: InAppPurchaseManager) {
  if (!inAppPurchaseManager.isPremium.value) {
    // State for loading product list.
    val state by inAppPurchaseManager.configState.collectAsState();
    // Each billing failure status is shown as its own name in 8sp monospace text. The label
    // strings for error, LOAD_CONFIG_FAIL and QUERY_PRODUCT_ERROR end with a period.
    when (state.inAppPurchaseConfigStatus) {
      is InAppPurchaseConfigStatus.SERVICE_TIMEOUT -> {
        Text(
          text = "SERVICE_TIMEOUT",
          fontSize = 8.sp,
          fontFamily = FontFamily.Monospace,
        )
      }

      is InAppPurchaseConfigStatus.FEATURE_NOT_SUPPORTED -> {
        Text(
          text = "FEATURE_NOT_SUPPORTED",
          fontSize = 8.sp,
          fontFamily = FontFamily.Monospace,
        )
      }

      is InAppPurchaseConfigStatus.SERVICE_DISCONNECTED -> {
        Text(
          text = "SERVICE_DISCONNECTED",
          fontSize = 8.sp,
          fontFamily = FontFamily.Monospace,
        )
      }

      is InAppPurchaseConfigStatus.USER_CANCELED -> {
        Text(
          text = "USER_CANCELED",
          fontSize = 8.sp,
          fontFamily = FontFamily.Monospace,
        )
      }

      is InAppPurchaseConfigStatus.SERVICE_UNAVAILABLE -> {
        Text(
          text = "SERVICE_UNAVAILABLE",
          fontSize = 8.sp,
          fontFamily = FontFamily.Monospace,
        )
      }

      is InAppPurchaseConfigStatus.BILLING_UNAVAILABLE -> {
        Text(
          text = "BILLING_UNAVAILABLE",
          fontSize = 8.sp,
          fontFamily = FontFamily.Monospace,
        )
      }

      is InAppPurchaseConfigStatus.ITEM_UNAVAILABLE -> {
        Text(
          text = "ITEM_UNAVAILABLE",
          fontSize = 8.sp,
          fontFamily = FontFamily.Monospace,
        )
      }

      is InAppPurchaseConfigStatus.DEVELOPER_ERROR -> {
        Text(
          text = "DEVELOPER_ERROR",
          fontSize = 8.sp,
          fontFamily = FontFamily.Monospace,
        )
      }

      is InAppPurchaseConfigStatus.ITEM_ALREADY_OWNED -> {
        Text(
          text = "ITEM_ALREADY_OWNED",
          fontSize = 8.sp,
          fontFamily = FontFamily.Monospace,
        )
      }

      is InAppPurchaseConfigStatus.ITEM_NOT_OWNED -> {
        Text(
          text = "ITEM_NOT_OWNED",
          fontSize = 8.sp,
          fontFamily = FontFamily.Monospace,
        )
      }

      is InAppPurchaseConfigStatus.NETWORK_ERROR -> {
        Text(
          text = "NETWORK_ERROR",
          fontSize = 8.sp,
          fontFamily = FontFamily.Monospace,
        )
      }

      is InAppPurchaseConfigStatus.empty -> {
        Text(
          text = "EMPTY",
          fontSize = 8.sp,
          fontFamily = FontFamily.Monospace,
        )
        
        // Set up the purchase manager again.
        val context = LocalContext.current;
        // Calls setup with the composition's context whenever this branch composes while the
        // status is empty. The "EMPTY" label stays until configState reports another status.
        inAppPurchaseManager.setup(context)
      }

      is InAppPurchaseConfigStatus.loading -> {
        Text(
          text = "Loading...",
          fontSize = 8.sp,
          fontFamily = FontFamily.Monospace,
        )
      }

      is InAppPurchaseConfigStatus.error -> {
        Text(
          text = "ERROR.",
          fontSize = 8.sp,
          fontFamily = FontFamily.Monospace,
        )
      }

      is InAppPurchaseConfigStatus.LOAD_CONFIG_FAIL -> {
        Text(
          text = "LOAD_CONFIG_FAIL.",
          fontSize = 8.sp,
          fontFamily = FontFamily.Monospace,
        )
      }

      is InAppPurchaseConfigStatus.QUERY_PRODUCT_ERROR -> {
        Text(
          text = "QUERY_PRODUCT_ERROR.",
          fontSize = 8.sp,
          fontFamily = FontFamily.Monospace,
        )
      }

      // Success.
      is InAppPurchaseConfigStatus.success -> {
        // Only the success status reaches ItemButton, so allowProductList is read only after
        // configuration has reported success.
        ItemButton(uiState = uiState, inAppPurchaseManager = inAppPurchaseManager)
      }

      else -> {
        // Any status value not matched above falls through to a plain "..." label.
        Text(text = "...")
      }
    }
  }
}

@Composable
fun ItemButton(uiState: AppScreenUiState, inAppPurchaseManager: InAppPurchaseManager) {
  // Requires LocalContext to be an Activity instance, because startPurchaseFlow needs one; any
  // other context type makes this cast throw ClassCastException.
  val activity = LocalContext.current as Activity
  // If the list is empty, no button is drawn. Otherwise only the first entry is used: with three
  // allowed products, only index 0's item_id is ever purchased from here.
  if (inAppPurchaseManager.allowProductList.size > 0) {
    val config = inAppPurchaseManager.allowProductList[0]
    Button(
      onClick = {
        inAppPurchaseManager.startPurchaseFlow(
          activity = activity,
          itemId = config.item_id
        )
      },
      modifier = Modifier.fillMaxWidth(),
      colors = ButtonDefaults.buttonColors(
        containerColor = MaterialTheme.colorScheme.secondary,
      ),
    ) {
      // The caption is m2 only when statusLang is success. In any other state the button still
      // draws and still starts the purchase, but it has no text.
      when (uiState.statusLang) {
        is StatusLang.success -> {
          Text(
            text = uiState.statusLang.m2,
            color = MaterialTheme.colorScheme.onSecondary,
            fontSize = 16.sp,
          )
        }
        else -> {
          // do nothing.
        }
      }

    }
  }
}
