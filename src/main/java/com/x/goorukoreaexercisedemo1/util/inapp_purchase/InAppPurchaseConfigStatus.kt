/*
 * Lists, as a closed set, each outcome a config or purchase flow can report, so a when over it can
 * be exhaustive without an else branch.
 */
package com.x.goorukoreaexercisedemo1.util.inapp_purchase

sealed interface InAppPurchaseConfigStatus {
    /**
     * Initial case, used as the default of the state holder.
     */
    object empty: InAppPurchaseConfigStatus
    object loading: InAppPurchaseConfigStatus
    object error: InAppPurchaseConfigStatus

    object ITEM_UNAVAILABLE : InAppPurchaseConfigStatus
    object DEVELOPER_ERROR : InAppPurchaseConfigStatus
    object USER_CANCELED : InAppPurchaseConfigStatus
    object FEATURE_NOT_SUPPORTED : InAppPurchaseConfigStatus
    object SERVICE_DISCONNECTED : InAppPurchaseConfigStatus
    object LOAD_CONFIG_FAIL : InAppPurchaseConfigStatus
    object QUERY_PRODUCT_ERROR : InAppPurchaseConfigStatus

    /**
     * The only case carrying data: the fetched entries, defaulting to an empty list.
     */
    data class success(val list: List<InAppPurchaseConfig> = listOf()): InAppPurchaseConfigStatus

    object NETWORK_ERROR : InAppPurchaseConfigStatus
    object SERVICE_UNAVAILABLE : InAppPurchaseConfigStatus
    object BILLING_UNAVAILABLE : InAppPurchaseConfigStatus
    object ITEM_NOT_OWNED : InAppPurchaseConfigStatus
    object ITEM_ALREADY_OWNED : InAppPurchaseConfigStatus
    object SERVICE_TIMEOUT : InAppPurchaseConfigStatus
}
