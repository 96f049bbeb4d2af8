/*
 * Shows search categories and cuisines from a SearchVM shared with the activity, and lets the user
 * expand a list or open a SearchAllFragment. onCreate builds the observers, and onActivityCreated
 * gets the view model, attaches them, starts skeleton placeholders and requests categories. When
 * the fetched flag turns true, the data observer splits the result into TYPE and CUISINE lists and
 * shows at most six of each in a grid. The activity's searchFragmentState records whether the main
 * layout, the expanded list or a sub-fragment is showing, and getCategories reads it to decide
 * whether to refetch.
 */
package dalvobex.app.com.dalvobex.view.search

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.florent37.fiftyshadesof.FiftyShadesOf

import kotlin.UninitializedPropertyAccessException

import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.FragmentSearchBinding
import dalvobex.app.com.dalvobex.model.definition.SearchFragmentState
import dalvobex.app.com.dalvobex.model.pojo.vendor.Category
import dalvobex.app.com.dalvobex.model.repository.VendorRepository
import dalvobex.app.com.dalvobex.model.utils.generalEventLog
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseFragment
import dalvobex.app.com.dalvobex.viewmodel.search.SearchVM
import dalvobex.app.com.dalvobex.viewmodel.search.SearchVMFactory

class SearchFragment : BaseFragment<FragmentSearchBinding>(){
    private lateinit var dashboardActivity : DashboardActivity
    private lateinit var searchVM: SearchVM
    private lateinit var categoriesData : Observer<ArrayList<Category>>
    private lateinit var categoriesFetched: Observer<Boolean>
    private lateinit var categorySelected : Observer<String>
    private lateinit var searchClicked : Observer<Boolean>
    private lateinit var vendorRepository: VendorRepository

    /**
     * categoryList and cuisineList hold every fetched item of each type; the two filtered lists
     * hold at most six for the grids, and allData backs the expanded list.
     */
    private var categoryList = arrayListOf<Category>()
    private var cuisineList = arrayListOf<Category>()
    private var allData = arrayListOf<Category>()
    private var categoryListFiltered = arrayListOf<Category>()
    private var cuisineListFiltered = arrayListOf<Category>()
    private lateinit var categoryType : String
    /**
     * A single bundle is reused; it is cleared and refilled on each selection before being passed
     * as fragment arguments.
     */
    private var filterBundle = Bundle()
    private lateinit var searchBinding : FragmentSearchBinding

    private lateinit var skeleton : FiftyShadesOf

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        dashboardActivity = activity as (DashboardActivity)
        skeleton = FiftyShadesOf(dashboardActivity)

        // Runs only on a non-null list: stops the shimmer, drops the placeholder heights and swaps
        // the placeholders for the real lists.
        categoriesData = Observer {
            if(it != null) {
                skeleton.stop()
                binding.rvSearchCuisine.minimumHeight = 0
                binding.rvSearchCategory.minimumHeight = 0
                binding.rvSearchCuisine.visibility = View.VISIBLE
                binding.rvSearchCategory.visibility = View.VISIBLE
                binding.vCategoryPlaceholder.visibility = View.GONE
                binding.vCuisinePlaceholder.visibility = View.GONE

                // Clearing first keeps a repeated emission from appending duplicates to the lists.
                clearList()
                categoryList.addAll(it.filter { c -> c.type == "TYPE" })
                cuisineList.addAll(it.filter { c -> c.type == "CUISINE" })
                // Keeps the first six in source order, so 10 TYPE items show 6 in the grid and 4
                // items show all 4.
                categoryList.forEach { categoryFiltered ->
                    if(categoryListFiltered.size < 6){
                        categoryListFiltered.add(categoryFiltered)
                    }
                }

                cuisineList.forEach { cuisineFiltered ->
                    if(cuisineListFiltered.size < 6){
                        cuisineListFiltered.add(cuisineFiltered)
                    }
                }

                setupGridList(searchBinding.rvSearchCategory, categoryListFiltered)
                setupGridList(searchBinding.rvSearchCuisine, cuisineListFiltered)
            }
        }

