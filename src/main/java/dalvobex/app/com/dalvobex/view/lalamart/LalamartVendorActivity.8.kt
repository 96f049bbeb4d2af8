package dalvobex.app.com.dalvobex.view.lalamart

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import com.orhanobut.hawk.Hawk
import javax.inject.Inject
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityLalamartVendorDetailsBinding
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.pojo.order.BodyOrder
import dalvobex.app.com.dalvobex.model.pojo.order.response.Choice
import dalvobex.app.com.dalvobex.model.pojo.order.response.Menu
import dalvobex.app.com.dalvobex.model.pojo.order.response.Option
import dalvobex.app.com.dalvobex.model.pojo.order.response.Set
import dalvobex.app.com.dalvobex.model.pojo.order.response.Vendor
import dalvobex.app.com.dalvobex.model.pojo.vendor.Content
import dalvobex.app.com.dalvobex.model.utils.generalEventLog
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity
import timber.log.Timber

class LalamartVendorActivity : BaseActivity<ActivityLalamartVendorDetailsBinding>() {

    private var cartTotal = 0.0
    private var totalPrice = 0.0
    @Inject
    lateinit var bodyOrder: BodyOrder

    private lateinit var vendorItems: Vendor
    private lateinit var content: Content
    private lateinit var menusItem: Menu
    private lateinit var setsItem: Set

    private val cbList = ArrayList<CheckBox>()
    /**
     * Keyed by choice id, then option id, holding each checked option's price after markup.
     */
    private val additionalPrices = HashMap<Int, HashMap<Int, Double>>()
    private var orderCount = 1
    private var choicesList = ArrayList<Choice>()
    private val menuLists = ArrayList<Menu>()
    private val setLists = ArrayList<Set>()
    private lateinit var additionalPricesOptions: HashMap<Int, Double>

    private fun uncheckCB(choiceID: Int, option: Option, tvList: ArrayList<TextView>, cbList: ArrayList<CheckBox>) {
        for (i in tvList.indices) {
            val tvName = tvList[i].findViewById<TextView>(R.id.tv_llm_option_name)
            // Rows are matched by displayed name, not id, so every row with that name is
            // unchecked.
            if (tvName.text == option.name) {
                cbList[i].isChecked = false
            }
        }
        for (i in choicesList.indices) {
            if (choicesList[i].id == choiceID && choicesList[i].options.size > 0) {
                removeUnchecked(i, option.id)
            }
        }
    }

    private fun removeUnchecked(cnt: Int, id: Int) {
        for (optList in choicesList[cnt].options.indices) {
            if (choicesList[cnt].options[optList].id == id) {
                choicesList[cnt].options.removeAt(optList)
                // Stop after the first match, since removeAt shifts later items and the index
                // range was fixed before the loop.
                break
            }
        }
    }

    private fun updateOptionPrice(choiceID: Int, option: Option, cbList: ArrayList<CheckBox>, position: Int, optionsIDList: ArrayList<Int>) {
        if (cbList[position].isChecked) {
            if (option.price > 0) {
                // The existing inner map for this choice is reused so prices of other options
                // under the same choice are kept.
                additionalPricesOptions = if (additionalPrices.containsKey(choiceID)) {
                    additionalPrices[choiceID]!!
                } else {
                    HashMap()
                }
                var tempPrice = option.price
                if (Hawk.contains("vendor_details_list")) {
                    val vendor: Vendor = Hawk.get("vendor_details_list")
                    if (vendor.markupPercentage != null) {
                        // Markup is applied on top of the base price, e.g. markupPercentage 10 on
                        // a 50.0 option gives 10 / 100 * 50 + 50 = 55.0.
                        tempPrice = (vendor.markupPercentage!!.toDouble() / 100 * option.price) + option.price
                    }
                }
                additionalPricesOptions[option.id] = tempPrice
                additionalPrices[choiceID] = additionalPricesOptions
            } else {
                additionalPricesOptions = if (additionalPrices.containsKey(choiceID)) {
                    additionalPrices[choiceID]!!
                } else {
                    HashMap()
                }
                // Free options are stored as 0.0 so they still count as selected.
                additionalPricesOptions[option.id] = 0.0
                additionalPrices[choiceID] = additionalPricesOptions
            }
        } else {
            additionalPrices[choiceID]?.remove(option.id)
        }
        // optionsIDList must line up index for index with cbList, so every unchecked box drops its
        // option's price from this choice.
        for (i in cbList.indices) {
            if (!cbList[i].isChecked) {
                additionalPrices[choiceID]?.remove(optionsIDList[i])
            }
        }

        updatePrice()
    }

    private fun updateList(choiceID: Int, option: Option, cbList: ArrayList<CheckBox>, position: Int) {
        try {
            for (ch in choicesList.indices) {
                if (choicesList[ch].id == choiceID) {
                    if (choicesList[ch].options.size > 0) {
                        if (cbList[position].isChecked) {
                            // The option is added only when the loop reaches the last index
                            // without finding its id, so an option already present is never added
                            // twice.
                            for (i in choicesList[ch].options.indices) {
                                if (choicesList[ch].options[i].id == option.id) {
                                    break
                                } else if (i == choicesList[ch].options.size - 1) {
                                    choicesList[ch].options.add(option)
                                }
                            }
                        } else {
                            for (i in choicesList[ch].options.indices) {
                                if (choicesList[ch].id == choiceID && choicesList[ch].options.size > 0) {
                                    removeUnchecked(ch, option.id)
                                }
                            }
                        }
                    } else {
                        // An empty options list skips the loop above, so the first checked option
                        // is added here directly.
                        choicesList[ch].options.add(option)
                    }
                }
            }
        } catch (e: NullPointerException) {
        }
    }

