/*
 * Shows the search dashboard's preview grids of vendor categories and cuisines, fed by the shared
 * SearchVM. onCreate only builds the observers; onActivityCreated creates the repository and view
 * model, registers the observers, starts the skeleton shimmer and requests categories. When
 * onCategoryFetched turns true, categoriesData is observed, and each emitted list is split by type
 * into full lists and six-item previews. Selections arrive as comma-joined strings: a non-"0"
 * filter opens a detail screen and logs an event, while "0" opens the full list for that type. The
 * host activity is cast to SearchDashboardActivity throughout, so any other host fails with a cast
 * exception.
 */
package dalvobex.app.com.dalvobex.view.search

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.florent37.fiftyshadesof.FiftyShadesOf
import dagger.android.support.DaggerAppCompatActivity
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.LayoutCategorySearchBinding
import dalvobex.app.com.dalvobex.model.pojo.vendor.Category
import dalvobex.app.com.dalvobex.model.repository.VendorRepository
import dalvobex.app.com.dalvobex.model.utils.generalEventLog
import dalvobex.app.com.dalvobex.view.genericview.BaseFragment
import dalvobex.app.com.dalvobex.viewmodel.search.SearchVM
import dalvobex.app.com.dalvobex.viewmodel.search.SearchVMFactory

class CategorySearchFragment : BaseFragment<LayoutCategorySearchBinding>() {
    private lateinit var searchVM: SearchVM
    private lateinit var searchBinding: LayoutCategorySearchBinding
    private lateinit var vendorRepository: VendorRepository

    /**
     * The full lists keep every item of their type for the see-all screens, while the filtered
     * lists are the preview grid sources; clearList empties all four together.
     */
    private var categoryList = ArrayList<Category>()
    private var cuisineList = ArrayList<Category>()
    private var allData = ArrayList<Category>()
    private var categoryListFiltered = ArrayList<Category>()
    private var cuisineListFiltered = ArrayList<Category>()
    /**
     * Only assigned in populateExpandedCuisineCategoryList, so reading it before any see-all
     * action would throw.
     */
    private lateinit var categoryType: String
    private lateinit var skeleton : FiftyShadesOf

    /**
     * Built in onCreate so they already exist when initObserver registers them later in
     * onActivityCreated.
     */
    private lateinit var categoriesData : Observer<ArrayList<Category>>
    private lateinit var categoriesFetched : Observer<Boolean>
    private lateinit var categorySelected : Observer<String>
    /**
     * Cleared on each selection, so it only ever holds the latest selection's values.
     */
    private var filterBundle = Bundle()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mActivity = requireActivity() as SearchDashboardActivity
        skeleton = FiftyShadesOf(mActivity)

        // Null emissions are ignored, which leaves the skeleton running and the placeholders
        // visible.
        categoriesData = Observer { categories ->
            categories?.let {
                skeleton.stop()
                // Resetting the minimum heights lets the grids shrink to fit their items once data
                // has arrived.
                binding.rvSearchCuisine.minimumHeight = 0
                binding.rvSearchCategory.minimumHeight = 0

                binding.rvSearchCuisine.visibility = View.VISIBLE
                binding.rvSearchCategory.visibility = View.VISIBLE
                binding.vCategoryPlaceholder.visibility = View.GONE
                binding.vCuisinePlaceholder.visibility = View.GONE

                // Clearing first means a repeated emission replaces the lists instead of appending
                // duplicates.
                clearList()

                // Items whose type is neither "TYPE" nor "CUISINE" appear in no list.
                categories.filter { it.type == "TYPE" }.forEach { categoryList.add(it) }
                categories.filter { it.type == "CUISINE" }.forEach { cuisineList.add(it) }

                //Keep at most six categories and six cuisines for the preview grids
                categoryList.forEach { categoryListFiltered.let { catFil -> if (catFil.size < 6) catFil.add(it) } }
                // For example, ten "TYPE" items give a preview of the first six, in the order they
                // were received.
                cuisineList.forEach { cuisineListFiltered.let { cuiFil -> if (cuiFil.size < 6) cuiFil.add(it) } }


                setupGridList(searchBinding.rvSearchCategory, categoryListFiltered)
                setupGridList(searchBinding.rvSearchCuisine, cuisineListFiltered)

            }
        }

        // Setting the flag back to false means a re-delivered true does not run this branch again.
        categoriesFetched = Observer { isFetched ->
            if (isFetched) {
                searchVM.onCategoryFetched.value = false
                searchVM.categoriesData().observe(this, categoriesData)
            }
        }

