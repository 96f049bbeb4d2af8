/*
 * Holds the form state for the address detail screen. Text callbacks write into a shared
 * DeliveryAddressInfoObservable, set per-field validity, raise a change flag and recompute overall
 * validity. initObservable must be called first, since it fills the lateinit observable and hands
 * the same instance to the repository. addAddress and updateAddress each put a new repository
 * LiveData in place and then raise a flag so the view can attach to it.
 */
package dalvobex.app.com.dalvobex.viewmodel.deliveryaddress

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.android.DaggerApplication

import dalvobex.app.com.dalvobex.model.observable.DeliveryAddressInfoObservable
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.AddressList
import dalvobex.app.com.dalvobex.model.repository.AddressRepository
import dalvobex.app.com.dalvobex.viewmodel.BaseViewModel

class DeliveryAddressInfoActivityVM (application: DaggerApplication,private val addressRepository: AddressRepository) : BaseViewModel(application) {
    private lateinit var deliveryAddressInfoObservable: DeliveryAddressInfoObservable

    /**
     * These are reassigned on every add or update call, so observers have to subscribe again after
     * the matching flag fires. Reading one before its first call throws.
     */
    lateinit var onAddressAdd: LiveData<AddressList>
    lateinit var onAddressUpdate: LiveData<AddressList>

    val addressAdded = MutableLiveData<Boolean>()
    val addressUpdated = MutableLiveData<Boolean>()

    var onDone = MutableLiveData<Boolean>()

    val houseNoChanged = MutableLiveData<Boolean>()
    val houseInfoChanged = MutableLiveData<Boolean>()


    fun initObservable(deliveryAddressInfoObservable: DeliveryAddressInfoObservable){
        this.deliveryAddressInfoObservable = deliveryAddressInfoObservable
        addressRepository.initObservable(deliveryAddressInfoObservable)
    }


    fun onHouseNoChanged(text: CharSequence){
        deliveryAddressInfoObservable.houseNo.set(text.toString())
        // The houseNo field was just set from a non-null string, so the !! holds. Empty text marks
        // the field invalid.
        deliveryAddressInfoObservable.houseNoValid = deliveryAddressInfoObservable.houseNo.get()!!.isNotEmpty()
        houseNoChanged.value = true
        checkValidity()
    }

    fun onMainInfoChanged(text: CharSequence){
        deliveryAddressInfoObservable.addresDetail.set(text.toString())
        // Same rule as the house number: empty building or street text makes buildingStreetValid
        // false.
        deliveryAddressInfoObservable.buildingStreetValid = deliveryAddressInfoObservable.addresDetail.get()!!.isNotEmpty()
        houseInfoChanged.value = true
        checkValidity()
    }

    fun onInstructionChanged(text: CharSequence){
        // Remarks have no validity check and do not trigger checkValidity.
        deliveryAddressInfoObservable.remarks.set(text.toString())
    }

    fun addAddress(body: AddressList){
        onAddressAdd = addressRepository.addAddress(body)
        // The flag is raised after the assignment, so an observer that reacts to it finds
        // onAddressAdd already set.
        addressAdded.value = true
    }

    fun updateAddress(id: String,body: AddressList){
        onAddressUpdate = addressRepository.updateAddress(id,body)
        addressUpdated.value = true
    }

    fun onDone() {
        onDone.value = true
    }

    /**
     * The two results are independent. validAddress depends only on placeId. For example, house
     * number 12 and street "Main" with no placeId give validAddressDetails true but validAddress
     * false.
     */
    private fun checkValidity(){
        //CHECK IF THERE'S A VALID ADDRESS
        deliveryAddressInfoObservable.validAddress = !(deliveryAddressInfoObservable.placeId.get()==null
                || deliveryAddressInfoObservable.placeId.get()!!.isEmpty()
               )

        if(deliveryAddressInfoObservable.houseNoValid &&
            deliveryAddressInfoObservable.buildingStreetValid){
            deliveryAddressInfoObservable.validAddressDetails = true
            return
        }
        deliveryAddressInfoObservable.validAddressDetails = false

    }
}
