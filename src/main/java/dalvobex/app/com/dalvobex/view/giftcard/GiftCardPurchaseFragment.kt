/*
 * Shows a summary of a gift card purchase, built from values kept in Hawk storage, and the
 * signed-in user's email. A purchase draft under "hawk_gift_card" is read first. A returned
 * purchase under "hawk_gift_card_return" is read next and overwrites the same text views. That
 * second branch also fills views owned by the hosting dashboard activity, rewrites the draft key
 * from the returned data, and then deletes the return key. As a result, later runs of initUI read
 * only the rebuilt draft.
 */
package dalvobex.app.com.dalvobex.view.giftcard

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.orhanobut.hawk.Hawk

import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.LayoutGiftCardPurchaseBinding
import dalvobex.app.com.dalvobex.model.observable.GiftCardObservable
import dalvobex.app.com.dalvobex.model.pojo.giftcard.GiftCardPurchase
import dalvobex.app.com.dalvobex.model.pojo.giftcard.GiftCardPurchaseContent
import dalvobex.app.com.dalvobex.model.pojo.giftcard.ReturnGiftCardPurchase
import dalvobex.app.com.dalvobex.model.pojo.signup.ReturnSignup
import dalvobex.app.com.dalvobex.view.genericview.BaseFragment
import dalvobex.app.com.dalvobex.viewmodel.giftcard.GiftCardVM

import me.abhinay.input.CurrencyEditText

class GiftCardPurchaseFragment(private val vm: GiftCardVM, private val ob: GiftCardObservable) :
    BaseFragment<LayoutGiftCardPurchaseBinding>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return bind(inflater, R.layout.layout_gift_card_purchase, container!!).root
    }

    /**
     * The view model and observable are set on the binding so the layout's data-binding
     * expressions can read them. initUI does not use them.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.vm = vm
        binding.ob = ob
        initUI()
    }

    private fun initUI() {
        if (Hawk.contains("hawk_gift_card")) {
            val data = Hawk.get<GiftCardPurchaseContent>("hawk_gift_card")
            binding.tvGcpValue.text =
                "${getString(R.string.label_gcp_value)} PHP ${String.format("%,.2f", data.giftCardPurchase.amount.toDouble())}"
            binding.tvGcpQuantity.text =
                "${getString(R.string.label_gcp_quantity)} ${data.giftCardPurchase.quantity}"
            // Recipients are joined with a semicolon and a newline, so two addresses show on two
            // lines with a semicolon after the first.
            binding.tvGcpRecipientVal.text = TextUtils.join(";\n", data.recipients)
        }

        if (Hawk.contains("hawk_gift_card_return")) {
            val data = Hawk.get<ReturnGiftCardPurchase>("hawk_gift_card_return")
            binding.tvGcpValue.text =
                "${getString(R.string.label_gcp_value)} PHP ${String.format("%,.2f", data.amount)}"
            binding.tvGcpQuantity.text =
                "${getString(R.string.label_gcp_quantity)} ${data.quantity}"
            // Only the first gift card's email is shown, so first() needs at least one entry. The
            // following lines cast the host to GiftCardDashboardActivity and write into its views.
            // The breakdown truncates the amount to an Int. For an amount of 500.0 and a quantity
            // of 3, the breakdown reads "PHP 500 x 3" and the total reads "PHP 1,500.00".
            binding.tvGcpRecipientVal.text = data.giftCards.first().email

            (requireActivity() as GiftCardDashboardActivity)
                .findViewById<CurrencyEditText>(R.id.tv_egc_balance_value).setText(String.format("%,.2f", data.amount))

            (requireActivity() as GiftCardDashboardActivity)
                .findViewById<TextView>(R.id.tv_egc_sheet_breakdown).text =
                " ${getString(R.string.label_item_breakdown)}: PHP ${data.amount.toInt()} x ${data.quantity}"

            (requireActivity() as GiftCardDashboardActivity)
                .findViewById<TextView>(R.id.tv_egc_sheet_total_value).text =
                "PHP ${String.format("%,.2f", (data.amount.times(data.quantity)))}"

            // Both branches build the same draft from the returned data, with the amount truncated
            // to an Int and the first card's email as the only recipient. The only difference is
            // that a blank or null message is stored as null.
            if (!data.message.isNullOrEmpty()) {
                val giftCard = GiftCardPurchase(
                    amount = data.amount.toInt(),
                    quantity = data.quantity,
                    message = data.message
                )
                val gcData = GiftCardPurchaseContent(
                    giftCardPurchase = giftCard,
                    recipients = arrayListOf(data.giftCards.first().email)
                )

                // Any existing draft is removed before the rebuilt one is stored under the same
                // key.
                if (Hawk.contains("hawk_gift_card")) {
                    Hawk.delete("hawk_gift_card")
                }

                Hawk.put("hawk_gift_card", gcData)
            } else {
                val giftCard = GiftCardPurchase(
                    amount = data.amount.toInt(),
                    quantity = data.quantity,
                    message = null
                )
                val gcData = GiftCardPurchaseContent(
                    giftCardPurchase = giftCard,
                    recipients = arrayListOf(data.giftCards.first().email)
                )

                if (Hawk.contains("hawk_gift_card")) {
                    Hawk.delete("hawk_gift_card")
                }

                Hawk.put("hawk_gift_card", gcData)
            }

            // Deleting the return key means the next initUI shows the rebuilt draft instead of
            // repeating this conversion.
            Hawk.delete("hawk_gift_card_return")
        }

        if (Hawk.contains("user_details_current")) {
            // The value is read as Any and cast, so a stored object of another type makes this
            // cast throw.
            val data = Hawk.get<Any>("user_details_current") as ReturnSignup
            binding.tvGcpEmailValue.text = data.email
        }
    }
}
