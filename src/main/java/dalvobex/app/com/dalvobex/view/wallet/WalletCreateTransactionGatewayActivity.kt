/*
 * Shows a payment web page and turns its outcome into this activity's result. onCreate picks flows
 * from the intent extras: a wallet top-up (transaction id, user id, method) and a gift-card
 * purchase (user id, method). Each flow sets up the same WebView, exposes a
 * TransactionWebAppInterface to the page, observes its result, then POSTs URL-encoded form data to
 * a URL read from configuration. The listenTo2c2p flag is shared by the JavaScript alert handler
 * and both observers, so only the first outcome to arrive sets a result. The close button and the
 * back key finish with RESULT_CANCELED.
 */
package dalvobex.app.com.dalvobex.view.wallet

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.lifecycle.Observer
import com.facebook.FacebookSdk
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import java.net.URLEncoder
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityCreateWalletTransactionGatewayBinding
import dalvobex.app.com.dalvobex.model.definition.PaymentActionType
import dalvobex.app.com.dalvobex.model.pojo.wallet.TransactionResponse
import dalvobex.app.com.dalvobex.model.utils.TransactionWebAppInterface
import dalvobex.app.com.dalvobex.model.utils.WebviewUtil
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity

class WalletCreateTransactionGatewayActivity : BaseActivity<ActivityCreateWalletTransactionGatewayBinding>() {

    var success2c2p = false
    /**
     * Each handler checks this flag and clears it before it sets a result, so later alerts or
     * bridge results are ignored; the two setup paths set it back to true.
     */
    var listenTo2c2p = true


    // Closes the gateway with result code 17 when the payment page reports a failure
    private val webChromeClient = object : WebChromeClient() {
        // Returning true consumes the alert, so no dialog is shown. Any other message, a null
        // message or an alert after the flag is cleared returns false, which leaves the WebView's
        // default alert handling in place.
        override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
            if (message == "pay failed") {
                if(listenTo2c2p) {
                    listenTo2c2p = false
                    setResult(17)
                    finish()
                    return true
                }
            }else if(message == "credit card token error"){
                if(listenTo2c2p) {
                    listenTo2c2p = false
                    setResult(17)
                    finish()
                    return true
                }
            }
            return false
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(this, R.layout.activity_create_wallet_transaction_gateway)

        if (intent != null) {
            // All three extras must be present. A key that is present but holds null makes the !!
            // below throw NullPointerException.
            if (intent.hasExtra("intent_transaction_id") && intent.hasExtra("intent_user_id") && intent.hasExtra(
                    "intent_payment_method"
                )
            ) {
                val transactionId = intent.getStringExtra("intent_transaction_id")!!
                val userId = intent.getStringExtra("intent_user_id")!!
                val paymentMethod = intent.getStringExtra("intent_payment_method")!!

                showGatewayWebview(transactionId, userId, paymentMethod)
            }

            // This is checked on its own, not as an else branch. If both sets of extras are
            // present, both flows run one after the other on the same WebView.
            if (intent.hasExtra("intent_gc_user_id") && intent.hasExtra(
                    "intent_gc_payment_method"
                )
            ) {
                val userId = intent.getStringExtra("intent_gc_user_id")!!
                val paymentMethod = intent.getStringExtra("intent_gc_payment_method")!!
                // Card name and CVV are always null from here, so gcLoadWebViewData takes its
                // branch without card fields.
                gcGatewayWebview(userId, paymentMethod,null,null)
            }
        }
        setupListeners()
    }


