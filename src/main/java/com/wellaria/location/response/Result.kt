package com.wellaria.location.response

import com.google.gson.annotations.SerializedName

/**
 * A place: an autocomplete prediction (description, placeId) or a place's details (the other
 * fields).
 */
data class Result(
    val description: String?,
    @SerializedName("place_id")
    val placeId: String,
    @SerializedName("formatted_address")
    val formattedAddress: String,
    val name: String?,
    @SerializedName("address_components")
    val addressComponents: List<GeocodeApiResponse.AddressComponent>,
    val geometry: GeocodeApiResponse.Geometry,
    val types: List<String>?
)
