/*
 * Backs a restaurant details screen by fetching a vendor's menu content and announcements from
 * VendorRepository, and by turning item clicks, quantity decreases and back presses into LiveData
 * values for the view to observe. The two lateinit LiveData fields exist only after getMenus or
 * getAnnouncement runs, so the view must call those first.
 */
package dalvobex.app.com.dalvobex.viewmodel.restau

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.android.DaggerApplication

import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.pojo.Announcement
import dalvobex.app.com.dalvobex.model.pojo.vendor.Content
import dalvobex.app.com.dalvobex.model.repository.VendorRepository
import dalvobex.app.com.dalvobex.model.utils.SingleLiveEvent
import dalvobex.app.com.dalvobex.model.utils.generalEventLog
import dalvobex.app.com.dalvobex.viewmodel.BaseViewModel

class RestauDetailsAdapterVM(application: DaggerApplication, private val vendorRepository: VendorRepository)
    :BaseViewModel(application) {
    var application: DaggerApplication = application
    lateinit var returnMenus:LiveData<Content>
    lateinit var returnAnnouncement: SingleLiveEvent<Announcement>
    val itemClicked = MutableLiveData<View>()
    val itemSubtracted = MutableLiveData<View>()
    val onBack = MutableLiveData<Boolean>()
    /**
     * Each call swaps in a new LiveData object, so observers must attach after this call;
     * observers on an earlier object stay on it.
     */
    fun getMenus(id: String) {
        returnMenus = vendorRepository.getVendor(id)
    }
    fun onItemClicked(v: View) {
        itemClicked.value = v
    }
    fun onItemSubtract(v: View) {
        generalEventLog(application as App, "decrease_quantity", null)
        itemSubtracted.value = v
    }
    fun onBack() {
        onBack.value = true
    }
    fun getAnnouncement(vendorID: String, latitude: Double?, longitude: Double?) {
        returnAnnouncement = vendorRepository.getVendorAnnouncements(vendorID, latitude, longitude)
    }
}
