package dalvobex.app.com.dalvobex.view.dashboard

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import com.appboy.Appboy
import com.appboy.ui.inappmessage.AppboyInAppMessageManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.orhanobut.hawk.Hawk
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityDashboardBinding
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.pojo.signup.ReturnSignup
import dalvobex.app.com.dalvobex.model.utils.CustomInAppMessageManagerListener
import dalvobex.app.com.dalvobex.view.SplashActivity
import dalvobex.app.com.dalvobex.view.coupon.CouponActivity
import dalvobex.app.com.dalvobex.view.eat.EatFragment
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity
import dalvobex.app.com.dalvobex.view.giftcard.GiftCardDashboardActivity
import dalvobex.app.com.dalvobex.view.lalamart.LalamartVendorActivity
import dalvobex.app.com.dalvobex.view.notification.NotificationDetailActivity
import dalvobex.app.com.dalvobex.view.orders.OrderTrackingActivity
import dalvobex.app.com.dalvobex.view.orders.OrdersFragment
import dalvobex.app.com.dalvobex.view.search.SearchAllFragment
import dalvobex.app.com.dalvobex.view.wallet.WalletDashboardActivity
import timber.log.Timber

class DashboardActivity : BaseActivity<ActivityDashboardBinding>() {

    lateinit var walletBehavior: BottomSheetBehavior<View>
    private lateinit var successPurchaseBehavior: BottomSheetBehavior<View>
    private lateinit var failedPurchaseBehavior: BottomSheetBehavior<View>


    override fun onResume() {
        super.onResume()
        val activity = this
        // Registered on every resume and unregistered in onPause, so in-app messages only attach
        // while this activity is in the foreground.
        AppboyInAppMessageManager.getInstance().setCustomInAppMessageManagerListener(CustomInAppMessageManagerListener(activity))
        AppboyInAppMessageManager.getInstance().registerInAppMessageManager(activity)

        // Runs 500 ms after resume and is skipped while an in-app announcement shows or `skip` is
        // set. VIEW_INVOICE wins over ORDER_FAILED, and each flag is cleared after use so a later
        // resume does not switch pages again.
        Handler().postDelayed(object : Runnable{
            override fun run() {
                if(!brazeAnnouncementShowing)
                    if(!skip){
                        checkNotification()
                        checkDeepLink()

                        if(Configurator.VIEW_INVOICE) {
                            Timber.d("Order Action: 3")
                            setActivePage(2)
                            Configurator.VIEW_INVOICE = false
                        }else if (Configurator.ORDER_FAILED){
                            setActivePage(0)
                            Configurator.ORDER_FAILED = false
                        }
                    }
            }
        }, 500)



        app.notiticationReceivedListener.observe(this, Observer {
            checkNotification()
        })

        app.getNetworkListener().observe(this, Observer {
            if (it) {
                hideConnectionIssues()
            } else {
                showNoNetwork()
            }
        })

    }

    override fun onPause() {
        try{
            val activity = this
            AppboyInAppMessageManager.getInstance().unregisterInAppMessageManager(activity)
        }catch(np :NullPointerException){

        }
        super.onPause()
    }

    private fun checkNotification(){
        // Only the key's presence is checked. Its stored count is not read.
        if(Hawk.contains("news_notification_count_unread"))
            binding.ivDashboardNotification.visibility = View.VISIBLE
        else
            binding.ivDashboardNotification.visibility = View.GONE
    }

