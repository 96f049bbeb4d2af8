package dalvobex.app.com.dalvobex.view.lalamart

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.appboy.Appboy
import com.appboy.models.outgoing.AppboyProperties
import com.github.florent37.fiftyshadesof.FiftyShadesOf
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import javax.inject.Inject
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityLalamartVendorDetailsBinding
import dalvobex.app.com.dalvobex.model.config.FirebaseAnalyticsLogger
import dalvobex.app.com.dalvobex.model.pojo.order.response.Menu
import dalvobex.app.com.dalvobex.model.pojo.order.response.Set
import dalvobex.app.com.dalvobex.model.pojo.order.response.Vendor
import dalvobex.app.com.dalvobex.model.pojo.vendor.Content
import dalvobex.app.com.dalvobex.model.utils.generalEventLog
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity
import dalvobex.app.com.dalvobex.viewmodel.lalamart.LalamartVendorDetailsAdapterVM

class LalamartVendorActivity : BaseActivity<ActivityLalamartVendorDetailsBinding>() {

    private lateinit var menuFetchedObserver: Observer<Content>
    private var vendorID: String? = null
    @Inject
    lateinit var lalamartVendorDetailsAdapterVM: LalamartVendorDetailsAdapterVM
    private val listSkeleton = FiftyShadesOf.with(this)
    private lateinit var content: Content
    private lateinit var vendorItems: Vendor
    private lateinit var lalamartItemsAdapter: LalamartItemsAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    private var menuPosition: Int = 0
    private var setFilteredList = ArrayList<Set>()
    private val keys = arrayListOf("item_id", "content_type", "quantity", "item_value", "currency", "item_name")

