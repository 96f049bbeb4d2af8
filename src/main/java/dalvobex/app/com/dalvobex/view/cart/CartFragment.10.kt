package dalvobex.app.com.dalvobex.view.cart

import android.content.Intent
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import com.google.android.gms.maps.model.LatLng
import com.orhanobut.hawk.Hawk
import java.util.Date
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.FragmentCartBinding
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.AddressList
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.FinalAddress
import dalvobex.app.com.dalvobex.model.pojo.order.BodyOrder
import dalvobex.app.com.dalvobex.model.pojo.order.response.Menu
import dalvobex.app.com.dalvobex.model.pojo.order.response.Set
import dalvobex.app.com.dalvobex.model.pojo.order.response_track_ongoing.Content
import dalvobex.app.com.dalvobex.model.utils.notifEnabled
import dalvobex.app.com.dalvobex.model.utils.openNotifSettings
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseFragment
import dalvobex.app.com.dalvobex.view.orders.OrderTrackingActivity
import dalvobex.app.com.dalvobex.viewmodel.cart.CartVM

// Excerpt: this file shows one part of the CartFragment class. It covers the cart's
// delivery address, notes, notification snackbar and coupon handling.
// Members used here that are declared in other parts of the class:
// private fun setupTooltip()
// private fun getCart()
// private fun setFinalOrder()
// private fun setDeliveryAddress()
// private fun disableButton()
// internal fun verifyCheckAddress()
// private fun autoSelectCoupon()
// private fun invalidateCoupon()
// private fun restartCouponUIState()
// private fun getOrderCount(delay: Long)
// private fun smoothScrollPage()
class CartFragment : BaseFragment<FragmentCartBinding>() {

    private lateinit var cartBinding: FragmentCartBinding
    private lateinit var cartVM: CartVM
    private var dialog: View? = null
    private lateinit var serviceAreaObserver: Observer<String>
    private var bodyOrder = BodyOrder()
    private lateinit var dashboardActivity: DashboardActivity
    private var dialogShowing = false
    private var deliveryNotes: String = ""
    private var orderNotes: String = ""

    private fun checkAddress(addressList: AddressList?) {
        // A null address only resets the labels. A non-null one is ignored unless a cart is
        // stored.
        if (addressList != null) {
            if (Hawk.contains("user_cart")) {
                val selectedAddress = FinalAddress(addressList.name,
                    addressList.address,
                    addressList.latitude,
                    addressList.longitude,
                    (addressList.placeId),
                    addressList.addressDetail,
                    addressList.remarks
                )
                // Read the old remarks before deliverAt is replaced, so delivery notes carry over
                // to the new address. Any failure, including null remarks, falls back to an empty
                // string.
                deliveryNotes = try {
                    bodyOrder.deliverAt.remarks!!
                }catch (e: Exception){
                    ""
                }
                bodyOrder.deliverAt = selectedAddress
                // This overwrites the selected address's own remarks with the carried-over notes.
                bodyOrder.deliverAt.remarks = deliveryNotes
                setFinalOrder()
                cartBinding.tvCartAddressTo.text = bodyOrder.deliverAt.name
                cartBinding.tvCartAddressToDesc.text = bodyOrder.deliverAt.address
                // The cart is only persisted when an access token exists. The flag makes checkData
                // refresh the page later.
                if (Hawk.contains("user_access_token_current")) {
                    Hawk.put("user_cart", bodyOrder)
                    Configurator.CART_MAP_ADDRESS_CHANGED = true
                }
                checkServiceArea(addressList)
            }
        }else {
            cartBinding.tvCartAddressTo.text = getString(R.string.label_not_set)
            cartBinding.tvCartAddressToDesc.hint = getString(R.string.label_not_set_desc)
        }
    }

    /**
     * This flattens every menu's sets in menu order. An empty list gives an empty result.
     */
    private fun getSets(menuList: List<Menu>): ArrayList<Set> {
        val sets: ArrayList<Set> = arrayListOf()
        for (i in menuList) {
            val menuSets = i.sets
            sets.addAll(i.sets)
        }
        return sets
    }

    private fun checkServiceArea(selectedAddress: AddressList) {
        // Without coordinates the service-area check is skipped.
        if (selectedAddress.latitude != null && selectedAddress.longitude != null){
            disableButton()
            cartBinding.bCartSwipePlaceOrder.text = getString(R.string.placeholder_calculating)
            cartVM.checkServiceArea(LatLng(selectedAddress.latitude, selectedAddress.longitude))
            // LiveData ignores re-adding the same observer for the same owner, so repeated checks
            // do not stack callbacks.
            cartVM.serviceArea.observe(this as LifecycleOwner, serviceAreaObserver)
        }else {
            setDeliveryAddress()
        }
    }

    private fun checkAddressValidity() {
        dashboardActivity.addressObservable.observe(this, Observer { checkAddress(it) })
    }

    fun checkCartDetails() {
        checkNotes()
        if (Hawk.contains("user_cart")) {
            if (Hawk.contains("user_details_current")) {
                getOrderCount(0)
            } else {
                // Failures while building or showing the dialog are swallowed.
                try {
                    MaterialDialog.Builder(dashboardActivity)
                        .title(getString(R.string.placeholder_info))
                        .content(getString(R.string.label_need_logged_in_desc))
                        .positiveText(getString(R.string.label_ok))
                        .onPositive { _, _ ->
                            dashboardActivity.setActivePage(3)
                        }
                        .theme(Theme.LIGHT)
                        .show()
                }catch (e: Exception){

                }

            }
        }
    }