        // The flag is reset to false before observing data, so a later emission of the same true
        // value does not start another observe.
        categoriesFetched = Observer {
            if(it!!) {
                searchVM.onCategoryFetched.value = false
                searchVM.categoriesData().observe(this, categoriesData)
            }
        }

        categorySelected = Observer {
            if(it.isNullOrEmpty()) return@Observer
            // The value holds filter, filterType, filterName and filterImage, comma-separated; the
            // name is every field between the type and the image.
            val splitIt = it.split(",")
            // Needs at least three fields, or subList throws. For example,
            // "5,CUISINE,Fish,Chips,img" gives type "CUISINE" and name "Fish,Chips"; with exactly
            // three fields the name is empty.
            val catName = splitIt.subList(2, splitIt.size - 1).joinToString(",")
            filterBundle.clear()
            filterBundle.putString("filterName", catName)
            filterBundle.putString("filterType", splitIt[1])
            filterBundle.putString(
                "filter",
                splitIt[0]
            ) // if equal to 0 means its from see all listing otherwise item clicked from search page
            // The state is updated before the sub-fragment is added, so verifyFragmentState still
            // sees CATEGORY when the expanded list is showing.
            if(splitIt[0] != "0") {
                verifyFragmentState()
                dashboardActivity.addSubSearchFragment(SearchAllFragment().apply {
                    arguments = filterBundle
                })
                generalEventLog(dashboardActivity.app, "view_category", hashMapOf("category_name" to catName))
            } else {
                // A filter of "0" only expands the list; type "TYPE" shows categories and any
                // other type shows cuisines.
                populateExpandedCuisineCategoryList(splitIt[1])
            }
        }

