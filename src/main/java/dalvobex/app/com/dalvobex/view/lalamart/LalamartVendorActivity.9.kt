package dalvobex.app.com.dalvobex.view.lalamart

import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import com.appboy.Appboy
import com.appboy.models.outgoing.AppboyProperties
import com.orhanobut.hawk.Hawk
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import javax.inject.Inject
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityLalamartVendorDetailsBinding
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.config.FirebaseAnalyticsLogger
import dalvobex.app.com.dalvobex.model.pojo.order.BodyOrder
import dalvobex.app.com.dalvobex.model.pojo.order.response.Choice
import dalvobex.app.com.dalvobex.model.pojo.order.response.Menu
import dalvobex.app.com.dalvobex.model.pojo.order.response.Set
import dalvobex.app.com.dalvobex.model.pojo.order.response.Vendor
import dalvobex.app.com.dalvobex.model.pojo.vendor.Content
import dalvobex.app.com.dalvobex.model.utils.generalEventLog
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity
import timber.log.Timber

class LalamartVendorActivity : BaseActivity<ActivityLalamartVendorDetailsBinding>() {


    @Inject
    lateinit var bodyOrder: BodyOrder
    private lateinit var setsItem: Set
    private lateinit var cacheBodyOrder: BodyOrder
    private var content: Content? = null

    /**
     * The order must match the value list in logCartData, because keys and values are paired by
     * index.
     */
    private val keys =
        arrayListOf("item_id", "content_type", "quantity", "item_value", "currency", "item_name")

    private var orderCount: Int = 1

    private lateinit var vendorItems: Vendor
    private var choicesList: ArrayList<Choice> = ArrayList()
    private fun saveToCart() {

        if (Hawk.contains("user_cart") && Hawk.get<Any>("user_cart") != null) {
            cacheBodyOrder = Hawk.get<BodyOrder>("user_cart")
            // The cart holds a single vendor at index 0. Items from the same vendor are merged
            // into the cached cart, while a different vendor needs the user to confirm replacing
            // the cart.
            if (cacheBodyOrder.vendors[0].id == bodyOrder.vendors[0].id) {

                cacheBodyOrder.deliverAt = bodyOrder.deliverAt

                val cachedMenu = cacheBodyOrder.vendors[0].menus
                val currentMenu = bodyOrder.vendors[0].menus

                verifyMenus(cachedMenu, currentMenu)

                showStepper()
                vendorItems.establishmentType?.let {
                    app.generalEventLog(
                        "add_quantity",
                        hashMapOf("merchant_type" to it)
                    )
                }
                // Flags that the stored cart was changed after it was first saved.
                Hawk.put("user_cart_edited", 1)

            } else {
                confirmReplace()
            }
        } else {
            saveData(bodyOrder)
        }
    }

    private fun checkSelectedOptions() {

        val currentCart: BodyOrder = if (Hawk.contains("user_cart"))
            Hawk.get("user_cart")
        else
            bodyOrder

        // A result of 0 means the set limit is already reached, so only the maximum-quantity
        // dialog is shown. maximumQuantity must be non-null here.
        if (checkSetLimit(setsItem, currentCart) == 0) {
            maxCartLimit(this, (setsItem.maximumQuantity)!!)
        } else {

            Timber.e(choicesList.toString())
            setsItem.choices = choicesList

            // Scroll to and highlight the first choice that still lacks its required options
            choicesList.filter { it.minimumQuantity != 0 && it.options.size != it.minimumQuantity }
                .forEach {
                    try {
                        // The RecyclerView's y plus the row's y gives the row's offset inside the
                        // NestedScrollView. Rows are looked up by their index in choicesList.
                        findViewById<RecyclerView>(R.id.rv_llm_item_choices).run {
                            this@LalamartVendorActivity.findViewById<NestedScrollView>(R.id.nsv_llm_item_details)
                                .smoothScrollTo(
                                    0,
                                    (y + getChildAt(choicesList.indexOf(it)).y).toInt()
                                )
                            getChildAt(choicesList.indexOf(it)).findViewById<TextView>(R.id.tv_llm_choice_quantity)
                                .setTextColor(
                                    ResourcesCompat.getColor(
                                        resources,
                                        R.color.colorTextError,
                                        null
                                    )
                                )
                            getChildAt(choicesList.indexOf(it)).findViewById<LinearLayout>(R.id.ll_llm_choice_container)
                                .setBackgroundColor(
                                    ResourcesCompat.getColor(
                                        resources,
                                        R.color.colorPrimary,
                                        null
                                    )
                                )
                        }


                        vendorItems.establishmentType?.let {
                            app.generalEventLog(
                                "select_option_error",
                                hashMapOf("merchant_type" to it)
                            )
                        }
                        // Stops at the first incomplete choice that was highlighted, so checkLimit
                        // is never reached.
                        return

                    } catch (e: Exception) {
                    }
                }

            checkLimit()
        }
    }

    private fun showLimitDialog() =
        app.showGeneralDialog(
            this,
            getString(R.string.label_price_limite),
            getString(R.string.label_price_limit_desc) + " ${String.format("₱")}${Configurator.CART_ORDER_LIMIT} per order."
        )


    private fun logCartData(set: Set) {
        val logEvent: MutableMap<String, String> = HashMap()
        val branchEvent = BranchEvent(BRANCH_STANDARD_EVENT.ADD_TO_CART)
        val properties = AppboyProperties()
        // Values line up with keys by index. item_value is the line total, for example a price of
        // 50.0 with quantity 2 logs "100.0".
        val yourReferenceId = arrayListOf(
            set.id.toString(),
            "Set",
            set.quantity.toString(),
            (set.price * set.quantity).toString(),
            "PHP",
            set.name
        )
        for (i in 0 until keys.size) {
            logEvent[keys[i]] = yourReferenceId[i]
            branchEvent.addCustomDataProperty(keys[i], yourReferenceId[i])
            properties.addProperty(keys[i], yourReferenceId[i])
        }
        branchEvent.logEvent(this)
        app.firebaseAnalytics
            .logEvent(
                "add_to_cart"
                , FirebaseAnalyticsLogger.logEvents(logEvent)
            )

        //use this to create event
        Appboy.getInstance(this).logCustomEvent("ADD_TO_CART", properties)
    }

