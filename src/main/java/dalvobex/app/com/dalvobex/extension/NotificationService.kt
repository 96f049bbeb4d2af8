/*
 * A started service that, once an order has spent three minutes in total since the time passed in
 * with it, fetches the order again and, if it is still waiting, records its id and posts a
 * notification that opens the dashboard. onStartCommand reads the order JSON and the seconds
 * already passed from the intent. It starts a one-second RxJava interval and goes foreground at
 * once with a blank notification. When ticks plus those seconds reach 180, the timer is disposed
 * and the order is fetched on the io scheduler, with the result handled on the main thread. Ids of
 * orders still waiting are kept in Hawk under "looking_for_driver".
 */
package dalvobex.app.com.dalvobex.extension

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.IBinder
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.model.pojo.order.response.ReturnOrder
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity

class NotificationService : Service() {

    private lateinit var app: App
    /**
     * Read from a string resource in onCreate, and used both to create the channel and to build
     * every notification, so they always share one channel.
     */
    private lateinit var NOTIF_CHANNEL_ID: String
    /**
     * Set only when the start intent carries "order_notif_state_summary". Being a field, it keeps
     * an order from an earlier start when a later start lacks that extra.
     */
    private lateinit var orderDetails: ReturnOrder
    /**
     * Handle to the running countdown, kept so a new start or the threshold check can dispose it.
     * Only one interval runs per service instance.
     */
    private var allocationTimer: Disposable? = null
    /**
     * Holds a bare placeholder until the fetched order is confirmed waiting, then the full
     * notification.
     */
    lateinit var notification: Notification


