/*
 * Shows the wallet's transaction history as a list grouped by year, taking its view model,
 * observable, bottom sheet and history feed from the hosting WalletDashboardActivity. When the
 * activity is created, the fragment binds vm and ob into the layout and attaches a year adapter
 * that shares this fragment's history and years lists. It then starts observing the activity's
 * history feed. Each non-empty delivery replaces the history, appends any new years, sorts both
 * lists newest first and asks the adapter to redraw. A wallet load is requested only while the
 * activity's refresh flag is set, and the flag is cleared right after.
 */
package dalvobex.app.com.dalvobex.view.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior

import java.util.Calendar

import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.LayoutMyWalletBinding
import dalvobex.app.com.dalvobex.extension.sdf
import dalvobex.app.com.dalvobex.extension.tsdf
import dalvobex.app.com.dalvobex.extension.year
import dalvobex.app.com.dalvobex.model.observable.WalletObservable
import dalvobex.app.com.dalvobex.model.pojo.wallet.Content
import dalvobex.app.com.dalvobex.view.genericview.BaseFragment
import dalvobex.app.com.dalvobex.viewmodel.wallet.WalletVM

/**
 * Hosts the wallet transaction history: takes the view model and observable from its activity and
 * fills a year-grouped list from the activity's history feed.
 */
class WalletFragment : BaseFragment<LayoutMyWalletBinding>() {
    // Read from the activity, so the system can rebuild this page with no arguments.
    private val vm: WalletVM get() = (requireActivity() as WalletDashboardActivity).vm
    /**
     * Works like vm: each access casts the host, so it throws if the fragment is not attached to a
     * WalletDashboardActivity.
     */
    private val ob: WalletObservable get() = (requireActivity() as WalletDashboardActivity).ob
    /**
     * The adapter receives this same list object, so updates must change it in place with clear
     * and addAll; assigning a new list would leave the adapter showing the old one.
     */
    private var history = ArrayList<Content>()
    /**
     * Distinct year strings, sorted newest first and shared with the adapter like history; the
     * code shown only ever appends to it and never removes entries.
     */
    private var years = ArrayList<String>()

    /**
     * Returns the root of the binding built by BaseFragment.bind; container is asserted non-null
     * here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        bind(inflater, R.layout.layout_my_wallet, container!!).root

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Hands vm and ob to the layout's data-binding variables before the list and the listeners
        // are set up.
        binding.vm = vm
        binding.ob = ob

        // The adapter must exist before the observer in initListeners runs, because that observer
        // refreshes whatever adapter is set on the list.
        initData()
        initListeners()

        // One-shot reload: loadWallet runs only while the activity's refresh flag is true, and
        // resetting the flag stops a later recreation of this fragment from loading again.
        if ((requireActivity() as WalletDashboardActivity).refresh) {
            vm.loadWallet()
            (requireActivity() as WalletDashboardActivity).refresh = false
        }
    }

    /**
     * Vertical, non-reversed layout; the adapter gets the live history and years lists plus vm,
     * and later updates fill those lists in place.
     */
    private fun initData() {
        binding.rvMwTransactions.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvMwTransactions.adapter = WalletTransactionYearAdapter(
            (requireActivity() as WalletDashboardActivity),
            history,
            years,
            vm
        )
    }