    private fun recordLimit(cart: BodyOrder, totalPrice: Double) {

        val logEvent: MutableMap<String, String> = HashMap()
        val properties = AppboyProperties()
        // This local list shadows the class-level keys and pairs by index with the three values
        // below.
        val keys = arrayListOf(
            "MERCHANT_ID", "value", "currency"
        )
        val yourReferenceId = arrayListOf(
            cart.vendors[0].id.toString(), totalPrice.toString(), "PHP"
        )
        for (i in 0 until keys.size) {
            logEvent[keys[i]] = yourReferenceId[i]
            properties.addProperty(keys[i], yourReferenceId[i])
        }
        app.firebaseAnalytics
            .logEvent(
                "OVER_DELIVERY_LIMIT"
                , FirebaseAnalyticsLogger.logEvents(logEvent)
            )
        //use this to create event
        Appboy.getInstance(this).logCustomEvent("OVER_DELIVERY_LIMIT", properties)
    }

    private fun verifyMenus(cachedMenu: ArrayList<Menu>, currentMenu: ArrayList<Menu>) {
        // Each cached menu is compared against every current menu by id. A current menu is
        // appended only while the last cached index is being compared and its id differs from that
        // menu's id.
        for (i in 0 until cachedMenu.size) {
            for (menu in currentMenu) {
                if (cachedMenu[i].id == menu.id) {
                    verifySets(cachedMenu[i].sets, i, menu.sets)
                    continue
                } else {
                    if (i == cachedMenu.size - 1) {
                        cacheBodyOrder.vendors[0].menus.add(menu)
                        saveData(cacheBodyOrder)
                    }
                }
            }

        }
    }

    private fun verifySets(cachedSet: List<Set>, cnt: Int, currentSet: List<Set>) {
        if (cachedSet.isNotEmpty()) {
            outer@ for (i in cachedSet.indices) {
                for (set in currentSet) {
                    // A cached set counts as the same item only when its id matches and its
                    // choices serialize to identical JSON, so the same product with different
                    // options becomes a separate set. On a match the quantity is replaced by
                    // orderCount, not added to it, and the whole search stops.
                    if (cachedSet[i].id == set.id && gson.toJson(cachedSet[i].choices) == gson.toJson(set.choices)) {
                        cacheBodyOrder.vendors[0].menus[cnt].sets[i].quantity = orderCount
                        break@outer
                    } else {
                        if (i == cachedSet.size - 1) {
                            cacheBodyOrder.vendors[0].menus[cnt].sets.add(set)
                        }
                    }
                }
            }
        } else {
            // An empty cached menu takes the first current set directly, so currentSet must hold
            // at least one set here.
            cacheBodyOrder.vendors[0].menus[cnt].sets.add(currentSet[0])
        }

        saveData(cacheBodyOrder)
    }

    private fun saveData(order: BodyOrder) {
        showStepper()
        // Options are verified before the cart is written, so the stored cart reflects that check.
        verifyOptions(order.vendors[0])
        Hawk.put("user_cart", order)

        // Makes cart screens recompute delivery details for the newly stored cart.
        Configurator.CART_MAP_ADDRESS_CHANGED = true
        binding.lalamartDetailsBottomSheet.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
        showCartItems()
        clearSelection()
        setActiveVendor()
    }

    private fun confirmReplace() {
        try {
            MaterialDialog.Builder(this)
                .title(getString(R.string.placeholder_dialog_replace_items))
                .content(getString(R.string.placeholder_dialog_replace_items_desc))
                .negativeText(getString(R.string.placeholder_cancel))
                .positiveText(getString(R.string.placeholder_okay))
                .onPositive(object : MaterialDialog.SingleButtonCallback {
                    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                        vendorItems.establishmentType?.let {
                            app.generalEventLog(
                                "add_quantity",
                                hashMapOf("merchant_type" to it)
                            )
                        }


                        showStepper()

                        // Payment, notes, coupon and edited-flag entries belong to the cart being
                        // replaced. They are cleared before the new vendor's cart is saved so none
                        // of them carries over.
                        Hawk.delete("hawk_payment_type")
                        Hawk.delete("hawk_payment_pending")
                        Hawk.delete("hawk_payment_pending_data")
                        Hawk.delete("user_cart_notes")
                        Hawk.delete("user_cart_coupon_deactivate")
                        Hawk.delete("user_cart_edited")
                        Hawk.delete("user_cart_coupon")
                        Hawk.delete("user_cart_coupon_name")
                        Hawk.delete("user_cart_coupon_discount_display")
                        Hawk.delete("user_cart_coupon_until")
                        Hawk.delete("user_cart_coupon_type")
                        Hawk.delete("user_cart_coupon_discount")

                        saveData(bodyOrder)
                        Configurator.CART_MAP_ADDRESS_CHANGED = true
                        binding.lalamartDetailsBottomSheet.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
                        showCartItems()
                        clearSelection()
                        setActiveVendor()
                    }
                })
                .onNegative(object : MaterialDialog.SingleButtonCallback {
                    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                        // Declining keeps the existing cart and only resets the current selection.
                        clearSelection()
                    }
                })
                .theme(Theme.LIGHT)
                .show()
        } catch (e: Exception) {
        }
    }


}
