/*
 * Receives Firebase Cloud Messaging pushes and routes each one by sender and payload shape.
 * Config-topic messages become a local "version_update" broadcast, and Freshchat pushes go to that
 * SDK. Payloads with a "data" entry are parsed as JSON to update Hawk-stored configuration or
 * order state and to show status, adjustment or promo notifications; other data payloads go to
 * handleAppBoyService. onMessageReceived stores the message in a field that sendNotification later
 * reads for server-sent titles, and every notification ends in NotificationManager.notify after
 * the channel is ensured. The companion maps notification type, order mode and status to the
 * string resources used as title and body.
 */
package dalvobex.app.com.dalvobex.model.network

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper

import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.freshchat.consumer.sdk.Freshchat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.reflect.TypeToken
import com.orhanobut.hawk.Hawk

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlin.random.Random

import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.di.module.GlideApp
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.definition.OrderStatus
import dalvobex.app.com.dalvobex.model.pojo.SurgeETA
import dalvobex.app.com.dalvobex.model.pojo.order.response.ReturnOrder
import dalvobex.app.com.dalvobex.model.pojo.values.Data
import dalvobex.app.com.dalvobex.model.pojo.values.Head
import dalvobex.app.com.dalvobex.model.utils.NotificationDismissedReceiver
import dalvobex.app.com.dalvobex.model.utils.generalEventLog
import dalvobex.app.com.dalvobex.model.utils.logCheckoutPurchase
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

import timber.log.Timber

/**
 * The lateinit fields are filled in onCreate and by onMessageReceived, and every handler below
 * reads them, so none of them may run before those two.
 */
class FcmMessagingService : FirebaseMessagingService() {
    /**
     * Read from a string resource in onCreate and used as the channel id for every notification
     * built here, and as the id that createNotificationChannel checks and creates.
     */
    private lateinit var DEFAULT_CHANNEL_STATUS_UPDATES: String
    /**
     * Carries in-process broadcasts only: "version_update" for config pushes and "firebase_update"
     * for order-state changes.
     */
    private lateinit var broadCastManager: LocalBroadcastManager
    private lateinit var app: App
    /**
     * Overwritten by each onMessageReceived call so that sendNotification can read the
     * notification block of the message that is currently being handled.
     */
    private lateinit var remoteMessage: RemoteMessage

