package dalvobex.app.com.dalvobex.view.lalamart

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityLalamartVendorDetailsBinding
import dalvobex.app.com.dalvobex.model.pojo.Announcement
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.AddressList
import dalvobex.app.com.dalvobex.model.pojo.order.response.Choice
import dalvobex.app.com.dalvobex.model.pojo.order.response.Option
import dalvobex.app.com.dalvobex.model.pojo.order.response.Vendor
import dalvobex.app.com.dalvobex.model.pojo.vendor.Content
import dalvobex.app.com.dalvobex.model.utils.generalEventLog
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity
import dalvobex.app.com.dalvobex.viewmodel.lalamart.LalamartVendorDetailsAdapterVM

// This file shows part 7 of the class LalamartVendorActivity. It holds the price
// total, the announcement display, and the option and choice handling.
// Members used here but declared in other parts:
//   private fun uncheckCB(choiceID: Int, option: Option, tvList: ArrayList<TextView>, cbList: ArrayList<CheckBox>)
//   private fun updateOptionPrice(choiceID: Int, option: Option, cbList: ArrayList<CheckBox>, position: Int, optionsIDList: ArrayList<Int>)
//   private fun updateList(choiceID: Int, option: Option, cbList: ArrayList<CheckBox>, position: Int)
class LalamartVendorActivity : BaseActivity<ActivityLalamartVendorDetailsBinding>() {

    private val cbList = ArrayList<CheckBox>()
    private val additionalPrices = HashMap<Int, HashMap<Int, Double>>()
    private lateinit var optionsLimitMap: HashMap<Int, ArrayList<Option>>

    private lateinit var optionsItem: Option
    private lateinit var choicesItem: Choice
    private lateinit var vendorItems: Vendor
    private lateinit var addressList: AddressList
    private lateinit var content: Content
    private var vendorID: String? = null
    private var orderCount = 1
    private var choicesList = ArrayList<Choice>()

    @Inject
    lateinit var lalamartVendorDetailsAdapterVM: LalamartVendorDetailsAdapterVM

    private var totalPrice: Double = 0.0
    private var originalPrice: Double = 0.0
    private var discountedPrice: Double = 0.0

