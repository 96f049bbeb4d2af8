/*
 * Sends address create, update, list and delete requests through app.apiService. Each request is
 * subscribed on an IO thread and observed on the main thread. Results are reported through
 * LiveData objects kept in fields, and each method returns the same field instance on every call,
 * so repeated calls post into the same observers. Add and update share one LiveData, so an
 * observer of either also receives results from the other. Failures post null for add and update,
 * and false for delete; a failed list request posts nothing here.
 */
package dalvobex.app.com.dalvobex.model.repository

import androidx.lifecycle.MutableLiveData
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.config.CallbackWrapper
import dalvobex.app.com.dalvobex.model.observable.DeliveryAddressInfoObservable
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.AddressList
import dalvobex.app.com.dalvobex.model.utils.SingleLiveEvent

class AddressRepository(private val app: App, private val activity: DaggerAppCompatActivity) {
    /**
     * Set only by initObservable and stays null until it is called.
     */
    private var deliveryAddressInfoObservable: DeliveryAddressInfoObservable?=null

    fun initObservable(deliveryAddressInfoObservable: DeliveryAddressInfoObservable){
        this.deliveryAddressInfoObservable = deliveryAddressInfoObservable
    }

    /**
     * Shared by addAddress and updateAddress; each new result replaces the previous one.
     */
    private var returnAddAddress = MutableLiveData<AddressList>()
    fun addAddress(finalAddress: AddressList): MutableLiveData<AddressList> {

        // Returns at once; the server's answer arrives later on returnAddAddress.
        app.apiService.manageAddress(finalAddress).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CallbackWrapper<AddressList>(app, activity) {
                override fun onSuccess(addressList: AddressList) {
                    returnAddAddress.postValue(addressList)
                }

                override fun onError(t: Throwable) {
                    // super.onError runs CallbackWrapper's handling first, then null tells
                    // observers the call failed.
                    super.onError(t)
                    returnAddAddress.postValue(null)
                }
            })

        return returnAddAddress
    }

    fun updateAddress(id: String, finalAddress: AddressList): MutableLiveData<AddressList> {

        // id.toLong() throws NumberFormatException before any request is made if id is not
        // numeric.
        app.apiService.updateAddress(id.toLong(), finalAddress).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CallbackWrapper<AddressList>(app, activity) {
                override fun onSuccess(addressList: AddressList) {
                    returnAddAddress.postValue(addressList)
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    returnAddAddress.postValue(null)
                }
            })

        return returnAddAddress
    }

    /**
     * Receives a value only when the list request succeeds.
     */
    private var returnGetAddress = SingleLiveEvent<ArrayList<AddressList>>()
    fun getAddresses(): SingleLiveEvent<ArrayList<AddressList>> {

        app.apiService.manageAddress().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CallbackWrapper<ArrayList<AddressList>>(app, activity) {
                override fun onSuccess(list: ArrayList<AddressList>) {
                    returnGetAddress.postValue(list)
                }
            })

        return returnGetAddress
    }

    private var returnDeleteAddress = MutableLiveData<Boolean>()
    fun deleteAddress(id:String):MutableLiveData<Boolean>{
        // The first lambda receives the response and the second receives any error.
        app.apiService.deleteAddress(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe ({
            // Only exactly 200 counts as success; a 204 reply, for example, posts false.
            if(it.code() == 200){
                returnDeleteAddress.postValue(true)
            }else{
                returnDeleteAddress.postValue(false)
            }
        }) {
            // An error also posts false, so observers cannot tell it apart from a non-200 reply.
            returnDeleteAddress.postValue(false)

        }

        return returnDeleteAddress
    }

}