    /**
     * verify ordered sets, subtracting quantities
     */
    private fun verifyOrderSets(cart: BodyOrder, set: Set) {
        for (menu in (cart.vendors[0] as Vendor).menus) {
            // filter returns a new list, so removing from menu.sets inside forEach does not change
            // the list being walked.
            menu.sets.filter { it.id == set.id }.forEach {
                if (it.quantity > 1) {
                    it.quantity -= 1
                } else {
                    menu.sets.remove(it)
                }
            }
        }
    }

    /**
     * verify ordered menus, removing menus without sets
     */
    private fun verifyOrderMenus(cart: BodyOrder) {
        (cart.vendors[0] as Vendor).menus.filter { it.sets.isEmpty() }.forEach { (cart.vendors[0] as Vendor).menus.remove(it) }
    }

    /**
     * check limit + show basket size notice
     */
    private fun updateCheckLimit() {
        if (Hawk.contains("user_cart") && Hawk.get<Any>("user_cart") != null) {
            val cart: BodyOrder = Hawk.get("user_cart")
            try {
                val cartVendorID = (cart.vendors[0] as Vendor).id
                val vendorID = (bodyOrder.vendors[0] as Vendor).id
                if (cartVendorID == vendorID) {
                    if (totalPrice + cartTotal > Configurator.CART_ORDER_LIMIT) {
                        // Type -1 marks the notice and disables ordering without opening the
                        // dialog.
                        limitReached(cart, totalPrice + cartTotal, -1)
                    } else if (totalPrice > Configurator.CART_ORDER_LIMIT) {
                        limitReached(cart, totalPrice, -1)
                    }
                }
            } catch (npe: NullPointerException) {
            }
        } else {
            // With no saved cart, the limit is checked against bodyOrder.
            if (totalPrice + cartTotal > Configurator.CART_ORDER_LIMIT) {
                limitReached(bodyOrder, totalPrice + cartTotal, -1)
            }
        }
    }

    /**
     * check limit + show alert dialog
     */
    private fun checkLimit() {
        setFinalPrice()
        if (Hawk.contains("user_cart") && Hawk.get<Any>("user_cart") != null) {
            val cart: BodyOrder = Hawk.get("user_cart")
            try {
                val cartVendorID = (cart.vendors[0] as Vendor).id
                val vendorID = (bodyOrder.vendors[0] as Vendor).id
                if (cartVendorID == vendorID) {
                    verifyLimit(cart)
                } else if (totalPrice > Configurator.CART_ORDER_LIMIT) {
                    limitReached(cart, totalPrice, 0)
                } else {
                    processItem()
                }
            } catch (npe: NullPointerException) {
            }
        } else {
            verifyLimit(bodyOrder)
        }
    }

    /**
     * set final price
     */
    private fun setFinalPrice() {
        // Option surcharges are cleared here, before the limit is checked and the item is added.
        setsItem.quantity = orderCount
        additionalPrices.clear()
    }

    private fun verifyLimit(cart: BodyOrder) {
        Timber.d("Total Price: " + (totalPrice + cartTotal) + " - " + Configurator.CART_ORDER_LIMIT)
        if (totalPrice + cartTotal > Configurator.CART_ORDER_LIMIT) {
            limitReached(cart, totalPrice + cartTotal)
        } else {
            processItem()
        }
    }

    private fun limitReached(cart: BodyOrder, price: Double = totalPrice + cartTotal, type: Int = 0) {
        // Only type 0 opens the dialog; the notice text and the disabled button are applied for
        // every type.
        if (type == 0) showLimitDialog()
        val cartLimit = "₱" + Configurator.CART_ORDER_LIMIT
        findViewById<TextView>(R.id.tv_basket_add_error)?.visibility = View.VISIBLE
        // The "%s" in the notice is replaced with the limit prefixed by "₱".
        findViewById<TextView>(R.id.tv_basket_add_error).text = getString(R.string.label_basket_size_notice).replace("%s", cartLimit)
        findViewById<Button>(R.id.rl_lalamart_order_summary).alpha = 0.5f
        findViewById<Button>(R.id.rl_lalamart_order_summary).isEnabled = false
        recordLimit(cart, price)
    }

    /**
     * process and add item
     */
    private fun processItem() {
        //selected menu
        var selected: Menu? = null
        for (menu in content.menus) {
            for (currentSet in menu.sets) {
                // break leaves only the inner loop, so if several menus hold this set id, the last
                // one wins.
                if (currentSet.id == setsItem.id) {
                    selected = menu
                    break
                }
            }
        }

        // Throws if no menu in content holds the set, because selected is still null.
        menusItem = Menu(selected!!.id, selected.name, selected.image, selected.sortOrder, selected.description, selected.available, selected.sets)
        // setLists and menuLists keep growing across calls for the life of this activity.
        setLists.add(setsItem)
        menusItem.sets = setLists
        menuLists.add(menusItem)

        logCartData(setsItem)
        saveToCart()
        app.generalEventLog("view_menu", hashMapOf("menu_name" to menusItem.name))

        vendorItems.establishmentType?.let {
            // The merchant type is logged as a second event with the same name.
            app.generalEventLog("view_menu", hashMapOf("merchant_type" to it))
        }
    }
}
