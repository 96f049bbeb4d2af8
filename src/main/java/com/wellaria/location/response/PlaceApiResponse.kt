package com.wellaria.location.response

/**
 * The Places API answer: predictions for an autocomplete, result for a place's details.
 */
data class PlaceApiResponse(
    val predictions: List<Result>,
    val result: Result,
    val status: String
)
