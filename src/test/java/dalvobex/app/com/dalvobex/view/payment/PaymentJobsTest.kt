/*
 * Drives payment flows from a cart built with the CartJobsTest helpers: adding a card in
 * AddPaymentMethodActivity and checking the card the payments endpoint returns, and paying an
 * e-wallet order on PaymentGatewayActivity. The WebView is shadowed by PostingWebView, which
 * records the URL and form the app posts. browse replays that post with OkHttp, takes the argument
 * of the page's sendData call out of the returned HTML and hands it to the app's WebAppInterface
 * in place of the page's JavaScript. Hawk keys are read to follow the pending order, the cart and
 * the coupon around a payment.
 */
package dalvobex.app.com.dalvobex.view.payment

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.orhanobut.hawk.Hawk
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.host.Host
import dalvobex.app.com.dalvobex.host.HostRunner
import dalvobex.app.com.dalvobex.model.pojo.order.response.ReturnOrder
import dalvobex.app.com.dalvobex.model.utils.WebAppInterface
import dalvobex.app.com.dalvobex.view.cart.CartJobsTest
import dalvobex.app.com.dalvobex.view.cart.CartJobsTest.Companion.api
import dalvobex.app.com.dalvobex.view.cart.CartJobsTest.Companion.cartWith
import dalvobex.app.com.dalvobex.view.cart.CartJobsTest.Companion.swipeToOrder
import dalvobex.app.com.dalvobex.view.orders.OrderTrackingActivity
import dalvobex.app.com.dalvobex.view.wallet.PostingWebView
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog

/** Adding a card or GCash from the cart, and paying an order on the online payment page. */
@RunWith(HostRunner::class)
@Config(shadows = [PostingWebView::class])
class PaymentJobsTest {

    private fun addPaymentMethodFromTheCart(): AddPaymentMethodActivity {
        val dashboard = cartWith()
        CartJobsTest.layout(dashboard)
        // The payment method icon is awaited so the payment type row is in place before it is
        // tapped.
        Host.waitUntil { dashboard.findViewById<View>(R.id.iv_cart_payment_method).isShown }
        dashboard.findViewById<View>(R.id.cl_cart_payment_type).performClick()
        // The add button in the payment picker dialog leads on to AddPaymentMethodActivity, which
        // Host.next returns.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnAddPaymentMethod).performClick()
        return Host.next(AddPaymentMethodActivity::class.java)
    }

