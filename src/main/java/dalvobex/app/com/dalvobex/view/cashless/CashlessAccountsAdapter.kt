/*
 * Shows saved payment cards in a RecyclerView, with one extra "add" tile after the last card. Each
 * card row shows the last four digits, a brand colour and logo, a default marker, and a mask when
 * the card is not enabled or its count reaches 4. Tapping any tile starts an activity for result
 * with request code 1 through the owning activity, which refetches on success. setItems swaps the
 * backing list and redraws every row.
 */
package dalvobex.app.com.dalvobex.view.cashless

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ItemCashlessAccountsBinding
import dalvobex.app.com.dalvobex.model.pojo.payment.ReturnPaymentDetail
import dalvobex.app.com.dalvobex.view.genericview.BaseRecyclerAdapter
import dalvobex.app.com.dalvobex.view.payment.AddPaymentMethodActivity

class CashlessAccountsAdapter (
    private val activity: SavedCashlessAccountActivity
) : BaseRecyclerAdapter<ItemCashlessAccountsBinding>()  {

    private var cardList = ArrayList<ReturnPaymentDetail>()
    /**
     * Captured from the parent in onCreateViewHolder and read in onBindViewHolder, so it is set
     * before any bind runs.
     */
    private lateinit var context: Context

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = bind(parent, R.layout.item_cashless_accounts)
        context = parent.context
        return holder
    }

    // One extra item at the end for the "add card" entry
    override fun getItemCount(): Int {
        return cardList.size + 1
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Every position is its own view type, so a holder is never reused for another position, and
     * the add tile and card rows never share a holder.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    fun setItems(newItems: ArrayList<ReturnPaymentDetail>) {
        // Keeps the caller's list by reference. The activity passes its own cardList, so later
        // changes it makes show up here.
        cardList = newItems
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The !! throws if the item view carries no data binding.
        val binding = DataBindingUtil.getBinding<ItemCashlessAccountsBinding>(holder.itemView)!!

        // The slot after the last card is the add tile: with 3 cards, positions 0 to 2 are cards
        // and 3 is the tile.
        if (position == cardList.size){
            binding.llItemCardAdd.visibility = View.VISIBLE
            binding.clItemCardContent.visibility = View.GONE
            binding.cvItemCardContainer.setCardBackgroundColor(ResourcesCompat.getColor(context.resources, R.color.colorCardAdd, null))
            binding.cvItemCardContainer.setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View?) {
                    var intent = Intent(activity, AddPaymentMethodActivity::class.java)
                    // Request code 1 with RESULT_OK makes the activity reload the list.
                    activity.startActivityForResult(intent.putExtra("cart", true), 1)
                }
            })
        }else{
            binding.llItemCardAdd.visibility = View.GONE
            binding.clItemCardContent.visibility = View.VISIBLE
            val item = cardList.get(position)
            // Keeps the last four characters, so "411111******1234" becomes "1234".
            var cardNumber = item.maskedCard?.substring(item.maskedCard.length-4)
            binding.tvItemCardNumber.setText("**** " + cardNumber)
            // Any brand other than exactly "MASTERCARD", null included, gets the Visa colour and
            // logo.
            if (item.brand.equals("MASTERCARD")){
                binding.cvItemCardContainer.setCardBackgroundColor(ResourcesCompat.getColor(context.resources, R.color.bg_colorMastercard, null))
                binding.ivItemCardLogo.setImageDrawable(ResourcesCompat.getDrawable(context.resources, R.drawable.img_mastercard_, null))
            }else{
                binding.cvItemCardContainer.setCardBackgroundColor(ResourcesCompat.getColor(context.resources, R.color.bg_colorVisa, null))
                binding.ivItemCardLogo.setImageDrawable(ResourcesCompat.getDrawable(context.resources, R.drawable.img_visa, null))
            }
            // primary is nullable, and only true shows the default marker.
            if (item.primary == true){
                binding.ivItemCardDefault.visibility = View.VISIBLE
            }else{
                binding.ivItemCardDefault.visibility = View.GONE
            }
            binding.cvItemCardContainer.setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View?) {
                    var intent = Intent(activity, CashlessAccountInfoActivity::class.java)
                    activity.startActivityForResult(intent.putExtra("card_details", item.id), 1)
                }
            })
            holder.itemView.setOnFocusChangeListener (object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View, hasFocus: Boolean) {
                    if (hasFocus) {
                        // fillAfter keeps the scaled size after the animation ends, so the item
                        // stays enlarged while focused.
                        var anim = AnimationUtils.loadAnimation(context, R.anim.scale_in);
                        holder.itemView.startAnimation(anim);
                        anim.fillAfter = true;
                    } else {
                        var anim = AnimationUtils.loadAnimation(context, R.anim.scale_out);
                        holder.itemView.startAnimation(anim);
                        anim.fillAfter = true;
                    }
                }
            });

            // With a null status this block leaves vMask untouched.
            item.status?.let {
                if (!it.equals("ENABLED")){
                    binding.vMask.visibility = View.VISIBLE
                }else{
                    binding.vMask.visibility = View.GONE
                }
            }

            // When count is non-null this check runs last and overrides the status result: status
            // "DISABLED" with count 2 ends with the mask hidden.
            item.count?.let{
                if(it>=4){
                    binding.vMask.visibility = View.VISIBLE
                }else{
                    binding.vMask.visibility = View.GONE
                }
            }
        }
    }
}
