package dalvobex.app.com.dalvobex.view.cart

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import com.orhanobut.hawk.Hawk
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.FragmentCartBinding
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.AddressList
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.FinalAddress
import dalvobex.app.com.dalvobex.model.pojo.order.BodyOrder
import dalvobex.app.com.dalvobex.model.pojo.order.response.Choice
import dalvobex.app.com.dalvobex.model.pojo.order.response.Menu
import dalvobex.app.com.dalvobex.model.pojo.order.response.Set
import dalvobex.app.com.dalvobex.model.pojo.order.response.Vendor
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseFragment
import dalvobex.app.com.dalvobex.viewmodel.cart.CartVM

/**
 * Cart page. Where the final list of items to be ordered will be located.
 */
class CartFragment : BaseFragment<FragmentCartBinding>() {
    internal lateinit var cartVM: CartVM
    private lateinit var cartBinding: FragmentCartBinding
    private lateinit var dashboardActivity: DashboardActivity
    private var set = ArrayList<Set>()
    internal var checking = false
    internal var mismatchCounter = 0
    private var onEditMode = false
    private var bodyOrder = BodyOrder()
    internal var handler = Handler()

    internal fun enableViews() {
        // Views are re-enabled only when no mismatch is outstanding.
        if (mismatchCounter < 1) {
            cartBinding.tvClearList.isEnabled = true
            cartBinding.llCartDeliveryTo.isEnabled = true
            cartBinding.llCartOrderFrom.isEnabled = true
            enableButton()
            cartBinding.spinKit.visibility = View.GONE
            binding.bCartSwipePlaceOrder.moveButtonBack()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun processInitCartUI() {
        //UPDATE TIME AND ADDRESS//

        if (Hawk.contains("user_access_token_current")
            && bodyOrder.deliverAt != null
            && Hawk.contains("user_cart")) {
            verifyCheckAddress()
        }

        // A null field anywhere in this block stops the remaining UI updates without an error.
        try {
            val v = bodyOrder.vendors[0]
            val eta = bodyOrder.eta
            // The range is eta to eta + 10, e.g. 30 gives "30 - 40", with the minutes word
            // pluralized by eta.
            cartBinding.tvDeliveryTime.text = eta.toString() +
                    " - " +
                    (eta + 10).toString() +
                    resources.getQuantityString(R.plurals.mins, eta)


            var addDescription = if (v.branch != null)
                v.name.toString() + " (" + v.branch.toString() + ")" else v.name
            cartBinding.tvCartAddressFrom.text = addDescription
            cartBinding.tvCartAddressFromDesc.text = v.addressDetail

            if (v.establishmentType == "GROCERY") {
                binding.tvLabelOrderingFrom.text = getString(R.string.label_shopping_from)
            } else binding.tvLabelOrderingFrom.text = getString(R.string.label_ordering_from)
            //UPDATE CART//
            set.clear()
            set.addAll(getSets(v.menus))

            //SHOW Lists//
            cartBinding.rvCartItems.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            cartBinding.rvCartItems.adapter = CartAdapter(activity as DashboardActivity, set, cartVM)
            cartBinding.rvCartItems.scheduleLayoutAnimation()

            var cartSetTotalPrice = cartBinding
                .rvCartItems.getChildAt(cartBinding.rvCartItems.childCount -2).findViewById<TextView>(R.id.tv_cart_item_price)
                .toString()

            dashboardActivity.setSetTotalPrice(cartSetTotalPrice.toDouble())
        } catch (e: NullPointerException) {
        }

        if (onEditMode) {
            editItems(50)
        }
    }

    fun updateItem(item: String, type: Int, editedSet: Set?) {
        // Quantity 0 on an edit asks for confirmation: continuing re-enters as type 0 (remove),
        // cancelling restores quantity 1 and re-applies the edit.
        if (editedSet != null && editedSet.quantity == 0 && type == 1) {
            try {
                MaterialDialog.Builder(dashboardActivity as Context)
                    .content(getString(R.string.placeholder_remove_item_desc))
                    .negativeText(getString(R.string.placeholder_cancel))
                    .positiveText(getString(R.string.label_continue))
                    .negativeColor(ResourcesCompat.getColor(resources, R.color.colorTextPrimarySemiDark, null))
                    .positiveColor(ResourcesCompat.getColor(resources, R.color.colorPrimaryDark, null))
                    .onPositive(MaterialDialog.SingleButtonCallback { dialog, which -> updateItem(item, 0, editedSet) })
                    .onNegative(MaterialDialog.SingleButtonCallback { dialog, which ->
                        uneditItems()
                        editedSet.quantity = 1
                        updateItem(item, 1, editedSet)
                        populateCart()
                    })
                    .theme(Theme.LIGHT)
                    .show()
            } catch (e: Exception) {
            }

        } else {
            Hawk.delete("user_cart_coupon_deactivate")
            Hawk.put("user_cart_edited", 1)
            dashboardActivity.hideBottomSheet()
            var cart = bodyOrder
            var searchItem: Set
            var vendor = cart.vendors[0]
            if (vendor != null) {
                var menu: Menu
                for (i in 0 until vendor.menus.size) {
                    menu = vendor.menus.get(i)
                    for (ii in 0 until menu.sets.size) {
                        searchItem = menu.sets.get(ii)
                        // A set is matched by comparing its Gson JSON with the item string, both
                        // trimmed, so item must be the serialized form of the set; only the first
                        // match is changed, then the method returns.
                        if (dashboardActivity.gson.toJson(searchItem).toString().trim() == item.toString().trim()) {
                            if (type == 0) {
                                menu.sets.removeAt(ii)
                                // An emptied menu is dropped; once no menus remain the cart and
                                // payment data are flushed and the cart reloaded.
                                if (menu.sets.isEmpty()) vendor.menus.removeAt(i)
                                if (vendor.menus.isEmpty()) {
                                    flushCart()
                                    flushPaymentData()
                                    getCart()
                                    return
                                }
                            } else {
                                menu.sets.removeAt(ii)
                                if (menu.sets.size > 0) {
                                    for (iii in 0 until menu.sets.size) {
                                        // After the old set is removed, the edited set is merged
                                        // into a set with the same id and identical choices JSON
                                        // by adding quantities, e.g. 2 + 1 gives 3; otherwise it
                                        // is appended once the last index is reached.
                                        if (menu.sets.get(iii).id == editedSet!!.id) {
                                            var setCurrent = dashboardActivity.gson.toJson(menu.sets.get(iii).choices)
                                            var setNew = dashboardActivity.gson.toJson(editedSet.choices)
                                            if (setCurrent == setNew) {
                                                menu.sets.get(iii).quantity += editedSet.quantity
                                                vendor.menus.set(i, menu)
                                                break
                                            }
                                        }
                                        if (iii == menu.sets.size - 1) {
                                            vendor.menus[i].sets.add(editedSet)
                                        }
                                    }
                                } else {
                                    // The edited set was the menu's only set, so it is added back
                                    // as the sole entry.
                                    vendor.menus[i].sets.add(editedSet!!)
                                }
                                onEditMode = true
                            }
                            verifyOptions(cart.vendors[0] as Vendor)
                            return
                        }

                    }
                }
            }
        }
    }

    private fun verifyOptions(vendor: Vendor) {
        var optionList = ArrayList<Choice>()
        for (m in vendor.menus) {
            for (s in m.sets) {
                if (s.choices != null) {
                    for (ch in s.choices!!) {
                        // Choices with no options are collected first, then removed from every
                        // set's choices by equality.
                        if (ch.options.isEmpty()) {
                            optionList.add(ch)
                        }
                    }
                }
            }
        }

        for (m in vendor.menus) {
            for (s in m.sets) {
                for (ch in optionList) {
                    try {
                        // Sets whose choices are null throw here and are skipped.
                        s.choices!!.remove(ch)
                    } catch (e: NullPointerException) {
                    }
                }
            }
        }

        reinitCart(bodyOrder)
    }

    private fun reinitCart(bodyOrder: BodyOrder) {
        // The edited cart is stored under user_cart before validation, and the address-changed
        // flag is raised.
        Hawk.put("user_cart", bodyOrder)
        Configurator.CART_MAP_ADDRESS_CHANGED = true
        validateCart()
        getCart()
    }

    private fun validateCart() {
        try {
            val vendor = bodyOrder.vendors[0]
            // The UI is redrawn as soon as any menu holds a set; with no sets it falls through to
            // getCart.
            if (vendor.menus.isNotEmpty()) {
                for (i in vendor.menus.indices) {
                    for (ii in vendor.menus[i].sets.indices) {
                        if (vendor.menus[i].sets.isNotEmpty()) {
                            reprocessUI()
                            return
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure reading the vendor, such as an empty vendor list, clears the cart and
            // payment data.
            flushCart()
            flushPaymentData()
        }
        getCart()
    }

    private fun reprocessUI() {
        if (Hawk.contains("user_cart")) {
            dashboardActivity.runOnUiThread { }
            // The redraw runs 50 ms later on the handler, and only while user_cart is stored.
            handler.postDelayed({
                binding.tvEditCart.visibility = View.VISIBLE
                processInitCartUI()
            }, 50)
        }
    }

    internal fun verifyCheckAddress() {
        // The checking flag keeps the address check from running again while set; it is not reset
        // here.
        if (!checking) {
            checking = true
            val addressList: AddressList
            try {
                // The stored entry may be a FinalAddress rather than an AddressList; the cast
                // failure falls back to converting it.
                addressList = Hawk.get("delivery_address_selected_details")
            } catch (e: ClassCastException) {
                addressList = addressCatch()
            }
            checkAddress(addressList)
        }
    }

    private fun addressCatch(): AddressList {
        // placeId fills both the first and sixth AddressList arguments.
        val fd: FinalAddress = Hawk.get("delivery_address_selected_details")
        return AddressList(
            fd.placeId,
            fd.name,
            fd.address,
            fd.latitude,
            fd.longitude,
            fd.placeId,
            fd.addressDetail,
            fd.remarks)
    }
}
