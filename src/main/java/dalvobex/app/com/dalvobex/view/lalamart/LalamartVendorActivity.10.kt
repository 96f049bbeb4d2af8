package dalvobex.app.com.dalvobex.view.lalamart

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.orhanobut.hawk.Hawk
import com.sothree.slidinguppanel.SlidingUpPanelLayout

import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityLalamartVendorDetailsBinding
import dalvobex.app.com.dalvobex.model.pojo.order.BodyOrder
import dalvobex.app.com.dalvobex.model.pojo.order.response.Choice
import dalvobex.app.com.dalvobex.model.pojo.order.response.Menu
import dalvobex.app.com.dalvobex.model.pojo.order.response.Set
import dalvobex.app.com.dalvobex.model.pojo.order.response.Vendor
import dalvobex.app.com.dalvobex.model.pojo.vendor.Content
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity
import dalvobex.app.com.dalvobex.view.main.MainActivity

class LalamartVendorActivity : BaseActivity<ActivityLalamartVendorDetailsBinding>() {

    private lateinit var content: Content
    private lateinit var cartSheetBehavior: BottomSheetBehavior<View>

    private var cartTotal: Double = 0.0
    private var discountedPrice: Double = 0.0
    private val menuLists = ArrayList<Menu>()
    private val setLists = ArrayList<Set>()
    private var clickedSet: Set? = null

    private var cartItem = 0