    // Fills the history with sample transactions.
    @Suppress("unused")
    private fun setTestData() {
        // Each sample is a Content parsed with the activity's Gson from inline JSON; several
        // samples share an id but have different dates or statuses.
        val h1 =
            (requireActivity() as WalletDashboardActivity).gson.fromJson<Content>(
                "{\n            \"id\": 17,\n" +
                        "            \"type\": \"TOP_UP\",\n" +
                        "            \"amount\": 500.0,\n" +
                        "            \"status\": \"PENDING\",\n" +
                        "            \"createdAt\": \"2020-01-01T00:16:21.000+0000\",\n" +
                        "            \"updatedAt\": \"2020-01-01T00:16:21.000+0000\",\n" +
                        "            \"userId\": \"00000000-0000-4000-8000-000000000001\"\n" +
                        "        }", Content::class.java
            )
        val h2 =
            (requireActivity() as WalletDashboardActivity).gson.fromJson<Content>(
                "{\n            \"id\": 19,\n" +
                        "            \"type\": \"ORDER\",\n" +
                        "            \"amount\": 118.15,\n" +
                        "            \"status\": \"COMPLETED\",\n" +
                        "            \"createdAt\": \"2020-01-02T00:16:21.000+0000\",\n" +
                        "            \"updatedAt\": \"2020-01-02T00:16:21.000+0000\",\n" +
                        "            \"orderId\": 16413,\n" +
                        "            \"userId\": \"00000000-0000-4000-8000-000000000001\"\n" +
                        "        }", Content::class.java
            )
        val h3 =
            (requireActivity() as WalletDashboardActivity).gson.fromJson<Content>(
                "{\n            \"id\": 18,\n" +
                        "            \"type\": \"TOP_UP\",\n" +
                        "            \"amount\": 500.0,\n" +
                        "            \"status\": \"PENDING\",\n" +
                        "            \"createdAt\": \"2020-03-03T00:16:21.000+0000\",\n" +
                        "            \"updatedAt\": \"2020-03-03T00:16:21.000+0000\",\n" +
                        "            \"userId\": \"00000000-0000-4000-8000-000000000001\"\n" +
                        "        }", Content::class.java
            )
        val h4 =
            (requireActivity() as WalletDashboardActivity).gson.fromJson<Content>(
                "{\n            \"id\": 20,\n" +
                        "            \"type\": \"ORDER\",\n" +
                        "            \"amount\": 118.15,\n" +
                        "            \"status\": \"COMPLETED\",\n" +
                        "            \"createdAt\": \"2021-04-04T00:16:21.000+0000\",\n" +
                        "            \"updatedAt\": \"2021-04-04T00:16:21.000+0000\",\n" +
                        "            \"orderId\": 16413,\n" +
                        "            \"userId\": \"00000000-0000-4000-8000-000000000001\"\n" +
                        "        }", Content::class.java
            )
        val h5 =
            (requireActivity() as WalletDashboardActivity).gson.fromJson<Content>(
                "{\n            \"id\": 20,\n" +
                        "            \"type\": \"ORDER\",\n" +
                        "            \"amount\": 118.15,\n" +
                        "            \"status\": \"COMPLETED\",\n" +
                        "            \"createdAt\": \"2021-05-05T00:16:21.000+0000\",\n" +
                        "            \"updatedAt\": \"2021-05-05T00:16:21.000+0000\",\n" +
                        "            \"orderId\": 16413,\n" +
                        "            \"userId\": \"00000000-0000-4000-8000-000000000001\"\n" +
                        "        }", Content::class.java
            )
        val h6 =
            (requireActivity() as WalletDashboardActivity).gson.fromJson<Content>(
                "{\n            \"id\": 20,\n" +
                        "            \"type\": \"ORDER\",\n" +
                        "            \"amount\": 118.15,\n" +
                        "            \"status\": \"REFUNDED\",\n" +
                        "            \"createdAt\": \"2020-06-06T00:16:21.000+0000\",\n" +
                        "            \"updatedAt\": \"2020-06-06T00:16:21.000+0000\",\n" +
                        "            \"orderId\": 16413,\n" +
                        "            \"userId\": \"00000000-0000-4000-8000-000000000001\"\n" +
                        "        }", Content::class.java
            )
        val h7 =
            (requireActivity() as WalletDashboardActivity).gson.fromJson<Content>(
                "{\n            \"id\": 20,\n" +
                        "            \"type\": \"ORDER\",\n" +
                        "            \"amount\": 118.15,\n" +
                        "            \"status\": \"REFUNDED\",\n" +
                        "            \"createdAt\": \"2020-10-10T00:16:21.000+0000\",\n" +
                        "            \"updatedAt\": \"2020-10-10T00:16:21.000+0000\",\n" +
                        "            \"orderId\": 16413,\n" +
                        "            \"userId\": \"00000000-0000-4000-8000-000000000001\"\n" +
                        "        }", Content::class.java
            )
        // The seven samples are added three times in a row, giving 21 rows in total.
        history.add(h1)
        history.add(h2)
        history.add(h3)
        history.add(h4)
        history.add(h5)
        history.add(h6)
        history.add(h7)
        history.add(h1)
        history.add(h2)
        history.add(h3)
        history.add(h4)
        history.add(h5)
        history.add(h6)
        history.add(h7)
        history.add(h1)
        history.add(h2)
        history.add(h3)
        history.add(h4)
        history.add(h5)
        history.add(h6)
        history.add(h7)
        binding.rvMwTransactions.visibility = View.VISIBLE

        // One Calendar is reused for every row: createdAt is parsed with sdf, formatted and
        // reparsed with tsdf, and its year string is added only if it is not already present, e.g.
        // samples from 2020 and 2021 give ["2020", "2021"] in first-seen order.
        val cal = Calendar.getInstance()
        history.forEach { h ->
            cal.time = tsdf.parse(tsdf.format(sdf.parse(h.createdAt)))
            if (!years.contains(cal.year().toString()))
                years.add(cal.year().toString())
        }

        // Sorts newest first by comparing the createdAt strings as text; this matches time order
        // only while every value has the same fixed-width format and offset, as the samples do.
        if (history.size > 1) {
            history.sortWith(Comparator { o1, o2 -> compareValues(o2.createdAt, o1.createdAt) })
        }
        // Descending text order equals numeric order for four-digit years: ["2020", "2021"]
        // becomes ["2021", "2020"].
        if (years.size > 1) {
            years.sortWith(Comparator { o1, o2 -> o2.compareTo(o1) })
        }
    }

