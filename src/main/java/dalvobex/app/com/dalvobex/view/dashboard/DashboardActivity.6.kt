package dalvobex.app.com.dalvobex.view.dashboard

import android.content.Context
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityDashboardBinding
import dalvobex.app.com.dalvobex.model.pojo.order.BodyOrder
import dalvobex.app.com.dalvobex.model.pojo.order.response.Choice
import dalvobex.app.com.dalvobex.model.pojo.order.response.Option
import dalvobex.app.com.dalvobex.model.pojo.order.response.Set
import dalvobex.app.com.dalvobex.model.pojo.order.response.Vendor
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity

class DashboardActivity : BaseActivity<ActivityDashboardBinding>() {

    /**
     * Must be assigned before addConstraint runs, or reading this lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var optionsLimitMap: HashMap<Int, ArrayList<Option>>
    private var choicesList: ArrayList<Choice> = ArrayList()
    private val additionalPrices: HashMap<Int/*Choice ID*/, HashMap<Int/*Option ID*/, Double/*Price*/>> = HashMap()
    private lateinit var additionalPricesOptions: HashMap<Int, Double>
    private var cartItem: Int = 0
    private var cartTotal: Double = 0.0
    private val cbList: ArrayList<CheckBox> = ArrayList()

    // Keeps at most choiceQuantity options checked per choice; the oldest one is unchecked first.
    private fun addConstraint(
        choiceID: Int,
        cbList: ArrayList<CheckBox>,
        position: Int,
        choiceQuantity: Int,
        tvList: ArrayList<TextView>,
        option: Option
    ) {
        if (optionsLimitMap.containsKey(choiceID)) {
            val optionsList: ArrayList<Option> = optionsLimitMap[choiceID]!!
            if (cbList[position].isChecked) {
                if (optionsList.size != choiceQuantity) {
                    optionsList.add(option)
                } else {
                    // At the limit, the oldest selection (index 0) is unchecked and replaced by
                    // the new one.
                    val tempOption: Option = optionsList[0]
                    uncheckCB(choiceID, tempOption, tvList, cbList)
                    optionsList.removeAt(0)
                    optionsList.add(option)
                }
            } else {
                optionsList.remove(option)
            }
        } else {
            // The first option recorded for a choice is added without checking the box state.
            val optionsList: ArrayList<Option> = ArrayList()
            optionsList.add(option)
            optionsLimitMap[choiceID] = optionsList
        }
    }

    private fun uncheckCB(
        choiceID: Int,
        option: Option,
        tvList: ArrayList<TextView>,
        cbList: ArrayList<CheckBox>
    ) {
        tvList.forEachIndexed { i, _ ->
            val tvOptionName = tvList[i].findViewById<TextView>(R.id.tv_llm_option_name)
            val newOptionName = tvOptionName.text
            // Matches by displayed name, so every row showing that name is unchecked.
            if (newOptionName == option.name) {
                cbList[i].isChecked = false
            }
        }
        choicesList.forEachIndexed { cnt, choice ->
            if (choice.id == choiceID) {
                if (choice.options.size > 0) {
                    removeUnchecked(cnt, option.id)
                }
            }
        }
    }


    private fun removeUnchecked(cnt: Int, id: Int) {
        choicesList[cnt].options.forEachIndexed { j, options ->
            if (options.id == id) {
                choicesList[cnt].options.removeAt(j)
                // Leaves the whole function, not just the lambda, after the first matching ID, so
                // at most one entry is removed per call and iteration stops before it reaches the
                // shortened list.
                return
            }
        }
    }

