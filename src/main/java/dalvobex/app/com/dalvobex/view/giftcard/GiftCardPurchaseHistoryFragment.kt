/*
 * Shows the user's gift card purchase history as a list grouped by year, loading it page by page.
 * On creation, the fragment clears a success flag, wires a RecyclerView adapter to its history and
 * year lists, sets up an observer and a scroll listener, and then requests page 0. Each page the
 * observer receives is merged into history. The observer then derives the distinct years, sorts
 * both lists newest first, and tells the adapter to redraw. Reaching the bottom of the scroll view
 * requests the next page until the last page has been loaded.
 */
package dalvobex.app.com.dalvobex.view.giftcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.orhanobut.hawk.Hawk

import java.util.Calendar

import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.LayoutGiftCardPurchaseHistoryBinding
import dalvobex.app.com.dalvobex.extension.sdf
import dalvobex.app.com.dalvobex.extension.tsdf
import dalvobex.app.com.dalvobex.extension.year
import dalvobex.app.com.dalvobex.model.observable.GiftCardObservable
import dalvobex.app.com.dalvobex.model.pojo.giftcard.ReturnGiftCardPurchase
import dalvobex.app.com.dalvobex.model.pojo.giftcard.ReturnGiftCardPurchaseHistory
import dalvobex.app.com.dalvobex.view.genericview.BaseFragment
import dalvobex.app.com.dalvobex.viewmodel.giftcard.GiftCardVM

class GiftCardPurchaseHistoryFragment(private val vm: GiftCardVM, private val ob: GiftCardObservable) :
    BaseFragment<LayoutGiftCardPurchaseHistoryBinding>() {

    /**
     * The adapter receives these same list objects, so they are changed in place and the adapter
     * sees every change after notifyDataSetChanged.
     */
    private var history = ArrayList<ReturnGiftCardPurchase>()
    private var year = ArrayList<String>()
    private lateinit var gcHistory : Observer<ReturnGiftCardPurchaseHistory>
    /**
     * This is set only when a non-empty page arrives. The scroll listener reads it to decide
     * whether another page exists.
     */
    private lateinit var currentPage : ReturnGiftCardPurchaseHistory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return bind(inflater, R.layout.layout_gift_card_purchase_history, container!!).root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.vm = vm
        binding.ob = ob
        if (Hawk.contains("hawk_gift_card_success")) {
            Hawk.delete("hawk_gift_card_success")
        }
        // initListeners must run before getGCTransactionHistory, because the fetch passes the
        // gcHistory observer to observe.
        initData()
        initListeners()
        getGCTransactionHistory(0)
    }

    private fun initListeners() {
        gcHistory = Observer {
            if (it != null) {
                // An empty or null page hides the whole list and shows the no-history text, even
                // if earlier pages were already shown.
                if (it.content.isNullOrEmpty()) {
                    binding.tvGcNoH.visibility = View.VISIBLE
                    binding.nsvGcHistory.visibility = View.GONE
                } else {
                    binding.tvGcNoH.visibility = View.GONE
                    binding.nsvGcHistory.visibility = View.VISIBLE
                    currentPage = it

                    // The first page replaces history and later pages add to it. The year list is
                    // never cleared, so it builds up across pages.
                    if (it.number == 0) history.clear()
                    history.addAll(it.content)

                    // Every pass scans the whole accumulated history, not just the new page. Each
                    // createdAt is parsed with sdf and then formatted and re-parsed through tsdf,
                    // and the resulting year is added once.
                    for (i in history.indices) {
                        val cal = Calendar.getInstance()
                        val date = sdf.parse(history[i].createdAt)!!
                        val stringDate = tsdf.parse(tsdf.format(date))!!
                        cal.time = stringDate
                        if (!year.contains(cal.year().toString()))
                            year.add(cal.year().toString())
                    }

                    // Purchases are ordered by their createdAt strings in descending order.
                    if (history.size > 1)
                        history.sortWith(object : Comparator<ReturnGiftCardPurchase> {
                            override fun compare(
                                o1: ReturnGiftCardPurchase,
                                o2: ReturnGiftCardPurchase
                            ): Int {
                                return compareValues(o2.createdAt, o1.createdAt)
                            }
                        })
                    // Year strings are sorted in descending order, so four-digit years list the
                    // most recent first.
                    if (year.size > 1)
                        year.sortWith(object : Comparator<String> {
                            override fun compare(o1: String, o2: String): Int {
                                return compareValues(o2, o1)
                            }
                        })

                    binding.nsvGcHistory.visibility = View.VISIBLE
                    // The adapter is a GCTransactionYearAdapter set in initData, so this redraws
                    // it from the updated lists.
                    binding.rvGcTransactions.adapter?.notifyDataSetChanged()
                }
            } else {
                binding.tvGcNoH.visibility = View.VISIBLE
                binding.nsvGcHistory.visibility = View.GONE
            }
        }
        binding.nsvGcHistory
            .setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
                val view: View = v!!.getChildAt(0)
                // diff is the largest possible scrollY. For a 3000 px child inside a 1200 px view,
                // diff is 1800, and the next page loads only when scrollY equals 1800 exactly.
                val diff: Int = view.measuredHeight - v.measuredHeight
                if (scrollY == diff) {
                    // Pages are zero-based, so with totalPages of 3 this requests pages 1 and 2
                    // and then stops.
                    if (currentPage.number < currentPage.totalPages - 1) {
                        getGCTransactionHistory(currentPage.number + 1)
                    }
                }
            })
    }

    private fun initData() {
        binding.rvGcTransactions.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // The host activity must be a GiftCardDashboardActivity, or this cast fails.
        binding.rvGcTransactions.adapter = GCTransactionYearAdapter(requireActivity() as GiftCardDashboardActivity, history, year, vm)
    }

    private fun getGCTransactionHistory(page: Int) {
        // Each call starts a fetch for the given page and then registers the observer. Registering
        // the same observer with the same owner again does not add a second LiveData subscription.
        vm.getGCPagedHistory(page)
        vm.gcHistory.observe(viewLifecycleOwner, gcHistory)
    }
}
