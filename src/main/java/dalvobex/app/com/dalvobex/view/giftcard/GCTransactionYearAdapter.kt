/*
 * Lists purchases grouped by year, one row per string in year, and each row hosts a nested
 * GCTransactionMonthAdapter. A bind filters purchases to the row's year and collects that year's
 * distinct month names in order of first appearance. It then hands the month adapter the full
 * purchase list plus those names, and the month adapter filters again by year and month itself.
 */
package dalvobex.app.com.dalvobex.view.giftcard

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import java.util.Locale
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ItemWdTransactionYearHistoryBinding
import dalvobex.app.com.dalvobex.extension.sdf
import dalvobex.app.com.dalvobex.extension.tsdf
import dalvobex.app.com.dalvobex.extension.year
import dalvobex.app.com.dalvobex.model.pojo.giftcard.ReturnGiftCardPurchase
import dalvobex.app.com.dalvobex.view.genericview.BaseRecyclerAdapter
import dalvobex.app.com.dalvobex.viewmodel.giftcard.GiftCardVM

class GCTransactionYearAdapter(
    private val activity: GiftCardDashboardActivity,
    private val items: ArrayList<ReturnGiftCardPurchase>,
    private val year: ArrayList<String>,
    private val vm: GiftCardVM
) :
 BaseRecyclerAdapter<ItemWdTransactionYearHistoryBinding>() {
    private lateinit var viewHolder: ViewHolder
    private lateinit var cal: Calendar
    /**
     * Shared across binds and cleared at the start of each one. The month adapter receives a copy,
     * so a later clear does not empty an earlier row's names.
     */
    private var months = arrayListOf<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        viewHolder = bind(parent, R.layout.item_wd_transaction_year_history)
        cal = Calendar.getInstance()

        return viewHolder
    }

    override fun getItemId(position: Int): Long {
        return items[position].id.toLong()
    }

    override fun getItemCount(): Int {
        return year.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        months.clear()
        with(holder.itemView) {
            // With a single year the title's visibility is left as the layout sets it; with
            // several years, each row shows its year.
            if (year.size > 1)
                findViewById<TextView>(R.id.tv_wd_year).apply {
                    visibility = View.VISIBLE
                    text = year[position]
                }
            val itemList = arrayListOf<ReturnGiftCardPurchase>()
            /*
          keep only the transactions of this row's year
           */
            for (item in items) {
                cal.time = tsdf.parse(tsdf.format(sdf.parse(item.createdAt)!!))!!
                if (cal.year().toString() == year[position]) {
                    itemList.add(item)
                }
            }
            /*
            Fetch distinct month from total entire transaction on that year
             */
            for(item in itemList){
                cal.time = tsdf.parse(tsdf.format(sdf.parse(item.createdAt)!!))!!
                if(!months.contains(cal.getDisplayName(Calendar.MONTH,Calendar.LONG,Locale.getDefault())))
                    months.add(cal.getDisplayName(Calendar.MONTH,Calendar.LONG,Locale.getDefault()))
            }
            findViewById<RecyclerView>(R.id.rv_wd_tm).apply {
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                adapter = GCTransactionMonthAdapter(
                    activity,
                    items,
                    Triple(year[position],ArrayList(months),months.size),
                    vm
                )
            }

        }

    }
    /**
     * Returning the position gives every row its own view type. RecyclerView then never reuses a
     * holder from one position at another, and it creates a new holder, with its own Calendar, for
     * each position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