    private fun checkDeepLink(){
        if(Hawk.contains("deep_link")){
            startActivityForResult(
                Intent(this, LalamartVendorActivity::class.java)
                    .putExtra("vendor_details", Hawk.get<String>("deep_link")), 0)

        }


    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Stores the new intent so that checkActivePage and checkNews, which read `intent`, see
        // this notification rather than the one that first launched the activity.
        setIntent(intent)
        if(intent != null)
            if(intent.hasExtra("order_state_summary")) {

                // GIFT_CARD_RECEIVED and ADJUSTMENT skip the routing below and go to the wallet
                // handling in the else branch.
                if(intent.getStringExtra("order_state_type") != "GIFT_CARD_RECEIVED" &&
                    intent.getStringExtra("order_state_type") != "ADJUSTMENT") {

                    val intent1 =
                        if (intent.getStringExtra("order_state_type") == "WALLET_TRANSACTION_UPDATE" || intent.getStringExtra("order_state_type") == "TOP_UP") {
                            Intent(this, WalletDashboardActivity::class.java)
                        } else if(intent.getStringExtra("order_state_type") == "GIFT_CARD_UPDATE"){
                            deleteGiftCard()
                            Intent(this, GiftCardDashboardActivity::class.java).apply {
                                if(intent.hasExtra("order_state_status"))
                                    putExtra("gift_card_update", intent.getStringExtra("order_state_status"))
                                if(intent.hasExtra("order_state_summary"))
                                    putExtra("order_state_summary", intent.getStringExtra("order_state_summary"))
                            }
                        }
                        else {
                            Intent(this, OrderTrackingActivity::class.java).apply {
                                putExtra("order_state_summary", intent.getStringExtra("order_state_summary"))
                                // Status and type are forwarded only when both are present, so
                                // OrderTrackingActivity gets either both or neither.
                                if (intent.hasExtra("order_state_status") && intent.hasExtra("order_state_type")) {
                                    putExtra("order_state_status", intent.getStringExtra("order_state_status"))
                                    putExtra("order_state_type", intent.getStringExtra("order_state_type"))
                                }
                                if (intent.hasExtra("order_lfd")) {
                                    putExtra("order_lfd", intent.getStringExtra("order_lfd"))
                                }
                            }
                        }

                    // Without a stored access token, the built target is dropped and the app
                    // restarts at the splash screen.
                    if (Hawk.contains("user_access_token_current"))
                        startActivity(intent1)
                    else {
                        startActivity(Intent(this, SplashActivity::class.java))
                    }
                }else{
                    val wd = Hawk.get<ReturnSignup>("user_details_current")
                    if(wd != null){
                        // Requires userDetail.walletActive to be non-null. When the wallet is
                        // inactive and the user chose to do it later, the wallet sheet toggles
                        // between expanded and collapsed, and the overlay follows it.
                        if(!wd.userDetail?.walletActive!! && Hawk.contains("tapped_do_it_later")){
                            startActivity(Intent(this, DashboardActivity::class.java))
                            walletBehavior.apply {
                                if(state != BottomSheetBehavior.STATE_EXPANDED) {
                                    state = BottomSheetBehavior.STATE_EXPANDED
                                    binding.vOverlay.visibility = View.VISIBLE
                                }
                                else{
                                    state = BottomSheetBehavior.STATE_COLLAPSED
                                    binding.vOverlay.visibility = View.GONE
                                }
                            }
                        }else
                            startActivity(Intent(this, WalletDashboardActivity::class.java)
                            .putExtra("initGC",1))
                    }
                }
            }


        // Order matters: checkActivePage runs checkNews, which may store "deep_link_group", and
        // checkGroupRedirect reads that key next. checkOrderRefresh comes last so it sees the page
        // chosen above.
        checkRedirectLinks()
        checkActivePage()
        checkAnnouncementRedirect()
        checkGroupRedirect()

        checkOrderRefresh()

    }

    private fun checkOrderRefresh(){
        // The 300 ms delay lets any setActivePage call above take effect before currentNav is
        // read. Index 2 must hold an OrdersFragment or the cast throws.
        Handler().postDelayed(object : Runnable{
            override fun run() {
                if (currentNav == 2){
                    val o = pages[2] as OrdersFragment
                    o.refresh()
                }
            }
        }, 300)
    }

    fun checkGroupRedirect(){
        // A stored group takes precedence over "deep_link_goto". The goto value is matched
        // case-sensitively here, while checkNews lowercases it.
        if(Hawk.contains("deep_link_group")){
            val o = pages[0] as EatFragment
            o.checkRedirect()
        } else if (Hawk.contains("deep_link_goto")) {
            val gt = Hawk.get<String>("deep_link_goto")
            when (gt) {

                "homepage" -> {
                    setActivePage(0)
                }
                "cartpage" -> {
                    setActivePage(3)
                }
                "marketplace" -> {
                    setActivePage(0)
                }
                "couponpage" -> {
                    startActivityForResult(Intent(
                        this,
                        CouponActivity::class.java
                    ).putExtra("coupon_redirect", true), 6)
                }

                else -> {

                }
            }
        }
    }

    private fun checkAnnouncementRedirect(){
        if(Hawk.contains("deep_link_keyword")){
            validateKeyword(Hawk.get("deep_link_keyword"))
            // Deleted after use so the keyword search opens only once per stored link.
            Hawk.delete("deep_link_keyword")
        }
    }