    private fun updatePrice() {
        var updatedPrice = 0.0
        // Adds every stored extra price across all choices into one sum.
        additionalPrices.values.forEach { hash ->
            hash.values.forEach { price ->
                updatedPrice += price
            }
        }
        // The discounted price replaces the base price only when it is nonzero, and option extras
        // are added before multiplying by the count. For example, base 100.0, no discount, extras
        // 15.0 and 10.0, count 2 gives (100 + 25) × 2 = 250.0, shown as "₱250.00".
        totalPrice = if (discountedPrice != 0.0) (discountedPrice + updatedPrice) * orderCount.toDouble() else (originalPrice + updatedPrice) * orderCount.toDouble()
        findViewById<Button>(R.id.rl_lalamart_order_summary).text =
            "${getString(R.string.label_lalamart_add_to_cart)} - ₱${
                String.format(
                    "%.2f",
                    totalPrice
                )
            }"
    }

    private fun getAnnouncement() {
        // Nothing is requested while vendorID is null.
        vendorID?.let {
            lalamartVendorDetailsAdapterVM.getAnnouncement(
                it,
                addressList.latitude,
                addressList.longitude
            )
            lalamartVendorDetailsAdapterVM.returnAnnouncement.observe(this, Observer { announcement ->
                announcement?.let { checkAnnoucementValidity(it) } ?: run {
                    binding.rlLlmDetailsAnnouncement.visibility = View.GONE
                    binding.ivAnnouncement.visibility = View.GONE
                    binding.llLlmDetailsAnnouncement.visibility = View.GONE
                }
            })
        }
    }

    private fun checkAnnoucementValidity(it: Announcement) {
        try {
            // The current time is formatted and parsed back with the same sdf, so it is compared
            // at the same precision as the start and end strings.
            val currentTime = sdf.format(app.ntpHelper.currentAdjustedTime)
            val endTime = sdf.parse(it.endAt)
            val startTime = sdf.parse(it.startAt)
            val currentDateTime = sdf.parse(currentTime)
            // Both bounds are strict, so a time exactly at start or end counts as outside the
            // window.
            if (currentDateTime.after(startTime) && currentDateTime.before(endTime)) {
                binding.llLlmDetailsAnnouncement.visibility = View.VISIBLE
                binding.tvLlmDetailsAnnouncementTitle.text = it.title
                binding.tvLlmDetailsAnnouncementDescription.text = it.message
                if (content.establishmentType == "GROCERY") {
                    binding.llAdBox.visibility = View.GONE
                    binding.ivShopper.visibility = View.GONE
                    binding.llLlmDetailsAnnouncement.visibility = View.VISIBLE
                    binding.rlLlmDetailsAnnouncement.visibility = View.VISIBLE
                    binding.ivAnnouncement.visibility = View.VISIBLE
                } else {
                    binding.rlLlmDetailsAnnouncement.visibility = View.VISIBLE
                    binding.ivAnnouncement.visibility = View.VISIBLE
                    binding.llLlmDetailsAnnouncement.visibility = View.VISIBLE
                }
            } else {
                binding.rlLlmDetailsAnnouncement.visibility = View.GONE
                binding.ivAnnouncement.visibility = View.GONE
                binding.llLlmDetailsAnnouncement.visibility = View.GONE
            }
        } catch (e: Exception) {}
    }

    /**
     * With no argument, the minus button is disabled and dimmed to half opacity.
     */
    private fun updateMinusButton(enabled: Boolean = false) {
        findViewById<TextView>(R.id.tv_lalamart_item_counter_minus).apply {
            alpha = if (enabled) 1f else 0.5f
            isEnabled = enabled
        }
    }

    private fun updateAddButton(enabled: Boolean) {
        findViewById<TextView>(R.id.tv_lalamart_item_counter_add).apply {
            alpha = if (enabled) 1f else 0.5f
            isEnabled = enabled
        }
    }

    private fun removeUnavailableChoices(choices: ArrayList<Choice>): ArrayList<Choice> {
        val choicesToRemove = ArrayList<Choice>()
        // Unavailable choices are collected first and removed afterwards, because removing inside
        // forEach would throw ConcurrentModificationException. The same list is changed and
        // returned.
        choices.forEach { value -> if (value.available.not()) choicesToRemove.add(value) }
        for (value in choicesToRemove) {
            choices.remove(value)
        }
        return choices
    }

    fun changeOptions(choiceID: Int, choiceQuantity: Int, option: Option, cbList: ArrayList<CheckBox>, position: Int, tvList: ArrayList<TextView>, optionsIDList: ArrayList<Int>, minQuantity: Int) {
        // A checked option of a single-pick choice cannot be unchecked
        if (minQuantity == 1 && cbList[position].isChecked)
            return
        vendorItems.establishmentType?.let {
            app.generalEventLog("select_option", hashMapOf("merchant_type" to it))
        }

        // The checkbox is toggled first because addConstraint and updateOptionPrice read its new
        // checked state.
        cbList[position].isChecked = cbList[position].isChecked.not()
        // A choiceQuantity below 1 means no limit is tracked for this choice.
        if (choiceQuantity >= 1) {
            addConstraint(choiceID, cbList, position, choiceQuantity, tvList, option)
        }
        updateOptionPrice(choiceID, option, cbList, position, optionsIDList)
        // Passes a new Option built from six fields, not the caller's instance.
        updateList(choiceID, getOptionsItem(option), cbList, position)
        verifyCorrectedOptions()
    }

    private fun getOptionsItem(option: Option): Option {
        optionsItem = with(option) {
            Option(id, name, description, image, available, price)
        }
        return optionsItem
    }

    private fun verifyCorrectedOptions() {
        val choicesPassMinimum = ArrayList<Choice>()
        // A choice counts as complete when its options list size equals a nonzero minimum.
        choicesList.filter { it.minimumQuantity != 0 && it.options.size == it.minimumQuantity }.forEach {
            choicesPassMinimum.add(it)
        }
        choicesPassMinimum.forEach { choice ->
            try {
                val choicesRv = findViewById<RecyclerView>(R.id.rv_restau_item_choices)
                // The RecyclerView child index is taken to match the position in choicesList. A
                // missing child throws, and the catch skips that choice.
                choicesRv.getChildAt(choicesList.indexOf(choice)).findViewById<TextView>(R.id.tv_choice_quantity).setTextColor(ResourcesCompat.getColor(choicesRv.resources, R.color.colorTextPrimarySemiDark, null))
                choicesRv.getChildAt(choicesList.indexOf(choice)).findViewById<LinearLayout>(R.id.ll_choice_container).setBackgroundColor(ResourcesCompat.getColor(choicesRv.resources, R.color.colorPrimary, null))
            } catch (e: Exception) {
            }
        }
    }

    private fun initAdditionalPrice(choices: ArrayList<Choice>) {
        choices.filter { it.available }.forEach {
            initChoiceItem(it)
        }
    }

    private fun initChoiceItem(choice: Choice) {
        choicesItem = with(choice) {
            // Each tracked choice starts with an empty options list. It is added only if no equal
            // Choice is already present.
            Choice(id, name, description, image, available, minimumQuantity, ArrayList())
        }
        if (choicesList.contains(choicesItem).not()) {
            choicesList.add(choicesItem)
        }
    }

    private fun addConstraint(choiceID: Int, cbList: ArrayList<CheckBox>, position: Int, choiceQuantity: Int, tvList: ArrayList<TextView>, option: Option) {
        if (optionsLimitMap.containsKey(choiceID)) {
            val optionsList = optionsLimitMap[choiceID] as ArrayList<Option>
            when {
                cbList[position].isChecked -> {
                    // Once the limit is reached, the oldest selection is unchecked and dropped
                    // before the new one is added. With a limit of 2, picking A, B and then C
                    // leaves B and C.
                    if (optionsList.size == choiceQuantity) {
                        uncheckCB(choiceID, optionsList[0], tvList, cbList)
                        optionsList.removeAt(0)
                        optionsList.add(option)
                    } else {
                        optionsList.add(option)
                    }
                }
                else -> optionsList.remove(option)
            }
        } else {
            // The first call for a choiceID starts its list with this option.
            val optionsList = ArrayList<Option>()
            optionsList.add(option)
            optionsLimitMap[choiceID] = optionsList
        }
    }
}
