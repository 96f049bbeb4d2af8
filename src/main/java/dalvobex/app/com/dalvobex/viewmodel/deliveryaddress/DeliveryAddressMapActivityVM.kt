/*
 * Drives the map address picker. Typed search text goes through a subject into place lookups, pin
 * moves start address lookups, and confirm and add-more taps become integer codes on LiveData.
 * initAddress must run before either button is handled, because both read the two lateinit
 * addresses. Configurator.DELIVERY_MODE chooses which address is checked: 0 uses the current
 * location, any other value uses the selected address. If the chosen address is null,
 * noNetworkObservable is raised instead of a code.
 */
package dalvobex.app.com.dalvobex.viewmodel.deliveryaddress

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.wellaria.location.response.GeocodeApiResponse
import com.wellaria.location.response.PlaceApiResponse

import io.reactivex.subjects.PublishSubject

import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.CurrentLocationAddress
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.DeliveryAddress
import dalvobex.app.com.dalvobex.model.repository.GooglePlacesRepository
import dalvobex.app.com.dalvobex.model.utils.generalEventLog
import dalvobex.app.com.dalvobex.viewmodel.BaseViewModel

class DeliveryAddressMapActivityVM (application: App,private val googlePlacesRepository: GooglePlacesRepository) : BaseViewModel(application) {
    var application: App = application
    var onConfirmClicked = MutableLiveData<Int>()
    var onAddMoreClicked = MutableLiveData<Int>()

    var empty = MutableLiveData<Boolean>()
    var editClosed = MutableLiveData<Boolean>()
    var fetchedPlaces = MutableLiveData<Boolean>()
    var onLocationClicked = MutableLiveData<Boolean>()

    var onBackClicked = MutableLiveData<Boolean>()

    private lateinit var currentLocationAddress: CurrentLocationAddress
    private lateinit var deliveryAddress: DeliveryAddress

    lateinit var placeResponse : LiveData<PlaceApiResponse>
    lateinit var addressReponse : LiveData<GeocodeApiResponse>

    //MAP-RELATED
    //Publisher for filtering autocomplete input
    private val autoCompletePublishSubject: PublishSubject<String> = PublishSubject.create()

    init {
        // The subscription is made once at construction, so text published later by onTextChanged
        // reaches onTextFiltered through whatever configureInterceptor does with the value 400.
        configureInterceptor(autoCompletePublishSubject, 400.toLong()).subscribe {onTextFiltered(it) }
    }

    fun initAddress(deliveryAddress: DeliveryAddress, currentLocationAddress: CurrentLocationAddress){
        this.deliveryAddress = deliveryAddress
        this.currentLocationAddress = currentLocationAddress
    }

    /* TEXT CHANGE FOR MAP */
    fun onTextChanged(text: CharSequence){
        //PUBLISH TO SUBJECT TO FILTER INPUT
        if(Configurator.MAP_GET_SUGGESTIONS)autoCompletePublishSubject.onNext(text.toString())
        // empty is updated on every change, even when Configurator.MAP_GET_SUGGESTIONS is off and
        // nothing is published.
        empty.value = text.isEmpty()
    }

    /* GET SUGGESTIONS BASED ON USER INPUT */
    private fun onTextFiltered(result : String){
        generalEventLog(application,"search_address",null)
        // placeResponse is replaced on each search, so the view rebinds to it when fetchedPlaces
        // fires.
        placeResponse = googlePlacesRepository.checkPlaces(result)
        fetchedPlaces.value = true
    }

    fun onEditClosed(){
        editClosed.value = true
    }

    fun onLocationClicked() {
        onLocationClicked.value = true
        Configurator.MAP_DISPLAY_ADDRESS = true
    }

    fun onConfirmed(){
        if(Configurator.DELIVERY_MODE==0){
            checkCurrentLocation(0)
        }else{
            checkSelectedLocation(0)
        }
    }

    fun onAddMoreClicked(){
        if(Configurator.DELIVERY_MODE==0){
            checkCurrentLocation(1)
        }else{
            checkSelectedLocation(1)
        }
    }

    fun onBack(){ onBackClicked.postValue(true) }

    /**
     * The codes tell source and action apart. With the current location, confirm emits 0 and
     * add-more emits 2. With the selected location, confirm emits 1 and add-more emits 3.
     */
    private fun checkCurrentLocation(type: Int){
        if(currentLocationAddress.address!=null){
            if(type!=0){
                onAddMoreClicked.value = 2
            }else{
                onConfirmClicked.value = 0
            }
        }else{
            noNetworkObservable.value = true
        }
    }

    private fun checkSelectedLocation(type: Int){
        if(deliveryAddress.address!=null){
            if(type!=0){
                onAddMoreClicked.value = 3
            }else{
                onConfirmClicked.value = 1
            }
        }else{
            noNetworkObservable.value = true
        }
    }

    fun pointerLocationChanged(latLng: String){
        // No flag is raised here, unlike place searches, so the caller has to read addressReponse
        // itself after calling this.
        addressReponse = googlePlacesRepository.getAddress(latLng)
    }
}
