package com.wellaria.location.response.deserializer

import com.google.gson.annotations.SerializedName

/**
 * Types of the Directions API answer.
 */
class DetailedDirectionApiResponse {

    /**
     * routes is empty when no route was found.
     */
    data class DirectionApiDetailedReponse(
        val routes: List<Route>,
        val status: String
    )

    data class Route(
        @SerializedName("overview_polyline")
        val overviewPolyline: OverviewPolyline
    )

    /**
     * points is the route in Google's encoded polyline format.
     */
    data class OverviewPolyline(
        val points: String
    )
}
