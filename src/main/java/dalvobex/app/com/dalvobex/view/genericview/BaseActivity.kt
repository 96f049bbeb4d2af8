/*
 * Serves as the shared base for data-bound activities. Subclasses call bind, which sets the layout
 * and fills the lateinit fields from App; the lifecycle methods and most helpers read app, so bind
 * must run before onStart. At construction, before any lifecycle call, a stored access token is
 * copied into Configurator. Between onStart and onStop the activity listens for local
 * version-update and chat restore-id broadcasts. The remaining helpers build share texts, send
 * analytics events, show a timed status banner, load images with a sized-variant fallback, and
 * compute how many more of a set fit in the cart.
 */
package dalvobex.app.com.dalvobex.view.genericview

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import com.appboy.Appboy
import com.appboy.models.outgoing.AppboyProperties
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.facebook.login.LoginManager
import com.freshchat.consumer.sdk.Freshchat
import com.github.florent37.fiftyshadesof.FiftyShadesOf
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk

import dagger.android.support.DaggerAppCompatActivity

import io.branch.referral.util.BranchEvent

import java.text.SimpleDateFormat

import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.di.module.GlideApp
import dalvobex.app.com.dalvobex.model.config.ConfigurationHelper
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.config.FirebaseAnalyticsLogger
import dalvobex.app.com.dalvobex.model.definition.ViewMerchantSource
import dalvobex.app.com.dalvobex.model.network.ApplicationSelectorReceiver
import dalvobex.app.com.dalvobex.model.pojo.order.BodyOrder
import dalvobex.app.com.dalvobex.model.pojo.order.response.Menu
import dalvobex.app.com.dalvobex.model.pojo.order.response.Set
import dalvobex.app.com.dalvobex.model.pojo.signup.ReturnSignup
import dalvobex.app.com.dalvobex.view.notification.NotificationConfig

import timber.log.Timber

/**
 * B is the generated binding type of the subclass's layout; binding, app, gson, sdf and skeleton
 * stay unset until bind runs, and reading them earlier throws
 * UninitializedPropertyAccessException.
 */
abstract class BaseActivity<B : ViewDataBinding> : DaggerAppCompatActivity() {
    lateinit var app: App
    lateinit var binding: B
    lateinit var gson: Gson
    lateinit var sdf: SimpleDateFormat
    lateinit var skeleton: FiftyShadesOf
    /**
     * Set only in the init block, so it shows whether a non-empty token existed when the activity
     * object was built, not whether one exists now.
     */
    var hasUser = false
    /**
     * Kept so that repeated update broadcasts reuse one dialog instead of stacking new ones.
     */
    var updateDialog: MaterialDialog? = null

    init {
        // When the key is absent, Configurator.ACCESS_TOKEN keeps whatever it held before and
        // hasUser stays false; a stored null becomes an empty string, which also leaves hasUser
        // false.
        if (Hawk.contains("user_access_token_current")) {
            Configurator.ACCESS_TOKEN = Hawk.get<String>("user_access_token_current") ?: ""
            hasUser = Configurator.ACCESS_TOKEN.isNotEmpty()
        }
    }

