/*
 * Wraps the Google Play Billing client for one-time (INAPP) products, from connection through
 * product loading, purchase launch and acknowledgement. setup builds the client with
 * purchasesUpdatedListener and connects. A successful connection queries owned purchases, then
 * loads enabled products from InAppPurchaseConfigRepo, asks Play for their details and caches
 * BillingFlowParams per product id in pmap, which startPurchaseFlow reads. New and restored
 * purchases pass through handlePurchase for acknowledgement, and acknowledged ones set isPremium.
 * configState reports loading, success or the failing response code, and setup must run before the
 * other public methods because billingClient is lateinit.
 */
package com.x.goorukoreaexercisedemo1.util.inapp_purchase

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * 1.下拉配置列表 from api
 * 2.查询商品内容
 * 3.客户端呼叫 startPurchaseFlow 购买商品
 */

class InAppPurchaseManager {


    /**
     * Assigned only in setup; reading it earlier throws UninitializedPropertyAccessException,
     * which onActivityResume and startPurchaseFlow swallow in their catch blocks.
     */
    private lateinit var billingClient: BillingClient


    /**
     * Written from billing callbacks and from an IO coroutine; every write goes through update
     * with copy, so only inAppPurchaseConfigStatus changes each time.
     */
    private val _configState = MutableStateFlow(InAppPurchaseConfigState())
    private val inAppPurchaseConfigRepo  = InAppPurchaseConfigRepo()
    /**
     * Filled in the product-details callback and never cleared, so a repeated query overwrites
     * entries by key; read only by startPurchaseFlow.
     */
    private val pmap : HashMap<String,BillingFlowParams> = hashMapOf() // productId to BillingFlowParams


    val configState: StateFlow<InAppPurchaseConfigState> = _configState.asStateFlow()


