/*
 * Shows one year's purchases grouped by month, one row per name in the given month list. Each bind
 * converts every purchase's createdAt to a Calendar and keeps those whose year string and
 * default-locale long month name match the row. Past months get a collapsible section titled with
 * the month, with a nested GCTransactionAdapter inside it. The current month of the current year
 * skips that section and shows its list directly.
 */
package dalvobex.app.com.dalvobex.view.giftcard

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.skydoves.expandablelayout.ExpandableAnimation
import java.util.Calendar
import java.util.Locale
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ItemWdTransactionMonthHistoryBinding
import dalvobex.app.com.dalvobex.extension.sdf
import dalvobex.app.com.dalvobex.extension.tsdf
import dalvobex.app.com.dalvobex.extension.year
import dalvobex.app.com.dalvobex.model.pojo.giftcard.ReturnGiftCardPurchase
import dalvobex.app.com.dalvobex.view.genericview.BaseRecyclerAdapter
import dalvobex.app.com.dalvobex.viewmodel.giftcard.GiftCardVM

/**
 * months carries the year string, that year's month names in row order, and the row count;
 * GCTransactionYearAdapter passes the size of the names list as the count.
 */
class GCTransactionMonthAdapter(
    private val activity: GiftCardDashboardActivity,
    private val items: ArrayList<ReturnGiftCardPurchase>,
    private val months:Triple<String, ArrayList<String>,Int>,
    private val vm: GiftCardVM
) :
    BaseRecyclerAdapter<ItemWdTransactionMonthHistoryBinding>() {
    private lateinit var viewHolder: ViewHolder
    /**
     * Created in onCreateViewHolder, which RecyclerView calls before any bind, and reused for each
     * purchase, so its time is overwritten item by item.
     */
    private lateinit var cal: Calendar
    /**
     * Holds the moment the holder was created, not the moment of each bind, so the current-month
     * check compares against that creation time.
     */
    private lateinit var today: Calendar

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        viewHolder = bind(parent, R.layout.item_wd_transaction_month_history)

        cal = Calendar.getInstance()
        today = Calendar.getInstance()
        return viewHolder
    }

    override fun getItemCount(): Int {
       return  months.third
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val elWd = binding.elWd
        elWd.expandableAnimation = ExpandableAnimation.BOUNCE
        elWd.parentLayout.setOnClickListener {

            if (elWd.isExpanded) {
                elWd.collapse()
            } else {
                elWd.expand()
            }
        }

        var itemList = arrayListOf<ReturnGiftCardPurchase>()
/*
keep only the transactions of this row's year and month
 */
        for(item in items){
            cal.time = tsdf.parse(tsdf.format(sdf.parse(item.createdAt)!!))!!
            // Names match only because both adapters build them with getDisplayName in the default
            // locale. For example, in an English locale a purchase from March of year "2023" lands
            // in the row named "March" only when months.first is "2023".
            if(cal.year().toString() == months.first  && cal.getDisplayName(Calendar.MONTH,Calendar.LONG,Locale.getDefault())==months.second.get(position)){
                itemList.add(item)
            }
        }
        // The row for the current month of the current year shows its list directly,
        // without the collapsible section.
        if(today.year().toString() != months.first || today.getDisplayName(Calendar.MONTH,Calendar.LONG,Locale.getDefault()) != months.second.get(position)){
            elWd.parentLayout.findViewById<TextView>(R.id.tv_wd_month_title).text = months.second.get(position)
            elWd.secondLayout.findViewById<RecyclerView>(R.id.rv_wd_history).layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL,false)
            elWd.secondLayout.findViewById<RecyclerView>(R.id.rv_wd_history).adapter = GCTransactionAdapter(activity, Pair(itemList, itemList.size),vm)
        }
        else{
            val item = itemList.first()
            // Hides the collapsible section so the current month's purchases appear in rvMwHistory
            // without a tap.
            binding.elWd.visibility = View.GONE
            binding.rvMwHistory.visibility = View.VISIBLE
            binding.rvMwHistory.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL,false)
            binding.rvMwHistory.adapter = GCTransactionAdapter(activity, Pair(itemList, itemList.size),vm)
        }


    }

}