    /**
     * Reacts to the local "version_update" broadcast with a non-cancelable dialog whose only
     * button restarts the app through triggerRebirth; any exception from building or showing it is
     * swallowed.
     */
    private val updateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                if (updateDialog == null) {
                    updateDialog = MaterialDialog.Builder(this@BaseActivity)
                        .title("App update!")
                        .content("Please relaunch your app to get the best DalvoBex experience")
                        .positiveText("RELAUNCH NOW")
                        .cancelable(false)
                        .onPositive { _: MaterialDialog, _: DialogAction -> app.triggerRebirth() }
                        .show()
                } else if (!updateDialog!!.isShowing) updateDialog!!.show()
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Only logs the Freshchat restore id once the SDK announces one has been generated.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val freshchat = Freshchat.getInstance(applicationContext)
            val restoreId = freshchat.user.restoreId
            Timber.d("RestoreID: $restoreId")
        }
    }

    override fun onStart() {
        super.onStart()
        // Both receivers are registered here and removed in onStop, so only an activity that is
        // started reacts to these broadcasts.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(
                updateReceiver,
                IntentFilter("version_update")
            )
        LocalBroadcastManager.getInstance(applicationContext)
            .registerReceiver(
                broadcastReceiver,
                IntentFilter("com.freshchat.consumer.sdk.UserRestoreIdGenerated")
            )
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(applicationContext)
            .unregisterReceiver(broadcastReceiver)
        LocalBroadcastManager.getInstance(applicationContext)
            .unregisterReceiver(updateReceiver)
        // Uses app, so bind must have run by now; the two Hawk keys are cleared each time any
        // activity using this base stops.
        app.appboy.requestImmediateDataFlush()
        Hawk.delete("deep_link_referral")
        Hawk.delete("news_notification_count_unread")
    }

    /**
     * Must be called from the subclass's onCreate before anything reads binding or app. On API
     * 19–20 the status bar ends up translucent with the light-status-bar flag set. On API 21 and
     * later the translucent flag is cleared again and the bar is painted white.
     */
    fun bind(activity: DaggerAppCompatActivity, layoutRes: Int) {
        binding = DataBindingUtil.setContentView(activity, layoutRes)
        initData()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setWindowFlag(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true)
            val decorView = window.decorView
            val uiOptions = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
            decorView.systemUiVisibility = uiOptions
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setWindowFlag(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
            window.statusBarColor = Color.WHITE
        }
    }

    fun initStatusBar() {
        // The translucent flag is set only on API 19–20; on API 21 and later the transparent
        // status bar colour below does the same job.
        if (Build.VERSION.SDK_INT in Build.VERSION_CODES.KITKAT..Build.VERSION_CODES.KITKAT_WATCH) {
            setWindowFlag(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val decorView = window.decorView
            // These flags let the layout extend under the status bar while keeping insets stable,
            // so views may need their own top padding.
            val uiOptions =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            decorView.systemUiVisibility = uiOptions
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setWindowFlag(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
            window.statusBarColor = Color.TRANSPARENT
        }
    }

    /**
     * Works on a copy of the window attributes and assigns them back, which is what makes the
     * change take effect; e.g. flags 0b0110 with bits 0b0100 and on false gives 0b0010.
     */
    private fun setWindowFlag(bits: Int, on: Boolean) {
        val win = window
        val winParams = win.attributes
        if (on) winParams.flags =
            winParams.flags or bits else winParams.flags = winParams.flags and bits.inv()
        win.attributes = winParams
    }

    /**
     * Copies shared instances held by App so subclasses can use them directly without reaching
     * through app.
     */
    private fun initData() {
        app = application as App
        gson = app.gson
        sdf = app.sdf
        skeleton = app.skeleton
    }

    fun showKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // toggleSoftInput toggles the keyboard, so if it is already showing, this call hides it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    /**
     * With a null view nothing happens, because a window token is needed to hide the keyboard.
     */
    fun hideSoftKeyboard(currentFocus: View?) {
        if (currentFocus != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
        }
    }

    fun setupLiveChatUser(profile: ReturnSignup) {
        val config = NotificationConfig(this, app)
        config.setUserAvailable(profile)
    }

    /**
     * Shows the Facebook error dialog, using the default details text when msg is null, then ends
     * the Facebook login session.
     */
    fun autoLogout(msg: String? = null) {
        app.showGeneralDialog(
            this,
            getString(R.string.err_facebook_login),
            msg ?: getString(R.string.err_facebook_login_account_details)
        )
        LoginManager.getInstance().logOut()
    }

    /**
     * The referral code appears twice: once in the sentence and once appended to the REFERRAL
     * string resource.
     */
    fun getReferralClipString(clip: String): String {
        return "I have a tasty treat for you! " +
                "Here's an exclusive discount on your first DalvoBex order. " +
                "Use referral code: $clip" + "\n\n" +
                getString(R.string.REFERRAL) + clip
    }

    fun getGiftCodeClipString(clip: String): String {
        return "Have yourself a Merry Lala Christmas! " +
                "It's the season of giving, and I thought you would like a treat. Redeem this " +
                "DalvoBex gift card through: ${getString(R.string.GIFT_CARD) + clip}. " +
                "\n\nHere's to a yummy holiday!"
    }

    /**
     * Sends the same five key/value pairs to Branch, Firebase Analytics and Appboy under the event
     * name VIEW_MERCHANT. For example, id 12, open true and eta 30 produce MERCHANT_ID=12,
     * content_type=Merchant, source, status=true and eta=30.
     */
    fun logMerchantDetails(
        @ViewMerchantSource source: String,
        id: Int,
        open: Boolean,
        eta: Int
    ) {
        val logEventMap: HashMap<String, String> = HashMap()
        val viewMerchantEvent = BranchEvent("VIEW_MERCHANT")
        val properties = AppboyProperties()
        val keys = ArrayList(
            listOf(
                "MERCHANT_ID",
                "content_type",
                "source",
                "status",
                "eta"
            )
        )
        val values = ArrayList(
            listOf(
                id.toString(),
                "Merchant",
                source, open.toString(),
                eta.toString()
            )
        )
        // Keys and values are paired by index, so both lists must keep the same length and order.
        for (i in keys.indices) {
            logEventMap[keys[i]] = values[i]
            viewMerchantEvent.addCustomDataProperty(keys[i], values[i])
            properties.addProperty(keys[i], values[i])
        }
        viewMerchantEvent.logEvent(this)
        app.firebaseAnalytics.logEvent(
            "VIEW_MERCHANT",
            FirebaseAnalyticsLogger.logEvents(logEventMap)
        )
        Appboy.getInstance(this).logCustomEvent(
            "VIEW_MERCHANT",
            properties
        )
    }

    /**
     * Shares plain text by one of three routes: directly to a given installed package, a toast
     * when that package is missing, or a system chooser when no package is given.
     */
    fun sendMessage(msg: String, packageName: String?, appName: String?) {
        var emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.type = "text/plain"
        emailIntent.putExtra(Intent.EXTRA_TEXT, msg)
        // The analytics event is logged only when both the package is installed and appName is
        // given; an installed package without a name is still shared to, just not logged.
        if (packageName != null) {
            if (isAppAvailable(this, packageName)) {
                emailIntent.setPackage(packageName)
                if (appName != null) {
                    Timber.d("Selected Application Name $appName")
                    val firebaseParam: HashMap<String, String> = HashMap()
                    firebaseParam["channel_name"] = appName
                    app.firebaseAnalytics.logEvent(
                        "referral_share_channel",
                        FirebaseAnalyticsLogger.logEvents(firebaseParam)
                    )
                }
                startActivity(emailIntent)
            } else {
                Toast.makeText(this, "No app found.", Toast.LENGTH_SHORT).show()
            }
        } else {
            // The chooser only accepts an IntentSender from API 22 on; on older versions the plain
            // ACTION_SEND intent is started and the chosen app is not reported.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                // The receiver is told which app the user picked in the chooser
                val receiver = Intent(this, ApplicationSelectorReceiver::class.java)
                // Request code 0 with FLAG_UPDATE_CURRENT means every call reuses the same
                // PendingIntent rather than creating a new one.
                val pendingIntent = PendingIntent.getBroadcast(
                    this,
                    0,
                    receiver,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
                emailIntent = Intent.createChooser(emailIntent, null, pendingIntent.intentSender)
            }
            startActivity(emailIntent)
        }
    }

    /**
     * Does nothing while the banner is already visible, so calls made during its two-second
     * display are dropped. The color argument is a resource id loaded as a drawable background.
     */
    fun showResultSnackbar(
        layout: View,
        msg: String,
        img: Drawable?,
        color: Int = R.color.colorTextError
    ) {
        if (layout.visibility == View.GONE) {
            val animation = AnimationUtils.loadAnimation(this, R.anim.list_animation_fall_down)
            layout.findViewById<TextView>(com.dalvobex.user.R.id.tv_toolbar_connection_desc).text = msg
            val icon: ImageView = layout.findViewById(com.dalvobex.user.R.id.iv_toolbar_connection_icon)
            if (img != null) {
                icon.setImageDrawable(img)
                icon.visibility = View.VISIBLE
            } else icon.visibility = View.GONE
            layout.background =
                ResourcesCompat.getDrawable(resources, color, null)
            layout.visibility = View.VISIBLE
            layout.startAnimation(animation)
            // After 2000 ms the exit animation starts and the view is set to GONE at once, which
            // also lets the next call show the banner again.
            Handler().postDelayed({
                val animationExit = AnimationUtils
                    .loadAnimation(this, R.anim.list_animation_rise_up)
                layout.startAnimation(animationExit)
                layout.visibility = View.GONE
            }, 2000)
        }
    }

    private fun isAppAvailable(context: Context, appName: String): Boolean {
        val pm = context.packageManager
        val isAvail: Boolean = try {
            pm.getPackageInfo(appName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        return isAvail
    }

    fun withinDeliveryRadius(distance: Float, deliverRadius: Double?): Boolean {
        return deliverRadius == null || distance <= deliverRadius
    }

    val configurationHelper: ConfigurationHelper
        get() = app.configurationHelper

    /**
     * Inserts the size before the first dot of the guessed file name: "pic.jpg" with size "small"
     * becomes "pic-small.jpg", and only that part of the url is replaced.
     */
    fun loadImage(url: String, view: ImageView, imageSize: String? = null) {
        val fileName = URLUtil.guessFileName(url, null, null)
        val name = fileName.substring(0, fileName.indexOf("."))
        val extension = fileName.substring(fileName.indexOf(".") + 1)
        val imageName = if (imageSize != null) {
            url.replace(
                fileName,
                "$name-$imageSize.$extension"
            )
        } else url
        GlideApp.with(this)
            .load(imageName)
            .placeholder(R.drawable.ic_placeholder_food)
            .error(R.drawable.ic_placeholder_food)
            .signature(ObjectKey(System.currentTimeMillis().toString()))
            .listener(object : RequestListener<Drawable> {
                // Unless imageSize is exactly "image", a failure queues a reload of the unmodified
                // url; with a null size that retries the same url. Returning false lets Glide
                // still show the error placeholder.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // A sized variant may not exist, so fall back to the original url
                    if (imageSize != "image") {
                        Handler().post { reloadImage(url, view) }
                    }
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable?>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }
            }).into(view)
    }

    /**
     * Has no failure listener, so a failed fallback does not trigger another retry.
     */
    fun reloadImage(url: String, view: ImageView) {
        GlideApp.with(this)
            .load(url)
            .placeholder(R.drawable.ic_placeholder_food)
            .error(R.drawable.ic_placeholder_food)
            .signature(ObjectKey(System.currentTimeMillis().toString()))
            .optionalCenterCrop()
            .into(view)
    }

    override fun onResume() {
        super.onResume()
        // Uses app, so this also depends on bind having run in onCreate.
        app.merlin.bind()
    }

    /**
     * Returns how many more of currentSet may be added. Matching set ids are summed across the
     * menus of the first vendor only. For example, a maximum of 5 with quantities 2 and 1 in the
     * cart gives 2, while 6 in the cart gives 0. A null or zero maximum, or any exception such as
     * an empty vendor list, yields 99.
     */
    fun checkSetLimit(
        currentSet: Set,
        cart: BodyOrder
    ): Int {
        try {
            val maxQuantity = currentSet.maximumQuantity
            if (maxQuantity != null) {
                var totalSetQuantity = 0
                for (menu: Menu in cart.vendors[0].menus) {
                    for (set: Set in menu.sets) {
                        if (set.id == currentSet.id) {
                            totalSetQuantity += set.quantity
                        }
                    }
                }
                val limit = maxQuantity.toInt()
                return if (limit != 0) {
                    if (limit <= totalSetQuantity) 0
                    else limit - totalSetQuantity
                } else 99
            }
        } catch (ignored: Exception) {
        }
        // No set limit configured
        return 99
    }

    /**
     * Shows a light-themed notice naming the allowed amount; any exception from showing the dialog
     * is swallowed.
     */
    fun maxCartLimit(context: Context, amount: Int) {
        try {
            MaterialDialog.Builder(this)
                .title(getString(R.string.label_cart_limit_reached))
                .content("You can only have $amount of these into your cart.")
                .positiveText(getString(R.string.label_ok))
                .theme(Theme.LIGHT)
                .show()
        } catch (ignored: Exception) {
        }
    }
}
