/*
 * Marks the cached user's wallet active through the dashboard view model, then shows a timed
 * sequence of screens before opening the wallet dashboard. When the update LiveData reports
 * success, the Hawk-cached user record is rewritten with the flag set, and the result becomes
 * RESULT_OK. A failed update or a back press cancels every pending handler step and finishes the
 * activity. `isUpdated` decides which result a back press reports.
 */
package dalvobex.app.com.dalvobex.view.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.lifecycle.Observer

import com.orhanobut.hawk.Hawk

import javax.inject.Inject

import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityWalletCreationBinding
import dalvobex.app.com.dalvobex.model.observable.DashboardObservable
import dalvobex.app.com.dalvobex.model.pojo.signup.ReturnSignup
import dalvobex.app.com.dalvobex.model.pojo.wallet.WalletStatus
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity
import dalvobex.app.com.dalvobex.viewmodel.dashboard.DashboardActivityVM

class WalletCreationLoadingActivity : BaseActivity<ActivityWalletCreationBinding>() {

    @Inject
    lateinit var dashboardActivityVM: DashboardActivityVM

    @Inject
    lateinit var dashboardObservable: DashboardObservable

    /**
     * Turns true only after the update reports success. `onBackPressed` reads it to choose between
     * RESULT_OK and RESULT_CANCELED.
     */
    var isUpdated = false
    /**
     * Every delayed step is posted on this one handler, so `removeCallbacksAndMessages(null)`
     * cancels the whole remaining chain at once.
     */
    var handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(this, R.layout.activity_wallet_creation)
        binding.dashboardObservable = dashboardObservable
        binding.dashboardVM = dashboardActivityVM

        dashboardActivityVM.initObservable(dashboardObservable)
        updateWalletStatus()
    }

    private fun updateWalletStatus() {
        // With no cached user, no update is requested and the loading screen stays up until the
        // user presses back.
        if (Hawk.contains("user_details_current")) {
            val userId = (Hawk.get<Any>("user_details_current") as ReturnSignup).userDetail?.id
            val returnSignup = Hawk.get<Any>("user_details_current") as ReturnSignup
            // The `!!` throws if the cached record has no `userDetail` or no `id`.
            dashboardActivityVM.updateWalletStatus(userId!!, WalletStatus(true))
            dashboardActivityVM.updateWalletStatus.observe(this, Observer { statusUpdated ->
                if (statusUpdated) {
                    isUpdated = true
                    // The cache is changed in place and saved, so later reads of
                    // `user_details_current` see the wallet as active.
                    returnSignup.userDetail?.walletActive = true
                    Hawk.put("user_details_current", returnSignup)
                    setResult(Activity.RESULT_OK)
                    // Loading screen, then success screen, then confetti, then the wallet dashboard
                    handler.postDelayed({
                        binding.iWalletLoading.clWalletLoading.visibility = View.GONE
                        binding.iWalletSuccess.clWalletSuccess.visibility = View.VISIBLE
                        handler.postDelayed({
                            binding.iWalletSuccess.lavCreatingSuccessConfetti.visibility = View.VISIBLE
                            handler.postDelayed({
                                startActivity(Intent(this, WalletDashboardActivity::class.java).putExtra("initWallet", true))
                                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                                finish()
                            }, 5000L)
                        }, 1200L)
                    }, 3000L)
                } else {
                    onBackPressed()
                    setResult(Activity.RESULT_CANCELED)
                }
            })
        }
    }

    /**
     * Back can interrupt the animation chain at any point. After a successful update the result
     * stays OK even though the dashboard was never opened.
     */
    override fun onBackPressed() {
        if (isUpdated) {
            handler.removeCallbacksAndMessages(null)
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            handler.removeCallbacksAndMessages(null)
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    override fun onDestroy() {
        // Drops pending posts so no step touches the binding or starts an activity after
        // destruction.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
