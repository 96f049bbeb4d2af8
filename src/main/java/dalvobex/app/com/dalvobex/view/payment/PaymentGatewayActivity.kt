/*
 * Hosts the checkout payment step. onCreate reads a pending order from Hawk and opens one of two
 * flows. With a stored card method it shows a CVV form, places the order through OrderUtil and may
 * go on to a card page in the WebView. Otherwise it posts the order straight to the online payment
 * page. Results come back through LiveData observers on CartVM, WebAppInterface and WebviewUtil.
 * Hawk keys hold the pending-payment state across these steps, and one reusable dialog reports
 * outcomes and can open order tracking.
 */
package dalvobex.app.com.dalvobex.view.payment

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView

import androidx.lifecycle.Observer

import com.facebook.FacebookSdk
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk

import java.net.URLEncoder

import javax.inject.Inject

import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityPaymentGatewayBinding
import dalvobex.app.com.dalvobex.model.observable.CartObservable
import dalvobex.app.com.dalvobex.model.pojo.order.QuotedOrder
import dalvobex.app.com.dalvobex.model.pojo.order.response.ReturnOrder
import dalvobex.app.com.dalvobex.model.utils.WebAppInterface
import dalvobex.app.com.dalvobex.model.utils.WebviewUtil
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity
import dalvobex.app.com.dalvobex.view.orders.OrderTrackingActivity
import dalvobex.app.com.dalvobex.viewmodel.cart.CartVM

class PaymentGatewayActivity: BaseActivity<ActivityPaymentGatewayBinding>()  {
    /**
     * Read in onCreate right after bind, so it must be injected before then; a lateinit read
     * before assignment throws.
     */
    @Inject
    lateinit var cartVM: CartVM

    /**
     * Set to true only inside the delayed block of showExistingOrderDialog, after the success
     * dialog is shown.
     */
    var paymentSuccess = false
    var mismatchCounter = 0
    var success2c2p = false

    private lateinit var dialog: View
    private lateinit var alertDialogBuilder: AlertDialog.Builder
    private lateinit var paymentErrDialog: AlertDialog

    /**
     * The same instance is bound to the layout and handed to cartVM.initObservable, so the view
     * and view model share its init and valid flags.
     */
    private val cartObservable = CartObservable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bind(this, R.layout.activity_payment_gateway)

        binding.cartVM = cartVM
        binding.obs = cartObservable
        cartVM.initObservable(cartObservable)

        setupObservers()

