/*
 * Places an order with the saved card and follows it to the payment page. The cart helpers come
 * from CartJobsTest. The PostingWebView shadow records the form the page would post. The test then
 * sends that form itself, as the browser would, and checks that the server marks the order paid by
 * card.
 */
package dalvobex.app.com.dalvobex.view.cart

import android.webkit.WebView
import com.orhanobut.hawk.Hawk
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.host.Host
import dalvobex.app.com.dalvobex.host.HostRunner
import dalvobex.app.com.dalvobex.model.pojo.order.response.ReturnOrder
import dalvobex.app.com.dalvobex.view.cart.CartJobsTest.Companion.api
import dalvobex.app.com.dalvobex.view.cart.CartJobsTest.Companion.cartWith
import dalvobex.app.com.dalvobex.view.cart.CartJobsTest.Companion.pickPayment
import dalvobex.app.com.dalvobex.view.cart.CartJobsTest.Companion.swipeToOrder
import dalvobex.app.com.dalvobex.view.payment.PaymentGatewayActivity
import dalvobex.app.com.dalvobex.view.wallet.PostingWebView
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow

/** Paying an order with a saved card, from the cart to the card's payment (3-D Secure) page. */
@RunWith(HostRunner::class)
@Config(shadows = [PostingWebView::class])
class CardOrderTest {

    @Test
    fun anOrderPaidWithTheSavedCardIsPlacedWithThatCardAndItsPageChargesIt() {
        val dashboard = cartWith()
        pickPayment(dashboard, "**** **** **** 1111")
        // Hawk holds the short masked form of the choice, so this wait confirms the pick has been
        // stored before the swipe.
        Host.waitUntil { Hawk.get<String?>("hawk_payment_type_value") == "**** 1111" }
        swipeToOrder(dashboard)
        val page = Host.next(PaymentGatewayActivity::class.java)
        // The app keeps the placed order in Hawk while its payment is pending, and its id is used
        // to query the server.
        val id = Hawk.get<ReturnOrder>("hawk_payment_pending_data").id
        val held = api("/api/orders/$id?version=2").asJsonObject
        assertEquals("PENDING_ONLINE_PAYMENT", held["status"].asString)
        assertEquals("ONLINE", held["quotation"].asJsonObject["paymentMethod"].asString)
        // 601 is the id of the seeded card that CashlessJobsTest also treats as the user's primary
        // card.
        assertEquals("601", held["paymentDetailId"].asString)

        // the browser opens the page with the form the app posts
        val web = Shadow.extract<PostingWebView>(page.findViewById<WebView>(R.id.wv_bottom_sheet))
        // The shadow fills in form and postedUrl only when the page posts, so both are non-null
        // once this wait ends.
        Host.waitUntil { web.form != null }
        val form = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), web.form!!)
        // Sends the recorded form to the recorded URL with a plain OkHttp client and closes the
        // response. The server's payment page then records the charge.
        OkHttpClient().newCall(Request.Builder().url(web.postedUrl!!).post(form).build()).execute().close()
        val paid = api("/api/orders/$id?version=2").asJsonObject
        assertEquals("CREDIT", paid["payment"].asJsonObject["type"].asString)
    }
}
