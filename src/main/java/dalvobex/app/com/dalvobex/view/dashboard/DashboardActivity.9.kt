package dalvobex.app.com.dalvobex.view.dashboard

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.SphericalUtil
import com.orhanobut.hawk.Hawk
import javax.inject.Inject
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityDashboardBinding
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.AddressList
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.FinalAddress
import dalvobex.app.com.dalvobex.view.eat.EatFragment
import dalvobex.app.com.dalvobex.view.eat.EatPromoActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity
import dalvobex.app.com.dalvobex.view.orders.OrdersFragment
import dalvobex.app.com.dalvobex.view.profile.ProfileDetailsActivity
import dalvobex.app.com.dalvobex.view.wallet.WalletCreationLoadingActivity
import dalvobex.app.com.dalvobex.viewmodel.dashboard.DashboardActivityVM
import timber.log.Timber

/**
 * Dashboard hosting the paged fragments; results from child screens are routed back here to switch
 * pages or refresh them. The casts below expect pages[0] to be an EatFragment and pages[2] an
 * OrdersFragment.
 */
class DashboardActivity : BaseActivity<ActivityDashboardBinding>() {

    private var cartReceiver: BroadcastReceiver? = null

    @Inject
    lateinit var dashboardActivityVM: DashboardActivityVM

    private var disableBlock = false

    private var historyReceiver: BroadcastReceiver? = null

    private var ongoingReceiver: BroadcastReceiver? = null

    private lateinit var paymentDialog : AlertDialog

    var addressObservable = MutableLiveData<Boolean>()