    /**
     * The service lifecycle runs onCreate before any message or token callback, so the lateinit
     * fields are set before they are used.
     */
    override fun onCreate() {
        super.onCreate()

        broadCastManager = LocalBroadcastManager.getInstance(this)
        DEFAULT_CHANNEL_STATUS_UPDATES = getString(R.string.notification_channel)
        // The cast throws ClassCastException if the application object is not an App, because the
        // handlers depend on its gson, workManager, apiService and listeners.
        app = application as App
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Must be assigned before any branch below, because sendNotification reads this field
        // rather than the parameter.
        this.remoteMessage = remoteMessage
        Timber.d("Remote message: " + remoteMessage.data)

        // Configuration updates arrive on their own topic
        if (remoteMessage.from == getString(R.string.topics_config_update)) {
                Timber.d("Config update: ${remoteMessage.data}")
                // Only the action string is broadcast. The message data is logged but not
                // forwarded, so receivers have to fetch the new configuration themselves.
                broadCastManager.sendBroadcast(Intent("version_update"))
        } else if(Freshchat.isFreshchatNotification(remoteMessage)) {
                // If the push notification is from Freshchat, then pass it to Freshchat SDK
            val freshchat = Freshchat.getInstance(this)
            // Freshchat pushes are handled entirely by the SDK, and this service builds no
            // notification of its own for them.
            freshchat.handleFcmMessage(remoteMessage)

        } else if (remoteMessage.data.isNotEmpty()) {
            // A data entry named "data" selects the JSON paths below; any other non-empty data map
            // is shown through handleAppBoyService.
            if (remoteMessage.data.containsKey("data")) {

                // nextValue returns a JSONObject for text that starts with "{", a JSONArray for
                // "[", and a String, Number or Boolean otherwise. So only an object takes the
                // notification branch, and everything else takes the configuration branch.
                val value = JSONTokener(remoteMessage.data["data"]).nextValue()
                var notificationAction: String? = null
                try {
                    // JSONObject(Map) wraps the whole top-level data map. getString throws when
                    // "action" is absent, which leaves notificationAction null.
                    notificationAction = JSONObject(remoteMessage.data).getString("action")
                } catch (ignored: java.lang.Exception) {
                    // There is no action
                }
                try {
                    // Any non-object value, including an array or a bare string, counts as a
                    // configuration change.
                    if (value !is JSONObject) {
                        // A non-object payload carries configuration changes
                        val changes = app.gson.fromJson<Head>(
                            remoteMessage.data.toString(),
                            object : TypeToken<Head>() {}.type
                        )
                        // Only the first entry of the parsed list is applied. An empty list skips
                        // the key switch, but the configuration worker is still enqueued below.
                        val details: Data? = changes.data.firstOrNull()
                        if (details != null) {
                            when (details.key) {
                                "SURGE_ETA" -> {
                                    // Stores the SurgeETA parsed from the entry's value string, so
                                    // the stored object is replaced as a whole rather than merged.
                                    Hawk.put(
                                        "configuration_eta",
                                        app.gson.fromJson<SurgeETA>(details.value, object : TypeToken<SurgeETA>() {}.type)
                                    )
                                    // postValue is used because this callback does not run on the
                                    // main thread, and it notifies observers of the platform state
                                    // that the Hawk entry changed.
                                    app.platformStateListener.postValue(true)
                                }
                                "PLATFORM_OPEN" -> {
                                    // parseBoolean is true only for "true" in any letter case, so
                                    // "TRUE" deletes the stored flag and any other value, such as
                                    // "no" or an empty string, stores false.
                                    if (java.lang.Boolean.parseBoolean(details.value)) { Hawk.delete("configuration_platform") }
                                        else Hawk.put("configuration_platform", java.lang.Boolean.parseBoolean(details.value))

                                    app.platformStateListener.postValue(true)
                                }
                                else -> {
                                }
                            }
                        }
                        // Runs for every non-object payload, including an unknown key or an empty
                        // list, so the worker is enqueued even when nothing was written to Hawk
                        // above.
                        app.workManager.enqueue(
                            app.workProvider.buildConfigurationUpdateWorker()
                        )
                    } else {

                        // The raw JSON text of the "data" entry, which each check below parses
                        // again into a fresh JSONObject.
                        val notificationData = JSONObject(remoteMessage.data).getString("data")
                        // A nested "data" entry that holds an array goes to sendNotification as a
                        // gift-card-style message. One that holds an object is treated as a full
                        // order.
                        if (JSONObject(notificationData).has("data")) {
                            val innerData = JSONObject(notificationData).getString("data")
                            if (JSONTokener(innerData).nextValue() is JSONArray) {
                                val orders = JSONArray(innerData)
                                val order = orders.getJSONObject(0)
                                var orderAction: String? = null
                                try {
                                    // Unlike notificationAction, which comes from the top-level
                                    // map, this action is read from inside the "data" object.
                                    orderAction = JSONObject(notificationData).getString("action")

                                } catch (ignored: java.lang.Exception) {
                                    // No notification action found
                                }
                                // The order id is "0" and the status and mode are empty. Because
                                // giftCard is true, sendNotification keeps the action's "type"
                                // query parameter, and for GIFT_CARD_RECEIVED it reads senderName
                                // from element 0 of innerData.
                                sendNotification("0", "", "", orderAction, innerData, true)
                            } else {
                                // innerData must hold "id", "status" and a non-empty "vendors"
                                // array, or generateOrderNotification throws into the catch below.
                                generateOrderNotification(notificationAction, innerData)
                            }
                        } else if (JSONObject(notificationData).has("status")) {
                            // With "vendors" the payload is a full order. Without it, it is a
                            // status-only update whose status is taken from the action URI.
                            if (JSONObject(notificationData).has("vendors")) {
                                generateOrderNotification(notificationAction, notificationData)
                            } else {
                                // A missing "id" throws here, and the outer catch drops the
                                // message after logging it.
                                val id = JSONObject(notificationData).getString("id")
                                var status = "FAILED"
                                if (notificationAction != null) {

                                    // For example, an action whose query is
                                    // type=TOP_UP&status=COMPLETED yields "COMPLETED". With no
                                    // action, or no status parameter, the status stays "FAILED".
                                    val path = Uri.parse(notificationAction).getQueryParameter("status")
                                    if (path != null) {

                                        status = path
                                    }
                                }
                                // giftCard=true makes sendNotification keep the action's type, so
                                // TOP_UP or WALLET_TRANSACTION_UPDATE select the wallet strings
                                // and events.
                                sendNotification(id, status, "", notificationAction, notificationData, true)
                            }
                        } else if (JSONObject(notificationData).has("type")) {
                            val type = JSONObject(notificationData).getString("type")

                            // Only the ADJUSTMENT type is shown. Any other "type" value is dropped
                            // without a notification or a log.
                            if (type == "ADJUSTMENT") {
                                val title = getString(R.string.label_wb_adjusted_title)
                                val message = getString(R.string.label_wb_adjusted_desc)
                                displayAdjustmentNotification(title, message, type, notificationData)
                            }
                        } else {
                            // "body" and "action" are required, and a missing one throws into the
                            // outer catch with no promo shown. "title" defaults to an empty
                            // string.
                            val message = JSONObject(notificationData).getString("body")
                            val actionUrl = JSONObject(notificationData).getString("action")
                            val title = if (JSONObject(notificationData).has("title")) JSONObject(
                                notificationData
                            ).getString("title") else ""
                            var imageUrl: String?
                            imageUrl = null
                            try {
                                imageUrl = JSONObject(notificationData).getString("imageUrl")
                            } catch (e: JSONException) {
                                // no image url found
                            }
                            var notifDetails: String? = null
                            try {
                                notifDetails = JSONObject(notificationData).getString("notification")
                            } catch (e: JSONException) {
                                // no notification details
                            }
                            // A null imageUrl gives a text-only notification, and a non-null
                            // notifDetails also counts the promo as news.
                            displayPromoNotification(title, message, imageUrl, actionUrl, notifDetails)
                        }
                    }
                } catch (e: Exception) {
                        // Every parse or display failure in the JSON paths ends here: the error is
                        // logged and no notification is shown.
                        Timber.d("Notif Error: ${e.message}")
                }
            } else {
                // Passes the same message that is stored in the field, so either one can be used
                // there.
                this.handleAppBoyService(remoteMessage)
            }
        }
    }

