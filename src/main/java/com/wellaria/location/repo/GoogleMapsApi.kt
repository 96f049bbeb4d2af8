/*
 * Declares Retrofit calls to five Maps web services, and each call returns an RxJava Single of a
 * parsed response type. The paths have no leading slash, so Retrofit resolves them against the
 * client's base URL. Each resolved path still starts with maps/api/, which is the prefix the
 * interceptor needs before it adds the language and key.
 */
package com.wellaria.location.repo

import com.wellaria.location.response.DistanceApiResponse
import com.wellaria.location.response.GeocodeApiResponse
import com.wellaria.location.response.PlaceApiResponse
import com.wellaria.location.response.deserializer.DetailedDirectionApiResponse.DirectionApiDetailedReponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Google Maps web services. Coordinates are "lat,lng" strings; the key and language are added by
 * GoogleMapsApiInterceptor.
 */
interface GoogleMapsApi {

    @GET("maps/api/place/autocomplete/json")
    fun autocomplete(
        @Query("location") location: String,
        @Query("radius") radius: Int,
        @Query("input") input: String,
        @Query("components") components: String
    ): Single<PlaceApiResponse>

    @GET("maps/api/geocode/json")
    fun reverseGeocode(@Query("latlng") latLng: String): Single<GeocodeApiResponse>

    @GET("maps/api/place/details/json")
    fun getPlaceDetail(@Query("placeid") placeId: String): Single<PlaceApiResponse>

    /**
     * Every parameter is non-null, so each query key is always sent; Retrofit leaves out a query
     * only when its value is null.
     */
    @GET("maps/api/distancematrix/json")
    fun getDistanceMinimal(
        @Query("origins") origin: String,
        @Query("destinations") destination: String,
        @Query("mode") mode: String,
        @Query("traffic_model") traffic: String,
        @Query("departure_time") departure: Long
    ): Single<DistanceApiResponse>

    @GET("maps/api/directions/json")
    fun getDirection(
        @Query("origin") origin: String,
        @Query("destination") destination: String,
        @Query("mode") mode: String
    ): Single<DirectionApiDetailedReponse>
}
