/*
 * Wraps the current config status, which starts as empty before any load.
 */
package com.x.goorukoreaexercisedemo1.util.inapp_purchase

data class InAppPurchaseConfigState(
    val inAppPurchaseConfigStatus: InAppPurchaseConfigStatus = InAppPurchaseConfigStatus.empty
)