    /**
     * Reads the order id, its status and the first vendor's operationMode, then starts an order
     * fetch for purchase logging. It may override the status from the action URI, stores and
     * broadcasts the result, and finally shows the order notification. Missing fields throw to the
     * caller's catch.
     */
    private fun generateOrderNotification(
        notificationAction: String?,
        notificationData: String
    ) {
        val orderId =
            JSONObject(notificationData).getString("id")
        var status = JSONObject(notificationData).getString("status")
        // Only the first vendor is read, and an empty "vendors" array throws JSONException.
        val type = JSONObject(notificationData).getJSONArray("vendors")
            .getJSONObject(0)
        val additionalDetails = type.getString("operationMode")
        // COMPLETED and every status in ONGOING_STATUSES clear Configurator.FTU. Other statuses,
        // such as CANCELED, leave it as it is.
        if (status == "COMPLETED" || ONGOING_STATUSES.contains(status)) {
            Configurator.FTU = false
        }

        try {
            // toInt throws NumberFormatException for a non-numeric id, which the surrounding catch
            // swallows. The subscriber captures the var status, so it sees whatever value status
            // holds when it runs on the main thread, which can include the overrides below.
            app.apiService.getOrder(orderId.toInt())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { order: ReturnOrder ->
                        when (status) {
                            "CREATED" -> {
                                // CREATED logs with 0, and an ONLINE payment method also logs with
                                // 3. ARRIVED_AT_DELIVERY logs with 1 and COMPLETED logs with 2;
                                // any other status logs nothing.
                                logCheckoutPurchase(0, order, app )
                                if (order.quotation.paymentMethod == "ONLINE") {
                                    logCheckoutPurchase(3, order, app )

                                }
                            }
                            "ARRIVED_AT_DELIVERY" -> {
                                logCheckoutPurchase(1, order, app )
                            }
                            "COMPLETED" -> {
                                logCheckoutPurchase(2, order, app )
                            }
                        }
                    },
                    { throwable: Throwable? -> })
        } catch (ignored: Exception) {
        }
        // For the types ORDER_STATUS, DELIVERY_STATUS_UPDATE and ORDER_UPDATE, only an action
        // status of ARRIVED_AT_DELIVERY or CREATED replaces the payload status. For example, a
        // payload status of ACCEPTED_BY_PARTNER with type=ORDER_UPDATE&status=CREATED becomes
        // CREATED.
        if (notificationAction != null) {
            val action = Uri.parse(notificationAction)
            if (action.getQueryParameter("type") == "ORDER_STATUS") {
                if (action.getQueryParameter("status") == "ARRIVED_AT_DELIVERY") {
                    status = "ARRIVED_AT_DELIVERY"
                } else if (action.getQueryParameter("status") == "CREATED") {
                    status = "CREATED"
                }
            } else if (action.getQueryParameter("type") == "DELIVERY_STATUS_UPDATE") {
                if (action.getQueryParameter("status") == "ARRIVED_AT_DELIVERY") {
                    status = "ARRIVED_AT_DELIVERY"
                } else if (action.getQueryParameter("status") == "CREATED") {
                    status = "CREATED"
                }
            } else if (action.getQueryParameter("type") == "ORDER_UPDATE") {
                if (action.getQueryParameter("status") == "ARRIVED_AT_DELIVERY") {
                    status = "ARRIVED_AT_DELIVERY"
                } else if (action.getQueryParameter("status") == "CREATED") {
                    status = "CREATED"
                }
            }
            // For the wallet, top-up and gift-card types, any action status wins, and a missing
            // one becomes "FAILED" rather than keeping the payload status.
            if (action.getQueryParameter("type") == "WALLET_TRANSACTION_UPDATE"
            ) {
                status =
                    action.getQueryParameter("status") ?: "FAILED"
            }
            if (action.getQueryParameter("type") == "TOP_UP"
            ) {
                status =
                    action.getQueryParameter("status") ?: "FAILED"
            }
            if (action.getQueryParameter("type") == "GIFT_CARD_UPDATE") {
                status =
                    action.getQueryParameter("status") ?: "FAILED"
                // Stores the gift-card flag here, and sendNotification stores it again only when
                // its own type resolves to GIFT_CARD_UPDATE.
                Hawk.put("hawk_gift_card_success", 1)
            }
        }
        // The same three values are persisted and then broadcast, so screens that are not
        // registered for the broadcast can still read the last update from Hawk.
        Hawk.put("firebase_details", status)
        Hawk.put("firebase_details_mode", additionalDetails)
        Hawk.put("firebase_details_id", orderId)

        val intent =
            Intent("firebase_update").putExtra("firebase_details", status)
                .putExtra("firebase_details_mode", additionalDetails)
                .putExtra("firebase_details_id", orderId)

        broadCastManager.sendBroadcast(intent)

