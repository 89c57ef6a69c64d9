// Stand-in for Google Play Billing (com.android.billingclient.api), which these machines lack: only the
// members that util/inapp_purchase/InAppPurchaseManager.kt calls. There is no Play Store behind it, so it
// answers unpaid: the connection succeeds, no purchase is owned, product details come back for the ids
// asked, and a purchase flow ends without a purchase (USER_CANCELED). Nothing in the app fills
// BillingClient.owned; only test code may, to play a store that reports a purchase.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context

class BillingResult(val responseCode: Int)

class ProductDetails(val productId: String, val name: String, val description: String)

class Purchase(
    val orderId: String?,
    val products: List<String>,
    val purchaseToken: String,
    val purchaseState: Int,
    var isAcknowledged: Boolean,
) {
    object PurchaseState {
        const val UNSPECIFIED_STATE = 0
        const val PURCHASED = 1
        const val PENDING = 2
    }
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>)
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>)
}

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(billingResult: BillingResult)
}

class QueryPurchasesParams private constructor(val productType: String) {
    class Builder {
        private var productType = ""
        fun setProductType(productType: String) = apply { this.productType = productType }
        fun build() = QueryPurchasesParams(productType)
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

class QueryProductDetailsParams private constructor(val productList: List<Product>) {
    class Product private constructor(val productId: String, val productType: String) {
        class Builder {
            private var productId = ""
            private var productType = ""
            fun setProductId(productId: String) = apply { this.productId = productId }
            fun setProductType(productType: String) = apply { this.productType = productType }
            fun build() = Product(productId, productType)
        }

        companion object {
            @JvmStatic fun newBuilder() = Builder()
        }
    }

    class Builder {
        private var productList: List<Product> = emptyList()
        fun setProductList(productList: List<Product>) = apply { this.productList = productList }
        fun build() = QueryProductDetailsParams(productList)
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

class BillingFlowParams private constructor(val productDetailsParamsList: List<ProductDetailsParams>) {
    class ProductDetailsParams private constructor(val productDetails: ProductDetails?) {
        class Builder {
            private var productDetails: ProductDetails? = null
            fun setProductDetails(productDetails: ProductDetails) = apply { this.productDetails = productDetails }
            fun build() = ProductDetailsParams(productDetails)
        }

        companion object {
            @JvmStatic fun newBuilder() = Builder()
        }
    }

    class Builder {
        private var list: List<ProductDetailsParams> = emptyList()
        fun setProductDetailsParamsList(list: List<ProductDetailsParams>) = apply { this.list = list }
        fun build() = BillingFlowParams(list)
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

class AcknowledgePurchaseParams private constructor(val purchaseToken: String) {
    class Builder {
        private var purchaseToken = ""
        fun setPurchaseToken(purchaseToken: String) = apply { this.purchaseToken = purchaseToken }
        fun build() = AcknowledgePurchaseParams(purchaseToken)
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

class BillingClient private constructor(private val listener: PurchasesUpdatedListener?) {
    object BillingResponseCode {
        const val SERVICE_TIMEOUT = -3
        const val FEATURE_NOT_SUPPORTED = -2
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val USER_CANCELED = 1
        const val SERVICE_UNAVAILABLE = 2
        const val BILLING_UNAVAILABLE = 3
        const val ITEM_UNAVAILABLE = 4
        const val DEVELOPER_ERROR = 5
        const val ERROR = 6
        const val ITEM_ALREADY_OWNED = 7
        const val ITEM_NOT_OWNED = 8
        const val NETWORK_ERROR = 12
    }

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    class Builder(private val context: Context) {
        private var listener: PurchasesUpdatedListener? = null
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        /**
         * Does nothing here. In the library it turns on pending purchases.
         */
        fun enablePendingPurchases() = this
        fun build() = BillingClient(listener)
    }

    /**
     * Calls back at once, on the calling thread, always with OK. The library binds to the Google
     * Play service asynchronously and can fail.
     */
    fun startConnection(listener: BillingClientStateListener) =
        listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))

    /**
     * Answers at once from the owned list, with no Google Play query behind it.
     */
    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) =
        listener.onQueryPurchasesResponse(BillingResult(BillingResponseCode.OK), owned.toList())

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) =
        listener.onProductDetailsResponse(BillingResult(BillingResponseCode.OK),
            params.productList.map { ProductDetails(it.productId, it.productId, "") })

    /**
     * Opens no purchase screen. It always gives USER_CANCELED and reports it to the listener at
     * once, so no purchase can ever complete here, unlike the library's Google Play purchase flow.
     */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val result = BillingResult(BillingResponseCode.USER_CANCELED)
        listener?.onPurchasesUpdated(result, null)
        return result
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        val purchase = owned.firstOrNull { it.purchaseToken == params.purchaseToken }
        purchase?.isAcknowledged = true
        listener.onAcknowledgePurchaseResponse(
            BillingResult(if (purchase != null) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED))
    }

    companion object {
        /** The purchases the store reports as owned: always empty in the app. */
        val owned: MutableList<Purchase> = mutableListOf()

        @JvmStatic fun newBuilder(context: Context) = Builder(context)
    }
}
