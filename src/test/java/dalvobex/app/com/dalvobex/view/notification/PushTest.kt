/*
 * Feeds hand-built Firebase RemoteMessages straight into the app's FcmMessagingService, then
 * checks what follows: the posted notification, found by its title, the Intent its tap would
 * start, keys written to Hawk, and the screens that Intent opens. push builds a message with a
 * data entry and an optional action entry and calls onMessageReceived directly, so each test runs
 * the service's receive path on the test thread. notification polls the shadow NotificationManager
 * until the titled notification appears, so posting need not be immediate. tap reads back the
 * Intent saved in the content PendingIntent, so a test can launch it as a user's tap would.
 */
package dalvobex.app.com.dalvobex.view.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import com.orhanobut.hawk.Hawk
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.extension.NotificationService
import dalvobex.app.com.dalvobex.host.Host
import dalvobex.app.com.dalvobex.host.HostRunner
import dalvobex.app.com.dalvobex.host.Session
import dalvobex.app.com.dalvobex.model.network.FcmMessagingService
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.orders.Orders
import dalvobex.app.com.dalvobex.view.orders.OrdersFragment
import dalvobex.app.com.dalvobex.view.orders.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Pushes become notifications whose taps open the app's screens. */
@RunWith(HostRunner::class)
class PushTest {

    /**
     * Read on each use rather than stored, so every call gets the application Robolectric set up
     * for the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun push(data: String, action: String? = null) {
        // The payload goes in as one string under the key data; action is added as a second key
        // only when given, so tests that pass none take the data-only path.
        val b = RemoteMessage.Builder("sender@fcm").addData("data", data)
        if (action != null) b.addData("action", action)
        // The service is built and created by Robolectric but never started; the message is handed
        // to onMessageReceived directly, as the messaging library would on delivery.
        Robolectric.buildService(FcmMessagingService::class.java).create().get().onMessageReceived(b.build())
    }

    /**
     * Takes the newest posted notification whose title extra equals title; lastOrNull gives null
     * until one appears, which keeps waitFor polling up to its default 15000 ms.
     */
    private fun notification(title: String): Notification = waitFor {
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
            .lastOrNull { it.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() == title }
    }

    /** What the notification's tap starts. */
    private fun tap(n: Notification): Intent = shadowOf(n.contentIntent).savedIntent

    @Test
    fun orderPushNotifiesAndItsTapOpensTheOrdersTab() {
        Session.signIn()
        // An order is placed first so the push refers to an id the server actually holds.
        val id = Orders.place().get("id").asInt
        push("""{"id":"$id","status":"ACCEPTED_BY_PARTNER","vendors":[{"operationMode":"SIGNED_VENDOR"}]}""")
        val n = notification(app.getString(R.string.label_notif_rider_found))
        assertEquals(app.getString(R.string.label_notif_rider_found), n.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // Launching the dashboard with the tap Intent and waiting for a resumed OrdersFragment
        // shows the Intent selects the Orders tab, not merely the app.
        val dash = Host.launch(DashboardActivity::class.java, tap(n))
        Host.waitUntil { dash.supportFragmentManager.fragments.any { it is OrdersFragment && it.isResumed } }
    }

    @Test
    fun anOrderPushReloadsTheOpenOngoingListThroughTheFirebaseUpdateBroadcast() {
        val dash = Session.signIn()
        Orders.place()
        val ongoing = Orders.openTab(dash).orderOngoingFragment
        // The ongoing list is loaded with one order before the push, so the later wait passes only
        // if the open list comes to show the second order's row.
        Orders.rows(ongoing)
        val id = Orders.place().get("id").asInt
        // No notification is awaited here; the only check is the row text of the open list, with
        // no user action in between.
        push("""{"id":"$id","status":"CREATED","vendors":[{"operationMode":"SIGNED_VENDOR"}]}""")
        Host.waitUntil { Host.texts(Orders.rows(ongoing)).contains("Order# $id") }
    }

    @Test
    fun walletGiftCardAndAdjustmentPushesEachGetTheirNotification() {
        // These two pushes carry their type in the action URL; the adjustment push below sends no
        // action, only a type field inside data.
        push("""{"id":"77","status":"COMPLETED"}""", "app://wallet?type=WALLET_TRANSACTION_UPDATE&status=COMPLETED")
        notification(app.getString(R.string.topup_completed_title))
        push("""{"id":"78","status":"SUCCESS"}""", "app://giftcard?type=GIFT_CARD_UPDATE&status=SUCCESS")
        val gift = notification(app.getString(R.string.gift_card_success_title))
        // A gift-card success also leaves the Hawk counter at 1, and its tap Intent carries the
        // type as order_state_type.
        assertEquals(1, Hawk.get<Int>("hawk_gift_card_success"))
        assertEquals("GIFT_CARD_UPDATE", tap(gift).getStringExtra("order_state_type"))
        push("""{"type":"ADJUSTMENT","amount":50}""")
        notification(app.getString(R.string.label_wb_adjusted_title))
    }

    @Test
    fun newsPushCountsTheNewsAndItsTapOpensTheNewsDetail() {
        Session.signIn()
        val news = """{"id":2,"title":"Free delivery at Kusina ni Lola","description":"On orders of 300 or more.","action":"app://open?promo=1","actionText":"View store"}"""
        // Here data is itself a JSON object with title, body, action and a nested notification
        // string, unlike the flat payloads above.
        push(org.json.JSONObject().put("title", "Free delivery").put("body", "On orders of 300 or more.")
            .put("action", "app://open?promo=1").put("notification", news).toString())
        val n = notification("Free delivery")
        // One news push leaves the unread news counter at 1.
        assertEquals(1, Hawk.get<Number>("news_notification_count_unread").toInt())
        Host.launch(DashboardActivity::class.java, tap(n))
        // The dashboard started from the tap goes on to the news detail screen, which Host.next
        // picks up as the next started activity.
        val detail = Host.next(NotificationDetailActivity::class.java)
        assertTrue(Host.texts(detail).contains("Free delivery at Kusina ni Lola"))
    }

    @Test
    fun configurationPushClosesThePlatform() {
        // A JSON array, not an object, as data: a configuration list whose PLATFORM_OPEN entry
        // turns the configuration_platform flag to false.
        push("""[{"key":"PLATFORM_OPEN","value":"false"}]""")
        assertEquals(false, Hawk.get<Boolean>("configuration_platform"))
    }

    @Test
    fun lookingForDriverReminderNotifiesWhileTheOrderAwaitsPayment_fromItsIntent() {
        // nothing in the app starts this service; it is started here as its extras describe
        Session.signIn()
        // ONLINE payment gives an order that waits for its payment, the state this reminder
        // covers.
        val order = Orders.place(payment = "ONLINE")
        // startCommand(0, 1) delivers the Intent to the service; the extras carry the whole order
        // JSON and the elapsed-time string 180.
        Robolectric.buildService(NotificationService::class.java, Intent(app, NotificationService::class.java)
            .putExtra("order_notif_state_summary", order.toString()).putExtra("order_time_passed", "180")).create().startCommand(0, 1)
        val n = notification(app.getString(R.string.label_lfd_waiting_title))
        // The tap Intent marks the looking-for-driver case with the string true, and the order's
        // id is stored as the only entry of the looking_for_driver list.
        assertEquals("true", tap(n).getStringExtra("order_lfd"))
        assertEquals(arrayListOf(order.get("id").asString), Hawk.get<ArrayList<String>>("looking_for_driver"))
    }
}