    private fun removeFilteredList() {
        // The list is empty after this, so the results label is always hidden and a fresh adapter
        // shows no items.
        setFilteredList.clear()
        if (setFilteredList.isNotEmpty()) {
            binding.tvSearchResults.visibility = View.VISIBLE
        } else {
            binding.tvSearchResults.visibility = View.GONE
        }
        binding.rvSearchItemLalamart.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.VERTICAL,
            false
        )
        binding.rvSearchItemLalamart.adapter =
            LalamartSearchItemsAdapter(
                this,
                lalamartVendorDetailsAdapterVM,
                setFilteredList
            )
        (binding.rvSearchItemLalamart.adapter as LalamartSearchItemsAdapter).notifyDataSetChanged()
    }

    private fun setupSkeleton() {
        val clProgress = findViewById<ConstraintLayout>(R.id.cl_skeleton_rdi)
        clProgress.visibility = View.VISIBLE

        listSkeleton
            .on(
                R.id.skeleton_rdi_menu_name,
                R.id.skeleton_rdi_menu_desc,
                R.id.skeleton_rdi_menu_price,
                R.id.skeleton_rdi_menu_image,
                R.id.skeleton_rdi_tb,
                com.dalvobex.user.R.id.tv_restau_item_name
            ).start()
    }

    private fun getVendorDetails(id: String) {
        vendorID = id
        lalamartVendorDetailsAdapterVM.getMenus(id)
        // menuFetchedObserver is lateinit and must be assigned before this runs, or the call
        // throws.
        lalamartVendorDetailsAdapterVM.returnMenus.observe(this, menuFetchedObserver)

    }

    private fun logSetDetails(id: Int, name: String?) {

        //Firebase analytics
        val parameters = hashMapOf(
            "item_id" to id.toString(),
            "content_type" to "SET"
        )
        app.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, FirebaseAnalyticsLogger.logEvents(parameters))

        //Branch
        BranchEvent(BRANCH_STANDARD_EVENT.VIEW_ITEM)
            .addCustomDataProperty(keys[0], id.toString())
            .addCustomDataProperty(keys[1], "SET")
            .logEvent(this)

        //Braze
        val brazeProperties = AppboyProperties()
        // keys[0] and keys[1] are "item_id" and "content_type", the same names Firebase and Branch
        // get above.
        brazeProperties.addProperty(keys[0], id.toString())
        brazeProperties.addProperty(keys[1], "SET")

        Appboy.getInstance(this).logCustomEvent("VIEW_ITEM", brazeProperties)

        // Merchant type and set name go out as two separate "view_set" events, each sent only when
        // its value is not null.
        vendorItems.establishmentType?.let { establishment_type ->
            generalEventLog(
                context = app,
                event_name = "view_set",
                map = hashMapOf("merchant_type" to establishment_type)
            )
        }

        name?.let { set_name ->
            generalEventLog(
                context = app,
                event_name = "view_set",
                map = hashMapOf("set_name" to set_name)
            )
        }
    }

    private fun setupSubContent() {
        setupTabsVP()
    }

    private var autoSelectTab = true
    private var clickedSelectTab = false
    private fun setupTabsVP() {
        // Any exception here, such as a null `available` or `content` not yet set, ends tab setup
        // and shows the failed-menu dialog.
        try {
            var isUserScrolling = false
            // Unavailable menus are dropped before sorting by position, so tab i and list item i
            // always name the same menu; the tab scroll and the scroll-driven tab selection both
            // rely on that index match.
            content.menus = removeUnavailable(ArrayList(content.menus))
            content.menus = content.menus.sortedBy { it.position }

            linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            lalamartItemsAdapter = LalamartItemsAdapter(this, ArrayList(content.menus))

            binding.rvVendorItems.layoutManager = linearLayoutManager
            binding.rvVendorItems.adapter = lalamartItemsAdapter

            for (menu in ArrayList(content.menus)) {
                binding.tlGroceryCategories.addTab(binding.tlGroceryCategories.newTab().setText(menu.name))
            }

            binding.tlGroceryCategories.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Cleared on a tab tap and set again by any scroll state change, so only a
                    // real drag or fling makes onScrolled follow the last visible item.
                    isUserScrolling = false
                    menuPosition = tab?.position!!
                    if (autoSelectTab) {
                        linearLayoutManager.scrollToPositionWithOffset(tab?.position!!, 0)
                    }
                    clickedSelectTab = true
                }
            })

            /* Keep the selected tab in step with the scrolled list position */
            binding.rvVendorItems.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    isUserScrolling = true
                    when (newState) {
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            isUserScrolling = true
                        }
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            isUserScrolling = true
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Tabs selected from here must not scroll the list back, so onTabSelected
                    // skips scrolling while this is false; it is set true again at the end.
                    autoSelectTab = false
                    // A tab tap sets clickedSelectTab, so the scroll that tap causes leaves the
                    // tabs alone once; the flag is then cleared.
                    if (!clickedSelectTab) {
                        if (isUserScrolling) {
                            var lastItemPosition =
                                linearLayoutManager.findLastVisibleItemPosition()
                            // While the user scrolls, the tab follows the last visible item, e.g.
                            // items 3 to 5 on screen selects tab 5, unless item 0 is fully
                            // visible, which selects tab 0.
                            if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                                binding.tlGroceryCategories.getTabAt(0)?.select()
                            } else {
                                binding.tlGroceryCategories.getTabAt(lastItemPosition)?.select()
                            }
                        } else {
                            // Without user scrolling, the tab changes only at the ends: tab 0 at
                            // the top, the last tab when the last menu is visible.
                            var firstItemPosition =
                                linearLayoutManager.findFirstVisibleItemPosition()
                            binding.tlGroceryCategories.getTabAt(firstItemPosition)
                            if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                                binding.tlGroceryCategories.getTabAt(0)?.select()
                            } else if (linearLayoutManager.findLastVisibleItemPosition() == content.menus.size - 1) {
                                binding.tlGroceryCategories.getTabAt(content.menus.size - 1)
                                    ?.select()
                            }
                        }
                    }
                    autoSelectTab = true
                    clickedSelectTab = false
                }
            })

            for (i in 0 until content.menus.size) {
                // Tags are set after all tabs exist, giving tab i the id of menu i.
                binding.tlGroceryCategories.getTabAt(i)?.tag = content.menus[i].id
            }
        } catch (e: Exception) {
            app.showGeneralDialog(this, getString(R.string.label_ooops), getString(R.string.label_failed_menu))
        }
    }

    /* --------------------- To remove the menu items which are not available -------------------- */
    private fun removeUnavailable(menus: ArrayList<Menu>): ArrayList<Menu> {
        val toRemove = ArrayList<Menu>()
        for (menu in menus) {
            if (!menu.available!!) {
                toRemove.add(menu)
            }
        }
        for (menu in toRemove) {
            menus.remove(menu)
        }
        return menus
    }

}
