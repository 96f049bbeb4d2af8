/*
 * Renders the cart's payment methods as rows, setting each row's icon, label, checkmark
 * (ivPaymentType) and enabled state from the method data plus a saved position and type read from
 * Hawk. Position 0 is drawn as cash and position 1 as a card. Later rows are the wallet, matched
 * by its label, or saved cards showing their last four digits. After that per-position branch,
 * three status and count passes run in order, and the last one that applies sets alpha and
 * isEnabled. Each row is tagged with its position and masked card.
 */
package dalvobex.app.com.dalvobex.view.cart

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ItemCartPaymentBinding
import dalvobex.app.com.dalvobex.model.pojo.payment.ReturnPaymentDetail
import dalvobex.app.com.dalvobex.view.genericview.BaseRecyclerAdapter
import dalvobex.app.com.dalvobex.viewmodel.cart.CartVM

/**
 * paymentMethodList is indexed directly by adapter position, so its order decides which entries
 * get the cash (0) and card (1) layouts.
 */
class CartPaymentAdapter(
    private val cartVM: CartVM,
    private val paymentMethodList: ArrayList<ReturnPaymentDetail>
) : BaseRecyclerAdapter<ItemCartPaymentBinding>() {
    /**
     * Set in onCreateViewHolder, which RecyclerView calls before any bind, and read by the wallet
     * label comparison.
     */
    private lateinit var context: Context
    /**
     * Read once when the adapter is built, because neither field is reassigned here; null means no
     * saved selection.
     */
    private var paymentPosition: Int? = Hawk.get("hawk_payment_position")
    /**
     * A null value shows the checkmark at position 0 and leaves it untouched on every other row.
     */
    private var paymentType: Int? = Hawk.get("hawk_payment_type")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = bind(parent, R.layout.item_cart_payment)
        context = parent.context
        binding.vm = cartVM
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Fetches this holder's own binding from its item view; the !! throws if the view carries
        // no data binding.
        val binding = DataBindingUtil.getBinding<ItemCartPaymentBinding>(holder.itemView)!!
        val paymentMethod = paymentMethodList[position]
        // Pairs each method with its index and keeps the ones flagged primary. first() throws when
        // none is flagged, and the try at position 0 then hides the checkmark.
        val firstDebitCard = paymentMethodList.withIndex().filter { it.value.primary == true }
        //CASH
        when (position) {
            0 -> {
                try {
                    // Cash is checked when there is no saved type or the saved position is 0.
                    // Otherwise it is checked only when the primary card is unusable (status not
                    // ENABLED, or count of 4 or more) and the saved position is that card's index.
                    // For example, saved position 2 with a primary at index 2 and count 5 checks
                    // cash.
                    if (paymentType != null) {
                        if (paymentPosition == null || paymentPosition != 0) {
                            if ((firstDebitCard.first().value.status != null && firstDebitCard.first().value.status != "ENABLED") || (firstDebitCard.first().value.count != null && firstDebitCard.first().value.count!! >= 4)) {
                                if (paymentPosition != null) if (paymentPosition == firstDebitCard.first().index) binding.ivPaymentType.visibility = View.VISIBLE
                            }
                        } else binding.ivPaymentType.visibility = View.VISIBLE
                    } else binding.ivPaymentType.visibility = View.VISIBLE
                } catch (e: Exception) {
                    binding.ivPaymentType.visibility = View.GONE
                }
                binding.tvPaymentType.text = paymentMethod.maskedCard
                binding.ivPaymentMethodIcon.setImageResource(R.drawable.ic_cod)
            }
            1 -> {
                binding.ivPaymentMethodIcon.setImageResource(R.drawable.ic_card_1_5x)
                binding.tvPaymentType.text = paymentMethod.maskedCard
                if (paymentType != null)
                    try {
                        if (paymentPosition != null && paymentPosition == position)
                            // Inside this branch position is always 1, so a saved position of 1
                            // shows the checkmark.
                            binding.ivPaymentType.visibility = if (position == 1) View.VISIBLE else View.GONE
                        else
                            binding.ivPaymentType.visibility = View.GONE
                    } catch (e: Exception) {
                        binding.ivPaymentType.visibility = View.GONE
                    }
            }
            else -> {
                when {
                    // The wallet is recognised only by exact equality with the localized label
                    // string.
                    paymentMethod.maskedCard == context.getString(R.string.label_payment_wallet) -> {
                        binding.ivPaymentMethodIcon.setImageResource(R.drawable.ic_wallet)
                        binding.tvPaymentType.text = paymentMethod.maskedCard
                        if (paymentType != null) {
                            try {
                                if (paymentPosition != null && paymentPosition == position)
                                    // The wallet checkmark also requires the wallet to be the last
                                    // item in the list.
                                    binding.ivPaymentType.visibility =
                                        if (position == paymentMethodList.size - 1) View.VISIBLE else View.GONE
                                else
                                    binding.ivPaymentType.visibility = View.GONE
                            } catch (e: Exception) {
                                binding.ivPaymentType.visibility = View.GONE
                            }
                        }
                        if (Hawk.contains("hawk_wallet_balance")) {
                            val balance = Hawk.get<Double>("hawk_wallet_balance")
                            // Uses the default locale with two decimals; for example, 12.5 becomes
                            // ₱12.50.
                            binding.tvWalletBalance.text = "₱" + String.format("%.2f", balance)
                        }
                    }
                    else -> {
                        if (paymentType != null) {
                            try {
                                if (paymentPosition != null && paymentPosition == position)
                                    // Even when selected, a card with a count of 4 or more or a
                                    // status other than ENABLED shows no checkmark.
                                    binding.ivPaymentType.visibility = if ((paymentMethod.count != null && paymentMethod.count!! >= 4) || (paymentMethod.status != null && paymentMethod.status != "ENABLED")) View.GONE else View.VISIBLE
                                else
                                    binding.ivPaymentType.visibility = View.GONE
                            } catch (e: Exception) {
                                binding.ivPaymentType.visibility = View.GONE
                            }
                        }
                        binding.ivPaymentMethodIcon.setImageResource(R.drawable.ic_card_1_5x)
                        // Keeps the last four characters, for example 123456781234 becomes ****
                        // **** **** 1234; the masked value must have at least four characters.
                        binding.tvPaymentType.text = "**** **** **** " + paymentMethod.maskedCard?.substring(paymentMethod.maskedCard!!.length - 4)
                    }
                }
            }
        }

        //TAGS
        binding.clPaymentTypeItem.tag = position
        binding.llPaymentType.tag = paymentMethod.maskedCard

        //STATUS
        when (paymentMethod.status) {
            // A null status leaves alpha and the enabled state as they were.
            null -> {
            }
            "ENABLED" -> if (paymentMethod.count ?: 0 <= 4) {
                binding.clPaymentTypeItem.alpha = 1.0F
                binding.clPaymentTypeItem.isEnabled = true
            } else {
                binding.clPaymentTypeItem.alpha = 0.5F
                binding.clPaymentTypeItem.isEnabled = false
            }
            else -> {
                binding.clPaymentTypeItem.alpha = 0.5F
                binding.clPaymentTypeItem.isEnabled = false
            }
        }
        // Re-applies the status rule without the count check, so for a non-null status it replaces
        // the result of the pass above.
        when (paymentMethod.status) {
            null -> {
            }
            "ENABLED" -> {
                binding.clPaymentTypeItem.alpha = 1.0F
                binding.clPaymentTypeItem.isEnabled = true
            }
            else -> {
                binding.clPaymentTypeItem.alpha = 0.5F
                binding.clPaymentTypeItem.isEnabled = false
            }
        }
        when {
            // Last pass: a count of 4 or more always disables the row (for example, count 4 with
            // ENABLED ends disabled). A lower count re-enables the row only for a null or ENABLED
            // status, and a null count keeps the status result.
            paymentMethod.count != null -> when {
                paymentMethod.count!! >= 4 -> {
                    binding.clPaymentTypeItem.alpha = 0.5F
                    binding.clPaymentTypeItem.isEnabled = false
                }
                paymentMethod.status == null || paymentMethod.status == "ENABLED" -> {
                    binding.clPaymentTypeItem.alpha = 1.0F
                    binding.clPaymentTypeItem.isEnabled = true
                }
            }
        }
    }

    override fun getItemCount() = paymentMethodList.size
    override fun getItemId(position: Int) = position.toLong()
    /**
     * Each position is its own view type, so a holder is only rebound at its own position and its
     * leftover visibility settings never show up on another row.
     */
    override fun getItemViewType(position: Int) = position
}