    /**
     * Shared by the connection callback and onActivityResume; a non-OK result is ignored, so
     * premium state stays as it was.
     */
    private val purchaseResponseListener = PurchasesResponseListener { billingResult, purchases ->
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            for (purchase in purchases) {
                printPurchase(purchase)
                // Only PURCHASED items are acknowledged here; PENDING ones are skipped until a
                // later query or purchasesUpdatedListener reports them as purchased.
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {

                    // 尚未 ack。有可能只是在呼叫 launchBillingFlow 前就被 kill 死掉了

                    CoroutineScope(Dispatchers.IO).launch {
                        handlePurchase(purchase)
                    }
                }
                // A purchase acknowledged in this same pass still reads false here, so its premium
                // flag comes from acknowledgePurchaseResponseListener instead. Example: an
                // acknowledged product "exam_book_1" contains "book" and sets premium; "basic"
                // matches neither substring and changes nothing.
                if (purchase.isAcknowledged){
                    purchase.products.forEach {
                        if (it.contains("book")) {
                            _isPremium.value =true
                        }
                        if (it.contains("test_exam")) {
                            _isPremium.value =true
                        }
                    }

                }


            }

        }

    }

    /**
     * Sets premium on any successful acknowledgement, without checking which product was
     * acknowledged.
     */
    private val acknowledgePurchaseResponseListener = AcknowledgePurchaseResponseListener {
        if ( it.responseCode == BillingClient.BillingResponseCode.OK) {
            _isPremium.value =true
        }
    }
    /**
     * Receives results of launchBillingFlow; only OK with a non-null list is handled, so
     * USER_CANCELED and error codes are dropped here and never reach configState.
     */
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK
                && purchases != null) {
                for (purchase in purchases) {
                    CoroutineScope(Dispatchers.IO).launch {
                        handlePurchase(purchase)
                    }
                }
            }
        }

    fun setup(context: Context){

        // setup in_app purchase
        billingClient = BillingClient.newBuilder(context)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()

        // Connecting is asynchronous, so pmap is still empty when setup returns and
        // startPurchaseFlow returns false until product details arrive.
        connectGooglePlayBilling()

    }

    fun onActivityResume(){
        try{
            // Re-runs the same owned-purchase query as the connection callback, so premium and
            // pending acknowledgements are re-evaluated on every resume.
            billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                purchaseResponseListener)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    // 当用户点击购买按钮启动扣款流程
    fun startPurchaseFlow(activity: Activity, itemId :String) : Boolean
    {
        try {
            // Returns true only when itemId is cached and the launch call did not throw; the
            // BillingResult of launchBillingFlow is ignored, so true means the flow was requested,
            // and the outcome arrives on purchasesUpdatedListener. Unknown ids, or ids whose
            // details have not loaded yet, return false.
            pmap[itemId]?.let {
                billingClient.launchBillingFlow(activity, it)
                return true
            }
        }catch (e: Exception){
            e.printStackTrace()
        }

        return false
    }


    private fun connectGooglePlayBilling() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // OK queries owned purchases before products; on a reconnect, queryProducts
                // returns early if it already reached success.
                if (billingResult.responseCode ==  BillingClient.BillingResponseCode.OK){
                    billingClient.queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                        purchaseResponseListener)

                    queryProducts()
                }
                else if (billingResult.responseCode ==  BillingClient.BillingResponseCode.SERVICE_TIMEOUT){
                    // Each non-OK branch only maps the response code to the
                    // InAppPurchaseConfigStatus of the same name; codes with no branch, such as
                    // BillingResponseCode.ERROR, leave the status unchanged.
                    _configState.update {
                        it.copy(inAppPurchaseConfigStatus = InAppPurchaseConfigStatus.SERVICE_TIMEOUT)
                    }
                }
                else if (billingResult.responseCode ==  BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED){
                    _configState.update {
                        it.copy(inAppPurchaseConfigStatus = InAppPurchaseConfigStatus.FEATURE_NOT_SUPPORTED)
                    }
                }
                else if (billingResult.responseCode ==  BillingClient.BillingResponseCode.SERVICE_DISCONNECTED){
                    _configState.update {
                        it.copy(inAppPurchaseConfigStatus = InAppPurchaseConfigStatus.SERVICE_DISCONNECTED)
                    }
                }
                else if (billingResult.responseCode ==  BillingClient.BillingResponseCode.USER_CANCELED){
                    _configState.update {
                        it.copy(inAppPurchaseConfigStatus = InAppPurchaseConfigStatus.USER_CANCELED)
                    }
                }
                else if (billingResult.responseCode ==  BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE){
                    _configState.update {
                        it.copy(inAppPurchaseConfigStatus = InAppPurchaseConfigStatus.SERVICE_UNAVAILABLE)
                    }
                }
                else if (billingResult.responseCode ==  BillingClient.BillingResponseCode.BILLING_UNAVAILABLE){
                    _configState.update {
                        it.copy(inAppPurchaseConfigStatus = InAppPurchaseConfigStatus.BILLING_UNAVAILABLE)
                    }
                }
                else if (billingResult.responseCode ==  BillingClient.BillingResponseCode.ITEM_UNAVAILABLE){
                    _configState.update {
                        it.copy(inAppPurchaseConfigStatus = InAppPurchaseConfigStatus.ITEM_UNAVAILABLE)
                    }
                }
                else if (billingResult.responseCode ==  BillingClient.BillingResponseCode.DEVELOPER_ERROR){
                    _configState.update {
                        it.copy(inAppPurchaseConfigStatus = InAppPurchaseConfigStatus.DEVELOPER_ERROR)
                    }
                }

                else if (billingResult.responseCode ==  BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED){
                    _configState.update {
                        it.copy(inAppPurchaseConfigStatus = InAppPurchaseConfigStatus.ITEM_ALREADY_OWNED)
                    }
                }
                else if (billingResult.responseCode ==  BillingClient.BillingResponseCode.ITEM_NOT_OWNED){
                    _configState.update {
                        it.copy(inAppPurchaseConfigStatus = InAppPurchaseConfigStatus.ITEM_NOT_OWNED)
                    }
                }

                else if (billingResult.responseCode ==  BillingClient.BillingResponseCode.NETWORK_ERROR){
                    _configState.update {
                        it.copy(inAppPurchaseConfigStatus = InAppPurchaseConfigStatus.NETWORK_ERROR)
                    }
                }
            }

            // Reconnects at once by calling itself again, which on success reruns the
            // owned-purchase query.
            override fun onBillingServiceDisconnected() {
                // Restart the connection by calling startConnection() again.
                connectGooglePlayBilling()
            }
        })
    }



    /**
     *  query need in_app's item
     *
     * */
    private fun queryProducts(){

        // Stops repeat loading after a reconnect once success was reached; failure statuses let a
        // later connection retry.
        if (_configState.value.inAppPurchaseConfigStatus is
            InAppPurchaseConfigStatus.success) return

        // Any exception thrown in this block before the async query is handed over ends in
        // QUERY_PRODUCT_ERROR.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                _configState.update {
                    it.copy(inAppPurchaseConfigStatus=InAppPurchaseConfigStatus.loading)
                }

                // Cleared before refilling so a retry after LOAD_CONFIG_FAIL does not duplicate
                // entries.
                allowProductList.clear()
                // STEP1 : 配置下载
                try {
                    // Only enabled config entries are kept; if loading throws, the method stops
                    // with LOAD_CONFIG_FAIL before Play is queried.
                    inAppPurchaseConfigRepo.getConfig()
                        .filter { it.enable }
                        .forEach{
                            allowProductList.add(it)
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                    _configState.update {
                        it.copy(inAppPurchaseConfigStatus = InAppPurchaseConfigStatus.LOAD_CONFIG_FAIL)
                    }
                    return@launch
                }

                val products = ArrayList<QueryProductDetailsParams.Product>()
                // STEP2 : 配置下载后，在用 GooglePlay api query
                allowProductList.forEach{
                    // One INAPP product per allowed config item_id, keyed by that id.
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(it.item_id)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
                        .also {
                            products.add(it)
                        }
                }

              val queryProductDetailsParams= QueryProductDetailsParams.newBuilder().setProductList(products)
                    .build()


                // The callback runs after this coroutine body has finished, so the surrounding try
                // does not cover exceptions thrown inside it.
                billingClient.queryProductDetailsAsync(queryProductDetailsParams) {
                        billingResult, productDetailsList ->
                    if (billingResult.responseCode ==  BillingClient.BillingResponseCode.OK){
                        // Ids Play does not return get no pmap entry, yet success still carries
                        // all of allowProductList. Example: config "a" and "b", Play returns only
                        // "a": pmap holds "a", the success list holds both, and
                        // startPurchaseFlow("b") returns false.
                        productDetailsList.forEach { details ->

                                val productDetailsParamsList = arrayListOf(
                                    BillingFlowParams.ProductDetailsParams.newBuilder()
                                        // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                                        .setProductDetails(details)
                                        .build()
                                )

                                // Built once per product and reused for every launch of that
                                // product.
                                BillingFlowParams.newBuilder()
                                    .setProductDetailsParamsList(productDetailsParamsList)
                                    .build()
                                    // 产品资料 以productId为key 存 launch 使用
                                    .also{
                                        // productItemList is appended to and never cleared in this
                                        // class.
                                        productItemList.add(ProductItem(details.productId,details.name,details.description))
                                    }
                                    .also{
                                        pmap.put(details.productId, it)
                                    }
                        }
                        _configState.update {
                            // Holds the same list instance as allowProductList, so a later clear
                            // or add in queryProducts also changes the list inside this success
                            // state.
                            it.copy(inAppPurchaseConfigStatus=InAppPurchaseConfigStatus.success(list = allowProductList))
                        }
                    } else {
                        _configState.update {
                            it.copy(inAppPurchaseConfigStatus=InAppPurchaseConfigStatus.QUERY_PRODUCT_ERROR)
                        }
                    }
                }

            }catch (e: Exception){
                e.printStackTrace()
                _configState.update {
                    it.copy(inAppPurchaseConfigStatus=InAppPurchaseConfigStatus.QUERY_PRODUCT_ERROR)
                }
            }
        }

    }

    /**
     * Does nothing for PENDING or already acknowledged purchases; acknowledgePurchase returns at
     * once and its result arrives on acknowledgePurchaseResponseListener.
     */
    internal suspend fun handlePurchase(purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                 val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                     .setPurchaseToken(purchase.purchaseToken)

                // Both callers already launch this on Dispatchers.IO, so this switch does not
                // change the thread pool.
                withContext(Dispatchers.IO){
                    billingClient.acknowledgePurchase(
                        acknowledgePurchaseParams.build(),
                        acknowledgePurchaseResponseListener
                    )
                }

            }
        }

    }

    /**
     * Writes the order id, acknowledgement flag and each product id to the debug log.
     */
    private fun printPurchase(purchase: Purchase){
        Log.d("kaka", "[ pid          ] ${purchase.orderId}")
        Log.d("kaka", "[ acknowledged ] ${purchase.isAcknowledged}")

        purchase.products.forEach { Log.d("kaka", "[ product id   ] -> $it") }

        Log.d("kaka", "----------------")
    }


    /**
     * Starts false and is only ever set to true in this class, never back to false.
     */
    private var _isPremium: MutableState<Boolean> = mutableStateOf(false)
    // 对外公开用
    var isPremium: MutableState<Boolean> = _isPremium


    /**
     * Holds the enabled config entries from the latest load.
     */
    var allowProductList = ArrayList<InAppPurchaseConfig>()
    var productItemList = ArrayList<ProductItem>()

}
