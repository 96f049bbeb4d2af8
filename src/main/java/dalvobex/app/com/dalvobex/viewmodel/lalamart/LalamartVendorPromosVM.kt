/*
 * Exposes a promo list screen's events and loads a vendor's promos page by page through
 * VendorRepository. Item taps carry the View, back presses carry only true, and results arrive in
 * onGetPromos.
 */
package dalvobex.app.com.dalvobex.viewmodel.lalamart

import android.view.View

import dagger.android.DaggerApplication

import dalvobex.app.com.dalvobex.model.pojo.vendor.promo.PromoVendor
import dalvobex.app.com.dalvobex.model.repository.VendorRepository
import dalvobex.app.com.dalvobex.model.utils.SingleLiveEvent
import dalvobex.app.com.dalvobex.viewmodel.BaseViewModel

class LalamartVendorPromosVM(
    application: DaggerApplication,
    private val repository: VendorRepository
): BaseViewModel(application) {

    var onBackPressed: SingleLiveEvent<Boolean> = SingleLiveEvent()

    var onItemClicked: SingleLiveEvent<View> = SingleLiveEvent()


    lateinit var onGetPromos: SingleLiveEvent<PromoVendor>

    fun onItemClicked(v: View){
        onItemClicked.value = v
    }

    fun onBackPressed(v: View){
        onBackPressed.value = true
    }

    /**
     * Each call replaces onGetPromos, so observers must re-attach after every page request. It is
     * uninitialised until the first call.
     */
    fun getPromos(page: Int, vendorId: Int){
        onGetPromos = repository.getVendorPromos(page, vendorId)
    }
}