    /**
     * Remove choices without assigned options.
     */
    private fun verifyOptions(vendor: Vendor) {
        try {

            // Remove choices without assigned options.
            val emptyChoiceLists = ArrayList<Choice>()
            for (menu in vendor.menus) {
                for (set in menu.sets) {
                    val choices = set.choices
                    if (choices != null) {
                        for (choice in choices) {
                            if (choice.options.isEmpty()) {
                                emptyChoiceLists.add(choice)
                            }
                        }
                    }
                }
            }

            for (menu in vendor.menus) {
                for (set in menu.sets) {
                    for (refEmpty in emptyChoiceLists) {
                        try {
                            val choices = set.choices
                            // Removal matches by equality, so an empty choice found in one set is
                            // also removed from any other set holding an equal choice. Sets with
                            // null choices throw here and are skipped.
                            choices!!.remove(refEmpty)
                        } catch (e: NullPointerException) {
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // ignored
        }
    }

    /**
     * Updates cart UI from local memory.
     */
    private fun showCartItems() {

        // Both counters are reset before recounting, because calculateCartTotal adds to cartTotal
        // instead of replacing it.
        cartItem = 0
        cartTotal = 0.0

        try {

            if (Hawk.contains("user_cart")) {

                var totalAmount = 0
                val body: BodyOrder = Hawk.get("user_cart")

                // Only the first vendor in the saved cart is read.
                for (menu in body.vendors[0].menus) {
                    for (set in menu.sets) {
                        cartItem += (set.quantity * 1)
                        totalAmount += set.quantity
                    }

                    // Each menu's sets are added to the running cartTotal, so the sum covers every
                    // menu.
                    calculateCartTotal(menu.sets)

                    // Show cart count indicator
                    findViewById<TextView>(R.id.tv_lalamart_notification_count).visibility = View.VISIBLE
                }

                // Set price
                findViewById<TextView>(R.id.tv_view_cart_price).text = String.format(" ₱%.2f", cartTotal)

                // Set cart count total
                findViewById<TextView>(R.id.tv_lalamart_notification_count).text = totalAmount.toString()

                // Expand cart sheet
                cartSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

                // Wait for layout to read the sheet height
                findViewById<ConstraintLayout>(R.id.cl_cart_sheet).post {

                    // Peek at the full sheet height
                    cartSheetBehavior.peekHeight = findViewById<ConstraintLayout>(R.id.cl_cart_sheet).height
                }

                // Once the cart has items, the sheet cannot be swiped away.
                cartSheetBehavior.isHideable = false
            }

        } catch (e: Exception) {
            Toast.makeText(this, getString(R.string.err_cart_update), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Calculates cart total price.
     */
    private fun calculateCartTotal(sets: List<Set>) {

        // Default total price
        var totalAmount: Double

        // A missing vendor or a null markup both mean no markup.
        val markupPercentage = if (Hawk.contains("vendor_details_list")) {
            val vendor: Vendor = Hawk.get("vendor_details_list")
            vendor.markupPercentage ?: 0
        } else {
            0
        }

        for (set in sets) {

            // Reset for each set, so this holds one unit's price before quantity is applied.
            totalAmount = 0.0

            // Set price
            val setPrice = set.discountedPrice ?: set.price

            if (markupPercentage > 0) {
                // Dividing by 100.0 keeps the markup fractional. For example, price 100 with
                // markup 10 gives 110.
                totalAmount += setPrice + ((markupPercentage / 100.0) * setPrice)
            } else {
                totalAmount += setPrice
            }

            // check for choices
            if (set.choices != null) {
                for (choice in set.choices!!) {
                    for (option in choice.options) {
                        if (markupPercentage > 0) {
                            // Every option's price gets the same markup. For example, option 20
                            // with markup 10 gives 22.
                            totalAmount += option.price + ((markupPercentage / 100.0) * option.price)
                        } else {
                            totalAmount += option.price
                        }
                    }
                }
            }

            // The unit price times quantity is added to the total. For example, (110 + 22) × 2
            // adds 264.
            cartTotal += totalAmount * set.quantity
        }
    }

    private fun clearSelection() {
        menuLists.clear()
        setLists.clear()
    }

    private fun subtractItem() {
    }

    override fun onBackPressed() {
        this.overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_from_left)

        // An expanded panel is hidden on the first back press; only a back press with the panel
        // not expanded leaves the screen.
        if (binding.lalamartDetailsBottomSheet.panelState == SlidingUpPanelLayout.PanelState.EXPANDED) {
            binding.lalamartDetailsBottomSheet.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
        } else {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    /**
     * Saves active vendor id.
     */
    private fun setActiveVendor() {
        // The vendor id is stored as a string.
        Hawk.put("vendor_active", "${content.id}")
    }

    /**
     * Show Stepper.
     * This should display the current set added to cart
     * based in user's request.
     */
    private fun showStepper() {

        // Runs after a 50 ms delay, not immediately.
        Handler().postDelayed({
            try {

                if (Hawk.contains("user_cart")) {

                    var itemCount = 0
                    val cartBody = Hawk.get<BodyOrder>("user_cart")
                        ?: throw NullPointerException()

                    for (menu in cartBody.vendors[0].menus) {
                        for (set in menu.sets) {
                            // Quantities are summed over every set in the cart with the clicked
                            // set's id, across all menus.
                            if (set.id == clickedSet!!.id) {
                                itemCount += set.quantity
                            }
                        }
                    }

                    if (itemCount > 0) {
                        itemClickedLayout.findViewById<TextView>(R.id.tv_lalamart_vendor_item_count).visibility = View.VISIBLE
                        itemClickedLayout.findViewById<TextView>(R.id.tv_lalamart_vendor_item_count).text = "$itemCount"
                    }
                }
            } catch (e: IllegalStateException) {
                // ignored
            }

        }, 50)
    }

    /**
     * Hide Stepper.
     */
    private fun hideStepper() {

        Handler().postDelayed({
            try {
                itemClickedLayout.findViewById<TextView>(R.id.tv_lalamart_vendor_item_count).visibility = View.GONE
            } catch (e: IllegalStateException) {
                // ignored
            }

        }, 50)
    }

    /**
     * Notifies user when user is logged out and previous
     * session has expired.
     */
    private fun sessionExpired() {

        // Log out, so user data is empty.
        app.logout()

        try {
            MaterialDialog.Builder(this)
                .title(getString(R.string.label_err_expired))
                .content(getString(R.string.label_session_expired))
                .positiveText(getString(R.string.label_ok))
                .onPositive(MaterialDialog.SingleButtonCallback { _, _ ->
                    startActivity(Intent(this@LalamartVendorActivity, MainActivity::class.java))
                    // Closes every activity in the task, so back cannot return to screens from the
                    // expired session.
                    finishAffinity()
                })
                .cancelable(false)
                .theme(Theme.LIGHT)
                .show()

        } catch (e: Exception) {
            // ignored
        }
    }

    /**
     * Shows an informational dialog.
     */
    private fun ftu() {
        try {
            MaterialDialog.Builder(this)
                .title(getString(R.string.label_fop))
                .content(getString(R.string.label_fop_desc))
                .positiveText(getString(R.string.label_ok))
                .theme(Theme.LIGHT)
                .show()

        } catch (e: Exception) {
            // ignored
        }
    }

    /**
     * Clears the saved state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Everything written to the bundle, including by super, is dropped, so a recreated
        // activity restores nothing from it.
        outState.clear()
    }
}
