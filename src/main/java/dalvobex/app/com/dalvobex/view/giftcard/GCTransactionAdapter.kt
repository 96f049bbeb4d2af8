/*
 * Shows gift card purchases as history rows, each with its amount, its status or transaction id,
 * and its date, and opens a detail screen when a row is tapped. onCreateViewHolder inflates
 * through the base bind and creates the Calendar that onBindViewHolder reuses for each row's date.
 * A tap opens either the success screen or the info screen, both started for a result with request
 * code 18, with the purchase and its first gift card passed as JSON.
 */
package dalvobex.app.com.dalvobex.view.giftcard

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Locale
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ItemGcTransactionHistoryBinding
import dalvobex.app.com.dalvobex.extension.dayOfMonth
import dalvobex.app.com.dalvobex.extension.sdf
import dalvobex.app.com.dalvobex.extension.tsdf
import dalvobex.app.com.dalvobex.model.pojo.giftcard.GiftCard
import dalvobex.app.com.dalvobex.model.pojo.giftcard.ReturnGiftCardPurchase
import dalvobex.app.com.dalvobex.view.genericview.BaseRecyclerAdapter
import dalvobex.app.com.dalvobex.viewmodel.giftcard.GiftCardVM

class GCTransactionAdapter(
    private val activity: GiftCardDashboardActivity,
    internal val items: Pair<ArrayList<ReturnGiftCardPurchase>, Int>,
    private val vm: GiftCardVM
) : BaseRecyclerAdapter<ItemGcTransactionHistoryBinding>() {
    /**
     * Shared by all rows and overwritten on each bind, so it holds only the date of the row
     * currently being bound.
     */
    private lateinit var cal: Calendar
    private lateinit var viewHolder: ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        viewHolder = bind(parent, R.layout.item_gc_transaction_history)
        // Gives the inflated layout's bindings access to the view model.
        binding.vm = vm
        cal = Calendar.getInstance()
        return viewHolder
    }

    /**
     * The count comes from the pair's second value, not from the list size. It must not exceed
     * items.first.size, or onBindViewHolder reads past the end of the list.
     */
    override fun getItemCount(): Int = items.second
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items.first[position]
        // createdAt is parsed with sdf, then formatted and parsed again with tsdf, so the date
        // keeps only what tsdf's pattern carries. If either parse returns null, the call throws.
        val date =
            tsdf.parse(tsdf.format(sdf.parse(item.createdAt)!!))!!
        cal.time = date
        binding.apply {
            tvGcHistory.text = activity.getString(R.string.label_gift_card)
            ivGcHistory.setImageDrawable(
                ResourcesCompat.getDrawable(
                    activity.resources,
                    R.drawable.ic_gift_card, null
                )
            )
            rlGcHistory.setOnClickListener {
                // A purchase with more than one card opens the success screen, otherwise the info
                // screen. giftCards.first() throws if the purchase holds no cards.
                if (item.quantity > 1)
                    checkSuccess(
                        items.first[position],
                        items.first[position].giftCards.first()
                    )
                else
                    checkInfo(
                        items.first[position],
                        items.first[position].giftCards.first()
                    )
            }
            when (item.status) {
                "SUCCESS" -> {
                    // A successful purchase shows as a debit in the error color, with the id
                    // padded to five digits: a total of 150.5 and an id of 42 give "-PHP 150.50"
                    // and "TRANS ID: #00042". The number format follows the default locale.
                    tvGcValue.text = String.format("-PHP %.2f", item.total)
                    tvGcValue.setTextColor(
                        ResourcesCompat.getColor(
                            activity.resources,
                            R.color.colorTextError, null
                        )
                    )

                    tvGcHistoryNo.text =
                        "TRANS ID: #" + DecimalFormat("00000").format(item.id)
                    tvGcHistoryNo.visibility = View.VISIBLE
                    tvGcHistoryStatus.visibility = View.GONE
                }
                else -> {
                    // Any other status shows the unsigned amount and the raw status text instead
                    // of the id.
                    tvGcValue.text = String.format("PHP %.2f", item.total)
                    tvGcValue.setTextColor(
                        ResourcesCompat.getColor(
                            activity.resources,
                            R.color.colorTextPrimarySemiDark, null
                        )
                    )

                    tvGcHistoryNo.visibility = View.GONE
                    tvGcHistoryStatus.visibility = View.VISIBLE
                    tvGcHistoryStatus.text = item.status
                }
            }
            // Short month name in the default locale, then cal.dayOfMonth().
            tvGcDate.text =
                "${cal.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault())} ${cal.dayOfMonth()}"
        }
    }

    /**
     * Internal so other classes can open the info screen. The result comes back to the activity
     * with request code 18.
     */
    internal fun checkInfo(item: ReturnGiftCardPurchase, giftCard: GiftCard) {
        activity.startActivityForResult(
            Intent(
                activity,
                GiftCardInfoActivity::class.java
            )
                .putExtra(
                    "intent_gift_card_history_code",
                    activity.gson.toJson(giftCard)
                )
                .putExtra("intent_gift_card_history", activity.gson.toJson(item)),
            18
        )
    }

    private fun checkSuccess(item: ReturnGiftCardPurchase, giftCard: GiftCard) {
        activity.startActivityForResult(
            Intent(
                activity,
                GiftCardSuccessScreenActivity::class.java
            )
                .putExtra("intent_gift_card_history_code", activity.gson.toJson(giftCard))
                .putExtra("intent_gift_card_history", activity.gson.toJson(item)),
            18
        )
    }

}
