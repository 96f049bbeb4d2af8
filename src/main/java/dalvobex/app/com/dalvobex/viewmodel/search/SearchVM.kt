/*
 * Backs a search screen by throttling typed text, reporting clicks on restaurants, categories and
 * recent searches, and loading categories and recent searches from VendorRepository. Text flows
 * from searchChanged into a PublishSubject, through configureVendorInterceptor, and out as
 * onSearchChanged, which carries only true, so the view reads the text itself. Categories must be
 * loaded with getCategories before categoriesData is read.
 */
package dalvobex.app.com.dalvobex.viewmodel.search

import android.view.View

import androidx.lifecycle.MutableLiveData

import dagger.android.DaggerApplication

import io.reactivex.subjects.PublishSubject

import dalvobex.app.com.dalvobex.model.pojo.search.RecentSearch
import dalvobex.app.com.dalvobex.model.pojo.vendor.Category
import dalvobex.app.com.dalvobex.model.pojo.vendor.Content
import dalvobex.app.com.dalvobex.model.repository.VendorRepository
import dalvobex.app.com.dalvobex.model.utils.SingleLiveEvent
import dalvobex.app.com.dalvobex.viewmodel.BaseViewModel

class SearchVM(
    application: DaggerApplication,
    private val vendorRepository: VendorRepository
):BaseViewModel(application) {
    /**
     * Unset until getCategories runs; reading it earlier through categoriesData throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var categories:SingleLiveEvent<ArrayList<Category>>
    private val autoCompletePublishSubject:PublishSubject<String> = PublishSubject.create()
    var onBackClicked:SingleLiveEvent<Boolean> = SingleLiveEvent()
    var onSearchClear:SingleLiveEvent<Boolean> = SingleLiveEvent()
    var onSearchClicked:SingleLiveEvent<Boolean> = SingleLiveEvent()
    var onCategoryFetched:SingleLiveEvent<Boolean> = SingleLiveEvent()
    var onCategorySelected:SingleLiveEvent<String> = SingleLiveEvent()
    var onSearchCanceled:SingleLiveEvent<View> = SingleLiveEvent()
    var onSearchChanged:SingleLiveEvent<Boolean> = SingleLiveEvent()
    var restauDetails:MutableLiveData<Content> = MutableLiveData()
    var recentSearches:MutableLiveData<ArrayList<RecentSearch>> = MutableLiveData()
    var onRecentSearchClicked:SingleLiveEvent<String> = SingleLiveEvent()

    init {
        // Typed search text is throttled before the view is notified of a change
        configureVendorInterceptor(autoCompletePublishSubject, timeout = 300).subscribe {
            searchFiltered(it)
        }
    }

    fun onRestauClicked(v: View){
        // Throws if the view's tag is not a Content; postValue delivers later on the main thread,
        // unlike the value setter.
        restauDetails.postValue(v.tag as Content)
    }


    fun searchChanged(text: CharSequence) {
        autoCompletePublishSubject.onNext(text.toString())
    }

    private fun searchFiltered(filteredSearch: String) {
        onSearchChanged.value = true
    }

    fun clearSearch() {
        onSearchClear.value = true
    }

    fun backClicked() {
        onBackClicked.value = true
    }

    fun cancelClicked(v:View) {
        onSearchCanceled.value = v
    }

    fun searchClicked() {
        onSearchClicked.value = true
    }

    fun getCategories(){
        categories = vendorRepository.getCategories()
        // Set after categories is assigned, so an observer reacting to this finds categoriesData
        // ready.
        onCategoryFetched.value = true
    }

    fun categoriesData():SingleLiveEvent<ArrayList<Category>>{
        return categories
    }

    fun onCategoryClicked(v:View){
        // A view with no tag yields the text "null", because toString on a null reference returns
        // it.
        onCategorySelected.value = v.tag.toString()
    }

    fun getRecentSearch(){
        // Replaces the LiveData object itself, so observers must attach after this call to see the
        // result.
        recentSearches = vendorRepository.getRecentSearch()
    }

    fun recentSearchClicked(v:View){
        onRecentSearchClicked.postValue(v.tag as String)
    }
}
