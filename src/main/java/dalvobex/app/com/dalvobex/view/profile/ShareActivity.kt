/*
 * Shows the user's referral code with a close-style toolbar, copies the code to the clipboard on
 * tap, and offers a horizontal list of messaging apps to share it through. onCreate binds the
 * layout, then getReferralCode fills in the code and builds the share list, and then
 * initializeToolbar sets up the close button. When the screen is opened with a "signup"
 * referral_from extra, that button and a done button go to the dashboard instead of just closing.
 * Copies are logged through logReferralAction according to referral_from. Taps on list rows reach
 * the activity through shareListVM.channelClicked, which is observed in updateItems and passed to
 * sendMessage.
 */
package dalvobex.app.com.dalvobex.view.profile

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.appboy.Appboy

import java.util.ArrayList

import javax.inject.Inject

import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityShareBinding
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity
import dalvobex.app.com.dalvobex.viewmodel.profile.ShareListVM

class ShareActivity : BaseActivity<ActivityShareBinding>() {

    @Inject
    lateinit var shareListVM: ShareListVM

    private var backButton: ImageView? = null
    private val appList = ArrayList<ResolveInfo>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding must exist before the helpers below, because they all go through binding.
        bind(this, R.layout.activity_share)
        getReferralCode()
        initializeToolbar()
    }

    /**
     * Only a "signup" value changes anything. It shows the done button and points both it and the
     * back button at dashboard page 0. A view keeps a single click listener, so this replaces the
     * finish() listener set just before in initializeToolbar.
     */
    private fun getReferralFrom(backButton: ImageView) {
        if (intent.hasExtra("referral_from")) {
            if (intent.getStringExtra("referral_from") == "signup") {
                binding.bReferralDone.visibility = View.VISIBLE
                binding.bReferralDone.setOnClickListener {
                    gotoDashboard(
                        Intent(
                            this,
                            DashboardActivity::class.java
                        ),
                        0
                    )
                }
                backButton.setOnClickListener {
                    gotoDashboard(
                        Intent(
                            this,
                            DashboardActivity::class.java
                        ), 0
                    )
                }
            }
        }

    }

    /**
     * finishAffinity closes this activity and those below it in the task, so the dashboard is left
     * as the only screen. home_page_type is always 0 here.
     */
    private fun gotoDashboard(intent: Intent, activePage: Int) {
        startActivity(
            intent.putExtra(
                "active_page",
                activePage
            ).putExtra("home_page_type", 0)
        )
        finishAffinity()
    }

    /**
     * Hides the toolbar divider and title, and restyles the back arrow as a tinted close icon.
     */
    private fun initializeToolbar() {
        binding.tbReferral.findViewById<View>(R.id.v_toolbar_divider).visibility = View.GONE
        (binding.tbReferral.findViewById<View>(R.id.tv_toolbar_title) as TextView).visibility =
            View.GONE
        this.backButton =
                binding.tbReferral.findViewById<View>(R.id.iv_toolbar_back) as ImageView
        this.backButton?.setImageDrawable(
            ResourcesCompat.getDrawable(resources, R.drawable.ic_close_base, null)
        )
        this.backButton?.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.colorTextPrimarySemiDark
            )
        )
        // This is the default close action. It must be set before getReferralFrom, which may
        // replace it.
        this.backButton?.setOnClickListener { finish() }
        backButton?.let {
            getReferralFrom(it)
        }
    }

    /**
     * Without a referral_code extra, the code button and its label are hidden and no share list is
     * built.
     */
    private fun getReferralCode() {
        if (intent.hasExtra("referral_code")) {
            binding.bReferralCopyCode.text =
                intent.getStringExtra("referral_code")
            binding.tbReferral.setOnClickListener {
                copyText()
            }
            binding.bReferralCopyCode.setOnClickListener {
                copyText()
            }
            // Reads the button text back, so the list is built from the code that was just set.
            getListOfApps(binding.bReferralCopyCode.text.toString())
        } else {
            binding.bReferralCopyCode.visibility = View.GONE
            binding.tvReferralCopyCode.visibility = View.GONE
        }
    }

    private fun copyText() {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(
            "referral_code",
            binding.bReferralCopyCode.text.toString()
        )
        clipboard.setPrimaryClip(clip)
        logReferralAction()
        Toast.makeText(this, getString(R.string.label_saved_to_clipboard), Toast.LENGTH_SHORT)
            .show()
    }

    /**
     * Nothing is logged when referral_from is absent. Any value other than "profile", "signup"
     * included, is logged as the after-signup event, to both Firebase and Appboy.
     */
    private fun logReferralAction() {
        if (intent.hasExtra("referral_from")) {
            if (intent.getStringExtra("referral_from") == "profile") {
                app.firebaseAnalytics.logEvent("referral_share_from_profile", null)
                Appboy.getInstance(this).logCustomEvent("referral_share_from_profile", null)
            } else {
                app.firebaseAnalytics.logEvent("referral_share_after_signup", null)
                Appboy.getInstance(this).logCustomEvent("referral_share_after_signup", null)
            }
        }
    }

    /**
     * Asks the package manager for activities that accept ACTION_SEND with text/plain. If none
     * match, no layout manager or adapter is set and the list container's visibility is left as it
     * is.
     */
    private fun getListOfApps(clip: String) {
        appList.clear()
        val pm: PackageManager = packageManager
        val intent = Intent(Intent.ACTION_SEND, null).apply {
            type = "text/plain"
        }
        val resInfos: List<ResolveInfo> = pm.queryIntentActivities(intent, 0)
        if (resInfos.isNotEmpty()) {
            binding.rvShareAppList.layoutManager = LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            updateItems(pm, resInfos as ArrayList<ResolveInfo>, getReferralClipString(clip))
        }
    }

    private fun updateItems(pm: PackageManager, resolveInfo: ArrayList<ResolveInfo>, clip: String) {
        // Keeps only resolvers whose loaded app label is exactly "Messenger" or "Messages".
        // appList was cleared in getListOfApps, so repeated builds do not add duplicates.
        for (resolver: ResolveInfo in resolveInfo) {
            val appName: String = resolver.activityInfo.applicationInfo.loadLabel(pm).toString()
            if (appName == "Messenger" || appName == "Messages") {
                appList.add(resolver)
            }
        }
        // Each row tap posts a map with clip, appId and appName. For the trailing "More" row,
        // appId and appName are null. The clip entry is always present and is unwrapped with !!.
        shareListVM.channelClicked.observe(this, Observer {
            if (it != null) {
                sendMessage(it["clip"]!!, it["appId"], it["appName"])
            }
        })


        binding.rvShareAppList.adapter = ShareAppListAdapter(this, shareListVM, appList, clip)
        binding.rlShareAppList.visibility = View.VISIBLE

    }

    /**
     * Back presses go through the toolbar button, so they either finish the screen or go to the
     * dashboard, matching the button.
     */
    override fun onBackPressed() {
        backButton?.performClick()
    }

}
