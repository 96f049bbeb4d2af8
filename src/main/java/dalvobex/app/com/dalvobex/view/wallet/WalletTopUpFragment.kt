/*
 * Builds a wallet top-up screen where the user either taps a preset amount tile or types an
 * amount. It keeps the tile highlight, the host activity's sheet total, an error label and the
 * activity's ob.valid flag in step with that amount. On activity creation it reads the preset list
 * and the minimum and maximum limits from the host activity's configuration helper, decoding the
 * list with the activity's Gson. It then fills the denomination grid and the payment-method list
 * before calling initListener. A tile click writes into the amount field while the ignore flag is
 * raised, so the text watcher skips its own highlighting and range check for that change.
 */
package dalvobex.app.com.dalvobex.view.wallet

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.reflect.TypeToken
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.LayoutWalletTopupBinding
import dalvobex.app.com.dalvobex.model.ModifiedCurrencySymbols
import dalvobex.app.com.dalvobex.model.pojo.Denominations
import dalvobex.app.com.dalvobex.model.pojo.wallet.Content
import dalvobex.app.com.dalvobex.view.genericview.BaseFragment

/**
 * @description wallet top-up screen with denominations and payment methods
 */

class WalletTopUpFragment : BaseFragment<LayoutWalletTopupBinding>() {

    /**
     * Preset amounts decoded from configuration; the grid adapter and the text watcher both read
     * this same list, which stays empty when the key is missing.
     */
    private val denominations = ArrayList<Denominations>()

    /**
     * Both limits stay 0 when their configuration keys are absent, in which case any typed amount
     * above 0 fails the maximum check below.
     */
    private var minAmount = 0
    private var maxAmount = 0

    private var transactionTopUpObserver : Observer<Content>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = bind(inflater, R.layout.layout_wallet_topup, container!!).root

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Top Up Amounts
        val topUpAmounts = (requireActivity() as WalletDashboardActivity).configurationHelper.getConfigurationValue("USER_TOP_UP_AMOUNTS")
        if (topUpAmounts != null) {
            val type = object : TypeToken<ArrayList<Denominations>>() {}.type
            denominations.addAll((requireActivity() as WalletDashboardActivity).gson.fromJson(topUpAmounts, type)) }

        val minTopup = (requireActivity() as WalletDashboardActivity).configurationHelper.getConfigurationValue("USER_MIN_WALLET_TOP_UP_ALLOWED")
        if (minTopup != null) minAmount = minTopup.toInt()

        val maxTopup = (requireActivity() as WalletDashboardActivity).configurationHelper.getConfigurationValue("USER_MAX_WALLET_TOP_UP_ALLOWED")
        if (maxTopup != null) maxAmount = maxTopup.toInt()

