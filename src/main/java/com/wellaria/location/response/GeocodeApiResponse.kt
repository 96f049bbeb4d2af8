package com.wellaria.location.response

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

/**
 * The Geocoding API answer: results, best first.
 */
data class GeocodeApiResponse(
    val results: List<Result>,
    val status: String
) {
    /**
     * One address. Built empty by the app too, to carry a place's details as an address.
     */
    class Result {
        @SerializedName("place_id")
        lateinit var placeId: String
        @SerializedName("formatted_address")
        var formattedAddress: String? = null
        @SerializedName("address_components")
        var addressComponents: List<AddressComponent> = emptyList()
        lateinit var geometry: Geometry
        var types: Array<String>? = null
    }

    data class AddressComponent(
        @SerializedName("long_name")
        val longName: String,
        @SerializedName("short_name")
        val shortName: String,
        val types: List<String>
    )

    /**
     * location_type is ROOFTOP, RANGE_INTERPOLATED, GEOMETRIC_CENTER or APPROXIMATE, most precise
     * first.
     */
    data class Geometry(
        val location: Location?,
        val location_type: String?
    ) {
        val latLng: LatLng?
            get() = location?.let { LatLng(it.lat, it.lng) }
    }

    data class Location(
        val lat: Double,
        val lng: Double
    )
}