    override fun onCreate() {
        super.onCreate()
        app = application as App
        NOTIF_CHANNEL_ID = app.getString(R.string.notification_channel)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notificationTitle = app.getString(R.string.label_lfd_waiting_title)
        val notificationContent =
            app.getString(R.string.label_lfd_waiting_description)
        // nextInt excludes its upper bound, so the id falls in 100..99998. It serves both as the
        // notification id and as the PendingIntent request code.
        val notificationID = Random.nextInt(100, 99999)
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // A placeholder is needed because startForeground below runs before any order has been
        // fetched.
        notification = NotificationCompat.Builder(this, NOTIF_CHANNEL_ID).build()

        var timePassedInSeconds: Long? = null
        // Runs before any notification is posted, so on Oreo and later the channel already exists
        // when startForeground is called.
        createNotificationChannel(notificationManager)
        if (intent != null) {
            if (intent.hasExtra("order_notif_state_summary")) {
                val orderDetailsSerialized = intent.getStringExtra("order_notif_state_summary")
                orderDetails = Gson().fromJson(orderDetailsSerialized, ReturnOrder::class.java)
                if (intent.hasExtra("order_time_passed")) {
                    // The value is a string of seconds, so a non-numeric value throws here. For
                    // example, "120" makes the threshold hit after 60 ticks.
                    timePassedInSeconds = intent.getStringExtra("order_time_passed")!!.toLong()
                }

            }
        }
        // Disposing the old countdown first stops a second start from running two timers that
        // would both fetch and notify.
        allocationTimer?.dispose()
        // Once three minutes have passed, re-check the order and notify if it still waits for a driver
        allocationTimer = Observable.interval(1, TimeUnit.SECONDS)
            .subscribe(object : Consumer<Long> {
                override fun accept(t: Long?) {
                    // Ticks start at 0, one second after subscribing. With 170 seconds passed in,
                    // tick 10 gives 180 >= 180, so this fires about 11 seconds in. With nothing
                    // passed in, it fires at tick 180. A value of 180 or more fires on the first
                    // tick.
                    if (t?.toInt()!!.plus((timePassedInSeconds ?: 0L).toInt()) >= TimeUnit.MINUTES.toSeconds(
                            3
                        )
                    ) {
                        // The fetch below is not held by allocationTimer, so disposing the timer
                        // does not cancel it.
                        this@NotificationService.stopSelf()
                        allocationTimer?.dispose()
                        // Ends here, without a fetch, when no start ever carried the order extra,
                        // for example after a sticky restart with a null intent.
                        if (!this@NotificationService::orderDetails.isInitialized) {
                            return
                        }
                        app.apiService.getOrder(orderDetails.id)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : Consumer<ReturnOrder> {
                                override fun accept(t: ReturnOrder?) {
                                    if (t != null) {
                                        val returnOrderJSON = Gson().toJson(t)
                                        // Only these two statuses count as still waiting. Any
                                        // other status stops the service with no notification.
                                        if (t.status == "CREATED" || t.status == "PENDING_ONLINE_PAYMENT") {
                                            val returnedID = t.id.toString()
                                            //Add to list
                                            val searchingDrivers: MutableCollection<String> = ArrayList()
                                            if (!Hawk.contains("looking_for_driver")) {
                                                searchingDrivers.add(returnedID)
                                            } else {
                                                val storedIDs = Hawk.get<ArrayList<String>>("looking_for_driver")
                                                searchingDrivers.addAll(storedIDs)
                                                if (!storedIDs
                                                        .contains(returnedID)
                                                ) {
                                                    searchingDrivers.add(returnedID)
                                                }

                                            }
                                            Hawk.put(
                                                "looking_for_driver",
                                                searchingDrivers
                                            )
                                            // Fire notification
                                            val notifSound: Uri =
                                                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)


                                            // notificationID is the request code and FLAG_ONE_SHOT
                                            // lets the intent be sent once. The extras pass the
                                            // fetched order as JSON along with the "notification"
                                            // and "order_lfd" markers.
                                            val pendingIntent = PendingIntent.getActivity(
                                                this@NotificationService,
                                                notificationID,
                                                Intent(
                                                    this@NotificationService,
                                                    DashboardActivity::class.java
                                                )
                                                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                                    .putExtra("notification", 1)
                                                    .putExtra(
                                                        "order_state_summary",
                                                        returnOrderJSON
                                                    )
                                                    .putExtra(
                                                        "order_lfd",
                                                        "true"
                                                    ),
                                                PendingIntent.FLAG_ONE_SHOT
                                            )

                                            val notificationBuilder =
                                                NotificationCompat.Builder(
                                                    this@NotificationService,
                                                    NOTIF_CHANNEL_ID
                                                )
                                                    .setLargeIcon(
                                                        BitmapFactory.decodeResource(
                                                            resources,
                                                            R.drawable.ic_notification_bare
                                                        )
                                                    )
                                                    .setSmallIcon(getNotificationIcon())
                                                    .setContentText(notificationContent)
                                                    .setContentTitle(notificationTitle)
                                                    .setAutoCancel(true)
                                                    .setSound(notifSound)
                                                    .setStyle(
                                                        NotificationCompat.BigTextStyle()
                                                            .setBigContentTitle(notificationTitle)
                                                            .setSummaryText(notificationContent)
                                                    )
                                                    .setContentIntent(pendingIntent)
                                            notification = notificationBuilder.build()
                                            notificationManager.notify(
                                                notificationID,
                                                notification
                                            )
                                            // Reusing notificationID makes the foreground
                                            // notification the same one just posted, in place of
                                            // the blank placeholder.
                                            startForeground(notificationID, notification)
                                        } else {
                                            stopSelf()
                                        }
                                    }

                                }

                            }, object : Consumer<Throwable> {
                                // Any fetch error just stops the service, with no notification and
                                // nothing stored.
                                override fun accept(t: Throwable?) {
                                    stopSelf()
                                }

                            })
                    }
                }
            })
        // Runs on every start, before the first tick, so the service is foreground for the whole
        // wait.
        startForeground(notificationID, notification)

        // The system may restart the service with a null intent. In that case no order is read
        // and, in a fresh instance, the timer ends without fetching.
        return START_STICKY
    }


    override fun onDestroy() {
        super.onDestroy()
        // Passing true also removes the foreground notification. Because it shares its id with the
        // posted one, that one goes too.
        stopForeground(true)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    @DrawableRes
    fun getNotificationIcon(): Int {
        // API 21 and up get the oreo drawable. Older versions get the small bare drawable.
        return if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) R.drawable.ic_notification_oreo else R.drawable.ic_notification_bare_small
    }

    /**
     * On Oreo and later, creates the high-importance channel named after the app only if it does
     * not exist yet, so repeated starts leave it unchanged. Below Oreo it does nothing.
     */
    private fun createNotificationChannel(notificationManager: NotificationManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager.getNotificationChannel(NOTIF_CHANNEL_ID) == null) {
                notificationManager.createNotificationChannel(
                    NotificationChannel(
                        NOTIF_CHANNEL_ID,
                        getString(R.string.app_name),
                        NotificationManager.IMPORTANCE_HIGH
                    )
                )
            }
        }
    }

}
