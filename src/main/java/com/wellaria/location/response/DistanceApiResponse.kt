package com.wellaria.location.response

/**
 * The Distance Matrix API answer: one row per origin, one element per destination.
 */
data class DistanceApiResponse(
    val rows: List<Row>,
    val status: String
) {
    data class Row(
        val elements: List<Element>
    )
}
