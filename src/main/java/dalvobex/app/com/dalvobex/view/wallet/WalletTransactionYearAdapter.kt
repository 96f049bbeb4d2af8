/*
 * Groups wallet transactions by year, with one row per entry in year, and nests a
 * WalletTransactionMonthAdapter inside each row. For the bound year it filters items by the year
 * of createdAt and collects the distinct month names in the order they first appear. It then hands
 * the full item list and a copy of those names to the month adapter, which filters again for each
 * month. The months list and the calendar are fields shared by every bind, so each bind clears
 * months before refilling it.
 */
package dalvobex.app.com.dalvobex.view.wallet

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
import dalvobex.app.com.dalvobex.model.pojo.wallet.Content
import dalvobex.app.com.dalvobex.view.genericview.BaseRecyclerAdapter
import dalvobex.app.com.dalvobex.viewmodel.wallet.WalletVM

class WalletTransactionYearAdapter(

    private val activity: WalletDashboardActivity,
    private val items: ArrayList<Content>,
    private val year: ArrayList<String>,
    private val vm: WalletVM

) : BaseRecyclerAdapter<ItemWdTransactionYearHistoryBinding>()
{
    private lateinit var viewHolder: BaseRecyclerAdapter<ItemWdTransactionYearHistoryBinding>.ViewHolder
    /**
     * A scratch list rebuilt on every bind; only a copy of it leaves this adapter.
     */
    private var months: ArrayList<String> = ArrayList()
    private lateinit var cal: Calendar


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        viewHolder = bind(parent, R.layout.item_wd_transaction_year_history)

        // Both loops of every bind reuse this calendar, and each item sets its time before its
        // year or month is read.
        cal = Calendar.getInstance()

        return viewHolder
    }

    override fun getItemCount() = year.size

    override fun getItemId(position: Int): Long
    {
        return items[position].id.toLong()
    }

    /**
     * Returning the position as the view type gives each year row its own type, so a pooled holder
     * is only reused for the same position.
     */
    override fun getItemViewType(position: Int) = position

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        months.clear()

        holder.itemView.run {

            // The title's visibility and text are set only when there is more than one year. With
            // a single year the layout's own state is kept.
            if(year.size > 1) findViewById<TextView>(R.id.tv_wd_year).apply {
                visibility = View.VISIBLE
                text = year[position]

            } // hide the title if there is single header.

            // get transactions for particular year.

            val yearTransactions = items.filter {

                val date = sdf.parse(it.createdAt)!!
                val dateFormat = tsdf.parse(tsdf.format(date))!!
                cal.time = dateFormat

                // This is the same year test the month adapter uses: the calendar's year as a
                // string must equal the row's label.
                cal.year().toString() == year[position]
            }


            // populate a unique month name as wallet transactions can span multiple months within single year !

            yearTransactions.forEach {

                val date = sdf.parse(it.createdAt)!!
                val dateFormat = tsdf.parse(tsdf.format(date))!!
                cal.time = dateFormat

                // For example, transactions in March, March and January give [March, January]. The
                // list keeps first-seen order, not calendar order.
                if(!months.contains(cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())))
                    months.add(cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()))
            }


            // populate month list with monthly recycler view displaying transaction history item !
            findViewById<RecyclerView>(R.id.rv_wd_tm).run {

                // Turned off so the inner month list does not run its own nested scrolling inside
                // the outer list.
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                // each year gets its own copy, as months is cleared on the next bind
                adapter = WalletTransactionMonthAdapter(activity, items, Triple(year[position], ArrayList(months), months.size), vm)

            }
        }
    }


}
