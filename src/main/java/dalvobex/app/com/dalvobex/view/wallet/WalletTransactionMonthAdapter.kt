/*
 * Shows one row per month name of a single year, each listing that month's wallet transactions
 * through a nested WalletTransactionAdapter. The year adapter supplies the year, the distinct
 * month names and their count. Each bind filters the full item list down to the entries whose
 * createdAt falls in that year and month. Rows for other months show a title and an expandable
 * list that a tap on the header toggles, while the current month's row shows its transactions
 * directly.
 */
package dalvobex.app.com.dalvobex.view.wallet

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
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
import dalvobex.app.com.dalvobex.model.pojo.wallet.Content
import dalvobex.app.com.dalvobex.view.genericview.BaseRecyclerAdapter
import dalvobex.app.com.dalvobex.viewmodel.wallet.WalletVM

/**
 * The Triple carries the year label first, the month display names second and the row count third.
 */
class WalletTransactionMonthAdapter(
    private val activity: WalletDashboardActivity,
    private val items: ArrayList<Content>,
    private val months: Triple<String, ArrayList<String>, Int>, // year + months + count
    private val vm: WalletVM

) : BaseRecyclerAdapter<ItemWdTransactionMonthHistoryBinding>()
{
    private lateinit var viewHolder: BaseRecyclerAdapter<ItemWdTransactionMonthHistoryBinding>.ViewHolder
    private lateinit var cal: Calendar
    private lateinit var today: Calendar

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        viewHolder = bind(parent, R.layout.item_wd_transaction_month_history)

        cal = Calendar.getInstance()
        // Set to the moment a holder is created, and replaced on each later creation; it decides
        // which row counts as the current month.
        today = Calendar.getInstance()

        return viewHolder
    }

    /**
     * The count comes from the Triple, not from the list, so it must not exceed
     * months.second.size. For example, year "2023" with months [March, January] and count 2 gives
     * two rows.
     */
    override fun getItemCount() = months.third

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        val binding = DataBindingUtil.getBinding<ItemWdTransactionMonthHistoryBinding>(holder.itemView)!!
        binding.elWd.setExpandableAnimation(ExpandableAnimation.BOUNCE) // expansion animation

        // Set again on every bind, replacing the listener a recycled holder already had.
        binding.elWd.parentLayout.setOnClickListener {

            if ( binding.elWd.isExpanded) binding.elWd.collapse() // If the expandable ViewGroup is already expanded, collapse with the animation.
            else binding.elWd.expand() // If the expandable ViewGroup is collapsed, expand with the animation.
        }

        val monthlyTransaction = items.filter {

            // createdAt is parsed with sdf, then formatted and parsed again with tsdf, so the
            // calendar reads the date as tsdf's pattern renders it.
            val date = sdf.parse(it.createdAt)!!
            val dateFormat = tsdf.parse(tsdf.format(date))!!
            // The shared calendar is overwritten for each item, so no value carries over from one
            // item to the next.
            cal.time = dateFormat

            // An item matches when its year string equals months.first and its full month name in
            // the default locale equals this row's name. The year adapter builds the names with
            // the same locale, so both sides agree.
            cal.year().toString() == months.first && cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()) == months.second[position]
        } as ArrayList<Content>

        // Both the year and the month name are compared. Only the row for the current month of
        // the current year takes the else branch.
        if(today.year().toString() != months.first || today.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()) != months.second[position])
        {
            // set months names
            binding.elWd.parentLayout.findViewById<TextView>(R.id.tv_wd_month_title).text = months.second[position]


            // populate each month transaction !
            binding.elWd.secondLayout.findViewById<RecyclerView>(R.id.rv_wd_history).run {

                layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                // The nested adapter gets only this month's filtered list together with its size.
                adapter = WalletTransactionAdapter(activity, Pair(monthlyTransaction, monthlyTransaction.size), vm)

            }

        } else
        {
            // fails when the current month has no transactions
            monthlyTransaction.first()

            // In this branch the expandable header is hidden and the plain list takes its place,
            // so the current month's row has no title and no toggle.
            binding.elWd.visibility = View.GONE
            binding.rvMwHistory.visibility = View.VISIBLE

            binding.rvMwHistory.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            binding.rvMwHistory.adapter = WalletTransactionAdapter(activity, Pair(monthlyTransaction, monthlyTransaction.size), vm)
        }
    }


}
