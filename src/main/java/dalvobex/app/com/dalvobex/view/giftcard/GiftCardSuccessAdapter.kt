/*
 * Shows each purchased gift card as a tappable card in the success screen's list. The list it
 * reads is the activity's own items list, so cards the activity appends appear here once it sends
 * an insert notice. The purchase is shared by every row: it supplies the balance text and is
 * passed on when a card is tapped.
 */
package dalvobex.app.com.dalvobex.view.giftcard

import android.content.Intent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ItemGiftCardSuccessBinding
import dalvobex.app.com.dalvobex.model.pojo.giftcard.GiftCard
import dalvobex.app.com.dalvobex.model.pojo.giftcard.ReturnGiftCardPurchase
import dalvobex.app.com.dalvobex.view.genericview.BaseRecyclerAdapter

class GiftCardSuccessAdapter (
    val activity: GiftCardSuccessScreenActivity,
    val items : ArrayList<GiftCard>,
    val purchase : ReturnGiftCardPurchase?
) : BaseRecyclerAdapter<ItemGiftCardSuccessBinding>(){

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return bind(parent, R.layout.item_gift_card_success)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Tapping opens GiftCardInfoActivity with this row's card and the whole purchase as JSON
        // strings, under request code 18, the same code the success screen returns on back.
        binding.cvGci.setOnClickListener {
            activity.startActivityForResult(
                Intent(activity, GiftCardInfoActivity::class.java)
                    .putExtra(
                        "intent_gift_card_history_code",
                        activity.gson.toJson(items[position])
                    )
                    .putExtra(
                        "intent_gift_card_history",
                        activity.gson.toJson(purchase)
                    ),
                18
            )
        }

        purchase?.let {
            // Formats to two decimals in the default locale, so an amount of 25.5 shows as 25.50;
            // with no purchase, the text stays as the layout sets it.
            binding.tvGciBalanceValue.text = String.format("%.2f", it.amount)
        }

        setAnimation(
            holder.itemView,
            position,
            R.anim.list_animation_fall_down_v2
        )

        // Vertical spacing between the cards
        if (items.size > 0) {
            val llp = binding.cvGci.layoutParams as RecyclerView.LayoutParams
            // Puts the same default margin above and below each card, with no side margins.
            llp.setMargins(
                0,
                activity.resources.getDimensionPixelSize(R.dimen.default_margin),
                0,
                activity.resources.getDimensionPixelSize(R.dimen.default_margin)
            )
            binding.cvGci.layoutParams = llp
        }
    }
}