    /**
     * Only the first query parameter found is handled, in this order: vendorId, groupId, newsId,
     * keyword, goTo. For example, "?groupId=7&keyword=x" only stores the group.
     */
    private fun checkNews(){
        if(intent.hasExtra("action")) {
            val uri = Uri.parse(intent.getStringExtra("action"))
            if(uri.getQueryParameter("vendorId") != null ){

                Handler().postDelayed(object : Runnable {
                    override fun run() {
                        startActivityForResult(
                            Intent(
                                this@DashboardActivity,
                                LalamartVendorActivity::class.java
                            ).putExtra("vendor_details", uri.getQueryParameter("vendorId")), 0)
                    }
                }, 300)


            }else if (uri.getQueryParameter("groupId") != null) {

                // Only stored here. checkGroupRedirect acts on it after checkActivePage returns.
                Hawk.put("deep_link_group", uri.getQueryParameter("groupId")!!)
            }else if (uri.getQueryParameter("newsId") != null){ // newsId: open the notification detail
                Handler().postDelayed(object : Runnable {
                    override fun run() {
                        startActivityForResult(Intent(this@DashboardActivity, NotificationDetailActivity::class.java).putExtra(
                            "newsId", uri.getQueryParameter("newsId")!!),5)
                    }
                }, 300)

            }
            //keyword
            else if(uri.getQueryParameter("keyword") != null ){

                validateKeyword(uri.getQueryParameter("keyword")!!)
            }
            //goTo
            else if(uri.getQueryParameter("goTo") != null){

                Handler().postDelayed(object : Runnable {
                    override fun run() {
                        Toast.makeText(this@DashboardActivity, uri.getQueryParameter("goTo")!!, Toast.LENGTH_SHORT).show()
                        // Lowercased so values like "HomePage" still match. Homepage and
                        // marketplace both map to page 0.
                        when (uri.getQueryParameter("goTo")!!.toLowerCase()) {

                            "homepage" -> setActivePage(0)
                            "cartpage" -> setActivePage(3)
                            "marketplace" -> setActivePage(0)
                            "couponpage" ->{
                                startActivityForResult(Intent(
                                    this@DashboardActivity,
                                    CouponActivity::class.java
                                ).putExtra("coupon_redirect", true),6)
                            }

                            else -> {

                            }
                        }
                    }
                }, 300)


            }else if(intent.hasExtra("news") && intent.getStringExtra("newst") != null){

                Handler().postDelayed(object : Runnable {
                    override fun run() {
                        startActivity(Intent(this@DashboardActivity,NotificationDetailActivity::class.java).putExtra("notif_content", intent.getStringExtra("news")))
                    }
                }, 300)
            }
        }
        // Logged whether or not an "action" extra was present.
        if (intent.hasExtra(getString(R.string.APPBOY_CAMPAIGN_ID_KEY))) {
            val appboy = Appboy.getInstance(this)
            appboy.logPushNotificationOpened(intent.getStringExtra(getString(R.string.APPBOY_CAMPAIGN_ID_KEY)))
            Timber.d("Appboy campaign ID logged.")
        }
    }

    /**
     * Switches to page 1 first. The search fragment is added 300 ms later, once that page is
     * shown. searchFragmentState is set at once, before the fragment exists.
     */
    fun validateKeyword(param : String){
            setActivePage(1)

            Handler().postDelayed(object : Runnable {
                override fun run() {
                    addSubSearchFragment(SearchAllFragment().apply {
                        arguments = Bundle().apply {
                            putString("argument_keyword", param)
                        }
                    })
                }
            }, 300)

        searchFragmentState = 2

    }

    private fun checkActivePage(){
        // Gift-card notifications open page 0 and clear the pending purchase result. Every other
        // notification opens the orders page, index 2.
        if(intent.hasExtra("notification")){
            if(intent.hasExtra("order_state_type")){
                if(intent.getStringExtra("order_state_type") == "GIFT_CARD_UPDATE" ||
                    intent.getStringExtra("order_state_type") == "GIFT_CARD_RECEIVED"){
                    deleteGiftCard()
                    Hawk.delete("pending_success_gift_card")
                    setActivePage(0)
                }
                else setActivePage(2)
            }else
                setActivePage(2)
        }
        else if(intent.hasExtra("active_page"))
            // The extra must be stored as an Int, or the cast throws.
            setActivePage(intent.extras!!.get("active_page") as Int)

        // Always runs, whether or not a notification or page extra was found.
        checkNews()
    }

    private var searchFragmentState = 0
    internal var skip = false
    private fun checkGiftCardClicked() {
        successPurchaseBehavior = BottomSheetBehavior.from<View>(findViewById<CardView>(R.id.cl_sheet_gc_success))
        failedPurchaseBehavior = BottomSheetBehavior.from<View>(findViewById<CardView>(R.id.cl_sheet_gc_failed))

        successPurchaseBehavior.isDraggable = true
        failedPurchaseBehavior.isDraggable = true

        if(Hawk.contains("pending_success_gift_card")){
            // true expands the success sheet and false expands the failure sheet. The key is then
            // deleted, so the result shows once.
            if(Hawk.get<Boolean>("pending_success_gift_card"))
                successPurchaseBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            else failedPurchaseBehavior.state = BottomSheetBehavior.STATE_EXPANDED

            Hawk.delete("pending_success_gift_card")
        }

    }


    private fun deleteGiftCard(){
        try{
            Hawk.delete("pending_success_gift_card")
        }catch (e: Exception){
            // If the delete throws, both result sheets are collapsed instead.
            successPurchaseBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            failedPurchaseBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }




}