    private fun setupListeners() {

        binding.ivWalletGatewayClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) { // close webview
                onBackPressed()
            }
        })
    }

    private fun gcGatewayWebview(userId: String, paymentMethod: String, cardName: String?, cvv: String?) {
        val webViewUtil = WebviewUtil(this@WalletCreateTransactionGatewayActivity)
        val webAppInterface = TransactionWebAppInterface(Gson())

        updateWebViewSettings(binding.wvWalletGateway)

        // The page's JavaScript reaches the bridge as "Android". The interface is added before the
        // POST below, so the loaded page can see it.
        binding.wvWalletGateway.addJavascriptInterface(webAppInterface, "Android")
        gcListenTo2c2p(webAppInterface)
        gcLoadWebViewData(userId, paymentMethod,cardName,cvv)
        binding.wvWalletGateway.webViewClient = webViewUtil
        binding.wvWalletGateway.webChromeClient = webChromeClient

        binding.tvWalletGatewayType.text = paymentMethod
    }

    private fun gcLoadWebViewData(userId: String, paymentMethod: String,cardName: String?, cvv: String?) {

        // Card token and CVV are sent only when both are non-null. Otherwise the body carries just
        // action, orderId, paymentMethod and accessToken.
        if(cardName!=null && cvv!=null) {
            val action = URLEncoder
                .encode(PaymentActionType.USER_GIFT_CARD_PURCHASE, "UTF-8")
                .toString()

            // In this flow the user id is sent under the name orderId.
            val orderId = URLEncoder.encode(userId, "UTF-8").toString()
            val method = URLEncoder.encode(paymentMethod, "UTF-8").toString()
            val cardToken = URLEncoder.encode(cardName, "UTF-8").toString()
            val CVV = URLEncoder.encode(cvv, "UTF-8").toString()
            // Lowercase "bearer" is removed from the already encoded token and the result is
            // trimmed. The same steps are repeated in the else branch and in loadWebViewData.
            val accessToken = URLEncoder.encode(Hawk.get<String>("user_access_token_current"), "UTF-8").toString().replace("bearer", "").trim()
            val data =
                "action=$action&orderId=$orderId&paymentMethod=$method&cardToken=$cardToken&cvv=$CVV&accessToken=$accessToken"

            // postUrl sends the bytes as a form POST body. Every value was percent-encoded first,
            // so the string is plain ASCII.
            binding.wvWalletGateway.postUrl(app.configurationHelper.getConfigurationValue("ONLINE_PAYMENT_URL_V2"),data.toByteArray())
        }else{
            val action = URLEncoder
                .encode(PaymentActionType.USER_GIFT_CARD_PURCHASE, "UTF-8")
                .toString()

            val orderId = URLEncoder.encode(userId, "UTF-8").toString()
            val method = URLEncoder.encode(paymentMethod, "UTF-8").toString()
            val accessToken = URLEncoder.encode(Hawk.get<String>("user_access_token_current"), "UTF-8").toString().replace("bearer", "").trim()
            val data =
                "action=$action&orderId=$orderId&paymentMethod=$method&accessToken=$accessToken"

            binding.wvWalletGateway.postUrl(app.configurationHelper.getConfigurationValue("ONLINE_PAYMENT_URL_V2"),data.toByteArray())
        }
    }

    private fun gcListenTo2c2p(waInterface: TransactionWebAppInterface) {
        listenTo2c2p = true

        // The observer is bound to this activity's lifecycle, so it gets values only while the
        // activity is started. Each call observes the result of a new interface.
        waInterface.result.observe(this, object : Observer<TransactionResponse> {
            override fun onChanged(result: TransactionResponse) {
                success2c2p = true
                // The payment page is replaced by about:blank at once, before the 300 ms delay
                // below decides what to do.
                unloadData()
                // The Handler binds to the looper of the calling thread, which is the main thread
                // because LiveData observers run there.
                Handler().postDelayed({
                    if (listenTo2c2p) {
                        // Both branches store the same Hawk flag, show the same overlay, close
                        // icon and header text. They differ only in the result set after 5
                        // seconds: RESULT_OK on success, 17 otherwise.
                        if (result.status) {
                            listenTo2c2p = false
                            Hawk.put("hawk_gift_card_success",1)
                            binding.iWalletTopping.clWalletTopping.visibility = View.VISIBLE
                            binding.iWalletTopping.ivTransactionClose.visibility = View.VISIBLE
                            // Tapping the close icon before the 5 seconds pass finishes at once
                            // with result code -4.
                            binding.iWalletTopping.ivTransactionClose.setOnClickListener(object : View.OnClickListener{
                                override fun onClick(p0: View?) {
                                    setResult(-4)
                                    finish()

                                }
                            })

                            binding.iWalletTopping.tvToppingHeader.text= getString(R.string.label_gc_purchase_process)
                            Handler().postDelayed({
                                setResult(RESULT_OK, intent)
                                finish()
                            }, 5000)

                        } else {
                            listenTo2c2p = false
                            Hawk.put("hawk_gift_card_success",1)
                            binding.iWalletTopping.clWalletTopping.visibility = View.VISIBLE
                            binding.iWalletTopping.ivTransactionClose.visibility = View.VISIBLE
                            binding.iWalletTopping.ivTransactionClose.setOnClickListener(object : View.OnClickListener{
                                override fun onClick(p0: View?) {
                                    setResult(-4)
                                    finish()

                                }
                            })
                            binding.iWalletTopping.tvToppingHeader.text= getString(R.string.label_gc_purchase_process)
                            Handler().postDelayed({
                                setResult(17, intent)
                                finish()
                            }, 5000)
                        }
                    }
                    // This runs whether or not the result was acted on, so success2c2p is true
                    // only during the 300 ms wait.
                    success2c2p = false
                }, 300)
            }
        })
    }

    private fun showGatewayWebview(transactionId: String, userId: String, paymentMethod: String) {
        val webViewUtil = WebviewUtil(this@WalletCreateTransactionGatewayActivity)
        val webAppInterface = TransactionWebAppInterface(Gson())

        updateWebViewSettings(binding.wvWalletGateway)

        binding.wvWalletGateway.addJavascriptInterface(webAppInterface, "Android")
        listenTo2c2p(webAppInterface)
        loadWebViewData(transactionId, userId, paymentMethod)
        binding.wvWalletGateway.webViewClient = webViewUtil
        binding.wvWalletGateway.webChromeClient = webChromeClient

        binding.tvWalletGatewayType.text = paymentMethod
    }

    private fun loadWebViewData(transactionId: String, userId: String, paymentMethod: String) {
        val accessToken =
            URLEncoder.encode(Hawk.get<String>("user_access_token_current"), "UTF-8").toString()
                .replace("bearer", "").trim()
        // The action here is a literal string, while the gift-card flow takes its action from
        // PaymentActionType.
        val action = URLEncoder
            .encode("USER_TOP_UP", "UTF-8")
            .toString()

        val uId = URLEncoder.encode(userId, "UTF-8").toString()
        val tId = URLEncoder.encode(transactionId, "UTF-8").toString()
        val method = URLEncoder.encode(paymentMethod, "UTF-8").toString()

        // The parameter names differ from the gift-card body: token, userId and transactionId,
        // with the token sent first.
        val data =
            "token=${accessToken}&action=${action}&userId=${uId}&transactionId=${tId}&paymentMethod=${method}"

        // The top-up flow posts to the USER_TOPUP_PAYMENT_URL configuration value, not to
        // ONLINE_PAYMENT_URL_V2.
        binding.wvWalletGateway.postUrl(app.configurationHelper.getConfigurationValue("USER_TOPUP_PAYMENT_URL"), data.toByteArray())
    }

    private fun listenTo2c2p(waInterface: TransactionWebAppInterface) {
        listenTo2c2p = true
        // The top-up version shows no overlay and finishes directly once the 300 ms delay passes.
        waInterface.result.observe(this, object : Observer<TransactionResponse> {
            override fun onChanged(result: TransactionResponse) {
                success2c2p = true
                unloadData()
                Handler().postDelayed({
                    if (listenTo2c2p) {
                        listenTo2c2p = false
                        // A status of true gives RESULT_OK (-1), and false gives 17. In both cases
                        // the launching intent is returned as the result data.
                        setResult(if (result.status) RESULT_OK else 17, intent)
                        finish()
                    }
                    success2c2p = false
                }, 300)
            }
        })
    }

    /**
     * JavaScript must be on for the bridge and for alerts to work. DOM storage, file access and an
     * app cache in the Facebook SDK cache directory are enabled too. The page is fitted to the
     * screen width through the wide viewport and overview mode, and zoom controls are turned off.
     */
    private fun updateWebViewSettings(wvBottomSheet: WebView) {
        val webSettings = wvBottomSheet.settings
        webSettings!!.javaScriptCanOpenWindowsAutomatically = true
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.allowFileAccess = true
        webSettings.setAppCacheEnabled(true)

        webSettings.builtInZoomControls = false
        webSettings.setDisplayZoomControls(false)

        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true

        webSettings.setAppCachePath(FacebookSdk.getCacheDir().path)
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
    }


    /**
     * Both observers call this as soon as a bridge result arrives.
     */
    internal fun unloadData() {
        binding.wvWalletGateway.loadUrl("about:blank")
    }

    /**
     * The close button also comes through here. It does not check listenTo2c2p, so it ends the
     * activity with RESULT_CANCELED even while a delayed result is still pending.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED, intent)
        finish()
    }
}