        binding.gvWtDenomination.setExpanded(true)
        binding.gvWtDenomination.adapter = WalletDenominationsAdapter(denominations)
        binding.gvWtDenomination.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(adapterView: AdapterView<*>?, view: View, position: Int, l: Long) {
                // Raised so the setText below does not rerun the watcher's highlight and range
                // logic. The watcher still sets ob.valid from emptiness before it returns.
                ignore = true
                // Clears every attached tile first, so only the clicked tile ends up highlighted.
                for (index in 0 until binding.gvWtDenomination.childCount) {
                    val denomination = binding.gvWtDenomination.getChildAt(index)
                    denomination.background = ResourcesCompat.getDrawable(resources, R.drawable.button_denomination, null)
                }

                view.background = ResourcesCompat.getDrawable(resources, R.drawable.button_denomination_selected, null)
                // Appends two zeros to the tile's label text, so a tile labelled 500 writes the
                // string 50000 into the field, whose decimal setup is applied in initListener.
                binding.tvWpAmountVal.setText(((view as LinearLayout).getChildAt(0) as TextView).text.toString() + "00")
                (requireActivity() as WalletDashboardActivity).findViewById<TextView>(R.id.tv_sheet_total_value).text = binding.tvWpAmountVal.text.toString().replace("P", "PHP")

                // Only hides the error when the amount is in range; it never shows the error or
                // changes ob.valid, because the watcher returned early.
                if (binding.tvWpAmountVal.cleanDoubleValue >= minAmount && binding.tvWpAmountVal.cleanDoubleValue <= maxAmount) {
                    binding.tvWpAmountError.visibility = View.GONE }

                ignore = false
            }
        }

        binding.rvWtPaymentMethod.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvWtPaymentMethod.adapter = WalletPaymentAdapter()

        initListener()
    }

    private fun initListener() {
        (requireActivity() as WalletDashboardActivity).binding!!.flMwFragment.setPadding(0,0,0,0)
        (requireActivity() as WalletDashboardActivity).sheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED

        binding.tvWpAmountVal.setDecimals(true)
        binding.tvWpAmountVal.separator = (".")
        binding.tvWpAmountVal.setCurrency(ModifiedCurrencySymbols.PHILIPPINES)

        binding.tvWpAmountVal.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                (requireActivity() as WalletDashboardActivity).ob.valid = !(p0 == null || p0.isEmpty())

                if (ignore) {
                    return
                }

                val selected = ArrayList<Denominations>()
                // Uses an exact double comparison: a denomination whose amount converts to 500.0
                // matches only when the field's clean value is exactly 500.0.
                denominations.asSequence().filter { it.amount.toDouble() == binding.tvWpAmountVal.cleanDoubleValue }.forEach { selected.add(it) }

                for (index in 0 until binding.gvWtDenomination.childCount) {
                    val denomination = binding.gvWtDenomination.getChildAt(index)
                    denomination.background = ResourcesCompat.getDrawable(resources, R.drawable.button_denomination, null)

                    // Each tile's label plus .00 is parsed back to a number, so label 500 becomes
                    // 500.00 and then 500.0, and only the first match is compared.
                    if (selected.firstOrNull() != null && selected.first().amount.toDouble() == ((binding.gvWtDenomination.getChildAt(index) as LinearLayout).getChildAt(0).let { (it as TextView).text }.toString() + ".00").toDouble()) {
                        binding.gvWtDenomination.getChildAt(index).background = ResourcesCompat.getDrawable(resources, R.drawable.button_denomination_selected, null)
                    }
                }
                
                (requireActivity() as WalletDashboardActivity).findViewById<TextView>(R.id.tv_sheet_total_value).text = binding.tvWpAmountVal.text.toString().replace("P", "PHP")

                // With minAmount 100, a value of 50 shows the min label with %s replaced by 100.00
                // and clears ob.valid.
                if (binding.tvWpAmountVal.cleanDoubleValue < minAmount) {
                    binding.tvWpAmountError.visibility = View.VISIBLE
                    binding.tvWpAmountError.text = getString(R.string.label_min_amount).replace("%s", "$minAmount.00")
                    (requireActivity() as WalletDashboardActivity).ob.valid = false } else if (binding.tvWpAmountVal.cleanDoubleValue > maxAmount) {
                    binding.tvWpAmountError.visibility = View.VISIBLE
                    // With maxAmount 50000, %,d yields 50,000 in a locale that groups with commas,
                    // giving 50,000.00 in the message.
                    binding.tvWpAmountError.text = getString(R.string.label_max_amount).replace("%s", String.format("%,d", maxAmount) + ".00")
                    (requireActivity() as WalletDashboardActivity).ob.valid = false } else {
                    binding.tvWpAmountError.visibility = View.GONE
                    (requireActivity() as WalletDashboardActivity).ob.valid = true
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        })
    }

    /**
     * Shared by the tile click handler and the text watcher; both run on the main thread, so it is
     * true only during the click's own setText.
     */
    private var ignore = false

    override fun onPause() {
        // Hides the error before pausing, so it is not still showing when the screen comes back.
        binding.tvWpAmountError.visibility = View.GONE
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        /**
         * @Description Resets the sheet total to 0, hides the amount error and marks the input invalid.
         */
        (requireActivity() as WalletDashboardActivity).findViewById<TextView>(R.id.tv_sheet_total_value).text = getString(R.string.label_0)

        // Looked up through the activity's view hierarchy rather than this fragment's binding.
        val error = (requireActivity() as WalletDashboardActivity).findViewById<TextView>(R.id.tv_wp_amount_error)
        error.visibility = View.GONE
        (requireActivity() as WalletDashboardActivity).ob.valid = false
    }

}
