package dalvobex.app.com.dalvobex.view.dashboard

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import com.makeramen.roundedimageview.RoundedImageView
import com.orhanobut.hawk.Hawk
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import javax.inject.Inject
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityDashboardBinding
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.pojo.order.BodyOrder
import dalvobex.app.com.dalvobex.model.pojo.order.response.Choice
import dalvobex.app.com.dalvobex.model.pojo.order.response.Set
import dalvobex.app.com.dalvobex.model.utils.generalEventLog
import dalvobex.app.com.dalvobex.view.cart.CartFragment
import dalvobex.app.com.dalvobex.view.eat.EatFragment
import dalvobex.app.com.dalvobex.view.eat.EatFragmentFeatured
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity
import dalvobex.app.com.dalvobex.view.lalamart.LalamartFragment
import dalvobex.app.com.dalvobex.view.login.LoginInitActivity
import dalvobex.app.com.dalvobex.view.notification.NotificationFragment
import dalvobex.app.com.dalvobex.view.orders.OrdersFragment
import dalvobex.app.com.dalvobex.view.profile.ProfileFragment
import dalvobex.app.com.dalvobex.view.search.SearchAllFragment
import dalvobex.app.com.dalvobex.view.search.SearchFragment
import dalvobex.app.com.dalvobex.viewmodel.dashboard.DashboardActivityVM

class DashboardActivity : BaseActivity<ActivityDashboardBinding>() {

    private lateinit var ft: FragmentTransaction
    private lateinit var fm: FragmentManager

    @Inject
    lateinit var dashboardActivityVM: DashboardActivityVM

    private var currentNav = 0
    private var emptyUserNav = 0
    private var searchFragmentState = 0
    private var eatFragmentState = 0
    private var disableBlock = false
    private var maxOrderCount = 99

    private lateinit var eatFragmentFeatured: EatFragmentFeatured
    private lateinit var searchAllFragment: SearchAllFragment
    private lateinit var editedSet: Set

    fun setActivePage(activePage: Int) {

        when (activePage) {
            0 -> dashboardActivityVM.onEatClicked()
            1 -> dashboardActivityVM.onMartClicked()
            2 -> dashboardActivityVM.onOrdersClicked()
            3 -> dashboardActivityVM.onCartClicked()
            4 -> dashboardActivityVM.onProfileClicked()
            5 -> dashboardActivityVM.onNotificationClicked()
        }
    }

    private fun transactFragment(activePage: Int) {

        if (blockedUnauthorizedUser(activePage)) return

        beginTransaction(pages[activePage])
        updateNavState(activePage)
    }

