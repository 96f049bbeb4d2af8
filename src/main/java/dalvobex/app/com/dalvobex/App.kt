/*
 * Sets up the application process and gives screens a set of shared helpers. Dagger builds the
 * object graph and fills the injected fields during super.onCreate(). The rest of onCreate then
 * starts logging, connectivity tracking, Firebase, support chat, the chat SDK, Braze, the NTP
 * helper, toast styling, an RxJava error handler, Branch and the Facebook SDK, in that order.
 * Merlin connectivity events are mirrored into networkAvailable and the networkListener LiveData
 * for observers. Other code calls the instance to show shared dialogs, switch or log out the Braze
 * user, check for a forced update and restart the process.
 */
package dalvobex.app.com.dalvobex

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.util.Base64
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.multidex.MultiDex
import androidx.work.WorkManager
import co.chatsdk.core.session.ChatSDK
import co.chatsdk.core.session.Configuration
import co.chatsdk.core.utils.AppBackgroundMonitor
import co.chatsdk.firebase.FirebaseNetworkAdapter
import co.chatsdk.firebase.file_storage.FirebaseFileStorageModule
import co.chatsdk.ui.manager.BaseInterfaceAdapter
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import com.appboy.Appboy
import com.appboy.AppboyLifecycleCallbackListener
import com.appboy.enums.NotificationSubscriptionType
import com.appboy.support.AppboyLogger
import com.appboy.ui.inappmessage.AppboyInAppMessageManager
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import com.facebook.login.LoginManager
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatConfig
import com.github.florent37.fiftyshadesof.FiftyShadesOf
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.wellaria.location.repo.GoogleMapsApi
import com.novoda.merlin.Merlin
import com.novoda.merlin.MerlinsBeard
import com.orhanobut.hawk.Hawk
import com.orhanobut.hawk.HawkBuilder
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import es.dmoral.toasty.Toasty
import io.branch.referral.Branch
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.Objects
import javax.inject.Inject
import dalvobex.app.com.dalvobex.di.component.DaggerAppComponent
import dalvobex.app.com.dalvobex.di.module.app.WorkersModule
import dalvobex.app.com.dalvobex.extension.NotificationService
import dalvobex.app.com.dalvobex.model.config.ConfigurationHelper
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.network.ApiService
import dalvobex.app.com.dalvobex.model.pojo.order.response_track_ongoing.Content
import dalvobex.app.com.dalvobex.model.utils.NTPHelper
import dalvobex.app.com.dalvobex.model.workers.WorkProvider
import dalvobex.app.com.dalvobex.view.update.UpdateActivity
import timber.log.Timber

class App : DaggerApplication() {

    @Inject lateinit var workProvider: WorkProvider
    @Inject lateinit var sdf : SimpleDateFormat
    @Inject lateinit var gson : Gson
    @Inject lateinit var apiService : ApiService
    @Inject lateinit var timberDebugTree : Timber.Tree
    @Inject lateinit var googleMapsApi : GoogleMapsApi
    @Inject lateinit var appLogger: AppEventsLogger
    @Inject lateinit var skeleton: FiftyShadesOf
    @Inject lateinit var hawk: HawkBuilder
    @Inject lateinit var workManager: WorkManager
    @Inject lateinit var ntpHelper: NTPHelper
    /**
     * initFirebase overwrites the injected value with Firebase.analytics, so logout clears the
     * user id on that instance.
     */
    @Inject lateinit var firebaseAnalytics: FirebaseAnalytics
    @Inject lateinit var configurationHelper: ConfigurationHelper
    @Inject lateinit var merlinsBeard : MerlinsBeard
    @Inject lateinit var merlin: Merlin

    /**
     * Assigned in initFreshChat; only that method reads it here.
     */
    private lateinit var freshChatInstance: Freshchat
    /**
     * Both are set in onCreate (by initBraze and Branch.getAutoInstance); logout and changeUser
     * throw if called before then.
     */
    lateinit var appboy: Appboy
    lateinit var branch: Branch

