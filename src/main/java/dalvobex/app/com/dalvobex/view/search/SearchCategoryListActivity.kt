/*
 * Lists every category or every cuisine passed in through the intent and reacts to selections from
 * SearchVM. onCreate reads the type and one of the two lists from the extras, fills allData and
 * attaches a SearchCategoryLinearAdapter, then registers observers. A selected string in
 * id,type,name,image form either opens SearchCategoryDetailActivity and logs a view_category
 * event, or, when the id is 0, rebuilds the list for that type.
 */
package dalvobex.app.com.dalvobex.view.search

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityCategoryListBinding
import dalvobex.app.com.dalvobex.model.pojo.vendor.Category
import dalvobex.app.com.dalvobex.model.utils.generalEventLog
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity
import dalvobex.app.com.dalvobex.viewmodel.search.SearchVM

class SearchCategoryListActivity : BaseActivity<ActivityCategoryListBinding>() {

    @Inject
    lateinit var vm: SearchVM
    private lateinit var categorySelected:Observer<String>
    /**
     * Read by the adapter on each count and bind; 0 until the list is first populated, then 1,
     * which drops the trailing see-all row.
     */
    var searchFragmentState =0
    private var categoryList:ArrayList<Category> = ArrayList<Category>()
    private var cuisineList:ArrayList<Category> = ArrayList<Category>()
    /**
     * One list instance: each population clears and refills it, and each new adapter holds this
     * same reference.
     */
    private val allData:ArrayList<Category> = ArrayList<Category>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(this, R.layout.activity_category_list)
        binding.vm = vm
        intent?.let {

            // Nothing is shown unless the type extra comes with one of the two lists; the category
            // list wins if both are sent.
            if(it.hasExtra("intent_search_category_type")){
                val type =it.getStringExtra("intent_search_category_type")
                if(it.hasExtra("intent_search_category_list")){
                    categoryList = it.getParcelableArrayListExtra("intent_search_category_list")
                    populateExpandedCategoryList(type)
                }else if(it.hasExtra("intent_search_cuisine_list")){
                    cuisineList = it.getParcelableArrayListExtra("intent_search_cuisine_list")
                    populateExpandedCategoryList(type)
                }
            }
        }

        categorySelected = object : Observer<String> {
            override fun onChanged(t: String?) {
                if (!t.isNullOrEmpty()) {
                    val selectedCategory = t.split(",")

                    // Id 0 marks the trailing see-all row; any other id opens the detail screen.
                    if (selectedCategory[0] != "0") {
                        // Name is everything between type and image, rejoined with commas, so
                        // "5,TYPE,Rice, Noodles,rice.png" gives name "Rice, Noodles", type TYPE
                        // and image rice.png.
                        val categoryName = selectedCategory.subList(2, selectedCategory.size - 1).joinToString(",")
                        val categoryImage = selectedCategory.last()
                        startActivity(
                            Intent(
                                this@SearchCategoryListActivity,
                                SearchCategoryDetailActivity::class.java
                            )
                                .putExtra("filterImage", categoryImage)
                                .putExtra("filterName", categoryName)
                                .putExtra("filterType", selectedCategory[1])
                                .putExtra("filter", selectedCategory[0])
                        )
                        overridePendingTransition(
                            R.anim.slide_in_from_right,
                            R.anim.slide_out_from_right
                        )

                        generalEventLog(
                            app, "view_category", hashMapOf(
                                "category_name" to categoryName
                            )
                        )
                    } else {
                       // selectedCategory[1] is the row's type, so any value other than "TYPE"
                       // shows the cuisine list.
                       populateExpandedCategoryList(selectedCategory[1])
                    }

                }
            }
        }

        // Must follow the assignment above, since observing with the lateinit categorySelected
        // before it is set would throw.
        initObservers()
    }

    private fun initObservers() {
        vm.onCategorySelected.observe(this, categorySelected)
        // Back requests from the view model go through onBackPressed so the reverse slide
        // animation runs.
        vm.onBackClicked.observe(this, Observer {
            onBackPressed()
        })
    }

    private fun populateExpandedCategoryList(categoryType:String) {

        allData.clear()
        // Any categoryType other than "TYPE" falls into the cuisine branch.
        when (categoryType) {
            "TYPE" -> {
                allData.addAll(categoryList)
                binding.tvClTitle.text = getString(R.string.label_all_categories)
            }
            else -> {
                allData.addAll(cuisineList)
                binding.tvClTitle.text = getString(R.string.label_all_cuisines)
            }
        }

        // A fresh adapter is attached on every call rather than updating the existing one.
        setupLinearList(
            binding.rvCategoryList,
            allData
        )
        // Set after the adapter is attached; the adapter reads it when counting and binding rows
        // rather than at construction.
        searchFragmentState = 1
    }

    private fun setupLinearList(rv: RecyclerView, data: ArrayList<Category>) {
        val mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rv.layoutManager = mLayoutManager
        rv.isNestedScrollingEnabled = false
        val adapter = SearchCategoryLinearAdapter(this, data, vm)
        rv.adapter = adapter
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super so the left-slide transition applies to this activity's exit.
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_from_left)
    }
}