    private fun updateOptionPrice(
        choiceID: Int,
        option: Option,
        cbList: ArrayList<CheckBox>,
        position: Int,
        optionsIDList: ArrayList<Int>
    ) {
        if (cbList[position].isChecked) {
            if (option.price > 0) {
                additionalPricesOptions = if (additionalPrices.containsKey(choiceID)) {
                    additionalPrices[choiceID]!!
                } else {
                    HashMap()
                }
                var price: Double = option.price
                if (Hawk.contains("vendor_details_list")) {
                    val vendor: Vendor = Hawk.get("vendor_details_list")
                    vendor.markupPercentage?.let {
                        // Markup is a percentage of the base price, e.g. 10.0 with
                        // markupPercentage 15 gives 10.0 + 0.15 × 10.0 = 11.5.
                        price = (option.price + ((it.toDouble() / 100.0) * option.price))
                    }
                }
                additionalPricesOptions[option.id] = price
                additionalPrices[choiceID] = additionalPricesOptions
            } else {
                additionalPricesOptions = if (additionalPrices.containsKey(choiceID)) {
                    additionalPrices[choiceID]!!
                } else {
                    HashMap()
                }
                // Free options are still stored at 0.0, so a checked free option keeps an entry
                // for its choice.
                additionalPricesOptions[option.id] = 0.0
                additionalPrices[choiceID] = additionalPricesOptions
            }
        } else {
            additionalPrices[choiceID]?.remove(option.id)
        }
        cbList.forEachIndexed { k, cb ->
            if (!cb.isChecked) {
                // Relies on optionsIDList being index-aligned with cbList; any unchecked box drops
                // its option's price for this choice.
                additionalPrices[choiceID]?.remove(optionsIDList[k])
            }
        }
        updatePrice()
    }

