/*
 * Has the same four mutable fields as CurrentLocationAddress but is an unrelated type, so moving a
 * value between them means copying each field.
 */
package dalvobex.app.com.dalvobex.model.pojo.deliveryAddress

import com.google.android.gms.maps.model.LatLng
import com.wellaria.location.response.GeocodeApiResponse

class DeliveryAddress {
    var city: String? = null
    var shortAddress: String? = ""
    var address: GeocodeApiResponse.Result? = null
    var location: LatLng? = null
}
