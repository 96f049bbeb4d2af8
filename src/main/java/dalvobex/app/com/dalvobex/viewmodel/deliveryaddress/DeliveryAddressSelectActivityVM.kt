/*
 * Drives the screen that lists saved delivery addresses: it fetches and deletes them through
 * AddressRepository and signals the add-new action with a LiveData flag. initObservable must run
 * before getAddresses, which sets refreshing on that observable. onAddressGet and onAddressDelete
 * are lateinit and get a new LiveData on each call, so the view should subscribe after the
 * matching call.
 */
package dalvobex.app.com.dalvobex.viewmodel.deliveryaddress

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.util.ArrayList

import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.observable.DeliveryAddressSelectObservable
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.AddressList
import dalvobex.app.com.dalvobex.model.repository.AddressRepository
import dalvobex.app.com.dalvobex.model.utils.SingleLiveEvent
import dalvobex.app.com.dalvobex.viewmodel.BaseViewModel

class DeliveryAddressSelectActivityVM  constructor(
        application: App,
        addressRepository: AddressRepository) : BaseViewModel(application) {

    var application: App = application
    private lateinit var deliveryAddressSelectObservable: DeliveryAddressSelectObservable
    private var addressRepository = addressRepository
    lateinit var onAddressGet: SingleLiveEvent<ArrayList<AddressList>>
    lateinit var onAddressDelete: LiveData<Boolean>

    val addressFetched: MutableLiveData<Boolean> = MutableLiveData()
    val addNewAddress: MutableLiveData<Boolean> = MutableLiveData()

    fun initObservable(deliveryAddressSelectObservable: DeliveryAddressSelectObservable) {
        this.deliveryAddressSelectObservable = deliveryAddressSelectObservable
    }

    fun getAddresses() {
        deliveryAddressSelectObservable.refreshing = true
        onAddressGet = addressRepository.getAddresses()
        // Set after onAddressGet is replaced, telling the view to observe the new event.
        addressFetched.setValue(true)
    }

    fun onAddNewAddress() {
        addNewAddress.setValue(true)
    }

    fun removeAddress(id:String) {
        // Replaces onAddressDelete, so observers of the previous deletion stop getting results for
        // this one.
        onAddressDelete  = addressRepository.deleteAddress(id)
    }
}