    /**
     * Holds the dialog only after the delayed show in showContactSupport has run; the "do it
     * later" button dismisses it.
     */
    private lateinit var paymentDialog: AlertDialog

    /**
     * Plain snapshot of connectivity, written by the Merlin callbacks and seeded once in
     * registerConnectable.
     */
    var networkAvailable = false
    /**
     * Posts true on connect and false on disconnect; postValue lets the Merlin callbacks publish
     * from any thread.
     */
    var networkListener = MutableLiveData<Boolean>()
    /**
     * Neither this nor notificationReceivedListener is written within this class.
     */
    var platformStateListener = MutableLiveData<Boolean>()
    var notificationReceivedListener = MutableLiveData<Boolean>()
    /**
     * Reset to true on every logout.
     */
    var sortTooltipAllowed = true

    var pendingOrder = MutableLiveData<Content>()


    /**
     * Builds the component with a WorkersModule made from a new WorkProvider and the process-wide
     * WorkManager, then binds this application through create(this).
     */
    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        return DaggerAppComponent
                .builder()
                .workersModule(WorkersModule(WorkProvider(),
                        WorkManager.getInstance()))
                .create(this)
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Must run after super so the base context exists and before onCreate touches classes that
        // may sit in secondary dex files.
        MultiDex.install(this);

    }

    override fun onCreate() {
        super.onCreate()
        // Logging starts first so that the later init steps can already log through Timber.
        initLogging()
        initNetworkTracking()
        initFirebase()
        initFreshChat()
        initChatSdk()
        initBraze()
        initNtpHelper()
        initToasty()
        handleUndeliverableException()
        Branch.enableLogging()
        // The session is opened by SplashActivity once the configuration is in; without this the SDK
        // opens it itself at the first resume and the splash's listener gets only "already initialised".
        Branch.expectDelayedSessionInitialization(true)
        branch = Branch.getAutoInstance(this)

        // The SDK is initialised before AppEventsLogger.activateApp, which needs it.
        FacebookSdk.sdkInitialize(getApplicationContext())

        AppEventsLogger.activateApp(this)

        // Debug mode and APP_EVENTS logging are switched on with no build-type check, so they
        // apply to every build.
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);

        printHashKey(this)
    }

    private fun initToasty() {
        // Converts the _11ssp dimension from pixels back to sp: for example, 33 px at
        // scaledDensity 3.0 gives 11.0, which toInt() truncates to 11.
        Toasty.Config.getInstance()
                .setTextSize((resources.getDimensionPixelSize(R.dimen._11ssp)).toFloat()
                        .div(resources.displayMetrics.scaledDensity).toInt())
                .apply()
    }

    private fun initNtpHelper(){
        ntpHelper.init()
    }

    private fun initBraze(){
        appboy = Appboy.getInstance(this)
        // Lets Braze track sessions through the activity lifecycle of every activity in the app.
        registerActivityLifecycleCallbacks(AppboyLifecycleCallbackListener(true, false))
        AppboyInAppMessageManager.getInstance().ensureSubscribedToInAppMessageEvents(applicationContext);
        AppboyLogger.setLogLevel(2)
    }

    private fun initFreshChat(){
        // Enables camera capture, gallery selection and team member info in the support chat; the
        // initialised instance is kept in freshChatInstance.
        val config = FreshchatConfig("YOUR_FRESHCHAT_APP_ID",
                "YOUR_FRESHCHAT_APP_KEY")
                .setCameraCaptureEnabled(true)
                .setGallerySelectionEnabled(true)
                .setTeamMemberInfoVisible(true)
        freshChatInstance = Freshchat.getInstance(applicationContext)
        freshChatInstance.init(config)
    }

    private fun initChatSdk(){
        // Any failure here is only printed, so the app keeps starting without the chat SDK.
        try {
            val configuration = Configuration.Builder()
            configuration.firebaseRootPath("chat")
            configuration.messageTextColorMe(Color.parseColor("#000000"))
            configuration.messageTextColorReply(Color.parseColor("#000000"))
            // The eight-digit colour carries an alpha byte before the RGB bytes, giving a
            // translucent bubble for the user's own messages.
            configuration.messageColorMe(Color.parseColor("#40008da8"))
            configuration.messageColorReply(Color.parseColor("#f2f2f2"))
            configuration.messageTimeFormat("h:mm a")
            // Lollipop and later get the ic_notification_oreo icon; older versions get the bare
            // one.
            configuration.pushNotificationImageDefaultResourceId(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        R.drawable.ic_notification_oreo
                    else
                        R.drawable.ic_notification_bare
            )
            configuration.logoDrawableResourceID(R.mipmap.ic_launcher_round)

            ChatSDK.initialize(applicationContext,  configuration.build(), FirebaseNetworkAdapter::class.java, BaseInterfaceAdapter::class.java)

            // Background monitoring is turned off, so the foreground state is reported once by
            // hand to leave the SDK in its foreground mode.
            AppBackgroundMonitor.shared().enabled = false
            AppBackgroundMonitor.shared().onAppForeground()

            FirebaseFileStorageModule.activate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initLogging() {
        Timber.plant(timberDebugTree)
    }

    private fun initNetworkTracking() {
        registerConnectable()
    }

    private fun initFirebase() {
        firebaseAnalytics = Firebase.analytics
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        AppEventsLogger.activateApp(this)
        // addOnCompleteListener also fires on failure, so these log lines appear whether or not
        // the subscription succeeded.
        FirebaseMessaging.getInstance().subscribeToTopic("llf-user-notification").addOnCompleteListener {
            Timber.d("Firebase: Subscribed to llf-user-notification")
        }
        FirebaseMessaging.getInstance().subscribeToTopic("llf-user-notification-android").addOnCompleteListener {
            Timber.d("Firebase: Subscribed to llf-user-notification-android")
        }
        FirebaseMessaging.getInstance().subscribeToTopic("config-update").addOnCompleteListener {
            Timber.d("Firebase: Subscribed to configuration update")
        }

        // Persistence is enabled only when a FirebaseApp exists; it has to be set before any other
        // use of the database instance.
        if(!FirebaseApp.getApps(this).isNullOrEmpty()){
            FirebaseDatabase.getInstance().setPersistenceEnabled(true)
        }
    }

    private fun registerConnectable() {
        // The callbacks fire only on changes, so the current state is read from merlinsBeard right
        // after they are registered.
        merlin.registerConnectable {
            networkListener.postValue(true)
            networkAvailable = true

        }

        merlin.registerDisconnectable {
            networkListener.postValue(false)
            networkAvailable = false
        }

        networkAvailable = merlinsBeard.isConnected
        networkListener.postValue(merlinsBeard.isConnected)
    }

    /**
     * A message equal to error_contact_support_label opens the contact support dialog instead of a
     * plain dialog. When the message equals label_contact_support, the OK button also opens
     * Freshchat conversations. Any exception is logged and no dialog appears.
     */
    fun showGeneralDialog(context: Context, title : String, message : String) {
        try{
            if(message == context?.getString(R.string.error_contact_support_label)){
                showContactSupport(context)
            }else{
                MaterialDialog.Builder(context)
                        .title(title)
                        .content(message)
                        .positiveText(getString(R.string.label_ok))
                        .onPositive { dialog, which ->
                            if(message == context?.getString(R.string.label_contact_support)) {
                                Freshchat.showConversations(applicationContext)
                            }
                        }
                        .theme(Theme.LIGHT).show()
            }
        }catch (e : Exception){
            Timber.e(e, "Could not show dialog")

        }
    }

    /**
     * The layout is inflated with the application context. The dialog is shown 500 ms later
     * through a Handler on the calling thread's Looper, so that thread needs a Looper. A failure
     * during the delayed show is logged, and one during setup is dropped.
     */
    fun showContactSupport(context: Context){
        try{
            val dialog = AlertDialog.Builder(context)
            val view = LayoutInflater.from(this)
                    .inflate(R.layout.dialog_contact_support, null)
            view.findViewById<Button>(R.id.b_contact_support).setOnClickListener { Freshchat.showConversations(applicationContext) }
            view.findViewById<TextView>(R.id.b_do_it_later).setOnClickListener { paymentDialog.dismiss() }

            dialog.setView(view)
            Handler().postDelayed({
                try {
                    paymentDialog = dialog.show()
                } catch (e: Exception) {
                    Timber.e(e, "Could not show contact support dialog")
                }
            },500)

        }catch (e : java.lang.Exception){

        }

    }

    // Logs the app's signing certificate hash
    private fun printHashKey(pContext: Context) {
        try {
            // Each signing certificate is hashed with SHA-1 and Base64-encoded with flags 0
            // (DEFAULT, which appends a newline). The result is logged next to the FACEBOOK_APP_ID
            // string, and any exception is swallowed.
            val info = packageManager.getPackageInfo(pContext.applicationContext.packageName,
                    PackageManager.GET_SIGNATURES)
            for (signature in info.signatures) {
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                val hashKey = String(Base64.encode(md.digest(), 0))
                Timber.d("Key: ${getString(R.string.FACEBOOK_APP_ID)}")
                Timber.d("Hash: $hashKey")
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Clears all stored data but keeps a fixed list of keys, so their values are read before
     * Hawk.deleteAll wipes them. firebase_token and deep_link_referral are always written back, as
     * an empty string when they were absent. The other kept keys are restored only when they were
     * present, so a missing vendor_filter stays missing. "init" is then set to false.
     */
    fun logout(){
        sortTooltipAllowed = true

        val firebaseToken = if(Hawk.contains("firebase_token")){
            Hawk.get<String>("firebase_token")
        }else{
            ""
        }

        val keyFreshchatId = if(Hawk.contains("key_freshchat_id")){
            Hawk.get<HashMap<String, Any>>("key_freshchat_id")
        }else{
            null
        }

        val endpointRefresh = if(Hawk.contains("endpoint_refresh")){
            Hawk.get<Boolean>("endpoint_refresh")
        }else{
            null
        }

        val apiEnv = if(Hawk.contains("api_environment")){
            Hawk.get<String>("api_environment")
        }else{
            null
        }

        val referral = if(Hawk.contains("deep_link_referral")){
            Hawk.get<String>("deep_link_referral")
        }else{
            ""
        }

        val filterInit = if(Hawk.contains("filter_init")){
            Hawk.get<ArrayList<Boolean>>("filter_init")
        }else{
            null
        }

        val vendorFilter = if(Hawk.contains("vendor_filter")){
            Hawk.get<HashMap<String, String?>>("vendor_filter")
        }else{
            null
        }

        val vendorAdditionalFilter = if(Hawk.contains("vendor_additional_filter")){
            Hawk.get<HashMap<String, String>>("vendor_additional_filter")
        }else{
            null
        }

        val searchVendorFilter = if(Hawk.contains("search_vendor_filter")){
            Hawk.get<HashMap<String, String?>>("search_vendor_filter")
        }else{
            null
        }

        val searchVendorAdditionalFilter = if(Hawk.contains("search_vendor_additional_filter")){
            Hawk.get<HashMap<String, String>>("search_vendor_additional_filter")
        }else{
            null
        }

        Hawk.deleteAll()
        Hawk.put("firebase_token", firebaseToken)
        Hawk.put("deep_link_referral", referral)
        Hawk.put("init", false)

        if(filterInit != null){
            Hawk.put("filter_init", filterInit)
        }

        if(vendorFilter != null){
            Hawk.put("vendor_filter", vendorFilter)
        }

        if(vendorAdditionalFilter != null){
            Hawk.put("vendor_additional_filter", vendorAdditionalFilter)
        }

        if(searchVendorFilter != null){
            Hawk.put("search_vendor_filter", searchVendorFilter)
        }

        if(searchVendorAdditionalFilter != null){
            Hawk.put("search_vendor_additional_filter", searchVendorAdditionalFilter)
        }


        if(keyFreshchatId != null) {
            Hawk.put("key_freshchat_id", keyFreshchatId)
        }

        if(apiEnv != null){
            Hawk.put("api_environment", apiEnv)
        }

        if(endpointRefresh != null){
            Hawk.put("endpoint_refresh", endpointRefresh)
        }

        // After storage is reset, scheduled work is cancelled and the user is signed out of
        // Freshchat, Analytics, Braze, Branch, the chat SDK and Facebook. The access token in
        // Configurator is cleared last.
        workManager.cancelAllWork()
        Freshchat.resetUser(this)
        firebaseAnalytics.setUserId(null)
        val currentUser = appboy.currentUser
        // Unsubscribes the outgoing Braze user from email and push; changeUser sets the reverse.
        if(currentUser != null){
            currentUser.setEmailNotificationSubscriptionType(NotificationSubscriptionType.UNSUBSCRIBED)
            currentUser.setPushNotificationSubscriptionType(NotificationSubscriptionType.UNSUBSCRIBED)
        }
        branch.logout()
        ChatSDK.auth().logout()
        LoginManager.getInstance().logOut()
        Configurator.ACCESS_TOKEN = ""
    }

    /**
     * Switches the Braze user to id before setting attributes, so they land on the new profile. A
     * null email or phone leaves that attribute untouched, and the user is subscribed to email and
     * opted in to push.
     */
    fun changeUser(id : String, name : String, country : String, email : String? = null, phone : String? = null){
        appboy.changeUser(id)
        val currentUser = appboy.currentUser
        if(currentUser != null){
            currentUser.setCustomUserAttribute("First Name", name)
            currentUser.setCustomUserAttribute("Country", country)

            if(email != null)
                currentUser.setCustomUserAttribute("Email", email)

            if(phone != null)
                currentUser.setCustomUserAttribute("Phone Number", phone)

            currentUser.setEmailNotificationSubscriptionType(NotificationSubscriptionType.SUBSCRIBED)
            currentUser.setPushNotificationSubscriptionType(NotificationSubscriptionType.OPTED_IN)
        }
    }

    fun checkIfUpdateIsRequired(): Boolean{
        // Returns false when the configuration has no VERSION_MIN_ANDROID entry. Otherwise the
        // value must be larger than 150: "151" gives true and "150" gives false. A non-numeric
        // value throws NumberFormatException to the caller.
        val value = configurationHelper.getConfigurationValue("VERSION_MIN_ANDROID") ?: return false
        return 150 < Integer.parseInt(value)
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the application
     * context rather than from an activity.
     */
    fun forceUpdate(){
        val intent = Intent(this, UpdateActivity::class.java)
        startActivity(
                intent
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        )
    }

    private fun handleUndeliverableException(){
        // Installed process-wide for RxJava; any other error is rethrown from the handler and so
        // reaches the thread's uncaught exception handler.
        RxJavaPlugins.setErrorHandler { error ->
            if (error is UndeliverableException) {
                // Undeliverable errors are ignored
            } else {
                throw error
            }
        }
    }

    /**
     * Starts the launcher activity as the root of a cleared task and then exits the process with
     * status 0, so the app comes back in a fresh process with every singleton rebuilt.
     * requireNonNull throws if the package has no launch intent.
     */
    fun triggerRebirth(){
        val context = this
        val packageManager = context.packageManager
        val intent = packageManager.getLaunchIntentForPackage(context.packageName)
        val componentName = Objects.requireNonNull<Intent>(intent).component
        val mainIntent = Intent.makeRestartActivityTask(componentName)
        startActivity(mainIntent)
        val i = 0
        Runtime.getRuntime().exit(i)
    }

    fun stopNotificationService(context: Context){
        // Stops NotificationService if it is running; the supplied context is used only to build
        // the intent.
        stopService(Intent(context, NotificationService::class.java))
    }
}
