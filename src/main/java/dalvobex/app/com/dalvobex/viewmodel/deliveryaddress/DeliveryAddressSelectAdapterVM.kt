/*
 * Forwards taps on address rows to LiveData: each handler casts the view's tag to AddressList,
 * throwing if it is anything else, and posts it to itemClicked, itemLongClicked or itemEdit.
 */
package dalvobex.app.com.dalvobex.viewmodel.deliveryaddress

import android.view.View

import androidx.lifecycle.MutableLiveData

import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.AddressList
import dalvobex.app.com.dalvobex.viewmodel.BaseViewModel

class DeliveryAddressSelectAdapterVM constructor(
        application: App
) : BaseViewModel(application) {


    var application: App = application
    var itemClicked: MutableLiveData<AddressList> = MutableLiveData()
    var itemLongClicked: MutableLiveData<AddressList> = MutableLiveData()
    var itemEdit: MutableLiveData<AddressList> = MutableLiveData()

    fun onPlaceClicked(item: View) {
        itemClicked.value = (item.tag as AddressList)
    }

    /**
     * When bound as a long-click listener, returning false leaves the event unconsumed, so other
     * long-click handling still runs.
     */
    fun onPlaceLongClicked(item: View) : Boolean {
        itemLongClicked.value = (item.tag as AddressList)
        return false
    }

    fun onEdit(item: View) : Boolean {
        itemEdit.value = (item.tag as AddressList)
        return false
    }

}
