/*
 * Shows a banner ad and a list of subscription products, and records subscription status from
 * Google Play Billing updates. The billing client is built and connected only after the button
 * listener is wired, so the click handler depends on that connection having finished. A successful
 * product query fills a ProductAdapter, which is given the billing client. Purchase updates arrive
 * through onPurchasesUpdated, and each purchase is handled in a coroutine. That coroutine writes a
 * "subscribed" flag to the "snaps" preferences and acknowledges purchases that are not yet
 * acknowledged.
 */
package app.math.Solver

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.ProductAdapter
import app.ads.PurchaseStateListener
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class PurchasesActivity : AppCompatActivity(), PurchasesUpdatedListener {

    lateinit var loadProductsButton : TextView
    lateinit var products_recylerview : RecyclerView
    lateinit var billingClient : BillingClient


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_purchases)

        //Setup AdView
        val adcontainer = findViewById<LinearLayout>(R.id.adview)
        val adView =  AdView(this)
        adView.setAdSize(AdSize.BANNER)
        adView.adUnitId = getString(R.string.admob_banner_id)
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)

        adcontainer.removeAllViews()
        adcontainer.addView(adView)

        //Setup RecyclerView
        products_recylerview = findViewById(R.id.products_recyclerview)
        products_recylerview.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        loadProductsButton = findViewById(R.id.load_products_btn)
        loadProductsButton.setOnClickListener {

            // billingClient is assigned later in onCreate, but a click can only fire after
            // onCreate returns, so the lateinit is set by then. isReady stays false until the
            // asynchronous connection started below completes, and a tap before that only shows a
            // toast.
            if (billingClient.isReady) {

                val skuList = ArrayList<String>()
                // One product id is queried with type SUBS, so only subscription details are
                // returned for it.
                skuList.add("product_more_snaps")

                val skuDetailsParams =
                    SkuDetailsParams.newBuilder().setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
                        .build()

                billingClient.querySkuDetailsAsync(skuDetailsParams
                ) { billingResult, skuDetailsList ->

                    if(billingResult.responseCode == BillingResponseCode.OK){
                        // The list is asserted non-null because only an OK response reaches this
                        // line.
                        val adapter = ProductAdapter(skuDetailsList!!, this@PurchasesActivity, billingClient)
                        products_recylerview.adapter = adapter
                    }else{
                        Toast.makeText(this@PurchasesActivity, "Cannot query product", Toast.LENGTH_SHORT).show()
                    }

                }
            }else{
                Toast.makeText(this@PurchasesActivity, "Billing client not ready", Toast.LENGTH_SHORT).show()
            }

        }

        //Start Billing Client
        billingClient = BillingClient.newBuilder(this)
            .setListener(this)
            .enablePendingPurchases()
            .build()

        // startConnection returns at once, and readiness comes later through the listener passed
        // here.
        billingClient.startConnection(PurchaseStateListener(this))


    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {

        // Only OK results are processed. Any other response leaves the stored flag as it was.
        if (billingResult.responseCode == BillingResponseCode.OK) {

            if (purchases != null) {

                for (purchase in purchases) {
                    // Each purchase gets its own coroutine. With several purchases, the stored
                    // flag ends up as whichever write lands last.
                    GlobalScope.launch {
                        handlePurchase(purchase)
                    }
                }
            }
        }
    }


    suspend fun handlePurchase(purchase : Purchase){

        // apply() queues the write asynchronously, so the method does not block on disk.
        val sharedPreferences = getSharedPreferences("snaps", MODE_PRIVATE)
        val editor = sharedPreferences.edit()

        val state = purchase.purchaseState
        val acknowledged = purchase.isAcknowledged

        // Any state other than PURCHASED, such as PENDING, stores "No". A pending purchase
        // therefore clears an earlier "Yes".
        if(state != Purchase.PurchaseState.PURCHASED){
            editor.putString("subscribed", "No")
            editor.apply()
        }else{
            editor.putString("subscribed", "Yes")
            editor.apply()
            // An acknowledgment is sent only once per purchase. Purchases already marked
            // acknowledged skip it.
            if (!acknowledged) {
                val token = purchase.purchaseToken
                val ack = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(token)
                    .build()


                // suspendCoroutine turns the callback-based acknowledgePurchase into a suspending
                // call. handlePurchase waits until the callback resumes it with the BillingResult.
                withContext(Dispatchers.IO) {
                    suspendCoroutine<BillingResult> { continuation ->
                        billingClient.acknowledgePurchase(ack) { billingResult ->
                            continuation.resume(billingResult)
                        }
                    }
                }
            }
        }

    }

}