        // giftCard defaults to false here, so sendNotification keeps only REASSIGNED_DRIVER as a
        // type. For every other action the strings come from orderMode and status, and the wallet
        // and gift-card event logging there is skipped.
        sendNotification(orderId, status, additionalDetails, notificationAction, notificationData)
    }

    /**
     * Picks the tap target in order of priority: an external view of contentUrl, then the
     * dashboard with a "branch" extra, then the dashboard with the raw action URL and the news
     * details.
     */
    private fun displayPromoNotification(
        title: String,
        message: String,
        imageUrl: String?,
        actionUrl: String,
        notifDetails: String?
    ) {
        // Random.nextInt excludes the upper bound, giving 100..99998. The value serves as both the
        // notification id and the PendingIntent request code, so a repeated draw replaces an
        // earlier notification.
        val id = Random.nextInt(100, 99999)
        val activityEntry: PendingIntent
        val contentIntent: Intent
        val uri = Uri.parse(actionUrl)
        if (uri.getQueryParameter("contentUrl") != null) {
            // FLAG_ACTIVITY_NEW_TASK is set because this view intent is launched from a
            // notification, outside of any existing activity task.
            contentIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(uri.getQueryParameter("contentUrl"))
            ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        } else if (uri.getQueryParameter("branch") != null) {
            // The null check above guarantees a value here, so the !! cannot throw.
            val branchName = uri.getQueryParameter("branch")
            contentIntent =
                gotoDashboard().putExtra("branch", branchName!!)
                    .putExtra("branch_force_new_session", true)
        } else {
            // Only promos that carry "notification" details increase the news counters; other
            // promos leave them untouched.
            if (notifDetails != null) {
                updateNewsNotificationCount()
            }
            contentIntent =
                gotoDashboard().putExtra("action", actionUrl).putExtra("news", notifDetails)
        }
        // FLAG_UPDATE_CURRENT replaces the extras of any pending intent that already exists with
        // the same request code and a matching intent.
        activityEntry = PendingIntent.getActivity(
            this,
            id, contentIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        initializeNotificationProperties(message, title, activityEntry, id, imageUrl)
    }

    /**
     * Opens the dashboard with notification=1, the raw payload as order_state_summary and the
     * type. It passes no image, so the notification is always text-only.
     */
    private fun displayAdjustmentNotification(
        title: String,
        message: String,
        type: String,
        notifDetails: String
    ) {
        val id = Random.nextInt(100, 99999)
        val contentIntent =
            Intent(this, DashboardActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("notification", 1).putExtra("order_state_summary", notifDetails)
                .putExtra("order_state_type", type)

        val activityEntry =
            PendingIntent.getActivity(
                this,
                id,
                contentIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        initializeNotificationProperties(message, title, activityEntry, id, null)
    }

    private fun gotoDashboard(): Intent {

        // CLEAR_TOP together with SINGLE_TOP reuses an existing DashboardActivity, which receives
        // the intent through onNewIntent instead of being recreated.
        return Intent(this, DashboardActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .putExtra("active_page", 0)
    }

    /**
     * Keeps two counters, unread and total, each of which starts at 1 or goes up by one. For
     * example, an unread count of 3 and a total of 10 become 4 and 11.
     */
    private fun updateNewsNotificationCount() {
        val id =
            if (Hawk.contains("news_notification_count_unread")) {
                // Read as Number so the value can be converted with toInt whatever numeric type
                // Hawk returns.
                Hawk.get<Number>("news_notification_count_unread").toInt() + 1
            } else 1
        Hawk.put(
            "news_notification_count",
            if (Hawk.contains("news_notification_count")) {
                Hawk.get<Number>("news_notification_count").toInt() + 1
            } else 1
        )
        Hawk.put("news_notification_count_unread", id)
        // Posted after both counters are written, so observers read the new values.
        app.notificationReceivedListener.postValue(true)
    }

    /**
     * Ensures the channel exists and then posts the built notification under notifID. Any failure,
     * including a missing NotificationManager, is logged and not rethrown. It is also called from
     * the Glide callbacks on the main thread.
     */
    fun createNotif(builtNotification: NotificationCompat.Builder, notifID: Int) {
        try {
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager? ?: throw NullPointerException()
            // The channel has to exist before notify on Android O and later, or the notification
            // is not shown.
            createNotificationChannel(notificationManager)
            val notification: Notification = builtNotification.build()
            notificationManager.notify(notifID, notification)
        } catch (e: Exception) {
            Timber.d(javaClass.name + " : " + e.message)
        }
    }

    /**
     * Builds and posts an order or status notification. It also records orderId in the
     * "looking_for_driver" list, stores the mode, and logs wallet and gift-card events. The title
     * and body come from the companion tables, with server-sent overrides for some types and
     * statuses.
     */
    private fun sendNotification(
        orderId: String,
        status: String,
        orderMode: String,
        notificationAction: String?,
        notificationData: String,
        giftCard: Boolean = false
    ) {
        val id = Random.nextInt(100, 99999)
        var yourNotificationType: String? = null
        if (notificationAction != null) {

            // REASSIGNED_DRIVER is always kept. Any other type is kept only when giftCard is true;
            // for example, type TOP_UP with giftCard=false leaves yourNotificationType null.
            val reassign = Uri.parse(notificationAction).getQueryParameter("type")
            if (reassign == "REASSIGNED_DRIVER") {
                yourNotificationType = reassign
            } else if (giftCard) {
                yourNotificationType = reassign
            }
        }

        // The status and type extras are the action's query parameters, or null when there is no
        // action.
        val contentIntent = Intent(this, DashboardActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .putExtra("notification", 1).putExtra("order_state_summary", notificationData)
            .putExtra(
                "order_state_status",
                notificationAction?.let { Uri.parse(it).getQueryParameter("status") }
            )
            .putExtra("order_state_type", notificationAction?.let { Uri.parse(it).getQueryParameter("type") })
        contentIntent.action = "notification_cancelled"

        // FLAG_ONE_SHOT lets this pending intent be sent only once.
        val notificationIntent = PendingIntent.getActivity(this, id, contentIntent, PendingIntent.FLAG_ONE_SHOT)

        // On the generateOrderNotification path this rewrites the same mode. On the other paths it
        // stores an empty string.
        Hawk.put("firebase_details_mode", orderMode)
        // The stored list keeps its entries and gains orderId when orderId was not already
        // stored.
        val orders = ArrayList<String>()

        // Uses an ArrayList copy, so the list passed to Hawk.put below is a new object that holds
        // the old entries.
        if (!Hawk.contains("looking_for_driver")) {
            orders.add(orderId)
        } else {

            orders.addAll(Hawk.get<java.util.ArrayList<String>>("looking_for_driver"))
            if (!orders.contains(orderId)) {

                orders.add(orderId)
            }
        }

        Hawk.put("looking_for_driver", orders)

        // Uses the same request code as the activity intent but is a broadcast pending intent, and
        // FLAG_CANCEL_CURRENT cancels any existing one with this id before creating it.
        val cancelIntent = PendingIntent.getBroadcast(this, id, contentIntent, PendingIntent.FLAG_CANCEL_CURRENT)

        val channelId = DEFAULT_CHANNEL_STATUS_UPDATES
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // A non-null type picks the string by type. Otherwise orderMode and status choose it; for
        // example, DRIVER_PURCHASE with COMPLETED gives label_notif_complete_driver_purchase,
        // while an empty mode uses the default table.
        var title = getNotificationStatusTitleString(applicationContext, status, orderMode, yourNotificationType)
        var message = getNotificationStatusString(applicationContext, status, orderMode, yourNotificationType)

        // For these two types, the notification block's title and body replace the resource text.
        // A null field keeps the resource text.
        if ((yourNotificationType == "GIFT_CARD_RECEIVED")||(yourNotificationType == "ADJUSTMENT")) {
            remoteMessage.notification?.let {
              it.title?.let{
                  title = it
              }
                it.body?.let{
                message = it
            }
            }
        }
        if ( yourNotificationType == "GIFT_CARD_RECEIVED"
        ) {
            // notificationData must be a JSON array here, as on the nested-array path. Anything
            // else throws JSONException back into onMessageReceived's catch, and nothing is shown.
            title = "You have received a gift card from " + JSONArray(notificationData).getJSONObject(0)
                .getString("senderName")
            message = getString(R.string.gift_card_received_desc)
        }
        if (yourNotificationType == "GIFT_CARD_UPDATE") {
            Hawk.put("hawk_gift_card_success", 1)
            // Any status other than SUCCESS is logged as a failed purchase.
            if (status == "SUCCESS") {
                    generalEventLog(app, "purchase_gift_card_successful", null)
            } else {
                        generalEventLog(app, "purchase_gift_card_failed", null)
            }
        }

        if ((yourNotificationType == "WALLET_TRANSACTION_UPDATE") || (yourNotificationType == "TOP_UP")
        ) {
            // Any status other than COMPLETED is logged as a failed top-up.
            if (status == "COMPLETED") {

                    generalEventLog(app, "user_top_up_wallet_successful", null)

            } else {
                    generalEventLog(app, "user_top_up_wallet_failed", null)

            }
        }

        // For these four statuses, the server-sent title and body win over the resource strings.
        // Any exception while reading them keeps the resource text.
        if (status == "ARRIVED_AT_DELIVERY" || status == "ARRIVED_AT_VENDOR"
            || status == "PICKED_UP" || status == "CREATED"
        ) {
            try {
                remoteMessage.notification?.let {
                    it.title?.let{
                        title = it
                    }
                    it.body?.let{
                        message = it
                    }
                }
            } catch (e: Exception) {
            }
        }

        Timber.d("Data: 6 - $title - $message")

        // An empty title or body means nothing is posted, although the Hawk writes and event
        // logging above have already happened.
        if (title.isNotEmpty()) {
            if (message.isNotEmpty()) {

                // The large icon is decoded from resources each time a notification is built.
                val notificationBuilder = NotificationCompat.Builder(this, channelId)
                    .setLargeIcon(
                        getBitmapFromDrawable(
                            R.drawable.ic_notification_bare
                        )
                    )
                    .setSmallIcon(notificationIcon)
                    .setContentText(message)
                    .setContentTitle(title)
                    .setStyle(
                        NotificationCompat.BigTextStyle()
                            .setBigContentTitle(title)
                            .setSummaryText(message)
                    )
                    .setDeleteIntent(createOnDismissedIntent(this, yourNotificationType, status))
                    .setSound(defaultSoundUri)
                    .setContentIntent(notificationIntent).setAutoCancel(true)

                // The builder keeps only the last delete intent, so dismissal fires the
                // createOnDismissedIntent one.
                notificationBuilder.setDeleteIntent(createOnDismissedIntent(this, yourNotificationType, status))

                // This is a non-null cast, unlike in createNotif, so a missing manager throws back
                // to the caller.
                val notificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                // Creates the channel if it is missing before posting, because on Android O and
                // later a notification needs an existing channel.
                createNotificationChannel(notificationManager)
                val notification = notificationBuilder.build()
                notificationManager.notify(id, notification)
                notification.deleteIntent = cancelIntent

            }
        }
    }

    private val notificationIcon: Int
        get() {
            // On API 21 and later ic_notification_oreo is used; below that,
            // ic_notification_bare_small is used.
            val useWhiteIcon = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
            return if (useWhiteIcon) R.drawable.ic_notification_oreo
                else R.drawable.ic_notification_bare_small
        }

    override fun onNewToken(token: String) {
        // The new token is stored and marked unregistered before the worker is enqueued, and the
        // same token is also passed to Freshchat.
        Hawk.put("firebase_token", token)
        Hawk.put("firebase_token_registered", false)
        Freshchat.getInstance(this).setPushRegistrationToken(token)

        app.workManager.enqueue(app.workProvider.buildPushRegistrationWorker())
    }

    private fun getBitmapFromDrawable(picture: Int): Bitmap {
        // Decodes the drawable resource into a Bitmap for the large icon each time this is called.
        return BitmapFactory.decodeResource(resources, picture)
    }

    private fun createNotificationChannel(notificationManager: NotificationManager) {
        // Channels exist only from Android O onward. Once a channel is created, later code cannot
        // change its importance, so IMPORTANCE_HIGH here applies to the first creation only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (null == notificationManager.getNotificationChannel(
                    DEFAULT_CHANNEL_STATUS_UPDATES
                )
            ) {

                val channel = NotificationChannel(
                    DEFAULT_CHANNEL_STATUS_UPDATES,
                    getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_HIGH
                )
                notificationManager.createNotificationChannel(channel)
            }
        }
    }

    /**
     * Shows a notification for a push without a "data" entry, such as an Appboy campaign
     * @param remoteMessage: All the data
     */
    private fun handleAppBoyService(remoteMessage: RemoteMessage) {
        // A var because the view branches below replace the dashboard intent entirely.
        var notificationClickAction: Intent
        val pendingClickAction: PendingIntent
        val value: String?

        val id = Random.nextInt(100, 99999)

        notificationClickAction = gotoDashboard()

        val data = remoteMessage.data
        // Parsed once and reused for the "extra", "a" and "t" fields read below.
        val obj = JSONObject(data)
        try {
            // A missing "uri" throws JSONException, which leaves the plain dashboard intent with
            // no action extra.
            Uri.parse(JSONObject(data).getString("uri"))
                .apply {
                    // If any of these query parameters is present, the tap stays in the app and
                    // the whole URI is passed as the "action" extra.
                    if (this.getQueryParameter("vendorId") != null ||
                        this.getQueryParameter("groupId") != null ||
                        this.getQueryParameter("newsId") != null ||
                        this.getQueryParameter("keyword") != null ||
                        this.getQueryParameter("goTo") != null) {

                        notificationClickAction.putExtra(
                            "action",
                            JSONObject(data).getString("uri")
                        )

                    } else {
                        try {
                            // When contentUrl is absent, Uri.parse receives null and throws
                            // NullPointerException, and the catch then views the "uri" value
                            // itself.
                            val webPage = this.getQueryParameter("contentUrl")
                            notificationClickAction =
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(webPage)
                                ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        } catch (e: NullPointerException) {
                            notificationClickAction =
                                Intent(
                                    Intent.ACTION_VIEW,
                                    this
                                ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                    }
                }
        } catch (ignored: JSONException) {
            //No URL found, send user to dashboard
        }
        // Built on every path, so a failed or missing "uri" still opens the dashboard.
        pendingClickAction = PendingIntent.getActivity(
            applicationContext, id, notificationClickAction,
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        // "extra" is itself a JSON string and must contain appboy_image_url. "a" and "t" below are
        // required too. A missing one is caught below, and no notification is shown.
        try {
        if (obj.has("extra")) {
            // The "extra" string is parsed as its own JSON object before the image URL is read
            // from it.
            val extra = obj.getString("extra")
            value = JSONObject(extra).getString("appboy_image_url")
        } else {
            value = null
        }
        val message = obj.getString("a")
        val title = obj.getString("t")

        initializeNotificationProperties(
            message,
            title,
            pendingClickAction,
            id,
            value
        )
        } catch (e: JSONException) {
            Timber.d("Notif Error: ${e.message}")
        }

    }

    /**
     * Shared by the promo, adjustment and handleAppBoyService paths. value is an optional image
     * URL; when it is present, the notification is posted only after the Glide load finishes or
     * fails.
     */
    private fun initializeNotificationProperties(
        message: String,
        title: String,
        pendingClickAction: PendingIntent,
        id: Int,
        value: String?
    ) {
        val defaultSoundUri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationBuilder = NotificationCompat.Builder(this, DEFAULT_CHANNEL_STATUS_UPDATES)
            .setLargeIcon(
                getBitmapFromDrawable(
                    R.drawable.ic_notification_bare
                )
            )
            .setSmallIcon(notificationIcon)
            .setContentText(message)
            .setContentTitle(title)
            .setStyle(NotificationCompat.BigTextStyle().setBigContentTitle(title).setSummaryText(message))
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingClickAction)
        // Glide's into() must run on the main thread, so the load is posted to the main looper.
        // The notification is posted from onResourceReady. If the image fails to load, it is
        // posted without the picture.
        if (value != null) {
            val mainLooper = Looper.getMainLooper()
            val handler =
                Handler(mainLooper)
            handler.post {
                GlideApp.with(this@FcmMessagingService)
                    .asBitmap()
                    .load(value)
                    .into(object : SimpleTarget<Bitmap?>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap?>?
                        ) {
                            // BigPictureStyle replaces the BigTextStyle that the builder chain set
                            // above.
                            notificationBuilder.setStyle(
                                NotificationCompat.BigPictureStyle()
                                    .setBigContentTitle(title)
                                    .setSummaryText(message)
                                    .bigPicture(resource)
                            )
                            // The notification is posted from the main thread, once the image has
                            // loaded.
                            createNotif(notificationBuilder, id)
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            // A failed image load still posts the notification, keeping the text
                            // style.
                            createNotif(notificationBuilder, id)
                        }
                    })
            }
        } else {
            // Without an image, the notification is posted right away on the calling thread.
            createNotif(notificationBuilder, id)
        }
    }

    companion object {
        /**
         * generateOrderNotification checks this list, together with COMPLETED, to decide whether
         * to clear Configurator.FTU.
         */
        val ONGOING_STATUSES = listOf(
            "CREATED",
            "ACCEPTED_BY_PARTNER",
            "ACCEPTED_BY_VENDOR",
            "ORDER_PLACED",
            "READY_FOR_PICKUP",
            "ARRIVED_AT_DELIVERY",
            "ARRIVED_AT_VENDOR",
            "PICKED_UP"
        )

        fun getNotificationStatusTitleString(
            context: Context,
            @OrderStatus status: String,
            orderType: String,
            notificationType: String?
        ): String {
            // Resolves the resource id chosen below, so the result is whatever text that resource
            // holds.
            return context.getString(getNotificationStatusTitleString(status, orderType,notificationType))
        }

        @StringRes
        private fun getNotificationStatusTitleString(
            @OrderStatus status: String,
            orderType: String,
            notificationType: String?
        ): Int {
            Timber.d("Remote message: 2 - $status - $notificationType")
            // A non-null type always decides the title. Unknown types, including
            // REASSIGNED_DRIVER, get label_order_new_rider; for example, TOP_UP with FAILED gives
            // topup_failed_title.
            notificationType?.let {
                return when (it) {
                    "WALLET_TRANSACTION_UPDATE", "TOP_UP" ->
                        if (status == "COMPLETED")
                            R.string.topup_completed_title
                        else R.string.topup_failed_title
                    "GIFT_CARD_UPDATE" ->
                        if (status == "SUCCESS")
                            R.string.gift_card_success_title
                        else R.string.gift_card_failed_title
                    "ADJUSTMENT" -> R.string.label_wb_adjusted_title
                    else -> R.string.label_order_new_rider
                }
            }

            // Without a type, SIGNED_VENDOR and DRIVER_PURCHASE have their own tables and any
            // other mode, including an empty one, uses the last one. A status a table does not
            // list gives label_nothing, and REJECTED_BY_VENDOR counts as canceled only for
            // DRIVER_PURCHASE.
            return when (orderType) {
                "SIGNED_VENDOR" -> when (status) {
                    "CANCELED_BY_USER", "CANCELED", "FAILED",
                    "REJECTED_BY_PARTNER" -> R.string.label_notif_order_canceled

                    "REJECTED_BY_VENDOR" -> R.string.label_notif_restaurant_busy
                    "EXPIRED_FOR_PARTNER" -> R.string.label_notif_no_riders_found
                    "EXPIRED_FOR_VENDOR" -> R.string.label_notif_restaurant_busy
                    "CREATED" -> R.string.label_lfd_waiting_title
                    "ACCEPTED_BY_PARTNER" -> R.string.label_notif_rider_found
                    "ACCEPTED_BY_VENDOR" -> R.string.label_notif_order_placed
                    "PICKED_UP" -> R.string.label_notif_rider_is_heading
                    "ARRIVED_AT_DELIVERY" -> R.string.label_notif_arrived
                    "COMPLETED" -> R.string.label_notif_complete
                    else -> R.string.label_nothing
                }

                "DRIVER_PURCHASE" -> when (status) {
                    "CANCELED_BY_USER", "CANCELED", "FAILED",
                    "REJECTED_BY_PARTNER", "EXPIRED_FOR_VENDOR",
                    "REJECTED_BY_VENDOR" -> R.string.label_notif_order_canceled

                    "EXPIRED_FOR_PARTNER" -> R.string.label_notif_no_riders_found
                    "ORDER_PLACED", "ACCEPTED_BY_PARTNER", "ACCEPTED_BY_VENDOR" -> R.string.label_notif_rider_found_driver_purchase
                    "PICKED_UP" -> R.string.label_notif_rider_is_heading
                    "ARRIVED_AT_DELIVERY" -> R.string.label_notif_arrived
                    "COMPLETED" -> R.string.label_notif_complete_driver_purchase
                    "READY_FOR_PICKUP" -> R.string.label_notif_rider_found_driver_purchase
                    "CREATED" -> R.string.label_lfd_waiting_title
                    else -> R.string.label_nothing
                }
                else -> when (status) {
                    "CANCELED_BY_USER", "CANCELED", "FAILED",
                    "REJECTED_BY_PARTNER" -> R.string.label_notif_order_canceled

                    "REJECTED_BY_VENDOR" -> R.string.label_notif_unable_to_take_order
                    "EXPIRED_FOR_PARTNER" -> R.string.label_notif_no_riders_found
                    "EXPIRED_FOR_VENDOR" -> R.string.label_notif_unable_to_take_order
                    "CREATED" -> R.string.label_lfd_waiting_title
                    "ACCEPTED_BY_PARTNER" -> R.string.label_notif_rider_found
                    "ACCEPTED_BY_VENDOR" -> R.string.label_notif_ambassador_assigned
                    "PICKED_UP" -> R.string.label_notif_rider_is_heading
                    "ARRIVED_AT_DELIVERY" -> R.string.label_notif_arrived
                    "COMPLETED" -> R.string.label_notif_complete
                    else -> R.string.label_nothing
                }
            }
        }

        fun getNotificationStatusString(
            context: Context,
            @OrderStatus status: String,
            orderType: String,
            notificationType: String?
        ): String {
            // Same lookup as the title, but it returns the body text, with the same type, mode and
            // status priority.
            return context.getString(getNotificationStatusString(status, orderType, notificationType))
        }

        @StringRes
        private fun getNotificationStatusString(@OrderStatus status: String, orderType: String, notificationType: String?): Int {
            Timber.d("Remote message: 3 - $status - $notificationType")
            notificationType?.let {
                // Unknown non-null types fall back to label_order_new_rider, the same resource the
                // title uses.
                return when (it) {
                    "WALLET_TRANSACTION_UPDATE", "TOP_UP" ->
                        if (status == "COMPLETED")
                            R.string.topup_completed_desc
                        else R.string.topup_failed_desc
                    "GIFT_CARD_UPDATE" ->
                        if (status == "SUCCESS")
                            R.string.gift_card_success_desc
                        else R.string.gift_card_failed_desc
                    "ADJUSTMENT" ->
                        R.string.label_wb_adjusted_desc
                    else -> R.string.label_order_new_rider
                }

            }

            // Mode tables for the body. ORDER_PLACED has its own text only in the default and
            // DRIVER_PURCHASE tables, and READY_FOR_PICKUP only in DRIVER_PURCHASE; in other
            // tables they give label_nothing.
            return when (orderType) {
                "SIGNED_VENDOR" -> when (status) {
                    "CANCELED_BY_USER", "CANCELED", "FAILED",
                    "REJECTED_BY_PARTNER" -> R.string.label_notif_dp_canceled

                    "EXPIRED_FOR_PARTNER" -> R.string.label_notif_dp_efp
                    "ACCEPTED_BY_VENDOR" -> R.string.label_notif_sv_abv
                    "EXPIRED_FOR_VENDOR", "REJECTED_BY_VENDOR" -> R.string.label_notif_sv_efv
                    "CREATED" -> R.string.label_lfd_waiting_description
                    "ACCEPTED_BY_PARTNER" -> R.string.label_notif_sv_abp
                    "PICKED_UP" -> R.string.label_notif_otw_mask_reminder
                    "ARRIVED_AT_DELIVERY" -> R.string.label_arrived
                    "COMPLETED" -> R.string.label_notif_dp_completed
                    else -> R.string.label_nothing
                }
                "DRIVER_PURCHASE" -> when (status) {
                    "CANCELED_BY_USER", "CANCELED", "FAILED",
                    "REJECTED_BY_PARTNER", "EXPIRED_FOR_VENDOR",
                    "REJECTED_BY_VENDOR" -> R.string.label_notif_dp_canceled

                    "EXPIRED_FOR_PARTNER" -> R.string.label_notif_dp_efp
                    "ORDER_PLACED", "ACCEPTED_BY_PARTNER", "ACCEPTED_BY_VENDOR" -> R.string.label_notif_dp_abp_driver_purchase
                    "PICKED_UP" -> R.string.label_notif_otw_mask_reminder
                    "ARRIVED_AT_DELIVERY" -> R.string.label_arrived
                    "COMPLETED" -> R.string.label_notif_dp_completed_driver_purchase
                    "READY_FOR_PICKUP" -> R.string.label_notif_dp_abp_driver_purchase
                    "CREATED" -> R.string.label_lfd_waiting_description
                    else -> R.string.label_nothing
                }
                else -> when (status) {
                    "CANCELED_BY_USER", "CANCELED", "FAILED",
                    "REJECTED_BY_PARTNER" -> R.string.label_notif_dp_canceled

                    "EXPIRED_FOR_PARTNER" -> R.string.label_notif_dp_efp
                    "EXPIRED_FOR_VENDOR" -> R.string.label_notif_a_efv
                    "ACCEPTED_BY_VENDOR" -> R.string.label_notif_a_abv
                    "PICKED_UP" -> R.string.label_notif_otw_mask_reminder
                    "ARRIVED_AT_DELIVERY" -> R.string.label_arrived
                    "REJECTED_BY_VENDOR" -> R.string.label_notif_a_rbv
                    "CREATED" -> R.string.label_lfd_waiting_description
                    "ACCEPTED_BY_PARTNER" -> R.string.label_notif_a_abp
                    "ORDER_PLACED" -> R.string.label_notif_a_op
                    "COMPLETED" -> R.string.label_notif_dp_completed
                    else -> R.string.label_nothing
                }
            }
        }
    }

    private fun createOnDismissedIntent(context: Context, extractedType: String?, status: String?): PendingIntent {
        // Targets NotificationDismissedReceiver and carries the resolved type and status that are
        // given when the notification is built.
        val intent =
            Intent(context.applicationContext, NotificationDismissedReceiver::class.java)
        intent.putExtra("extractedType", extractedType)
        intent.putExtra("status", status)
        return PendingIntent.getBroadcast(context.applicationContext, 0, intent, 0)
    }
}
