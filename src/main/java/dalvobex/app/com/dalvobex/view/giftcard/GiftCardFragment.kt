/*
 * Drives an e-gift card purchase form: a quantity stepper, a recipient email field and a grid of
 * denominations, kept in step with the host activity's price breakdown and stacked-card shadows.
 * onActivityCreated loads the denominations and the maximum quantity from configuration, then runs
 * initUI, initListeners and assignClickListeners in that order. recipientCount and the
 * observable's countValid and emailValid flags are shared state, and checkValidity combines the
 * two flags into ob.valid. The amount is always read back from the activity's currency field, and
 * a saved purchase under the Hawk key "hawk_gift_card" pre-fills the form.
 */
package dalvobex.app.com.dalvobex.view.giftcard

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.google.gson.reflect.TypeToken
import com.orhanobut.hawk.Hawk
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.LayoutEgiftCardBinding
import dalvobex.app.com.dalvobex.model.observable.GiftCardObservable
import dalvobex.app.com.dalvobex.model.pojo.Denominations
import dalvobex.app.com.dalvobex.model.pojo.giftcard.GiftCardPurchaseContent
import dalvobex.app.com.dalvobex.model.utils.ExpandableHeightGridView
import dalvobex.app.com.dalvobex.view.genericview.BaseFragment
import dalvobex.app.com.dalvobex.view.wallet.WalletDenominationsAdapter
import dalvobex.app.com.dalvobex.viewmodel.giftcard.GiftCardVM
import me.abhinay.input.CurrencyEditText

class GiftCardFragment(private val vm: GiftCardVM, private val ob: GiftCardObservable) : BaseFragment<LayoutEgiftCardBinding>() {

    /**
     * Both listeners are only assigned in initListeners, so assignClickListeners must run after it
     * or reading them throws.
     */
    private lateinit var addClickListener: View.OnClickListener
    private lateinit var minusClickListener: View.OnClickListener
    private var recipientCount: Int = 0
    private val denominations = arrayListOf<Denominations>()
    /**
     * Upper bound for recipientCount; it stays 0 when the configuration value is absent, and then
     * the add button never increments.
     */
    private var maxAmount: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = bind(inflater, R.layout.layout_egift_card, container!!).root

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.vm = vm
        binding.ob = ob

        (requireActivity() as GiftCardDashboardActivity).configurationHelper.getConfigurationValue("USER_GIFT_CARD_AMOUNTS")?.let {
            // Parsed as a JSON array and appended to the list that initUI wraps in the grid
            // adapter, so this must happen before initUI; a missing value leaves the grid empty.
            denominations.addAll((requireActivity() as GiftCardDashboardActivity).gson.fromJson(it, object : TypeToken<ArrayList<Denominations>>() {}.type))
        }

        (requireActivity() as GiftCardDashboardActivity).configurationHelper.getConfigurationValue("GIFT_CARD_MAX_QUANTITY")?.let {
            // Integer.parseInt throws NumberFormatException if the configured value is not a plain
            // integer.
            maxAmount = Integer.parseInt(it)
        }

