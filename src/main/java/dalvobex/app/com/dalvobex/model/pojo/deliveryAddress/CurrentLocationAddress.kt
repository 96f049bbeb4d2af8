/*
 * Mutable holder for a geocoding result, a map coordinate, and city and short-address text. As a
 * plain class it compares by reference, not by field values.
 */
package dalvobex.app.com.dalvobex.model.pojo.deliveryAddress

import com.google.android.gms.maps.model.LatLng
import com.wellaria.location.response.GeocodeApiResponse

class CurrentLocationAddress {
    var city: String? = null
    /**
     * Starts as an empty string rather than null, so a null check alone misses the unset case.
     */
    var shortAddress: String? = ""
    var address: GeocodeApiResponse.Result? = null
    var location: LatLng? = null
}