    private fun beginTransaction(fragment: Fragment) {

        binding.llFooterLayout.visibility = View.VISIBLE

        // The transaction runs inside observeOn(mainThread), so the fragment swap always happens
        // on the main thread, whichever thread called this.
        Observable.fromCallable { }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Unit> {
                override fun accept(t: Unit?) {

                    var subFragment = fragment

                    // If the search tab's sub page is already attached, that page is shown again
                    // instead of the root search page. Reading searchAllFragment before it is
                    // assigned throws, and the catch keeps the root page.
                    if (subFragment is SearchFragment) {
                        try {
                            if (fm.fragments.contains(searchAllFragment)) {
                                subFragment = searchAllFragment
                            }
                        } catch (e: UninitializedPropertyAccessException) {
                            // no sub fragment created yet
                        }
                    } else if (subFragment is EatFragment) {
                        try {
                            if (fm.fragments.contains(eatFragmentFeatured)) {
                                subFragment = eatFragmentFeatured
                            }
                        } catch (e: UninitializedPropertyAccessException) {
                            // no sub fragment created yet
                        }
                    }

                    ft = fm.beginTransaction()
                    ft.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out)

                    // Every attached fragment is hidden first, so only the one shown or added
                    // below stays visible.
                    fm.fragments.forEach {
                        ft.hide(it)
                    }

                    // Fragments that are already attached are only shown. Adding them again would
                    // put a second copy into the container.
                    if (fm.fragments.contains(subFragment)
                        || subFragment.isAdded
                    ) {

                        ft.show(subFragment)
                    } else {
                        ft.add(R.id.fl_dashboard_container, subFragment)
                    }

                    // This commits at once, and it does not throw if the state has already been
                    // saved.
                    ft.commitNowAllowingStateLoss()
                }
            })
    }

    private fun blockedUnauthorizedUser(activePage: Int): Boolean {

        // A guest (no "user_details_current") who opens the cart (page 3) goes to login instead.
        // emptyUserNav tells login which page the guest last used.
        if (!Hawk.contains("user_details_current") && activePage == 3 && !disableBlock) {

            startActivityForResult(
                Intent(this, LoginInitActivity::class.java)
                    .putExtra("active_page", emptyUserNav)
                    .putExtra("login_from", 5),
                4
            )
            return true
        }

        // disableBlock skips the check for one navigation only and is cleared here.
        disableBlock = false
        return false
    }

    private fun updateNavState(activePage: Int) {

        // When leaving the cart, it is stopped and its panel is collapsed. The panel may not exist
        // yet, so that call is guarded.
        if (activePage != 3) {
            (pages[3] as CartFragment).onStop()

            try {
                (pages[3] as CartFragment).collapsePanelSwitch()
            } catch (e: Exception) {
                // panel may not be ready yet
            }
        }
        if (activePage != 2) {
            (pages[2] as OrdersFragment).disposeApi()
        }

        // Records the last page a guest used other than the cart, for the login redirect above.
        if (!Hawk.contains("user_details_current") && activePage != 3) {
            emptyUserNav = activePage
        }

        var establishmentType: String? = null

        // The merchant type comes from the first vendor in the stored cart. It is logged as "null"
        // when there is no cart.
        if (Hawk.contains("user_cart")) {
            establishmentType =
                (Hawk.get<BodyOrder>("user_cart")).vendors[0].establishmentType
        }

        when (activePage) {
            0 -> generalEventLog(app, "view_home", null)
            3 -> generalEventLog(
                app,
                "view_cart",
                hashMapOf("merchant_type" to (establishmentType ?: "null"))
            )
            6 -> generalEventLog(app, "view_search", null)
        }

        // The previous page is kept before currentNav is overwritten, because callFragmentResume
        // compares the two.
        val pastPage = currentNav

        currentNav = activePage

        // Only fragments that are already attached are refreshed here. A fragment added for the
        // first time runs its own lifecycle.
        if (fm.fragments.contains(pages[activePage])) {
            callFragmentResume(pastPage, activePage)
        }
    }

    private fun callFragmentResume(
        previousNav: Int,
        activePage: Int
    ) {
        // Selecting the same page again does nothing unless it is Eat (0), which scrolls back to
        // the top.
        if (previousNav != activePage) {
            when (activePage) {

                0 -> {
                    // Returning to Eat from search (6) also scrolls it to the top.
                    if (previousNav == 6) {
                        (pages[activePage] as EatFragment).setScrollToTop(true)
                    }
                    (pages[activePage] as EatFragment).onResume()
                }
                1 -> (pages[activePage] as LalamartFragment).onResume()
                2 -> (pages[activePage] as OrdersFragment).refresh()
                3 -> (pages[activePage] as CartFragment).checkData()
                4 -> (pages[activePage] as ProfileFragment).onResume()
                5 -> (pages[activePage] as NotificationFragment).onResume()
                6 -> Configurator.MERCHANT_VIEW_TYPE = "search"
            }
            disposeApiCall(activePage)
        } else {
            if (activePage == 0) {
                (pages[activePage] as EatFragment).setScrollToTop(true)
                (pages[activePage] as EatFragment).onResume()
                disposeApiCall(activePage)
            }
        }
    }

    /**
     * Eat (0) and Profile (4) are stopped unless they are the page now active.
     */
    private fun disposeApiCall(activePage: Int) {

        if (activePage != 0) {
            (pages[0] as EatFragment).onStop()
        }

        if (activePage != 4) {
            (pages[4] as ProfileFragment).onStop()
        }
    }

    fun addSubSearchFragment(fragment: Fragment) {

        beginTransaction(fragment)

        // searchFragmentState moves from 1 to 3 once the search-all page is added.
        if (searchFragmentState == 1
            && fragment is SearchAllFragment
        ) {
            searchFragmentState = 3
        }

        // The cast throws if the fragment is not a SearchAllFragment.
        this.searchAllFragment = fragment as SearchAllFragment
    }

    fun addSubFeaturedFragment(fragment: Fragment) {

        beginTransaction(fragment)
        this.eatFragmentFeatured = fragment as EatFragmentFeatured

        eatFragmentState = 4
    }

    private fun subscribeDataListener() {

        dashboardActivityVM.activePageSelected.observe(this, Observer {
            it?.let { index ->
                transactFragment(index)
            }
        })
    }

    fun addSearchLalamartFragment(
    fragment: Fragment
    ) {
        beginTransaction(fragment)
    }

    fun showBottomSheet(
        setItem: Set,
        availableChoices: ArrayList<Choice>
    ) {

        // A free item with no choices hides the order summary and counter. The rest of the sheet
        // is still filled in.
        if (setItem.price == 0.0 && availableChoices.size < 1) {
            noOptionsAvailable()
        }

        findViewById<NestedScrollView>(
            R.id.nsv_llm_item_details
        ).scrollTo(0, 0)

        binding.supBottomSheet.panelState =
            SlidingUpPanelLayout.PanelState.EXPANDED

        this.editedSet = setItem

        assignListeners()

        if (setItem.image != null) {
            // An image that is present but empty is treated the same as no image: the photo view
            // is hidden.
            if (setItem.image.isNullOrEmpty()) {
                findViewById<RoundedImageView>(
                    R.id.iv_lalamart_item_photo
                ).visibility = View.GONE

                findViewById<RoundedImageView>(
                    R.id.iv_lalamart_item_photo
                ).setImageDrawable(ResourcesCompat.getDrawable(
                    this.resources,
                    R.drawable.ic_placeholder_food,
                    null
                )
                )
            } else {
                findViewById<RoundedImageView>(
                    R.id.iv_lalamart_item_photo
                ).visibility = View.VISIBLE

                loadImage(
                    setItem.image!!,
                    findViewById(R.id.iv_lalamart_item_photo)
                )
            }
        } else {
            findViewById<RoundedImageView>(
                R.id.iv_lalamart_item_photo
            ).visibility = View.GONE
        }

        setItemList(setItem, availableChoices)

        // A null or 0 maximum falls back to 99; any other value is used as is. For example, 5
        // gives 5, and 0 gives 99.
        maxOrderCount = if (setItem.maximumQuantity == null
            || setItem.maximumQuantity != 0
        ) {
            setItem.maximumQuantity ?: 99
        } else {
            99
        }


        // Add stays enabled while checkSetLimit returns a nonzero value. If reading the cart
        // throws, neither button is changed.
        try {
            updateAddButton(
                checkSetLimit(
                    editedSet, Hawk.get<BodyOrder>("user_cart")
                ) != 0
            )
            updateMinusButton(
                setItem.quantity > 0
            )
        } catch (e: Exception) {
            // cart may be missing; buttons keep their state
        }

        showCartItems()
    }

    private fun updateAddButton(enable: Boolean) {

        findViewById<TextView>(
            R.id.tv_lalamart_item_counter_add
        ).apply {
            // Disabled buttons are drawn at half opacity.
            this.alpha = if (enable) 1F else 0.5F
            this.isEnabled = enable
        }
    }

    private fun updateMinusButton(enable: Boolean) {

        findViewById<TextView>(
            R.id.tv_lalamart_item_counter_minus
        ).apply {
            this.alpha = if (enable) 1F else 0.5F
            this.isEnabled = enable
        }
    }

    fun hideBottomSheet() {
        binding.supBottomSheet.panelState =
            SlidingUpPanelLayout.PanelState.HIDDEN
    }

    private fun noOptionsAvailable() {

        findViewById<Button>(
            R.id.rl_lalamart_order_summary
        ).visibility = View.GONE
        findViewById<ConstraintLayout>(
            R.id.cl_item_counter
        ).visibility = View.GONE

    }

}
