package com.wellaria.location.response

import com.google.gson.annotations.SerializedName

/**
 * One origin-destination pair of a distance matrix. durationInTraffic comes only with a
 * departure time and driving mode.
 */
data class Element(
    val distance: Value?,
    val duration: Value?,
    @SerializedName("duration_in_traffic")
    val durationInTraffic: Value?,
    val status: String
) {
    /**
     * text is for display ("12 mins"); value is in metres or seconds.
     */
    data class Value(
        val text: String,
        val value: Long
    )
}
