/*
 * Turns taps on the delivery address screen into true values on three LiveData flags that the view
 * observes. initObservable must run before setAddress, because setAddress also sets inputMode on
 * the shared observable.
 */
package dalvobex.app.com.dalvobex.viewmodel.deliveryaddress

import androidx.lifecycle.MutableLiveData

import dagger.android.DaggerApplication

import dalvobex.app.com.dalvobex.model.observable.DeliveryAddressObservable
import dalvobex.app.com.dalvobex.viewmodel.BaseViewModel

class DeliveryAddressActivityVM (application: DaggerApplication) : BaseViewModel(application) {
    var useLocationClicked = MutableLiveData<Boolean>()
    var setAddressClicked = MutableLiveData<Boolean>()
    var closeClicked = MutableLiveData<Boolean>()

    private lateinit var deliveryAddressObservable: DeliveryAddressObservable

    fun initObservable(deliveryAddressObservable: DeliveryAddressObservable){
        this.deliveryAddressObservable = deliveryAddressObservable
    }

    fun useLocation() {
        // postValue hands the value to the main thread later, so it can be called from any thread.
        // close assigns value directly and must run on the main thread.
        useLocationClicked.postValue(true)
    }

    fun setAddress() {
        setAddressClicked.postValue(true)
        deliveryAddressObservable.inputMode = true
    }

    fun close() {
        closeClicked.value = true
    }
}
