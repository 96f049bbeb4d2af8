/*
 * Turns a tap on a place row into a place lookup. onPlaceClicked reads the place id from the
 * view's tag, asks GooglePlacesRepository for that place's details, and then posts the tapped text
 * to itemClicked. placeApiResponse is replaced before itemClicked is set, so an itemClicked
 * observer sees the new lookup.
 */
package dalvobex.app.com.dalvobex.viewmodel.deliveryaddress

import android.view.View
import android.widget.TextView

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.wellaria.location.response.GeocodeApiResponse
import com.wellaria.location.response.PlaceApiResponse
import com.wellaria.location.response.Result

import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.repository.GooglePlacesRepository
import dalvobex.app.com.dalvobex.viewmodel.BaseViewModel

class DeliveryAddressMapAdapterVM constructor(
        application: App,
        googlePlacesRepository: GooglePlacesRepository
) : BaseViewModel(application) {


    var application: App = application
    var itemClicked: MutableLiveData<String> = MutableLiveData()
    private var googlePlacesRepository = googlePlacesRepository
    /**
     * If a tag is neither result type, the previous id is reused; with no earlier id, reading it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var placeID: String
    /**
     * Gets a new LiveData on each click and is unset before the first.
     */
    lateinit var placeApiResponse: LiveData<PlaceApiResponse>
    fun onPlaceClicked(item: View) {
        if (item.tag is GeocodeApiResponse.Result) {
            placeID = (item.tag as GeocodeApiResponse.Result).placeId
        } else if (item.tag is Result) {
            placeID = (item.tag as Result).placeId
        }
        getAddressLatLng(placeID)
        // The clicked view must be a TextView, or this cast throws.
        itemClicked.value = (item as TextView).text.toString()

    }

    private fun getAddressLatLng(placeID: String) {
        placeApiResponse = googlePlacesRepository.getAddressLatLng(placeID)
    }


}