        // Resets the flag, then opens SearchAllFragment with no arguments, unlike a category
        // selection.
        searchClicked = Observer {
            if(it!!) {
                verifyFragmentState()
                searchVM.onSearchClicked.value = false
                dashboardActivity.addSubSearchFragment(SearchAllFragment())
            }
        }
    }

    /**
     * Builds the expanded list from the full lists, not the six-item ones, then hides the main
     * layout. Setting CATEGORY makes later sub-fragment opens record DETAILS_EXPANDED, which
     * getCategories uses to skip refetching.
     */
    private fun populateExpandedCuisineCategoryList(type: String) {
        categoryType = type
        allData.clear()
        when(categoryType){
            "TYPE" -> {
                allData.addAll(categoryList)
                searchBinding.tvSearchAll.text = getString(R.string.label_all_categories)
            }else -> {
                allData.addAll(cuisineList)
                searchBinding.tvSearchAll.text = getString(R.string.label_all_cuisines)
            }
        }
        setupLinearList(searchBinding.rvSearchAll, allData)

        searchBinding.clMainLayout.visibility = View.GONE
        searchBinding.clSubLayout.visibility = View.VISIBLE
        dashboardActivity.searchFragmentState = SearchFragmentState.CATEGORY
    }

    /**
     * CATEGORY means the expanded list is showing. Opening a sub-fragment from there sets
     * DETAILS_EXPANDED, and from the main layout sets DETAILS.
     */
    private fun verifyFragmentState(){
        if(dashboardActivity.searchFragmentState == SearchFragmentState.CATEGORY){
            dashboardActivity.searchFragmentState = SearchFragmentState.DETAILS_EXPANDED
        }else{
            dashboardActivity.searchFragmentState = SearchFragmentState.DETAILS
        }
    }

    /**
     * The repository must exist before the factory, and searchVM must be set before initObserver
     * and getCategories use it. initView starts the skeleton before the request goes out.
     */
    override fun onActivityCreated(savedInstanceState : Bundle?) {
        super.onActivityCreated(savedInstanceState)
        vendorRepository = VendorRepository(dashboardActivity.app, dashboardActivity)
        searchVM = ViewModelProvider(
            dashboardActivity,
            SearchVMFactory(activity!!.application as App, vendorRepository)
        ).get(SearchVM::class.java) // activity param as owner = shared VM between fragments
        searchBinding.searchVM = searchVM
        initObserver()
        initView()
        getCategories()
    }

    override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View? {
        // searchBinding is assigned here, before onActivityCreated reads it; a null container
        // throws.
        searchBinding = bind(inflater, R.layout.fragment_search, container!!)
        return searchBinding.root
    }

    private fun initObserver() {
        searchVM.onCategoryFetched.observe(this, categoriesFetched)
        searchVM.onCategorySelected.observe(this, categorySelected)
        searchVM.onSearchClicked.observe(this, searchClicked)

        // Every emission of onBackClicked forwards to the activity's back handling.
        searchVM.onBackClicked.observe(this, Observer {
            dashboardActivity.onBackPressed()
        })

        binding.tvSearchCategorySeeAll.setOnClickListener{
            populateExpandedCuisineCategoryList("TYPE")
        }

        binding.tvSearchCuisineSeeAll.setOnClickListener{
            populateExpandedCuisineCategoryList("CUISINE")
        }

        // If the app's networkListener is not yet initialised, the exception is swallowed and no
        // refetch happens on reconnect.
        try{
            dashboardActivity.app.networkListener.observe(this, Observer {
                // Refetches only when the network is up, the activity's currentNav is 1 and no
                // categories have loaded yet.
                if (it!!) {
                    if (dashboardActivity.currentNav == 1) {
                        if (categoryList.isEmpty()) {
                            getCategories()
                        }
                    }
                }
            })
        }catch (e: UninitializedPropertyAccessException){
        }
    }

    /**
     * The shimmer covers both placeholders until the data observer stops it.
     */
    private fun initView() {
        arrayOf<View>(
            searchBinding.vCategoryPlaceholder,
            searchBinding.vCuisinePlaceholder
        ).apply {
            skeleton.on(*this)
        }
        skeleton.start()
    }

    /**
     * Uses two columns. Nested scrolling is off so the enclosing NestedScrollView does the
     * scrolling, and its listener is replaced each time this runs.
     */
    private fun setupGridList(rv: RecyclerView, data : ArrayList<Category>) {
        rv.layoutManager = GridLayoutManager(dashboardActivity, 2)
        rv.isNestedScrollingEnabled = false
        rv.adapter = SearchCategoryAdapter(data,searchVM)
        binding.nsvSearchCategories.setOnScrollChangeListener { _: NestedScrollView?, scrollX: Int, scrollY: Int, _: Int, oldScrollY: Int ->
            // Hide the dashboard footer while scrolling down, show it again when scrolling up.
            if (scrollY - oldScrollY > 0) {
                if(!collapsed) {
                    hideBounds(dashboardActivity.binding.cvFooter)
                    hideBounds(dashboardActivity.binding.cvFooterBg)
                    // Posting defers hiding the footer layout to a later pass of the main looper,
                    // after the hide calls have run.
                    Handler().post(Runnable {dashboardActivity.binding.llFooterLayout.visibility = View.GONE })
                }
            } else {
                if(collapsed) {
                    showBounds(dashboardActivity.binding.cvFooter)
                    showBounds(dashboardActivity.binding.cvFooterBg)
                    Handler().post(Runnable {dashboardActivity.binding.llFooterLayout.visibility = View.VISIBLE })
                }
            }
        }
    }

    /**
     * Uses one vertical column for the expanded category or cuisine list.
     */
    private fun setupLinearList(rv: RecyclerView, data : ArrayList<Category>) {
        rv.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        rv.isNestedScrollingEnabled = false
        rv.adapter = SearchCategoryAdapter(data, searchVM)
    }

    private fun getCategories(){
        // A state of DETAILS_EXPANDED skips the refetch, so the cached lists survive a return from
        // a sub-fragment opened from the expanded list.
        if(dashboardActivity.searchFragmentState != SearchFragmentState.DETAILS_EXPANDED){
            // Emptying categoryList before the request also lets the network observer retry if the
            // fetch fails.
            clearList()
            searchVM.getCategories()
        }
    }

    /**
     * allData is not cleared here; populateExpandedCuisineCategoryList clears it itself.
     */
    private fun clearList() {
        categoryList.clear()
        cuisineList.clear()
        categoryListFiltered.clear()
        cuisineListFiltered.clear()
    }
}
