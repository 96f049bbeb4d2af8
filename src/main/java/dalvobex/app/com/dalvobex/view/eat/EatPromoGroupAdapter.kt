/*
 * Fills a RecyclerView of promo cards from a list where each non-null Promo becomes a group card
 * styled by its group id, and each null entry becomes a fixed card: a gift-card card at position 0
 * and a referral card anywhere else. onCreateViewHolder inflates the layout through bind, hands
 * the EatVM to the binding and keeps the parent's Context, which onBindViewHolder then uses for
 * strings, drawables and colours. Every card stores a Pair in the frame's tag. Its first value is
 * a kind code, and its second is the promo's totalElements, or 0 for the fixed cards.
 */
package dalvobex.app.com.dalvobex.view.eat

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ItemEatPromoGroupsBinding
import dalvobex.app.com.dalvobex.model.definition.PromoType
import dalvobex.app.com.dalvobex.model.pojo.vendor.Promo
import dalvobex.app.com.dalvobex.view.genericview.BaseRecyclerAdapter
import dalvobex.app.com.dalvobex.viewmodel.eat.EatVM

/**
 * groups may hold nulls on purpose, and the position of each null decides which fixed card is
 * drawn.
 */
class EatPromoGroupAdapter(private val groups: ArrayList<Promo?>, private val eatVM: EatVM) : BaseRecyclerAdapter<ItemEatPromoGroupsBinding>() {

    /**
     * Set in onCreateViewHolder. RecyclerView creates a holder before it binds one, so
     * onBindViewHolder can read it.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewholder: RecyclerView.ViewHolder = bind(parent, R.layout.item_eat_promo_groups)
        binding.eatVM = eatVM
        context = parent.context
        return viewholder
    }

    override fun getItemCount(): Int {
        return groups.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder is kept out of the recycle pool, so the visibility, padding and background
        // changes made below for one position are not carried over to another.
        holder.setIsRecyclable(false)
        val group: Promo? = groups[position]
        group?.let { promo ->
            when (promo.group.id) {
                // The kind code is 1 here. For example, 12 elements gives Pair(1, 12). DELIVERY
                // uses code 0, and every other group id uses code 2.
                PromoType.EXCLUSIVE_OFFERS -> {
                    binding.flEatFeaturedPromo.tag = Pair(1, promo.totalElements)
                    binding.tvPromoType.text = context.getString(R.string.label_promo_offers)
                    binding.ivPromoImage.setImageDrawable(ResourcesCompat.getDrawable(context.resources, R.drawable.img_exclusive_offers, null))
                    binding.cvEatFeaturedPromo.setCardBackgroundColor(ResourcesCompat.getColor(context.resources, R.color.colorPromo2, null))
                }
                PromoType.DELIVERY -> {
                    binding.flEatFeaturedPromo.tag = Pair(0, promo.totalElements)
                    binding.tvPromoType.text = context.getString(R.string.label_promo_delivery)
                    binding.ivPromoImage.setImageDrawable(ResourcesCompat.getDrawable(context.resources, R.drawable.img_delivery, null))
                    binding.cvEatFeaturedPromo.setCardBackgroundColor(ResourcesCompat.getColor(context.resources, R.color.colorPromo1, null))
                }
                else -> {
                    binding.flEatFeaturedPromo.tag = Pair(2, promo.totalElements)
                    binding.tvPromoType.text = context.getString(R.string.label_promo_discounts)
                    binding.ivPromoImage.setImageDrawable(ResourcesCompat.getDrawable(context.resources, R.drawable.img_discounts, null))
                    binding.cvEatFeaturedPromo.setCardBackgroundColor(ResourcesCompat.getColor(context.resources, R.color.colorPromo3, null))
                }
            }
        } ?: run {
            // Null entries are static cards: gift cards first, referral otherwise
            when (position) {
                // Example: groups = [null, deliveryPromo, null] draws the gift card at 0, the
                // delivery card at 1 and the referral card at 2.
                0 -> {
                    // Fixed cards carry a count of 0. Code 4 marks the gift card and code 3 the
                    // referral card.
                    binding.flEatFeaturedPromo.tag = Pair(4, 0)
                    // The gift card hides the image and disclaimer and draws a full background on
                    // clPromo instead of setting a card colour.
                    binding.ivPromoImage.visibility = View.GONE
                    binding.tvPromoDisclaimer.visibility = View.GONE
                    binding.tvPromoType.text = "Gift Cards"
                    binding.tvPromoType.setTextColor(ResourcesCompat.getColor(context.resources, R.color.colorTextBlack, null))
                    binding.tvPromoMore.visibility = View.VISIBLE
                    binding.tvPromoMore.setTextColor(ResourcesCompat.getColor(context.resources, R.color.colorTextBlack, null))
                    binding.tvPromoMore.text = "Share the gift of food this \nChristmas!"
                    binding.clPromo.background = ResourcesCompat.getDrawable(context.resources, R.drawable.img_giftcard, null)
                }
                else -> {
                    binding.flEatFeaturedPromo.tag = Pair(3, 0)
                    binding.tvPromoType.text = "Refer a friend,\nGet P100 off on delivery!"
                    binding.ivPromoImage.setImageDrawable(
                            ResourcesCompat.getDrawable(context.resources, R.drawable.img_referral, null))
                    binding.tvPromoDisclaimer.visibility = View.GONE
                    binding.tvPromoMore.visibility = View.VISIBLE
                    binding.cvEatFeaturedPromo.setCardBackgroundColor(ResourcesCompat.getColor(context.resources, R.color.colorPromo4, null))
                    // Padding is big_padding on the left, top and right, but 0 at the bottom.
                    binding.flEatFeaturedPromo.setPadding(context.resources.getDimensionPixelOffset(R.dimen.big_padding),context.resources.getDimensionPixelOffset(R.dimen.big_padding),context.resources.getDimensionPixelOffset(R.dimen.big_padding),0)
                }
            }
        }
    }

    /**
     * Item ids are just adapter positions, so an entry's id changes when entries shift.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