    private fun updateList(choice: Choice, option: Option, cbList: ArrayList<CheckBox>, position: Int) {
        try {
            if (choicesList.isEmpty()) {
                val selectedChoiceOptions = Choice(
                    choice.id,
                    choice.name,
                    choice.image,
                    choice.description,
                    choice.available,
                    choice.minimumQuantity,
                    arrayListOf(option)
                )
                if (choicesList.none { it.id == choice.id }) {
                    choicesList.add(selectedChoiceOptions)
                }
            } else {
                choicesList.forEachIndexed { cnt, selectedChoice ->
                    if (selectedChoice.id == choice.id) {
                        updateOption(cnt, position, option, choice, cbList)
                    } else {
                        // Only at the last index, after no earlier entry matched, is the choice
                        // appended with this option; the none check keeps one entry per choice ID.
                        if (cnt == choicesList.size - 1) {
                            val selectedChoiceOptions = Choice(
                                choice.id,
                                choice.name,
                                choice.image,
                                choice.description,
                                choice.available,
                                choice.minimumQuantity,
                                arrayListOf(option)
                            )
                            if (choicesList.none { it.id == choice.id }) {
                                choicesList.add(selectedChoiceOptions)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun updateOption(
        cnt: Int,
        position: Int,
        option: Option,
        choice: Choice,
        cbList: ArrayList<CheckBox>
    ) {
        if (choicesList[cnt].options.size > 0) {
            if (cbList[position].isChecked) {
                if (choicesList[cnt].options.none { it.id == option.id }) {
                    choicesList[cnt].options.add(option)
                }
            } else {
                // Calls removeUnchecked once per current option, and each call removes at most one
                // entry with this ID, so duplicate entries of the option are all cleared.
                repeat(choicesList[cnt].options.size) {
                    if (choicesList[cnt].id == choice.id) {
                        if (choicesList[cnt].options.size > 0) {
                            removeUnchecked(cnt, option.id)
                        }
                    }
                }
            }
        } else {
            if (choicesList[cnt].options.none { it.id == option.id }) {
                choicesList[cnt].options.add(option)
            }
        }
    }

    private fun getOptionsItem(option: Option): Option {
        return Option(
            option.id,
            option.name,
            option.description,
            option.image,
            option.available,
            option.price
        )
    }

    private fun checkSelectedOptions() {
        for (i: Int in choicesList.indices) {
            val selectedChoice = choicesList[i]
            // A minimumQuantity of 0 means the choice has no required count.
            if (selectedChoice.minimumQuantity != 0) {
                if (selectedChoice.options.size < selectedChoice.minimumQuantity) {
                    app.showGeneralDialog(
                        this@DashboardActivity,
                        getString(R.string.label_incomplete_item),
                        getString(R.string.label_incomplete_item_desc)
                    )
                    try {
                        val rvChoices: RecyclerView = findViewById(R.id.rv_llm_item_choices)
                        // Assumes the RecyclerView's i-th attached child shows choicesList[i]; a
                        // child that is not laid out makes getChildAt return null, and the
                        // exception is swallowed.
                        rvChoices.scrollToPosition(rvChoices.getChildAdapterPosition(rvChoices.getChildAt(i)))
                        rvChoices.getChildAt(i).findViewById<TextView>(R.id.tv_llm_choice_quantity).setTextColor(
                            ResourcesCompat.getColor(resources, R.color.colorTextError, null)
                        )
                        rvChoices.getChildAt(i).findViewById<LinearLayout>(R.id.ll_llm_choice_container).setBackgroundColor(
                            ResourcesCompat.getColor(resources, R.color.colorErrorBG, null)
                        )
                    } catch (e: Exception) {
                    }
                    // Stops at the first incomplete choice, so checkLimit runs only when every
                    // choice with a minimum has enough options.
                    return
                }
            }
        }
        checkLimit()
    }

    private fun verifyCorrectedOptions() {
        for (i: Int in choicesList.indices) {
            try {
                val selectedChoice = choicesList[i]
                if (selectedChoice.minimumQuantity != 0) {
                    // The error colours are reset only when the count equals the minimum exactly.
                    if (selectedChoice.options.size == selectedChoice.minimumQuantity) {
                        val rvChoices: RecyclerView = findViewById(R.id.rv_llm_item_choices)
                        rvChoices.getChildAt(i).findViewById<TextView>(R.id.tv_llm_choice_quantity).setTextColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.colorTextPrimarySemiDark,
                                null
                            )
                        )
                        rvChoices.getChildAt(i).findViewById<LinearLayout>(R.id.ll_llm_choice_container).setBackgroundColor(
                            ResourcesCompat.getColor(resources, R.color.colorPrimary, null)
                        )
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    private fun showCartItems() {
        // Both totals are reset because calculateCartTotal adds onto cartTotal rather than
        // assigning it.
        cartItem = 0
        cartTotal = 0.0
        try {
            if (Hawk.contains("user_cart")) {
                val order: BodyOrder = Hawk.get("user_cart")
                // Only the first vendor's menus are counted; e.g. sets with quantities 2 and 3
                // give cartItem 5.
                val vendor: Vendor = order.vendors[0]
                for (restaurantMenu in vendor.menus) {
                    for (sets in restaurantMenu.sets) {
                        cartItem += 1 * sets.quantity
                    }
                    calculateCartTotal(sets = restaurantMenu.sets)
                }
            }
        } catch (e: Exception) {
            // On failure, the totals keep whatever was added before the exception.
            Toast.makeText(this, getString(R.string.err_cart_update), Toast.LENGTH_SHORT).show()
        }
    }

    private fun calculateCartTotal(sets: List<Set>) {
        // Stays 0 when no vendor details are stored or markupPercentage is null, so no markup is
        // applied.
        var markupPercentage = 0
        if (Hawk.contains("vendor_details_list")) {
            val vendor: Vendor = Hawk.get("vendor_details_list")
            vendor.markupPercentage?.let { markupPercentage = it }
        }
        for (set in sets) {
            /* Calculate set price */
            var productPrice: Double = set.discountedPrice ?: set.price
            if (markupPercentage > 0) {
                productPrice += ((markupPercentage.toDouble() / 100.0) * productPrice)
            }
            /* Calculate Option-Price */
            set.choices?.forEach {
                it.options.forEach { option ->
                    if (markupPercentage > 0) {
                        // Each option gets the same markup as the set; e.g. set 20.0, option 5.0
                        // at 10% gives 22.0 + 5.5 = 27.5, and quantity 2 adds 55.0.
                        productPrice += (option.price + (markupPercentage.toDouble() / 100.0) * option.price)
                    } else {
                        productPrice += option.price
                    }
                }
            }
            cartTotal += (productPrice * set.quantity)
        }
    }
}