    /**
     * Collapses the activity's bottom sheet and tags cvMw as "sticky" before subscribing to the
     * history feed.
     */
    private fun initListeners() {
        (requireActivity() as WalletDashboardActivity).sheetBehaviour.state = BottomSheetBehavior.STATE_COLLAPSED

        if ((requireActivity() as WalletDashboardActivity).binding.cvMw.tag != "sticky") {
            (requireActivity() as WalletDashboardActivity).binding.cvMw.tag = "sticky"
        }

        // Nested scrolling is turned off on the list; once data arrives, the observer calls the
        // activity's setScrollingBehaviour.
        binding.rvMwTransactions.isNestedScrollingEnabled = false
        (requireActivity() as WalletDashboardActivity).historyAvailable.observe(viewLifecycleOwner, Observer {
            // The feed is observed with viewLifecycleOwner, so deliveries stop when this view is
            // destroyed; empty content only shows the no-history text.
            if (it.content.isNotEmpty()) {
                // Each delivery holds the whole history, so it replaces the rows shown before.
                history.clear()
                history.addAll(it.content)
                // Uses the same year collection as setTestData, and years from earlier deliveries
                // remain because the list is never cleared.
                val cal = Calendar.getInstance()
                history.forEach { h ->
                    cal.time = tsdf.parse(tsdf.format(sdf.parse(h.createdAt)))
                    if (!years.contains(cal.year().toString()))
                        years.add(cal.year().toString())
                }

                if (history.size > 1) {
                    history.sortWith(Comparator { o1, o2 -> compareValues(o2.createdAt, o1.createdAt) })
                }
                if (years.size > 1) {
                    years.sortWith(Comparator { o1, o2 -> o2.compareTo(o1) })
                }

                // A full redraw is used because both lists may have been reordered; the safe call
                // does nothing if no adapter is set.
                binding.rvMwTransactions.adapter?.notifyDataSetChanged()
                binding.rvMwTransactions.visibility = View.VISIBLE
                (requireActivity() as WalletDashboardActivity).setScrollingBehaviour()
            } else {
                // The list's visibility is left as it is, so rows from an earlier non-empty
                // delivery stay on screen.
                binding.tvMwNoTh.visibility = View.VISIBLE
            }
        })
    }
}