        // The CVV form opens only when both the card method key and pending data exist. With the
        // card key but no pending data, no payment UI is opened. The web payment page is used only
        // when the card key is absent.
        if(Hawk.contains("hawk_card_payment_method")){
            if(Hawk.contains("hawk_payment_pending_data")) {
                paymentMethodType = "credit"
                val summary = Hawk.get<ReturnOrder>("hawk_payment_pending_data")
                showCvvValidation(summary)
            }
        }else{
            if(Hawk.contains("hawk_payment_pending_data")) {
                val summary = Hawk.get<ReturnOrder>("hawk_payment_pending_data")
                showPaymentWebview(summary.id, summary)
            }
        }
    }

    private fun setupObservers(){
        // Back from the view model always ends the screen as RESULT_CANCELED, whatever the emitted
        // value.
        cartVM.backClicked.observe(this, Observer { back ->
            setResult(Activity.RESULT_CANCELED)
            finish()
        })
        // The error stays on the container until a true value arrives. The message comes from the
        // CVV limit string.
        cartVM.cvvValid.observe(this, Observer { valid ->
            binding.iCvvValidation.tilCvvValidationContainer.apply {
                if(valid) isErrorEnabled = false
                else{
                    error = context.getString(R.string.error_cvv_limit)
                    isErrorEnabled = true
                }
            }
        })
        cartVM.orderPlaced.observe(this, PaymentOrderPlacedObserver(this))
    }
    /**
     * With reshow true, the pending flag is stored so the payment can be retried. With false, all
     * pending payment data and the final order are deleted before the error dialog shows. Internal
     * visibility lets other classes in the module call it.
     */
    internal fun showPaymentFailed(reshow: Boolean){
        if(reshow) Hawk.put("hawk_payment_pending", 1)
        else{
            flushPaymentData()
        }
        paymentDialog(getString(R.string.err_payment), getString(R.string.error_card_validation))
    }
    private var update = false
    /**
     * Clears the three keys that onCreate and the CVV flow use to resume a payment.
     */
    private fun flushPaymentData(){
        Hawk.delete("hawk_payment_pending")
        Hawk.delete("hawk_payment_pending_data")
        Hawk.delete("user_final_order")
    }

    internal fun showExistingOrderDialog(summary: ReturnOrder){
        // The dialog appears 500 ms later on the looper of the calling thread. It passes summary
        // and the view-order label, so its button opens tracking instead of only dismissing.
        Handler().postDelayed({
            paymentDialog(null,
                    "Payment was successful! Order #${summary.id} was placed.",
                    getString(R.string.label_view_order),
                    summary, true)
            paymentSuccess = true
        }, 500)
    }

    private fun showCvvValidation(summary: ReturnOrder){
        binding.iCvvValidation.apply {
            // Each time the form opens, it clears the CVV text, the error and the shared
            // observable flags, so an earlier attempt leaves no state behind.
            tilCvvValidation.text?.clear()
            tilCvvValidationContainer.apply {
                isErrorEnabled = false
                cartObservable.init = true
                cartObservable.valid = false
                lCvvValidation.apply {
                    alpha = 1f
                    visibility = View.VISIBLE
                }
                // Cancels the whole screen and stops treating payment-page results as active.
                ivAboveMinimumBack.setOnClickListener {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                    listenTo2c2p = false;
                }
                // Taps are consumed only when they land on the end icon, which opens the CVV help
                // sheet. Any other touch returns false so normal text editing works.
                tilCvvValidation.setOnTouchListener(View.OnTouchListener { _, event ->
                    if (event != null && event.action == MotionEvent.ACTION_DOWN) {
                        // Index 2 of compoundDrawables is the right drawable. For example, if the
                        // right edge is 900 and the icon is 60 wide, a touch with rawX 840 or more
                        // counts as an icon tap; with no icon the width is 0.
                        val drawableRight = binding.iCvvValidation.tilCvvValidation.getRight() - (binding.iCvvValidation.tilCvvValidation.compoundDrawables[2]?.bounds?.width() ?: 0)
                        if (event.rawX >= drawableRight) {
                            showCvvInfoDialog()
                            return@OnTouchListener true
                        }
                    }
                    false
                })
                // Fewer than 3 characters does nothing here; the error display comes only from the
                // cvvValid observer.
                btnCvvValidation.setOnClickListener { v ->
                    if((
                            binding.iCvvValidation.tilCvvValidation.text.toString()
                    ).length >= 3){
                        tilCvvValidationContainer.apply {
                            isErrorEnabled = false
                        }
                        // Expects user_final_order in Hawk. The entered text is written into
                        // payment.method.card before the order is sent.
                        finalOrder = Hawk.get<QuotedOrder>("user_final_order")
                        finalOrder.apply {
                            payment.apply {
                                method.apply {
                                    card = binding.iCvvValidation.tilCvvValidation.text.toString()
                                }
                            }
                        }
                        // Only the callbacks marked here as success, start and complete are named
                        // in this code. The others react by showing a failure, or by storing state
                        // and opening the card page.
                        OrderUtil.placeOrder(app.apiService, finalOrder, {
                            //success
                            if(Hawk.contains("hawk_payment_pending")){
                                update = true
                                Hawk.delete("hawk_payment_pending")
                            }
                            app.workManager.enqueue(app.workProvider.buildAutoActivateCouponWorker())
                            cartVM.orderPlaced.value = true
                            // Tracking gets the pending summary renumbered with the id of the
                            // order just placed.
                            val summary = summary.copy(id = it.id)
                            openTrackingPage(summary)
                        }, {
                            //onStartTask
                            binding.iLoadingPaymentGateway.apply {
                                alpha = 1f
                                visibility = View.VISIBLE
                            }
                        }, {
                            //onComplete
                            binding.iLoadingPaymentGateway.alpha = 0f
                        }, {

                        }, {
                            showPaymentFailed(true)
                        }, {
                            showPaymentFailed(true)
                        }, {
                            // This callback gets an order and stores it, or the existing pending
                            // summary, under its id with createdAt blanked. Then it opens the card
                            // payment page and shows the 3D prompt. This lets a later launch
                            // resume via onCreate.
                            Hawk.put("hawk_payment_pending", 1)
                            if(Hawk.contains("hawk_payment_pending_data")){
                                Hawk.get<ReturnOrder>("hawk_payment_pending_data").also { pending ->
                                    update = true

                                    Hawk.put("hawk_payment_pending_data", pending.copy(
                                            id = it.id,
                                            createdAt = ""
                                    )
                                    )
                                }
                            }else{
                                update = false
                                Hawk.put("hawk_payment_pending_data", it.copy(
                                        id = it.id,
                                        createdAt = ""
                                )
                                )
                            }
                            // Stored so the payment type survives with the pending data;
                            // openTrackingPage deletes it.
                            Hawk.put("hawk_payment_type", paymentMethodType)
                            // The CVV field text is URL-encoded and passed as cardToken, while the
                            // cvv argument comes from the stored final order.
                            showPaymentWebviewCard(it.id, paymentMethodType, URLEncoder.encode(binding.iCvvValidation.tilCvvValidation.text.toString(), "UTF-8"), finalOrder.payment.method.cvv
                            , summary
                            )
                            paymentDialog(null, getString(R.string.prompt_proceed_3d))
                        }, {
                            // Stores the pending flag again after showPaymentFailed(true) has
                            // already set it.
                            showPaymentFailed(true)
                            Hawk.put("hawk_payment_pending", 1)
                        })
                    }
                }
            }
        }
    }
    /**
     * Set true whenever a payment page is opened and false when the user backs out of the CVV
     * form.
     */
    var listenTo2c2p = true;
    var orderID = -1
    /**
     * Pending payment data is flushed before tracking opens, so onCreate will not resume this
     * payment again.
     */
    private fun openTrackingPage(summary: ReturnOrder, online: Boolean = false){
        flushPaymentData()
        app.workManager.enqueue(app.workProvider.buildAutoActivateCouponWorker())
        // The summary is passed as JSON under order_state_summary with request code 11.
        startActivityForResult(Intent(this, OrderTrackingActivity::class.java).putExtra("order_state_summary", gson.toJson(summary))
                ,11)
        // Every cart and coupon key is removed because the order has been placed.
        Hawk.delete("user_cart")
        Hawk.delete("user_cart_notes")
        Hawk.delete("user_cart_coupon")
        Hawk.delete("user_cart_coupon_name")
        Hawk.delete("user_cart_coupon_discount_display")
        Hawk.delete("user_cart_coupon_until")
        Hawk.delete("user_cart_coupon_type")
        Hawk.delete("user_cart_coupon_discount")
        Hawk.delete("hawk_payment_type")
    }

    private fun showCvvInfoDialog(){
        val sheetView = layoutInflater.inflate(R.layout.dialog_cvv_info, null)
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(sheetView)
        dialog.show()
        // The button is found in the sheet's content. If it is missing, the safe call leaves the
        // sheet without a close button.
        dialog.findViewById<Button>(R.id.btnCvvGotIt)?.setOnClickListener { v ->
            dialog.dismiss()
        }
    }

    /**
     * Result handling is left to ListenTo2c2pObserver, which observes for this activity's
     * lifecycle.
     */
    private fun listenTo2c2p(waInterface: WebAppInterface, summary: ReturnOrder){
        listenTo2c2p = true
        waInterface.result.observe(this, ListenTo2c2pObserver(this))
    }

    internal fun paymentHTTPError(message: String){
        paymentDialog(getString(R.string.err_something_went_wrong), message)
    }

    /**
     * Used for the non-card flow. It shows the WebView layer and posts the order to the configured
     * payment URL.
     */
    fun showPaymentWebview(id: Int, summary: ReturnOrder){
        binding.lWebview.visibility = View.VISIBLE
        val util = WebviewUtil(this)
        val waInterface = WebAppInterface(Gson())
        binding.wvBottomSheet.apply {
            updateWebViewSettings(this)
            // The JavaScript bridge is added before loadData, so the loaded page can call it under
            // the name Android.
            addJavascriptInterface(waInterface, "Android")
        }
        listenTo2c2p(waInterface, summary)
        loadData(id)
        binding.wvBottomSheet.webViewClient = util
        binding.wvBottomSheet.webChromeClient = webChromeClient
        // The header starts with the payment URL label and then follows each URL that WebviewUtil
        // emits.
        binding.tvBottomSheetUrl.text = getString(R.string.url_payment)
        util.newUrl.observe(this, Observer { link ->
            binding.tvBottomSheetUrl.text = link
        })
    }

    /**
     * Clears the page: older SDKs use clearView, newer ones load about:blank.
     */
    fun unloadData(){
        binding.wvBottomSheet.apply {
            if (Build.VERSION.SDK_INT < 18) {
                clearView()
            } else {
                loadUrl("about:blank")
            }
        }
    }

    private fun loadData(id: Int){
        // Each value is URL-encoded because the body is sent as a form string.
        val action = URLEncoder.encode("USER_ORDER", "UTF-8").toString()
        val orderId = URLEncoder.encode(id.toString(), "UTF-8").toString()
        val paymentMethod = URLEncoder.encode("gcash", "UTF-8").toString()
        // Expects user_access_token_current in Hawk. After encoding, every lowercase "bearer" is
        // removed, and the value is trimmed when placed in the body.
        val token = URLEncoder.encode(Hawk.get<String>("user_access_token_current"), "UTF-8").toString()
                .replace("bearer", "")
        val postValues = "action=$action&orderId=$orderId&paymentMethod=$paymentMethod&accessToken=${token.trim()}"
        // postUrl sends the body bytes as a POST to the URL read from the ONLINE_PAYMENT_URL_V2
        // configuration value.
        binding.wvBottomSheet.postUrl(app.configurationHelper.getConfigurationValue("ONLINE_PAYMENT_URL_V2"), postValues.toByteArray())
    }

    private var paymentMethodType = ""
    /**
     * Same setup as showPaymentWebview, but it attaches the card observer and posts card token and
     * CVV fields.
     */
    fun showPaymentWebviewCard(id: Int, paymentMethod: String, cardToken: String, cvv: String, summary: ReturnOrder){
        binding.lWebview.visibility = View.VISIBLE
        val util = WebviewUtil(this)
        val waInterface = WebAppInterface(Gson())
        binding.wvBottomSheet.apply {
            updateWebViewSettings(this)
            addJavascriptInterface(waInterface, "Android")
        }
        listenTo2c2pCard(waInterface, summary)
        loadDataCard(id, paymentMethod, cardToken, cvv)
        binding.wvBottomSheet.webViewClient = util
        binding.wvBottomSheet.webChromeClient = webChromeClient
        binding.tvBottomSheetUrl.text = getString(R.string.url_payment)
        util.newUrl.observe(this, Observer { link ->
            binding.tvBottomSheetUrl.text = link
        })
        listenTo2c2p = true
    }

    private fun loadDataCard(id: Int, paymentMethod: String, cardToken: String, cvv: String){
        val action = URLEncoder.encode("USER_ORDER", "UTF-8").toString()
        val orderId = URLEncoder.encode(id.toString(), "UTF-8").toString()
        val cardPaymentMethod = URLEncoder.encode(paymentMethod, "UTF-8").toString()
        val encodedCardToken = URLEncoder.encode(cardToken, "UTF-8").toString()
        val encodedCvv = URLEncoder.encode(cvv, "UTF-8").toString()
        val token = URLEncoder.encode(Hawk.get<String>("user_access_token_current"), "UTF-8").toString()
                .replace("bearer", "")
        // Posts the same fields as loadData, plus cardToken and cvv, with the payment method taken
        // from the argument.
        val postValues = "action=$action&orderId=$orderId&paymentMethod=$cardPaymentMethod&cardToken=$encodedCardToken&cvv=$encodedCvv&accessToken=${token.trim()}"
        binding.wvBottomSheet.postUrl(app.configurationHelper.getConfigurationValue("ONLINE_PAYMENT_URL_V2"), postValues.toByteArray())
    }

    private fun listenTo2c2pCard(waInterface: WebAppInterface, summary: ReturnOrder){
        listenTo2c2p = true
        waInterface.result.observe(this, ListenTo2c2pCardObserver(this))
    }

    /**
     * Applied before each page load so scripts, DOM storage and file access are on, and the page
     * fits the view width without zoom controls.
     */
    private fun updateWebViewSettings(wvBottomSheet: WebView){
        wvBottomSheet.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
            setAppCacheEnabled(true)
            builtInZoomControls = false
            displayZoomControls = false
            loadWithOverviewMode = true
            useWideViewPort = true
            // The application cache is kept in the Facebook SDK cache directory.
            setAppCachePath(FacebookSdk.getCacheDir().path)
            cacheMode = WebSettings.LOAD_DEFAULT
        }
    }

    /**
     * Each override defers to the default WebChromeClient handling for JavaScript dialogs and
     * timeouts.
     */
    private val webChromeClient = object : WebChromeClient() {
        override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
            return super.onJsAlert(view, url, message, result)
        }

        override fun onJsBeforeUnload(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
            return super.onJsBeforeUnload(view, url, message, result)
        }

        override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
            return super.onJsConfirm(view, url, message, result)
        }

        override fun onJsPrompt(view: WebView?, url: String?, message: String?, defaultValue: String?, result: JsPromptResult?): Boolean {
            return super.onJsPrompt(view, url, message, defaultValue, result)
        }

        override fun onJsTimeout(): Boolean {
            return super.onJsTimeout()
        }
    }

    /**
     * Assigned only in the CVV button handler, which then reads payment.method.cvv from it.
     */
    private lateinit var finalOrder: QuotedOrder
    /**
     * Each call replaces the builder, view and dialog fields. The button reads paymentErrDialog
     * when tapped, so it dismisses the most recently shown dialog.
     */
    private fun paymentDialog(title: String?, message: String, redirect:String = getString(R.string.placeholder_okay), summary: ReturnOrder? = null, online: Boolean = false){
        alertDialogBuilder = AlertDialog.Builder(this)
        dialog = LayoutInflater.from(this).inflate(R.layout.dialog_payment_err, null)
        if(title != null) dialog.findViewById<TextView>(R.id.tv_payment_err_title).text = title
        else dialog.findViewById<TextView>(R.id.tv_payment_err_title).visibility = View.GONE
        dialog.findViewById<TextView>(R.id.tv_payment_err_desc).text = message
        dialog.findViewById<Button>(R.id.b_reason_okay).apply {
            text = redirect
            setOnClickListener{
                // The action is chosen by comparing the button text with the view-order label.
                // Callers using that label must pass a non-null summary, or !! throws.
                if(redirect == getString(R.string.label_view_order)){
                    openTrackingPage(summary!!, online)
                    paymentErrDialog.dismiss()
                }else{
                    paymentErrDialog.dismiss()
                }
            }
        }
        alertDialogBuilder.setView(dialog)
        // show() both displays the dialog and returns it, so the dismiss calls above have a
        // target.
        paymentErrDialog = alertDialogBuilder.show()
    }
}