        // Selection format: "filter,filterType,filterName,filterImage"
        categorySelected = Observer { categorySelect ->
            if(!categorySelect.isNullOrEmpty()){
                // The name is every field between the type and the image, so a name that contains a
                // comma is joined back together.
                val catSplit = categorySelect.split(",")
                // For example, "12,CUISINE,Fish, Chips,img.png" splits into five parts, and
                // subList(2, 4) rejoins them as "Fish, Chips". Fewer than two parts makes subList
                // throw, and exactly three gives an empty name.
                val catName = catSplit.subList(2, catSplit.size - 1).joinToString(",")
                filterBundle.clear()
                filterBundle.putString("filterName", catName)
                filterBundle.putString("filterType", catSplit[1])
                filterBundle.putString("filter", catSplit[0])

                // A filter of "0" is the marker for opening the full list of the type given in the
                // second field.
                if (catSplit[0] != "0"){
                    val mActivity = requireActivity() as SearchDashboardActivity
                    startActivity(Intent(mActivity, SearchCategoryDetailActivity::class.java)
                        .putExtra("filterImage", catSplit.last())
                        .putExtra("filterName", catName)
                        .putExtra("filterType", catSplit[1])
                        .putExtra("filter", catSplit[0]))
                    (requireActivity() as SearchDashboardActivity).overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_from_right)

                    // Each opened detail screen is recorded as a "view_category" event keyed by
                    // the category name.
                    val app = (requireActivity() as SearchDashboardActivity).app
                    val params = HashMap<String,String>()
                    params["category_name"] = catName
                    generalEventLog(app, "view_category", params)
                }else{
                    populateExpandedCuisineCategoryList(catSplit[1])
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        with((requireActivity() as SearchDashboardActivity).app){
            vendorRepository =
                VendorRepository(
                    this,
                    requireActivity() as DaggerAppCompatActivity
                )
        }
        // Because the view model is scoped to the activity, the same instance is returned to every
        // caller using this activity and factory.
        searchVM = ViewModelProvider(requireActivity() as SearchDashboardActivity, SearchVMFactory((requireActivity() as SearchDashboardActivity).application as App,vendorRepository)).get(SearchVM::class.java)

        // Order matters: searchVM must be assigned before the observers and the grid adapters use
        // it, and the skeleton must start before data can stop it.
        searchBinding.searchVM = searchVM
        initObserver()
        initView()

        getCategories()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Throws if the fragment is created without a parent container.
        searchBinding = bind(inflater,R.layout.layout_category_search,container!!)
        return  searchBinding.root
    }

    private fun populateExpandedCuisineCategoryList(catType : String) {
        categoryType = catType
        allData.clear()
        // Any value other than "TYPE" is treated as cuisine, so both branches pass the type
        // through and differ only in the list and label.
        if (categoryType != "TYPE"){
            allData.addAll(cuisineList)
            searchBinding.tvSearchAll.text = getString(R.string.label_all_cuisines)
            startActivity(Intent(requireActivity() as SearchDashboardActivity, SearchCategoryListActivity::class.java)
                .putExtra("intent_search_category_type", categoryType)
                .putParcelableArrayListExtra("intent_search_cuisine_list", cuisineList))
            (requireActivity() as SearchDashboardActivity).overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_from_right)
        }else{
            allData.addAll(categoryList)
            searchBinding.tvSearchAll.text = getString(R.string.label_all_categories)
            startActivity(Intent(requireActivity() as SearchDashboardActivity, SearchCategoryListActivity::class.java)
                .putExtra("intent_search_category_type", categoryType)
                .putParcelableArrayListExtra("intent_search_category_list", categoryList))
            (requireActivity() as SearchDashboardActivity).overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_from_right)
        }
        (requireActivity() as SearchDashboardActivity).searchFragmentState = 1

    }

    private fun initObserver() {
        // Observers are tied to the fragment's lifecycle rather than its view's.
        searchVM.onCategoryFetched.observe(this, categoriesFetched)
        searchVM.onCategorySelected.observe(this, categorySelected)
        searchVM.onBackClicked.observe(this, Observer {
            (requireActivity() as SearchDashboardActivity).onBackPressed()
        })

        // The see-all links go straight to the expanded list, without the selection string that
        // the "0" filter uses.
        binding.tvSearchCategorySeeAll.setOnClickListener {
            populateExpandedCuisineCategoryList("TYPE")
        }

        binding.tvSearchCuisineSeeAll.setOnClickListener {
            populateExpandedCuisineCategoryList("CUISINE")
        }
    }

    private fun initView() {
        // The shimmer covers only the placeholders and runs until the first non-null category list
        // stops it.
        skeleton.on(searchBinding.vCategoryPlaceholder, searchBinding.vCuisinePlaceholder)
        skeleton.start()

        // Any scroll of the category page hides the soft keyboard.
        binding.nsvSearchCategories.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            (requireActivity() as SearchDashboardActivity).hideSoftKeyboard((requireActivity() as SearchDashboardActivity).window.decorView.rootView)
        })
    }

    private fun setupGridList(rv: RecyclerView, data : ArrayList<Category>){
        // Two columns, with nested scrolling disabled so the grid scrolls as part of the outer
        // NestedScrollView.
        rv.layoutManager = GridLayoutManager(requireActivity() as SearchDashboardActivity,2)
        rv.isNestedScrollingEnabled = false
        rv.adapter = SearchCategoryAdapter(data, searchVM)

    }

    private fun getCategories() {
        // Emptying the lists before the request means the grids show only the data from this
        // fetch.
        clearList()
        searchVM.getCategories()
    }

    private fun clearList() {
        categoryList.clear()
        cuisineList.clear()
        categoryListFiltered.clear()
        cuisineListFiltered.clear()
    }
}