    private fun getFreshData() {
        try {
            if (dashboardActivity.currentNav == 3) {
                dialogShowing = false
                getCart()
                dashboardActivity.hideBottomSheet()
                dashboardActivity.hideSoftKeyboard(cartBinding.clContent)
                if (Hawk.contains("delivery_address_selected_details")) {
                    verifyCheckAddress()
                    setupTooltip()
                } else {
                    cartBinding.tvCartAddressTo.text = getString(R.string.label_not_set)
                    cartBinding.tvCartAddressToDesc.hint = getString(R.string.label_not_set_desc)
                }
            }
        } catch (e:UninitializedPropertyAccessException){

        }
    }


    fun checkData() {
        smoothScrollPage()
        checkCoupon()
        if (!Hawk.contains("user_cart")) {
            getOrderCount()
        }
        // The flag is only consumed while nav 3 is active. Otherwise it stays set for the next
        // call.
        if(Configurator.CART_MAP_ADDRESS_CHANGED) {
            if (dashboardActivity.currentNav == 3) {
                getFreshData()
                Configurator.CART_MAP_ADDRESS_CHANGED = false
                dashboardActivity.checkPermissionRequested(500)
            }
        }
    }

    private fun checkSnackbar(count: Int, latestData: Content?) {
        val snackbar = binding.llSnackbarNotif
        if (count > 0 && Configurator.NOTIF_CART_ORDER_INIT) {
            val formattedTxt = resources.getQuantityString(R.plurals.ongoing_order, count, count)
            val string = SpannableString(formattedTxt)
            val boldSpan = StyleSpan(Typeface.BOLD)
            // The plural text must contain this exact phrase. Otherwise indexOf returns -1, and
            // setSpan rejects a negative start.
            string.setSpan(boldSpan, formattedTxt.indexOf("Tap here to track."), formattedTxt.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            snackbar.findViewById<TextView>(R.id.tv_toolbar_notif_desc).text = string
            snackbar.setOnClickListener {
                // Several orders open page 2. A single order opens tracking directly, and a single
                // order with null data does nothing.
                if (count > 1){
                    dashboardActivity.setActivePage(2)
                    dashboardActivity.ongoingRedirect = true
                } else if (latestData != null){
                    activity!!.startActivityForResult(Intent(activity, OrderTrackingActivity::class.java)
                        .putExtra("order_state_summary", dashboardActivity.gson.toJson(latestData)), 11)
                }
            }
            snackbar.visibility = View.VISIBLE
        } else {
            checkNotifSnackbar()
        }

        // The first close dismisses the order banner. The re-run with count 0 then falls through
        // to the notification banner, and a second close clears NOTIF_CART_INIT and hides it.
        val btnClose = snackbar.findViewById<ImageView>(R.id.iv_toolbar_notif_icon)
        btnClose.setOnClickListener {
            if (count > 0 && Configurator.NOTIF_CART_ORDER_INIT) {
                Configurator.NOTIF_CART_ORDER_INIT = false
            } else {
                Configurator.NOTIF_CART_INIT = false
            }
            checkSnackbar(0, latestData)
        }
    }

    fun checkNotifSnackbar(){
        val snackbar = binding.llSnackbarNotif
        // The banner only shows when notifications are off and it has not been dismissed.
        if (!notifEnabled(snackbar.context) && Configurator.NOTIF_CART_INIT){
            snackbar.setOnClickListener {
                openNotifSettings(activity)
            }
            snackbar.findViewById<TextView>(R.id.tv_toolbar_notif_desc).text = getString(R.string.label_snackbar_notif)
            snackbar.visibility = View.VISIBLE
        }else{
            snackbar.visibility = View.GONE
        }
    }

    private fun checkNotes() {
        if (Hawk.contains("user_cart_notes")) {
            binding.ivCartDeliveryOptionsNote.setColorFilter(ResourcesCompat.getColor(resources, R.color.colorPrimaryDark, null))
            orderNotes = Hawk.get("user_cart_notes") as String
            binding.tvCartDeliveryOptionsNote.text = orderNotes
            binding.tvCartDeliveryOptionsNote.setTextColor(ResourcesCompat.getColor(resources, R.color.colorTextPrimaryDark, null))
            setFinalOrder()
        } else {
            // Clear the cached notes so a removed note is not reused.
            orderNotes = ""
            binding.ivCartDeliveryOptionsNote.setColorFilter(ResourcesCompat.getColor(resources, R.color.colorTextPrimary, null))
            binding.tvCartDeliveryOptionsNote.text = getString(R.string.hint_delivery_notes)
            binding.tvCartDeliveryOptionsNote.setTextColor(ResourcesCompat.getColor(resources, R.color.colorTextPrimarySemiDark, null))
        }
    }

    private fun checkCoupon() {
        if (Hawk.contains("user_cart_coupon")) {
            // The current time is formatted and parsed back with the same sdf, so both sides of
            // the comparison share its precision. The time comes from the NTP-adjusted clock, not
            // the device clock.
            val currentTime: String = dashboardActivity.sdf.format((activity as DashboardActivity).app.ntpHelper.currentAdjustedTime)
            if (Hawk.contains("user_cart_coupon_until")) {
                val validUntil: Date? = dashboardActivity.sdf.parse(Hawk.get("user_cart_coupon_until"))
                // The comparison is strict: at exactly validUntil the coupon is still
                // auto-selected.
                if (dashboardActivity.sdf.parse(currentTime).after(validUntil)) {
                    invalidateCoupon()
                } else {
                    autoSelectCoupon()
                }
            } else {
                autoSelectCoupon()
            }
        }else{
            restartCouponUIState()
        }
    }
}