    override fun onActivityResult(
            requestCode: Int,
            resultCode: Int,
            data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            11 -> when (resultCode) {
                -1 -> {
                    // Runs after this callback returns, and refreshes only if the orders page is
                    // still the current one by then.
                    android.os.Handler().postDelayed({
                        if (currentNav == 2) {
                            (pages[2] as OrdersFragment).refresh()
                        }
                    }, 300)
                }
                -2 -> {
                    setActivePage(4)
                    android.os.Handler().postDelayed({
                        startActivity(
                                Intent(
                                        this,
                                        ProfileDetailsActivity::class.java
                                )
                                        .putExtra(
                                                "pending_verify",
                                                true
                                        )
                        )
                    }, 300)
                }
                -3 -> {
                    try {
                        Timber.d("Order Action: 2")
                        setActivePage(2)
                        // If the orders fragment has no view yet, view!! throws and the catch
                        // skips both the tab switch and the refresh.
                        val pager = (pages[2] as OrdersFragment).view!!.findViewById<ViewPager>(R.id.vp_orders)
                        pager.currentItem = 1
                        android.os.Handler().postDelayed({
                            (pages[2] as OrdersFragment).refresh()
                        }, 500)

                    } catch (e: Exception) {

                    }
                }
            }
            4 -> if (resultCode == -1) {
                    disableBlock = true
                    // The result Uri must hold the page index as plain digits.
                    setActivePage(data?.data.toString().toInt())
                }
            6 -> {
                if (resultCode == -1) {
                    (pages[0] as EatFragment).onRefresh()
                }
            }
            5 -> when (resultCode) {
                -1 -> {
                    (pages[0] as EatFragment).onRefresh()
                }
                0 -> {
                    app.showGeneralDialog(
                            this,
                            getString(R.string.label_failed_title),
                            getString(R.string.error_failed_load_notification)
                    )
                }
            }
            0 -> {
                when (resultCode) {
                    -1 -> {
                        if (data != null) {
                            // The result Uri carries the page index to open as plain digits.
                            setActivePage(data.data.toString().toInt())
                        }
                    }

                    -2 -> {
                        app.showGeneralDialog(
                                this,
                                getString(R.string.label_failed_title),
                                getString(R.string.err_vendor_details)
                        )
                    }
                }
            }
            15 -> {

                if (resultCode == 0) {
                    findViewById<View>(R.id.v_wallet_badge)?.visibility = View.VISIBLE
                    showWalletFailedDialog()
                }
            }
        }
    }

    private fun showWalletFailedDialog(){

        val builder = AlertDialog.Builder(this)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_transaction_failed, null)

        view.findViewById<TextView>(R.id.tv_transaction_err_title).text = getString(R.string.label_wallet_status_fail_header)
        view.findViewById<TextView>(R.id.tv_transaction_err_desc).text = getString(R.string.label_wallet_status_fail_desc)

        view.findViewById<Button>(R.id.btn_transaction_confirm).text = getString(R.string.label_try_again)
        view.findViewById<TextView>(R.id.tv_transaction_deny).text = getString(R.string.label_wallet_do_it_later)

        view.findViewById<Button>(R.id.btn_transaction_confirm).setOnClickListener {
            paymentDialog.dismiss()
            walletBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.vOverlay.visibility = View.GONE
            findViewById<View>(R.id.v_wallet_badge)?.visibility = View.GONE
            // Retrying clears the deferral flag that the deny button sets.
            Hawk.delete("tapped_do_it_later")
            // Reuses request code 15, so a second failure lands in the same branch and shows this
            // dialog again.
            startActivityForResult(
                Intent(
                    this,
                    WalletCreationLoadingActivity::class.java
                ), 15
            )
        }

        view.findViewById<TextView>(R.id.tv_transaction_deny).setOnClickListener {
            paymentDialog.dismiss()
            // Records that the user deferred wallet creation before the wallet sheet is shown
            // again.
            Hawk.put("tapped_do_it_later", 1)
            showWalletSheet()
        }

        builder.setView(view)
        builder.setCancelable(false)
        try {
            // On first use paymentDialog is an uninitialized lateinit, so reading isShowing throws
            // and the catch shows and stores the dialog instead.
            if (!paymentDialog.isShowing) {
                paymentDialog = builder.show()
                // The transparent window background lets the inflated layout's own shape show in
                // place of the default dialog frame.
                paymentDialog.window?.setBackgroundDrawable(
                    ColorDrawable(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.transparent,
                            null
                        )
                    )
                )
            }
        } catch (e: Exception) {
            paymentDialog = builder.show()
            paymentDialog.window?.setBackgroundDrawable(
                ColorDrawable(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.transparent,
                        null
                    )
                )
            )
        }

    }

    fun checkPermissionRequested(ms: Long) {
        Timber.d("LONGLONG: $ms")
        if (Hawk.contains("init")) {
            // Schedules the check only once the "init" key has been stored; ms is the delay before
            // it runs.
            Handler().postDelayed(CheckPermissionRequestedTask(this), ms)
        }
    }

    fun verifyAddressLocation() {
        if (Hawk.contains("delivery_address_selected_details")) {
            // The stored selection may have been saved as a FinalAddress; that read throws
            // ClassCastException and is rebuilt as an AddressList.
            val savedLocation: AddressList = try {
                Hawk.get<AddressList>("delivery_address_selected_details")
            } catch (e: ClassCastException) {
                addressCatch()
            }
            try {
                LocationServices
                        .getFusedLocationProviderClient(this)
                        .lastLocation
                        .addOnCompleteListener { location ->
                            if (location.result != null && savedLocation.latitude != null && savedLocation.longitude != null) {
                                // Distance is in meters and true means the device is farther than
                                // the radius from the saved address. The listener runs on the main
                                // thread, which setting value requires.
                                addressObservable.value = SphericalUtil.computeDistanceBetween(
                                        LatLng(
                                                savedLocation.latitude!!,
                                                savedLocation.longitude!!
                                        ),
                                        LatLng(
                                                location.result!!.latitude,
                                                location.result!!.longitude
                                        )
                                ) > Configurator.MAP_CURRENT_LOCATION_RADIUS
                            }
                        }

            } catch (e: Exception) {
            }
        }
    }

    // Builds an AddressList when the stored selection is a FinalAddress
    private fun addressCatch(): AddressList {
        val address = Hawk.get<FinalAddress>("delivery_address_selected_details")
        return AddressList(
            address.placeId, address.name, address.address, address.latitude,
            address.longitude, address.placeId, address.addressDetail, address.remarks
        )
    }

    fun hideConnectionIssues() {

        try {
            // Hides the banner only when it is showing, so the rise-up animation never plays on a
            // hidden bar.
            if (findViewById<LinearLayout>(R.id.ll_network_connection).visibility == View.VISIBLE) {
                val animation = AnimationUtils.loadAnimation(this, R.anim.list_animation_rise_up)
                findViewById<LinearLayout>(R.id.ll_network_connection).startAnimation(animation)
                findViewById<LinearLayout>(R.id.ll_network_connection).visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }

    fun showConnectionIssues(errorMsg: String, icon: Drawable) {
        try {
            // Runs only while the banner is hidden, so a repeat call neither replays the animation
            // nor updates the message and icon.
            if (binding.llNetworkConnection.visibility == View.GONE) {
                val animation = AnimationUtils.loadAnimation(this,R.anim.list_animation_fall_down)
                binding.llNetworkConnection.visibility = View.VISIBLE
                binding.llNetworkConnection.startAnimation(animation)
                binding.llNetworkConnection.findViewById<TextView>(R.id.tv_toolbar_connection_desc).text = errorMsg
                binding.llNetworkConnection.findViewById<ImageView>(R.id.iv_toolbar_connection_icon).setImageDrawable(icon)
            }
        } catch (e: Exception) {
            Timber.d("IGNORED: ${e.message}")
        }
    }

    fun showNoNetwork(){
        try {
            // getDrawable returns null for a missing resource, which !! turns into an exception
            // before showConnectionIssues is reached.
            showConnectionIssues(
                    getString(R.string.label_no_connection),
                    ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_network_warning,
                            null
                    )!!
            )
        } catch (e: IllegalStateException){

        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clears what super just wrote, so a recreated activity starts without the saved view and
        // fragment state.
        outState.clear()
    }

    override fun onStop() {
        // Copied into locals because the vars could change between the null check and the call.
        // Each receiver is unregistered before super.onStop.
        val broadcast = ongoingReceiver
        val receiver = historyReceiver
        val cartReceiver2 = cartReceiver
        val broadcastInstance = LocalBroadcastManager.getInstance(this)

        if (broadcast != null) {
            broadcastInstance.unregisterReceiver(broadcast)
        }
        if (receiver != null) {
            broadcastInstance.unregisterReceiver(receiver)
        }
        if (cartReceiver2 != null) {
            broadcastInstance.unregisterReceiver(cartReceiver2)
        }
        super.onStop()
    }

    private fun openPromoGroupsPage(pageType: Int) {
        dashboardActivityVM.getPromoList(0, 1) {
            // Each promo group pairs a page type with its elements; the first group whose type
            // matches is opened.
            if (it.find { promoGroup -> promoGroup.first == pageType } != null) {
                it.first { promoGroup -> promoGroup.first == pageType }.let { promoGroup ->
                    Intent(this, EatPromoActivity::class.java).apply {
                        putExtra("type", pageType)
                        putExtra("elements", promoGroup.second)
                    }.also { intent -> startActivityForResult(intent, 0) }
                }
            } else {
                // With no group of the requested type, the first page is shown instead.
                setActivePage(0)
            }
        }
    }
}
