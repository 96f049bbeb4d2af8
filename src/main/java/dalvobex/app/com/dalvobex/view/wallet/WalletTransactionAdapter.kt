/*
 * Renders each wallet history entry as one RecyclerView row, filling a data-bound item layout from
 * a Content record chosen by position. onCreateViewHolder builds the row, attaches the WalletVM
 * and creates the Calendar that every later bind reuses. onBindViewHolder picks the title and icon
 * from the entry type, makes only gift-card rows open GiftCardInfoActivity, and then sets the
 * amount text, colour and secondary lines from the type and status. Because rows are recycled,
 * each bind first resets the click handler and the two secondary text views.
 */
package dalvobex.app.com.dalvobex.view.wallet

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ItemWdTransactionHistoryBinding
import dalvobex.app.com.dalvobex.extension.dayOfMonth
import dalvobex.app.com.dalvobex.extension.sdf
import dalvobex.app.com.dalvobex.extension.tsdf
import dalvobex.app.com.dalvobex.model.pojo.wallet.Content
import dalvobex.app.com.dalvobex.view.genericview.BaseRecyclerAdapter
import dalvobex.app.com.dalvobex.view.giftcard.GiftCardInfoActivity
import dalvobex.app.com.dalvobex.viewmodel.wallet.WalletVM

/**
 * The row count comes from the Int in items, not from the list size, so that Int must not exceed
 * items.first.size or binding the last positions throws IndexOutOfBoundsException.
 */
