package dalvobex.app.com.dalvobex.features

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RatingBar
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.features.ratings.RatingsActivity
import dalvobex.app.com.dalvobex.host.Host
import dalvobex.app.com.dalvobex.host.HostRunner
import dalvobex.app.com.dalvobex.host.Session
import dalvobex.app.com.dalvobex.model.network.FcmMessagingService
import dalvobex.app.com.dalvobex.view.orders.Orders
import dalvobex.app.com.dalvobex.view.orders.waitFor
import com.wellaria.core_ui.button.ActionButton
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A completed order's tracking screen asks for ratings; the ratings reach the server through the upload workers. */
@RunWith(HostRunner::class)
class RatingsTest {

    @Test
    fun completedOrderIsRatedForMerchantThenDriver() {
        val dash = Session.signIn()
        val id = Orders.place().get("id").asInt
        Orders.track(dash)
        // the courier delivers it: the server runs the order through its statuses, and pushes the update
        repeat(6) { Orders.call("GET", "/api/orders/$id") }
        Robolectric.buildService(FcmMessagingService::class.java).create().get().onMessageReceived(orderPush(id, "COMPLETED"))
        // the tracking screen sees the order completed and asks for ratings
        val ratings = Host.next(RatingsActivity::class.java, 30000)

        rate(ratings, 5f, "Tasty and hot")
        Host.waitUntil { Orders.call("GET", "/api/orders/$id").has("rating_101") }
        val merchant = Orders.call("GET", "/api/orders/$id").getAsJsonObject("rating_101")
        assertEquals(5.0, merchant.get("rating").asDouble, 0.0)
        assertEquals("Tasty and hot", merchant.get("comment").asString)

        // two stars ask what to improve; the choice joins the comment
        rate(ratings, 2f, "Late", option = "Delivery time")
        Host.waitUntil { Orders.call("GET", "/api/orders/$id").has("rating_d1") }
        assertEquals("Late | Delivery time", Orders.call("GET", "/api/orders/$id").getAsJsonObject("rating_d1").get("comment").asString)

        // then the app-rating prompt; "Later" closes the screen with OK
        val appRating = waitFor { ratings.supportFragmentManager.findFragmentByTag("AppRatingDialog") as DialogFragment? }
        withText(appRating.dialog!!.window!!.decorView, "Later").performClick()
        Host.waitUntil { ratings.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(ratings).resultCode)
    }

    private fun rate(ratings: RatingsActivity, stars: Float, comment: String, option: String? = null) {
        // the pager's pages: merchant first ("f0"), then driver ("f1")
        val page = waitFor { ratings.supportFragmentManager.findFragmentByTag(if (option == null) "f0" else "f1")?.takeIf { it.isResumed } }
        val view = page.requireView()
        view.findViewById<EditText>(R.id.etComment).setText(comment)
        view.findViewById<RatingBar>(R.id.rv_rating).rating = stars
        if (option != null) {
            val dialog = waitFor { page.childFragmentManager.findFragmentByTag("RatingsDialog") as DialogFragment? }
            val root = dialog.dialog!!.window!!.decorView
            val list = waitFor { findView(root, RecyclerView::class.java)?.takeIf { it.layout(0, 0, 1080, 1920); it.childCount > 0 } }
            val submit = withText(root, "Submit")
            // the list drops taps in its first moments; tap until the choice takes
            Host.waitUntil { if (!submit.isEnabled) withText(list, option).performClick(); submit.isEnabled }
            submit.performClick()
        }
        val action = view.findViewById<ActionButton>(R.id.actionButton)
        Host.waitUntil { action.buttonEnabled }
        findView(action, Button::class.java)!!.performClick()
    }

    private fun orderPush(id: Int, status: String) = RemoteMessage.Builder("sender@fcm").addData("data",
        """{"id":"$id","status":"$status","vendors":[{"operationMode":"SIGNED_VENDOR"}]}""").build()

    private fun <T : View> findView(v: View, cls: Class<T>): T? = if (cls.isInstance(v)) cls.cast(v)
        else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findView(g.getChildAt(it), cls) } }

    private fun withText(root: View, text: String): View {
        val found = ArrayList<View>()
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.first()
    }
}