    /** Taps the payment option [name] in the sideways list, scrolled to as a person would. */
    private fun option(a: AddPaymentMethodActivity, name: String) {
        val list = a.findViewById<RecyclerView>(R.id.rv_add_payment_method)
        // A RecyclerView only has children for laid-out rows, so each position is scrolled to and
        // the list is measured and laid out at 1080x300 before its children are searched;
        // firstNotNullOf stops at the first position where the named row shows, and throws if none
        // does.
        val row = (0 until list.adapter!!.itemCount).firstNotNullOf { p ->
            list.scrollToPosition(p)
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 300)
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tv_payment_method_option_name).text == name }
        }
        row.findViewById<View>(R.id.cl_payment_method_option).performClick()
    }

    /** From the cart, the add-payment form with a [kind] card of Maria's typed in, not yet saved. */
    private fun typeCard(kind: String, number: String, validUntil: String): AddPaymentMethodActivity {
        val add = addPaymentMethodFromTheCart()
        option(add, kind)
        add.findViewById<EditText>(R.id.til_cardholder_name).setText("Maria Santos")
        add.findViewById<EditText>(R.id.til_card_number).setText(number)
        add.findViewById<EditText>(R.id.til_valid_until).setText(validUntil)
        add.findViewById<EditText>(R.id.til_cvv).setText("123")
        return add
    }

    /**
     * The endpoint returns a JSON array; each element is taken as an object so maskedCard, type
     * and brand can be read.
     */
    private fun cards() = (api("/api/users/payments") as JsonArray).map { it.asJsonObject }

    @Test
    fun aCreditCardEnteredInTheFormIsSavedOnTheServer() {
        // The Credit option gives the saved card the type CREDIT, and the server reports the brand
        // MASTERCARD for this number.
        val add = typeCard("Credit", "5555555555554444", "08/29")
        add.findViewById<View>(R.id.btn_apm_save).performClick()
        Host.waitUntil { add.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
        val card = cards().first { it["maskedCard"].asString.endsWith("4444") }
        assertEquals("CREDIT", card["type"].asString)
        assertEquals("MASTERCARD", card["brand"].asString)
    }

    @Test
    fun aCardTheServerRejectsKeepsTheFormOpenForAnotherTry() {
        // This number is refused by the server; the save button's text returning to label_add_card
        // marks the request as finished, and the card count stays the same.
        val add = typeCard("Debit", "4111111111111111", "12/29")
        val before = cards().size
        add.findViewById<View>(R.id.btn_apm_save).performClick()
        Host.waitUntil { add.findViewById<TextView>(R.id.btn_apm_save).text == add.getString(R.string.label_add_card) }
        assertTrue(!add.isFinishing)
        assertEquals(before, cards().size)
    }

    /** Places a GCash order in the cart; returns the payment page the app opens for it. */
    private fun gCashOrder(): PaymentGatewayActivity {
        val dashboard = cartWith()
        CartJobsTest.pickPayment(dashboard, dashboard.getString(R.string.label_gcash))
        // Waiting until Hawk holds the chosen payment type means the order is placed with it and
        // not with an earlier choice.
        Host.waitUntil { Hawk.get<String?>("hawk_payment_type_value") == dashboard.getString(R.string.label_gcash) }
        swipeToOrder(dashboard)
        return Host.next(PaymentGatewayActivity::class.java)
    }

    /** Does what the WebView would: posts the app's form to the page and, if [deliver], runs its call to window.Android. */
    private fun browse(page: PaymentGatewayActivity, deliver: Boolean = true) {
        val web = Shadow.extract<PostingWebView>(page.findViewById<WebView>(R.id.wv_bottom_sheet))
        // The form exists only after the page has posted it, so browse waits for it before
        // replaying the post.
        Host.waitUntil { web.form != null }
        val body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), web.form!!)
        val html = OkHttpClient().newCall(Request.Builder().url(web.postedUrl!!).post(body).build()).execute().body()!!.string()
        // The regex takes the single-quoted argument of sendData from the HTML, then undoes the
        // escaping of quotes and backslashes, so the JSON is the text the page's script would
        // pass.
        val json = Regex("sendData\\('(.*)'\\)").find(html)!!.groupValues[1].replace("\\'", "'").replace("\\\\", "\\")
        // With deliver false the server still receives the post, but the app gets no callback.
        if (deliver) (web.getJavascriptInterface("Android") as WebAppInterface).sendData(json)
    }

    @Test
    fun payingAGCashOrderOnThePaymentPageConfirmsTheOrderOpensItsTrackingAndReadiesTheNextCoupon() {
        val page = gCashOrder()
        // The pending order stored before the page opens supplies the id the success dialog must
        // name.
        val id = Hawk.get<ReturnOrder>("hawk_payment_pending_data").id
        // No coupon is in the cart before payment, so its later appearance comes from this flow.
        assertTrue(!Hawk.contains("user_cart_coupon"))
        browse(page)
        Host.waitUntil { Host.dialogTexts()?.contains("Payment was successful! Order #$id was placed.") == true }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.b_reason_okay).performClick()
        Host.next(OrderTrackingActivity::class.java)
        // The server must have moved the order out of PENDING_ONLINE_PAYMENT, and the cart must be
        // gone from Hawk.
        assertNotEquals("PENDING_ONLINE_PAYMENT", api("/api/orders/$id?version=2").asJsonObject["status"].asString)
        assertTrue(!Hawk.contains("user_cart"))
        // the auto-activate coupon worker, queued with the tracking page, readies the user's coupon for the next cart
        Host.waitUntil { Hawk.contains("user_cart_coupon") }
    }

    @Test
    fun theGCashPaymentPageShowsNoCardCvvSheet() {
        val page = gCashOrder()
        // On the e-wallet page the web view layout shows and the card CVV include stays hidden.
        assertTrue(page.findViewById<View>(R.id.l_webview).isShown)
        assertTrue(!page.findViewById<View>(R.id.i_cvv_validation).isShown)
    }

    @Test
    fun aFailedPaymentShowsTheError() {
        val page = gCashOrder()
        browse(page, deliver = false)          // paid elsewhere already: the order no longer awaits payment
        browse(page)
        // The second post reaches an order that no longer awaits payment, and the app answers with
        // the error_2c2p message.
        Host.waitUntil { Host.dialogTexts()?.contains(page.getString(R.string.error_2c2p)) == true }
    }
}
