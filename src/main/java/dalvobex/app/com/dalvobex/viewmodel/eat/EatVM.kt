/*
 * Holds the results of vendor, group, announcement, service-area, promo and pending
 * wallet-transaction queries, and turns the view's clicks into events. Each query has a trigger
 * method that swaps a field for the stream the repository returns, and a getter that hands that
 * stream to the view. For the six lateinit streams the trigger must run before its getter, or the
 * getter throws UninitializedPropertyAccessException. The address passed to initUserLocation
 * supplies the coordinates for the location-based queries.
 */
package dalvobex.app.com.dalvobex.viewmodel.eat

import android.view.View

import androidx.lifecycle.MutableLiveData

import com.google.android.gms.maps.model.LatLng

import dagger.android.DaggerApplication

import dalvobex.app.com.dalvobex.model.pojo.Announcement
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.AddressList
import dalvobex.app.com.dalvobex.model.pojo.vendor.Content
import dalvobex.app.com.dalvobex.model.pojo.vendor.Groups
import dalvobex.app.com.dalvobex.model.pojo.vendor.ReturnVendor
import dalvobex.app.com.dalvobex.model.pojo.wallet.WalletTransaction
import dalvobex.app.com.dalvobex.model.repository.VendorRepository
import dalvobex.app.com.dalvobex.model.utils.SingleLiveEvent
import dalvobex.app.com.dalvobex.viewmodel.BaseViewModel

class EatVM(application: DaggerApplication, private val vendorRepository: VendorRepository) : BaseViewModel(application) {
    /**
     * Observers must attach after the matching trigger call, because each trigger replaces the
     * object rather than posting to it.
     */
    private lateinit var allVendorsFetched: SingleLiveEvent<ReturnVendor>
    private lateinit var groupsFetched: SingleLiveEvent<List<Groups>>
    private lateinit var annoucementFetched: SingleLiveEvent<Announcement>
    private lateinit var groupDetailsFetched: SingleLiveEvent<ReturnVendor>
    private lateinit var serviceAreaFetched: SingleLiveEvent<String>
    private lateinit var promosFetched: SingleLiveEvent<ArrayList<ReturnVendor>>
    /**
     * Only initUserLocation sets this. getVendors and getGroups catch its uninitialized access and
     * fall back, while checkAnnouncement and getGroupDetails let the exception escape.
     */
    private lateinit var selectedAdress: AddressList
    var restauDetails: MutableLiveData<Content> = MutableLiveData()
    /**
     * Fed by onSeeAllClicked, and by onRestauClicked when the tag isn't a Content.
     */
    var featuredDetails: SingleLiveEvent<HashMap<String, String>> = SingleLiveEvent()
    var vendorDetails: SingleLiveEvent<HashMap<String, String>> = SingleLiveEvent()
    var onBackClicked: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var onPromoBackClicked: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var onPromoTitleClicked: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var itemClicked: SingleLiveEvent<Pair<Int, Int>> = SingleLiveEvent()
    /**
     * getSpecificPromo replaces this whole object, so observers attached to the earlier one get
     * nothing new.
     */
    var specificPromoAvailable: SingleLiveEvent<ReturnVendor> = SingleLiveEvent()
    /**
     * getPendingGCHistory replaces this whole object, so observe it again after each call.
     */
    var pendingGC: MutableLiveData<WalletTransaction> = MutableLiveData()

    fun initUserLocation(selectedAddress: AddressList) {
        selectedAdress = selectedAddress
    }
    fun checkServiceArea(location: LatLng){
        // getServiceArea throws until this has run at least once.
        serviceAreaFetched = vendorRepository.checkServiceArea(location)
    }
    // Without a selected address, falls back to the location-less query.
    fun getVendors(page: Int, sortBy: String?, sortByAdditional: String?,  ) {
        try {
            // The catch covers only an unset address. A null latitude or longitude makes !! throw
            // NullPointerException, which propagates.
            allVendorsFetched = vendorRepository.getAllVendors(page, selectedAdress!!.latitude!!.toDouble(), selectedAdress!!.longitude!!.toDouble(), sortBy, sortByAdditional)
        } catch (e: UninitializedPropertyAccessException) {
            allVendorsFetched = vendorRepository.getAllVendors(page)
        }
    }
    fun getGroups() {
        groupsFetched = try {
            // Same fallback as getVendors: an unset address leads to the location-less overload.
            vendorRepository.getGroups(selectedAdress!!.latitude!!.toDouble(), selectedAdress!!.longitude!!.toDouble())
        } catch (e: UninitializedPropertyAccessException) {
            vendorRepository.getGroups()
        }
    }

    fun checkAnnouncement(){
        annoucementFetched = vendorRepository.getAnnouncements(selectedAdress!!.latitude!!, selectedAdress!!.longitude!!)
    }
    fun getAnnouncement() : SingleLiveEvent<Announcement>{
        return annoucementFetched
    }
    fun getGroupDetails(groupID: Int, page: Int) {
        // This also requires initUserLocation first, since nothing catches an unset address.
        groupDetailsFetched = vendorRepository.getGroups(groupID, page,selectedAdress!!.latitude!!.toDouble(), selectedAdress!!.longitude!!.toDouble())
    }

    fun getServiceArea(): SingleLiveEvent<String> {
        return serviceAreaFetched
    }

    fun vendorsAvailable(): SingleLiveEvent<ReturnVendor> {
        return allVendorsFetched
    }

    fun groupsDetailAvailable(): SingleLiveEvent<ReturnVendor> {
        return groupDetailsFetched
    }

    fun groupsAvailable(): SingleLiveEvent<List<Groups>> {
        return groupsFetched
    }

    fun onRestauClicked(v: View) {
        // A Content tag goes to restauDetails. Any other tag is cast to HashMap, and a non-map tag
        // throws ClassCastException. The String type arguments are erased, so they aren't checked
        // at runtime.
        if (v.tag is Content)
            restauDetails.postValue(v.tag as Content)
        else
            featuredDetails.postValue(v.tag as HashMap<String, String>)
    }

    fun onSeeAllClicked(v: View) {
        featuredDetails.postValue(v.tag as HashMap<String, String>)
    }

    fun onSeeAllMainClicked(v: View) {
        vendorDetails.postValue(v.tag as HashMap<String, String>)
    }

    fun onItemClicked(v: View) {
        // Unlike the postValue calls above, setValue must run on the main thread.
        itemClicked.value = v.tag as Pair<Int, Int>
    }

    fun onPromosFetched(page: Int, size: Int) {
        promosFetched = vendorRepository.getPromos(page, size)
    }

    fun getSpecificPromo(page: Int, type: Int, latLng: LatLng) {
        specificPromoAvailable = vendorRepository.getSpecificPromo(page, type, latLng)
    }

    fun specificPromoAvailable(): SingleLiveEvent<ReturnVendor> {
        return specificPromoAvailable
    }

    fun getPendingGCHistory() {
        pendingGC = vendorRepository.getPendingGC()
    }

    fun promosAvailable(): SingleLiveEvent<ArrayList<ReturnVendor>> {
        return promosFetched
    }

    fun backClicked() {
        // These flags only ever carry true; each emission is the signal.
        onBackClicked.value = true
    }

    fun promoBackClicked(v: View) {
        onPromoBackClicked.value = true
    }

    fun onPromoTitleClicked(v: View) {
        onPromoTitleClicked.value = true
    }

    fun disposeApiNetwork() {
        vendorRepository.dispose()
    }
}
