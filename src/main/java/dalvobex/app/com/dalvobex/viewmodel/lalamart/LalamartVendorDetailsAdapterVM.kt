/*
 * Bridges a vendor details screen's taps, search typing and data loading to LiveData fields that
 * the screen observes. Click, subtract, promo and back handlers store the tapped View or a true
 * flag in their own fields. Search text goes into a PublishSubject, and the stream configured on
 * it sets onSearchChanged. Menus and announcements are fetched through VendorRepository into
 * lateinit fields.
 */
package dalvobex.app.com.dalvobex.viewmodel.lalamart

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.android.DaggerApplication

import io.reactivex.subjects.PublishSubject

import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.pojo.Announcement
import dalvobex.app.com.dalvobex.model.pojo.vendor.Content
import dalvobex.app.com.dalvobex.model.repository.VendorRepository
import dalvobex.app.com.dalvobex.model.utils.SingleLiveEvent
import dalvobex.app.com.dalvobex.model.utils.generalEventLog
import dalvobex.app.com.dalvobex.viewmodel.BaseViewModel

class LalamartVendorDetailsAdapterVM(
    private var application: DaggerApplication,
    private val vendorRepository: VendorRepository
)
    : BaseViewModel(application) {

    fun getDaggerApplication(): DaggerApplication{
        return application
    }

    /**
     * Replaces the application that onItemSubtract casts to App for event logging, so the cast
     * fails there if this is not an App.
     */
    fun setApplication(application: DaggerApplication){
        this.application = application
    }

    val itemClicked = MutableLiveData<View>()
    val itemSubtracted = MutableLiveData<View>()
    val onBack = MutableLiveData<Boolean>()
    val onPromoClicked = MutableLiveData<View>()

    var onSearchClear: SingleLiveEvent<Boolean> = SingleLiveEvent()

    var onBackClicked: SingleLiveEvent<View> = SingleLiveEvent()
    private val autoCompletePublishSubject: PublishSubject<String> = PublishSubject.create()
    var onSearchCanceled: SingleLiveEvent<View> = SingleLiveEvent()
    var onSearchChanged: SingleLiveEvent<Boolean> = SingleLiveEvent()

    lateinit var returnMenus: LiveData<Content>

    /**
     * This subscription is made once, at construction, with 300L passed to
     * configureVendorInterceptor. Every value that the configured stream emits reaches
     * searchFiltered.
     */
    init{
        configureVendorInterceptor(autoCompletePublishSubject, 300L)
            .subscribe {
                searchFiltered(it)
            }
    }

    /**
     * Each call swaps in a new LiveData from the repository, so observers on the old instance get
     * no further updates. Reading returnMenus before the first call throws
     * UninitializedPropertyAccessException.
     */
    fun getMenus(id: String){
        returnMenus = vendorRepository.getVendor(id)
    }

    fun onPromoClicked(v: View){
        onPromoClicked.value = v
    }

    fun onItemClicked(v: View){
        itemClicked.value = v
    }

    fun onItemSubtract(v: View){
        generalEventLog((application as App), "decrease_quantity", null)
        itemSubtracted.value = v
    }

    fun onBack(){
        onBack.value = true
    }

    lateinit var returnAnnouncement: SingleLiveEvent<Announcement>

    /**
     * As with getMenus, each call replaces returnAnnouncement, and it stays uninitialised until
     * the first call.
     */
    fun getAnnouncement(vendorID: String, latitude: Double?, longitude: Double?){
        returnAnnouncement = vendorRepository.getVendorAnnouncements(vendorID, latitude, longitude)
    }

    fun clearSearch(){
        onSearchClear.value = true
    }

    fun backClicked(v: View){
        onBackClicked.value = v
    }

    fun searchChanged(text: CharSequence){
        autoCompletePublishSubject.onNext(text.toString())
    }

    /**
     * Observers receive only a true flag; the filtered text is not put into the event.
     */
    private fun searchFiltered(filteredSearch: String){
        onSearchChanged.value = true
    }

    fun cancelClicked(v: View){
        onSearchCanceled.value = v
    }
}