class WalletTransactionAdapter(
    val activity: WalletDashboardActivity,
    private val items: Pair<ArrayList<Content>, Int>,
    private val vm: WalletVM
) : BaseRecyclerAdapter<ItemWdTransactionHistoryBinding>() {
    /**
     * Created in onCreateViewHolder and shared by every bind. RecyclerView creates a holder before
     * it binds one, so the lateinit is set before first use. Each bind overwrites its time, so no
     * date carries over between rows.
     */
    private lateinit var cal: Calendar
    /**
     * Holds only the most recently created holder and is used just as the return value of
     * onCreateViewHolder.
     */
    private lateinit var viewHolder: ViewHolder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The base class's bind inflates the item layout, and the view model is then set through
        // the base class's binding property.
        viewHolder = bind(parent, R.layout.item_wd_transaction_history)
        binding.vm = vm
        cal = Calendar.getInstance()
        return viewHolder
    }

    /**
     * With items = (list of 10, 5), only the first five entries are shown.
     */
    override fun getItemCount(): Int = items.second

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The binding is read back from the recycled holder's itemView rather than from the base
        // property, which refers to whichever row was created last.
        val binding = DataBindingUtil.getBinding<ItemWdTransactionHistoryBinding>(holder.itemView)!!
        val content = items.first[position]
        // createdAt is parsed with sdf, rendered with tsdf and parsed again with tsdf, so the
        // calendar holds the date as tsdf's pattern reads it. A createdAt that sdf can't parse
        // makes parse throw ParseException, which fails the bind.
        cal.time = tsdf.parse(tsdf.format(sdf.parse(content.createdAt)!!))!!
        /** Wallet Content Type **/
        binding.tvMwHistory.text = when(content.type){
            "TOP_UP" ->activity.getString(R.string.label_wallet_top_up)
            "ORDER" ->activity.getString(R.string.label_food_order)
            "ADJUSTMENT" ->activity.getString(R.string.label_wallet_adjustment)
            else->activity.getString(R.string.label_gift_card)
        }
        // ADJUSTMENT reuses the top-up icon. Every type other than the three named ones, unknown
        // types included, falls to the gift-card icon, as the title above does.
        binding.ivMwHistory.setImageDrawable(
            when(content.type){
                "TOP_UP"-> ResourcesCompat.getDrawable(activity.resources, R.drawable.ic_top_up, null)
                "ORDER"-> ResourcesCompat.getDrawable(activity.resources, R.drawable.ic_food_order, null)
                "ADJUSTMENT" -> ResourcesCompat.getDrawable(activity.resources, R.drawable.ic_top_up, null)
                else-> ResourcesCompat.getDrawable(activity.resources, R.drawable.ic_gift_card, null)
            }
        )
        // Only GIFT_CARD rows are clickable, and a click opens the gift-card details with request
        // code 18. The activity's onActivityResult must match that code.
        if (content.type == "GIFT_CARD") {
            binding.rlMwHistory.let {
                it.isClickable = true
                it.setOnClickListener {
                    // content.id is passed under the key the details screen reads to know which
                    // redemption to show.
                    activity.startActivityForResult(Intent(activity, GiftCardInfoActivity::class.java)
                        .putExtra("intent_gift_card_recipient_redemption", content.id), 18)
                }
            }
        } else {
            // The listener is removed and clickability turned off because a recycled row may still
            // hold a gift-card listener from an earlier entry.
            binding.rlMwHistory.let {
                it.setOnClickListener(null)
                it.isClickable = false
            }
        }
        // Both secondary lines start hidden on every bind, and only the branches below that need
        // them show them again. Without this reset a recycled row would show a stale order number
        // or status.
        binding.tvMwHistoryNo.visibility = View.GONE
        binding.tvMwHistoryStatus.visibility = View.GONE
        /** ADJUSTMENT CODE **/
        if (content.type == "ADJUSTMENT") {
            // A negative adjustment is shown as a minus sign plus its absolute value. For example,
            // -25.5 becomes "-PHP 25.50" in the error colour, and 25.5 becomes "+PHP 25.50" in the
            // wallet colour. String.format uses the default locale, so the decimal separator can
            // differ.
            if (content.amount < 0) {
                binding.tvMwValue.let {
                    it.text = String.format("-PHP %.2f", abs(content.amount))
                    it.setTextColor(
                        ResourcesCompat.getColor(
                            activity.resources,
                            R.color.colorTextError,
                            null
                        )
                    )
                }
                // Both adjustment signs show the same source label.
                binding.tvMwHistoryNo.let {
                    it.text = activity.getString(R.string.label_from_llf)
                    it.visibility =View.VISIBLE
                }
            } else {
                binding.tvMwValue.let {
                    it.text = String.format("+PHP %.2f", content.amount)
                    it.setTextColor(
                        ResourcesCompat.getColor(
                            activity.resources,
                            R.color.colorTextWalletValue,
                            null
                        )
                    )
                }
                binding.tvMwHistoryNo.let {
                    it.text = activity.getString(R.string.label_from_llf)
                    it.visibility =View.VISIBLE
                }
            }
        }
        /** TRANSACTIONS CODE**/
        if (content.status != null) {
            // This block runs after the adjustment block, so for an adjustment whose status
            // reaches a branch that writes tvMwValue, such as EXPIRED's final else, the status
            // text replaces the adjustment text. When status is null, tvMwValue is not written
            // here.
            when (content.status) {
                "COMPLETED" -> {
                    // COMPLETED orders print amount as stored after a fixed minus sign, with no
                    // abs. A stored 12 becomes "-PHP 12.00". COMPLETED entries of other types,
                    // apart from TOP_UP, leave the value as set earlier.
                    if (content.type == "ORDER") {
                        binding.tvMwValue.let {
                            it.text = String.format("-PHP %.2f", content.amount)
                            it.setTextColor(
                                ResourcesCompat.getColor(
                                    activity.resources,
                                    R.color.colorTextError,
                                    null
                                )
                            )
                        }
                        binding.tvMwHistoryNo.let {
                            it.text = "ORDER #" + content.orderId
                            it.visibility =View.VISIBLE
                        }
                    } else if (content.type == "TOP_UP") {
                        binding.tvMwValue.let {
                            it.text = String.format("+PHP %.2f", content.amount)
                            it.setTextColor(
                                ResourcesCompat.getColor(
                                    activity.resources,
                                    R.color.colorTextWalletValue,
                                    null
                                )
                            )
                        }
                    }
                }
                "EXPIRED" -> {
                    // Expired orders are greyed out, with no sign, and show their order number
                    // instead of a status.
                    if (content.type == "ORDER") {
                        binding.tvMwValue.let {
                            it.text = String.format("PHP %.2f", content.amount)
                            it.setTextColor(
                                ResourcesCompat.getColor(
                                    activity.resources,
                                    R.color.colorTextPrimarySemiDark,
                                    null
                                )
                            )
                        }
                        binding.tvMwHistoryNo.let {
                            it.text = "ORDER #" + content.orderId
                            it.visibility =View.VISIBLE
                        }
                    } else if (content.type == "GIFT_CARD") {
                        // Expired gift cards take their sign from the amount. -10 gives "-PHP
                        // 10.00" in red and 10 gives "PHP 10.00" in grey. Both show the raw status
                        // string.
                        if (content.amount < 0) {
                            binding.tvMwValue.let {
                                it.text = String.format("-PHP %.2f", abs(content.amount))
                                it.setTextColor(
                                    ResourcesCompat.getColor(
                                        activity.resources,
                                        R.color.colorTextError,
                                        null
                                    )
                                )
                            }
                        } else {
                            binding.tvMwValue.let {
                                it.text = String.format("PHP %.2f", abs(content.amount))
                                it.setTextColor(
                                    ResourcesCompat.getColor(
                                        activity.resources,
                                        R.color.colorTextPrimarySemiDark,
                                        null
                                    )
                                )
                            }
                        }
                        binding.tvMwHistoryStatus.let {
                            it.visibility =View.VISIBLE
                            it.text = content.status
                        }
                    } else {
                        // Expired entries of any other type are greyed out and show the raw
                        // status.
                        binding.tvMwValue.let {
                            it.text = String.format("PHP %.2f", content.amount)
                            it.setTextColor(
                                ResourcesCompat.getColor(
                                    activity.resources,
                                    R.color.colorTextPrimarySemiDark,
                                    null
                                )
                            )
                        }
                        binding.tvMwHistoryStatus.let {
                            it.visibility =View.VISIBLE
                            it.text = content.status
                        }
                    }
                }
                "REDEEMED" -> {
                    // REDEEMED entries get a plus sign and the wallet colour whatever their type.
                    binding.tvMwValue.let {
                        it.text = String.format("+PHP %.2f", content.amount)
                        it.setTextColor(
                            ResourcesCompat.getColor(
                                activity.resources,
                                R.color.colorTextWalletValue,
                                null
                            )
                        )
                    }
                    // The validity line appears only when validUntil is present.
                    if (content.validUntil!=null) {
                        binding.tvMwHistoryNo.let {
                            it.visibility =View.VISIBLE
                            // This local sdf shadows the imported one, so the stored date is
                            // parsed through activity.sdf and then reformatted with the localized
                            // month-day-year pattern in the default locale.
                            val sdf = SimpleDateFormat(activity.getString(R.string.label_date_format_mdy_2))
                            it.text = "VALID TIL ${sdf.format(activity.sdf.parse(content.validUntil)!!)}"
                        }
                    }
                }
                "REFUNDED" -> {
                    // Refunded entries that aren't orders get a minus sign, the error colour and
                    // an order number. Refunded orders are greyed out and labelled as a cancelled
                    // order.
                    if (content.type != "ORDER") {
                        binding.tvMwValue.let {
                            it.text = String.format("-PHP %.2f", content.amount)
                            it.setTextColor(
                                ResourcesCompat.getColor(
                                    activity.resources,
                                    R.color.colorTextError,
                                    null
                                )
                            )
                        }
                        binding.tvMwHistoryNo.let {
                            it.text = "ORDER #" + content.orderId
                            it.visibility =View.VISIBLE
                        }
                    } else {
                        binding.tvMwValue.let {
                            it.text = String.format("PHP %.2f", content.amount)
                            it.setTextColor(
                                ResourcesCompat.getColor(
                                    activity.resources,
                                    R.color.colorTextPrimarySemiDark,
                                    null
                                )
                            )
                        }
                        binding.tvMwHistoryNo.let {
                            it.text = "CANCELLED ORDER #" + content.orderId
                            it.visibility =View.VISIBLE
                        }
                    }
                }
                "REDEEMED_BY_OTHERS" -> {
                    // The redeemer line appears only when redeemedBy is non-null. Otherwise the
                    // secondary line stays hidden from the reset above.
                    binding.tvMwValue.let {
                        it.text = String.format("PHP %.2f", content.amount)
                        it.setTextColor(
                            ResourcesCompat.getColor(
                                activity.resources,
                                R.color.colorTextPrimarySemiDark,
                                null
                            )
                        )
                    }
                    content.redeemedBy?.let { redeemedBy ->
                        binding.tvMwHistoryNo.let {
                            it.visibility =View.VISIBLE
                            it.text = "REDEEMED BY $redeemedBy"
                        }
                    }
                }
                else -> {
                 // Any other non-null status greys out the amount. Orders show their order number,
                 // and other types show the raw status string.
                 if (content.type == "ORDER") {
                     binding.tvMwValue.let {
                         it.text = String.format("PHP %.2f", content.amount)
                         it.setTextColor(
                             ResourcesCompat.getColor(
                                 activity.resources,
                                 R.color.colorTextPrimarySemiDark,
                                 null
                             )
                         )
                     }
                     binding.tvMwHistoryNo.let {
                         it.text = "ORDER #" + content.orderId
                         it.visibility =View.VISIBLE
                     }
                 } else {
                     binding.tvMwValue.let {
                         it.text = String.format("PHP %.2f", content.amount)
                         it.setTextColor(
                             ResourcesCompat.getColor(
                                 activity.resources,
                                 R.color.colorTextPrimarySemiDark,
                                 null
                             )
                         )
                     }
                     binding.tvMwHistoryStatus.let {
                         it.visibility =View.VISIBLE
                         it.text = content.status
                     }
                 }
                }
            }
        }
        // The date reads as the short month name in the default locale, a space, then the
        // dayOfMonth extension's value for the calendar set at the start of the bind. For example,
        // March gives "Mar" followed by that day.
        binding.tvMwDate.text = "${cal.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault())} ${cal.dayOfMonth()}"
    }
}
