/*
 * Shows a confirmation screen after an order is placed, then opens order tracking when the user
 * taps the track button or after a 60-second timer. The order JSON arrives in the
 * "order_state_summary" extra; it is parsed to show the order id in the toolbar title and is
 * passed on unchanged to OrderTrackingActivity. If the stored user details hold a non-empty
 * referral code, the code is shown for copying. Send targets labelled "Messenger" or "Messages"
 * are then listed through ShareAppListAdapter, and clicks come back through ShareListVM. The close
 * button, back press, copy action and tracking start each cancel the pending timer runnable.
 */
package dalvobex.app.com.dalvobex.view.orders

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.appboy.Appboy
import com.orhanobut.hawk.Hawk
import javax.inject.Inject
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityOrderPlacedBinding
import dalvobex.app.com.dalvobex.model.pojo.order.response.ReturnOrder
import dalvobex.app.com.dalvobex.model.pojo.signup.ReturnSignup
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity
import dalvobex.app.com.dalvobex.view.profile.ShareAppListAdapter
import dalvobex.app.com.dalvobex.viewmodel.profile.ShareListVM

class OrderPlacedActivity : BaseActivity<ActivityOrderPlacedBinding>() {
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, so the
     * delayed runnable runs on that same thread.
     */
    private var handler: Handler = Handler()
    /**
     * Assigned only in gotoNextPage, so every removeCallbacks call depends on initUI having run
     * first.
     */
    private lateinit var runnable: Runnable
    private lateinit var returnOrder: ReturnOrder
    /**
     * Holds the share targets that pass the label filter, and is cleared before each new query so
     * entries are not added twice.
     */
    private val appList = ArrayList<ResolveInfo>()

    @Inject
    lateinit var shareListVM: ShareListVM

    /**
     * getData must run before initUI, because initUI reads returnOrder.id for the title and starts
     * the timer that assigns runnable.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(this, R.layout.activity_order_placed)
        getData()
        getReferralCode()
        initUI()
        initListeners()
    }

    private fun initUI() {
        findViewById<ImageView>(R.id.iv_toolbar_back).setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_close_base, null))
        findViewById<ImageView>(R.id.iv_toolbar_back).setColorFilter(ContextCompat.getColor(this, R.color.colorTextPrimarySemiDark))
        findViewById<ImageView>(R.id.iv_toolbar_back).setOnClickListener {
            handler.removeCallbacks(runnable)
            finish()
        }
        binding.rlStateToolbar!!.findViewById<TextView>(com.dalvobex.user.R.id.tv_toolbar_title).text = String.format("Order# %s", returnOrder.id)
        gotoNextPage()
    }

    /**
     * An empty code and any exception thrown while reading it both leave the copy button and its
     * label hidden.
     */
    private fun getReferralCode() {
        val userDetails = Hawk.get<ReturnSignup>("user_details_current")
        if (userDetails != null)
            try {
                if (userDetails.referral.code.isNotEmpty()) {
                    binding.bReferralCopyCode.visibility = View.VISIBLE
                    binding.tvReferralCopyCode.visibility = View.VISIBLE
                    binding.bReferralCopyCode.text = userDetails.referral.code
                    binding.tvReferralCopyCode.setOnClickListener { copyText() }
                    binding.bReferralCopyCode.setOnClickListener { copyText() }
                    getListOfApps(binding.bReferralCopyCode.text.toString())
                } else {
                    binding.bReferralCopyCode.visibility = View.GONE
                    binding.tvReferralCopyCode.visibility = View.GONE
                }
            } catch (e: Exception) {
                binding.bReferralCopyCode.visibility = View.GONE
                binding.tvReferralCopyCode.visibility = View.GONE
            }
    }

    /**
     * Copying counts as engagement: it logs one event to both Firebase and Appboy and cancels the
     * auto-advance, so the user stays on this screen.
     */
    private fun copyText() {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("referral_code", binding.bReferralCopyCode.text.toString())
        clipboard.setPrimaryClip(clip)

        this.app.firebaseAnalytics.logEvent("referral_share_after_order_placed", null)
        Appboy.getInstance(this).logCustomEvent("referral_share_after_order_placed", null)
        handler.removeCallbacks(runnable)
    }

    private fun getListOfApps(clip: String) {
        appList.clear()
        val pm = this.packageManager
        val sendIntent = Intent(Intent.ACTION_SEND, null).apply { this.type = "text/plain" }

        // Flags of 0 ask for every activity that accepts a plain-text ACTION_SEND intent.
        val resolveInfoList = pm.queryIntentActivities(sendIntent, 0)
        if (resolveInfoList.isNotEmpty()) {
            binding.rvShareAppList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            updateItems(pm, resolveInfoList as ArrayList<ResolveInfo>, getReferralClipString(clip))
        }
    }

    /**
     * Keeps a target only when its application label equals "Messenger" or "Messages" exactly. For
     * example, a label of "Messages" is kept, while "Messenger Lite" is dropped.
     */
    private fun updateItems(pm: PackageManager, resolveInfo: ArrayList<ResolveInfo>, clip: String) {
        resolveInfo.forEach { resolve ->
            val select = resolve.activityInfo.applicationInfo.loadLabel(pm).toString()
            if (select == "Messenger" || select == "Messages")
                appList.add(resolve)
        }

        // Each click event is a map whose "clip", "appId" and "appName" entries are passed to
        // sendMessage.
        shareListVM.channelClicked.observe(this@OrderPlacedActivity, Observer { hashMap ->
            if (hashMap != null) {

                sendMessage(hashMap["clip"]!!, hashMap["appId"], hashMap["appName"])
            }
        })
        binding.rvShareAppList.adapter = ShareAppListAdapter(this, shareListVM, appList, clip, 1)
        binding.rlShareAppList.visibility = View.VISIBLE
    }

    private fun gotoNextPage() {
        runnable = Runnable { startTrackingActivity() }
        // The delay is 60000 ms, which is 60 seconds, before tracking opens on its own.
        handler.postDelayed(runnable, 60000)
    }

    private fun getData() {
        // When the extra is absent, returnOrder is left unassigned.
        if (intent.hasExtra("order_state_summary")) {
            returnOrder = gson.fromJson(intent.getStringExtra("order_state_summary"), ReturnOrder::class.java)
        }
    }

    private fun initListeners() {
        binding.bTrackOrder.setOnClickListener { startTrackingActivity() }
    }

    override fun onBackPressed() {
        handler.removeCallbacks(runnable)
        super.onBackPressed()
    }

    /**
     * Cancelling first stops a later timer callback from opening tracking a second time. The raw
     * extra string is forwarded as it came, and finish removes this screen from the back stack.
     */
    private fun startTrackingActivity() {
        handler.removeCallbacks(runnable)
        startActivity(Intent(this@OrderPlacedActivity, OrderTrackingActivity::class.java)
                .putExtra("order_state_summary", intent.getStringExtra("order_state_summary")))
        finish()
    }
}
