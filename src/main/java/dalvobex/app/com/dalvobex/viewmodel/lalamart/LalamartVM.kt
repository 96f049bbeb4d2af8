/*
 * Backs the marketplace screen. It remembers the user's chosen address, requests vendors, groups
 * and service-area checks from the repository, and relays grocery taps and back presses to the
 * view. Each fetch method stores a fresh repository event in a lateinit field that the matching
 * accessor returns. So getVendors must run before vendorsAvailable, getGroups before
 * groupsAvailable, and checkServiceArea before getServiceArea, or the accessor throws.
 */
package dalvobex.app.com.dalvobex.viewmodel.lalamart

import android.view.View

import androidx.lifecycle.MutableLiveData

import com.google.android.gms.maps.model.LatLng

import dagger.android.DaggerApplication

import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.AddressList
import dalvobex.app.com.dalvobex.model.pojo.vendor.Content
import dalvobex.app.com.dalvobex.model.pojo.vendor.Groups
import dalvobex.app.com.dalvobex.model.pojo.vendor.ReturnVendor
import dalvobex.app.com.dalvobex.model.repository.VendorRepository
import dalvobex.app.com.dalvobex.model.utils.SingleLiveEvent
import dalvobex.app.com.dalvobex.viewmodel.BaseViewModel

class LalamartVM(application: DaggerApplication,
                 private val vendorRepository: VendorRepository
): BaseViewModel(application) {
    private lateinit var allVendorsFetched: SingleLiveEvent<ReturnVendor>
    private lateinit var serviceAreaFetched: SingleLiveEvent<String>
    private lateinit var groupsFetched: SingleLiveEvent<List<Groups>>

    /**
     * Set only by initUserLocation; reading it earlier throws
     * UninitializedPropertyAccessException, which getVendors and getGroups catch.
     */
    private lateinit var selectedAdress: AddressList

    var groceryDetails = MutableLiveData<Content>()
    var onBackClicked = SingleLiveEvent<Boolean>()

    fun initUserLocation(selectedAddress: AddressList) {
        selectedAdress = selectedAddress
    }

    fun checkServiceArea(location: LatLng) {
        serviceAreaFetched = vendorRepository.checkServiceArea(location)
    }

    fun getVendors(page: Int, sortBy: String?, establishmentType: String?) {
        // Without a selected address, fall back to the location-independent query
        allVendorsFetched = try {
            // An address that is set but has a null coordinate throws NullPointerException here,
            // which the catch below does not handle.
            val latitude = selectedAdress.latitude!!
            val longitude = selectedAdress.longitude!!

            vendorRepository.getAllMarketplaceVendors(
                    page,
                    latitude,
                    longitude,
                    sortBy,
                    establishmentType
            )
        } catch (e: UninitializedPropertyAccessException) {
            // This overload takes no sortBy, so the sort choice is dropped when no address has
            // been set.
            vendorRepository.getAllMarketplaceVendors(page, establishmentType)
        }
    }

    fun groupsAvailable(): SingleLiveEvent<List<Groups>> {
        return groupsFetched
    }

    fun getGroups() {
        // Without a selected address, fall back to the location-independent query
        groupsFetched = try {
            val latitude = selectedAdress.latitude!!
            val longitude = selectedAdress.longitude!!
            vendorRepository.getGroups(latitude, longitude)
        } catch (e: UninitializedPropertyAccessException) {
            vendorRepository.getGroups()
        }
    }

    fun vendorsAvailable(): SingleLiveEvent<ReturnVendor> {
        return allVendorsFetched
    }

    fun getServiceArea() : SingleLiveEvent<String> {
        return serviceAreaFetched
    }

    fun onGroceryClicked(v: View) {
        // postValue allows a call from any thread; the tag must be a Content, or the cast throws.
        groceryDetails.postValue(v.tag as Content)
    }

    fun backClicked() {
        onBackClicked.value = true
    }

    fun disposeApiNetwork() {
        vendorRepository.dispose()
    }
}
