/*
 * Drives the home page vendor search. Text from searchStarted goes into a PublishSubject, passes
 * through the interceptor set up in init and reaches onTextFiltered, which logs non-empty terms
 * and builds a vendor query from filters saved in Hawk. getVendors stores the repository's result
 * and raises filteredVendorsAvailable so the screen reads it through filteredVendorsAvailable().
 * Service-area and favorites lookups also replace a lateinit LiveData that must be fetched before
 * its getter is read.
 */
package dalvobex.app.com.dalvobex.viewmodel.homepage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.appboy.models.outgoing.AppboyProperties
import com.google.android.gms.maps.model.LatLng
import com.google.gson.reflect.TypeToken
import com.orhanobut.hawk.Hawk
import dagger.android.DaggerApplication
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import io.reactivex.subjects.PublishSubject
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.config.FirebaseAnalyticsLogger
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.AddressList
import dalvobex.app.com.dalvobex.model.pojo.vendor.ReturnVendor
import dalvobex.app.com.dalvobex.model.repository.VendorRepository
import dalvobex.app.com.dalvobex.model.utils.SingleLiveEvent
import dalvobex.app.com.dalvobex.viewmodel.BaseViewModel

class HomePageActivityVM(
    private val application: DaggerApplication,
    private val vendorRepository: VendorRepository
) : BaseViewModel(application) {

    private lateinit var serviceAreaFetched: LiveData<String>
    private lateinit var allVendorsFetched: LiveData<ReturnVendor>
    private lateinit var allFavoritesFetched: LiveData<ReturnVendor>
    private lateinit var filteredVendorsFetched: SingleLiveEvent<ReturnVendor>
    var textEmpty = MutableLiveData<Boolean>()
    private var selectedAdress: AddressList? = null
    private var filterAllow = true
    private val autoCompletePublishSubject = PublishSubject.create<String>()
    var filteredVendorsAvailable = MutableLiveData<Boolean>()


    /**
     * The subscription is made once for each instance and lasts as long as it does; 500L is the
     * window handed to the interceptor.
     */
    init {
        // search text is debounced before vendors are filtered
        configureVendorInterceptor(autoCompletePublishSubject, 500L).subscribe {
            onTextFiltered(it)
        }
    }

    fun initUserLocation(selectedAddress: AddressList) {
        selectedAdress = selectedAddress
    }

    fun checkServiceArea(location: LatLng) {
        serviceAreaFetched = vendorRepository.checkServiceArea(location)
    }

    fun getVendors(filters: HashMap<String, String>, subFilters: ArrayList<String>) {
        filteredVendorsFetched = vendorRepository.getAllVendors(filters, subFilters)
        // Set after the field is replaced, so an observer of this flag gets the new query's
        // LiveData, not the previous one.
        filteredVendorsAvailable.value = true
    }

    fun filteredVendorsAvailable(): LiveData<ReturnVendor> {
        return filteredVendorsFetched
    }

    fun getFavorites() {
        allFavoritesFetched = vendorRepository.getFavoriteVendors()
    }

    fun getServiceArea(): LiveData<String> {
        return serviceAreaFetched
    }

    fun vendorsAvailable(): LiveData<ReturnVendor> {
        return allVendorsFetched
    }

    fun favoritesAvailable(): LiveData<ReturnVendor> {
        return allFavoritesFetched
    }

    fun searchStarted(c: CharSequence) {
        // Emptiness is reported at once on every keystroke, while the query waits for the
        // subject's pipeline.
        textEmpty.value = c.isEmpty()
        autoCompletePublishSubject.onNext(c.toString())
    }

    private fun onTextFiltered(result: String) {
        // Clearing the box sends an empty string, which stops here, so no search is logged or run
        // for it.
        if (result.isNotEmpty()) {
            logSearch(result)
            if (filterAllow) {
                var map = HashMap<String, String>()
                if (Hawk.contains("search_filter")) {
                    // The saved filters are a JSON object string; a stored {"sortBy":"eta"}
                    // becomes a map to which page "0" and the query are added, and these overwrite
                    // any saved values under those keys.
                    map = (application as App).gson.fromJson(Hawk.get<String>("search_filter"), object : TypeToken<HashMap<String, String>>() {}.type)
                }
                map["page"] = 0.toString()
                map["query"] = result
                val clist = ArrayList<String>()
                if (Hawk.contains("search_category_filter")) {
                    // The saved categories are a JSON string array passed on as subFilters; if
                    // none are stored, the list stays empty.
                    clist.addAll((application as App).gson.fromJson<Collection<String>>(Hawk.get<String>("search_category_filter"), object : TypeToken<ArrayList<String>>() {}.type))
                }
                getVendors(map, clist)
            }
        }
    }

    private fun removeETAConstraint(subFilters: ArrayList<String>, filters: HashMap<String, String>) {
        if (subFilters.isNotEmpty()) {
            filters.remove("longitude")
            filters.remove("latitude")
            filters.remove("within")
            filters.remove("sortBy")
        }
    }

    /**
     * Sends the same search_term to Firebase as "search", to Branch as a standard SEARCH event and
     * to Appboy as a custom "search" event.
     */
    private fun logSearch(result: String){
        val map = HashMap<String, String>()
        map["search_term"] = result
        (application as App).firebaseAnalytics.logEvent("search",FirebaseAnalyticsLogger.logEvents(map))
        BranchEvent(BRANCH_STANDARD_EVENT.SEARCH).addCustomDataProperty("search_term", result).logEvent(application)
        val properties = AppboyProperties().addProperty("search_term",result)
        (application as App).appboy.logCustomEvent("search",properties)
    }

    fun disposeApiNetwork() {
        vendorRepository.dispose()
    }
}
