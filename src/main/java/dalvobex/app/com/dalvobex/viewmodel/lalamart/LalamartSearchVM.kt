/*
 * Backs the marketplace search screen by turning taps and typed text into one-shot events for the
 * view. Typed text is pushed into a subject whose stream is set up once at construction and raises
 * onSearchChanged. Categories come from the repository and are reachable only after getCategories
 * has run.
 */
package dalvobex.app.com.dalvobex.viewmodel.lalamart

import android.view.View

import androidx.lifecycle.MutableLiveData

import dagger.android.DaggerApplication

import io.reactivex.subjects.PublishSubject

import dalvobex.app.com.dalvobex.model.pojo.vendor.Category
import dalvobex.app.com.dalvobex.model.pojo.vendor.Content
import dalvobex.app.com.dalvobex.model.repository.VendorRepository
import dalvobex.app.com.dalvobex.model.utils.SingleLiveEvent
import dalvobex.app.com.dalvobex.viewmodel.BaseViewModel

class LalamartSearchVM(application: DaggerApplication,
                       private val vendorRepository: VendorRepository
): BaseViewModel(application){
    /**
     * Assigned only by getCategories; calling categoriesData first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var categories: SingleLiveEvent<ArrayList<Category>>
    private val autoCompletePublishSubject = PublishSubject.create<String>()

    var restauDetails = MutableLiveData<Content>()
    var onCategoryFetched = SingleLiveEvent<Boolean>()
    var onSearchChanged = SingleLiveEvent<Boolean>()
    var onSearchCanceled = SingleLiveEvent<View>()
    var onSearchClear = SingleLiveEvent<Boolean>()
    var onBackClicked = SingleLiveEvent<Boolean>()
    var onSearchClicked = SingleLiveEvent<Boolean>()
    var onCategorySelected = SingleLiveEvent<String>()

    init {
        // Subscribing in init makes each instance listen from creation, so every searchChanged
        // call feeds this single subscription.
        configureVendorInterceptor(autoCompletePublishSubject, 300)
            .subscribe {
                searchFiltered(it)
            }
    }

    fun onRestauClicked(v: View) {
        // postValue allows a call from any thread; the tag must be a Content.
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

    fun cancelClicked(v: View) {
        onSearchCanceled.value = v
    }

    fun searchClicked() {
        onSearchClicked.value = true
    }

    fun getCategories() {
        // Each call replaces the previous event, and onCategoryFetched then tells the view to call
        // categoriesData and observe the new instance.
        categories = vendorRepository.getCategories()
        onCategoryFetched.value = true
    }

    fun categoriesData(): SingleLiveEvent<ArrayList<Category>> {
        return categories
    }

    fun onCategoryClicked(v: View) {
        // The tag must be non-null or the !! throws; any tag type is accepted and passed on as its
        // string form.
        onCategorySelected.value = v.tag!!.toString()
    }
}