        initUI()
        initListeners()
        assignClickListeners()

    }

    private fun initListeners() {
        // Increments only while below maxAmount; with maxAmount 3 and a count of 3, a click
        // changes nothing and refreshes nothing.
        addClickListener = View.OnClickListener {
            if (recipientCount < maxAmount) {
                recipientCount += 1
                binding.tvEgcCount.text = recipientCount.toString()
                setItemBreakdown((requireActivity() as GiftCardDashboardActivity).findViewById<CurrencyEditText>(R.id.tv_egc_balance_value).cleanDoubleValue, recipientCount)
                setCards(recipientCount)
            }
        }
        // The refresh runs even when the count is already 0, and setItemBreakdown with 0 marks
        // countValid false.
        minusClickListener = View.OnClickListener {
            if (recipientCount > 0)
                recipientCount -= 1
            binding.tvEgcCount.text = recipientCount.toString()
            setItemBreakdown((requireActivity() as GiftCardDashboardActivity).findViewById<CurrencyEditText>(R.id.tv_egc_balance_value).cleanDoubleValue, recipientCount)
            setCards(recipientCount)
        }

        binding.tvEgcEmailVal.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // In both branches below, checkValidity replaces this value, so only the combined
                // flag lasts.
                ob.valid = !(s.isNullOrEmpty())
                // The pattern must match the whole text, so a field holding several addresses,
                // such as the ";\n"-joined list restored in initUI, is flagged invalid.
                if (!(Patterns.EMAIL_ADDRESS.matcher(s)).matches()) {
                    binding.tvEgcEmailError.visibility = View.VISIBLE
                    ob.emailValid = false
                    checkValidity()
                } else {
                    binding.tvEgcEmailError.visibility = View.GONE
                    ob.emailValid = true
                    checkValidity()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    /**
     * The form is valid only when both a positive amount with a nonzero count and a well-formed
     * email are present.
     */
    private fun checkValidity() {
        ob.valid = ob.countValid && ob.emailValid
    }

    private fun assignClickListeners() {
        binding.tvEgcAdd.setOnClickListener(addClickListener)
        binding.tvEgcMinus.setOnClickListener(minusClickListener)
    }

    private fun initUI() {
        val changePartColorText1Input = SpannableString(getString(R.string.label_egc_value))
        val changePartColorText2Input = SpannableString(getString(R.string.label_egc_email))
        val changePartColorText3Input = SpannableString(getString(R.string.label_egc_quantity))
        // The asterisk index comes from each view's current text but is applied to the string
        // resource, so both must hold the same text. With no asterisk the index is -1 and setSpan
        // throws.
        val part1 = binding.tvEgcValue.text.indexOf("*", 0, false)
        val part2 = binding.tvEgcEmail.text.indexOf("*", 0, false)
        val part3 = binding.tvEgcQuantity.text.indexOf("*", 0, false)
        changePartColorText1Input.setSpan(ForegroundColorSpan(ResourcesCompat.getColor((requireActivity() as GiftCardDashboardActivity).resources, R.color.colorPrimaryDarker, null)), part1, part1 + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        changePartColorText2Input.setSpan(ForegroundColorSpan(ResourcesCompat.getColor((requireActivity() as GiftCardDashboardActivity).resources, R.color.colorPrimaryDarker, null)), part2, part2 + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        changePartColorText3Input.setSpan(ForegroundColorSpan(ResourcesCompat.getColor((requireActivity() as GiftCardDashboardActivity).resources, R.color.colorPrimaryDarker, null)), part3, part3 + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvEgcValue.text = changePartColorText1Input
        binding.tvEgcEmail.text = changePartColorText2Input
        binding.tvEgcQuantity.text = changePartColorText3Input
        binding.gvEgcDenomination.isExpanded = true
        binding.gvEgcDenomination.adapter = WalletDenominationsAdapter(denominations)
        // Resets every visible tile to the unselected look, then highlights the tapped one, so at
        // most one visible tile appears selected.
        binding.gvEgcDenomination.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                for (i in 0 until binding.gvEgcDenomination.childCount) {
                    binding.gvEgcDenomination.getChildAt(i).background = ResourcesCompat.getDrawable(resources, R.drawable.button_denomination, null)

                    binding.gvEgcDenomination.getChildAt(i).findViewById<TextView>(R.id.tv_wt_amount).setTextColor(ResourcesCompat.getColor((requireActivity() as GiftCardDashboardActivity).resources, R.color.colorTextBlack, null))
                }


                view.background = ResourcesCompat.getDrawable(resources, R.drawable.button_denomination_selected, null)

                view.findViewById<TextView>(R.id.tv_wt_amount).setTextColor(ResourcesCompat.getColor((requireActivity() as GiftCardDashboardActivity).resources, R.color.colorPrimaryDarker, null))
                // Denomination label plus "00" for the cents digits of the currency field
                (requireActivity() as GiftCardDashboardActivity).findViewById<CurrencyEditText>(R.id.tv_egc_balance_value).setText("${((view as LinearLayout).getChildAt(0) as TextView).text}00")

                // Uses the current recipientCount, so picking a denomination with a count of 0
                // still leaves countValid false.
                setItemBreakdown((requireActivity() as GiftCardDashboardActivity).findViewById<CurrencyEditText>(R.id.tv_egc_balance_value).cleanDoubleValue, recipientCount)
            }

        }
        // Restores quantity, recipients, message and the highlighted denomination from a
        // previously saved purchase.
        if (Hawk.contains("hawk_gift_card")) {
            val gc = Hawk.get<GiftCardPurchaseContent>("hawk_gift_card")
            recipientCount = gc.giftCardPurchase.quantity
            binding.tvEgcCount.text = gc.giftCardPurchase.quantity.toString()
            binding.tvEgcEmailVal.setText(TextUtils.join(";\n", gc.recipients))
            val message = gc.giftCardPurchase.message
            if (message != null)
                binding.tvEgcMessageVal.setText(message)
            // Restore the saved denomination selection once the grid has laid out its items
            Handler().postDelayed({
                // The fragment may be detached or its view destroyed within the 500 ms delay, and
                // touching binding or requireActivity then would fail.
                if (!isAdded || view == null) return@postDelayed
                // Despite its name this holds every denomination whose amount equals the saved
                // one, and only the first match is used.
                val denomIndex = denominations.filter {
                    it.amount.toDouble() == gc.giftCardPurchase.amount.toDouble()
                }
                for (i in 0 until (requireActivity() as GiftCardDashboardActivity).findViewById<ExpandableHeightGridView>(R.id.gv_egc_denomination).childCount) {
                    binding.gvEgcDenomination.getChildAt(i).background = ResourcesCompat.getDrawable(resources, R.drawable.button_denomination, null)
                    // Shadows the outer denominations field inside this loop.
                    val denominations = denomIndex.firstOrNull()

                    if (denominations != null) {
                        if (denominations.amount.toDouble() == ((binding.gvEgcDenomination.getChildAt(i) as LinearLayout).getChildAt(0) as TextView).text.toString().plus(".00").toDouble()) {
                            // This path only highlights the tile; the currency field and the
                            // breakdown are not set from the saved amount here.
                            binding.gvEgcDenomination.getChildAt(i).background = ResourcesCompat.getDrawable(resources, R.drawable.button_denomination_selected, null)

                            binding.gvEgcDenomination.getChildAt(i).findViewById<TextView>(R.id.tv_wt_amount).setTextColor(ResourcesCompat.getColor((requireActivity() as GiftCardDashboardActivity).resources, R.color.colorPrimaryDarker, null))
                        }
                    }
                }
            }, 500)
        }
    }

    /**
     * Writes the breakdown and total into the activity's views and sets countValid. For example,
     * 500.0 with a count of 3 gives "PHP 500 x 3" and a total of "PHP 1,500.00". toInt truncates
     * the breakdown figure, so 99.5 shows as 99 while the total keeps 99.5 times the count.
     */
    private fun setItemBreakdown(amount: Double, count: Int) {
        if (count != 0) {
            if (amount > 0) {
                (requireActivity() as GiftCardDashboardActivity).findViewById<TextView>(R.id.tv_egc_sheet_breakdown).text = " ${getString(R.string.label_item_breakdown)}: PHP ${amount.toInt()} x $count"
                (requireActivity() as GiftCardDashboardActivity).findViewById<TextView>(R.id.tv_egc_sheet_total_value).text = "PHP ${String.format("%,.2f", (amount * count))}"
                ob.countValid = true
                checkValidity()
            } else {
                (requireActivity() as GiftCardDashboardActivity).findViewById<TextView>(R.id.tv_egc_sheet_breakdown).text = getString(R.string.label_item_breakdown)
                ob.countValid = false
                checkValidity()
            }
        }
        else{
            (requireActivity() as GiftCardDashboardActivity).findViewById<TextView>(R.id.tv_egc_sheet_breakdown).text = getString(R.string.label_item_breakdown)
            ob.countValid = false
            checkValidity()
        }
    }

    /**
     * Shows one shadow card for a count of 2 and both for 3 or more. Counts of 0 and 1 hide both,
     * and any other value falls into the last branch.
     */
    private fun setCards(recipientCount: Int) {
        when (recipientCount) {
            0 -> {
                (requireActivity() as GiftCardDashboardActivity).findViewById<View>(R.id.cv_egc_shadow_1).visibility = View.GONE
                (requireActivity() as GiftCardDashboardActivity).findViewById<View>(R.id.cv_egc_shadow_2).visibility = View.GONE
            }
            1 -> {
                (requireActivity() as GiftCardDashboardActivity).findViewById<View>(R.id.cv_egc_shadow_1).visibility = View.GONE
                (requireActivity() as GiftCardDashboardActivity).findViewById<View>(R.id.cv_egc_shadow_2).visibility = View.GONE
            }
            2 -> {
                (requireActivity() as GiftCardDashboardActivity).findViewById<View>(R.id.cv_egc_shadow_1).visibility = View.VISIBLE
                (requireActivity() as GiftCardDashboardActivity).findViewById<View>(R.id.cv_egc_shadow_2).visibility = View.GONE
            }
            else -> {
                (requireActivity() as GiftCardDashboardActivity).findViewById<View>(R.id.cv_egc_shadow_1).visibility = View.VISIBLE
                (requireActivity() as GiftCardDashboardActivity).findViewById<View>(R.id.cv_egc_shadow_2).visibility = View.VISIBLE
            }
        }
    }
}
