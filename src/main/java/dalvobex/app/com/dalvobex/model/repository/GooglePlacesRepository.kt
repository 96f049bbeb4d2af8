/*
 * Fetches place autocomplete suggestions, reverse-geocoded addresses and place details through the
 * app's map API. Each request runs on the IO scheduler and delivers its result on the main thread.
 * Each kind of query writes into its own LiveData, which the repository holds and returns at once.
 * Repeated calls therefore share one holder, and observers see whichever response arrived last.
 */
package dalvobex.app.com.dalvobex.model.repository

import android.location.Geocoder
import androidx.lifecycle.MutableLiveData
import com.wellaria.location.response.GeocodeApiResponse
import com.wellaria.location.response.PlaceApiResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.config.Configurator

class GooglePlacesRepository(private var application: App)
{
    /**
     * Every checkPlaces call shares this holder, so a newer search replaces the older result only
     * when its response arrives.
     */
    private var placesList: MutableLiveData<PlaceApiResponse> = MutableLiveData()
    private var address: MutableLiveData<GeocodeApiResponse> = MutableLiveData()
    private var addressLatLng: MutableLiveData<PlaceApiResponse> = MutableLiveData()

    fun checkPlaces(input: String): MutableLiveData<PlaceApiResponse>
    {
        application.googleMapsApi.autocomplete(
            Configurator.MAP_CURRENT_LOCATION,
            Configurator.MAP_PLACES_RADIUS,
            input,
            Configurator.MAP_COMPONENT
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Assigning value directly works here because observeOn has moved this callback to
                // the main thread.
                placesList.value = it
            },{

            })

        return placesList
    }

    fun getAddress(latLng: String): MutableLiveData<GeocodeApiResponse>
    {
        Geocoder.isPresent()

        application.googleMapsApi.reverseGeocode(latLng)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                address.value = it
            },{
                // Errors publish null, so observers must handle it; the other two queries keep
                // their last value on error.
                address.value = null
            })

        return address
    }

    fun getAddressLatLng(placeID: String): MutableLiveData<PlaceApiResponse>
    {
        application.googleMapsApi.getPlaceDetail(placeID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                addressLatLng.value = it
            },{

            })

        return addressLatLng
    }

}
