/*
 * Checks that the running App's googleMapsApi parses reverse geocoding, autocomplete and place
 * detail answers into result objects, each call made synchronously with blockingGet.
 */
package com.wellaria

import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** The com.wellaria.location response classes read Google-shaped answers through the app's own GoogleMapsApi. */
@RunWith(HostRunner::class)
class GoogleMapsApiTest {

    /**
     * A getter, so each test reads the api from the application Robolectric set up for that test.
     */
    private val api get() = (RuntimeEnvironment.getApplication() as App).googleMapsApi

    @Test
    fun reverseGeocodeGivesTheNearestAddressFirst() {
        // The coordinates go in as a single "lat,lng" string.
        val answer = api.reverseGeocode("14.5570,121.0236").blockingGet()
        val best = answer.results.first()
        assertEquals("OK", answer.status)
        assertEquals("place-ayala-triangle", best.placeId)
        assertEquals("Paseo de Roxas, Makati City, Metro Manila", best.formattedAddress)
        assertEquals(14.5571, best.geometry.latLng!!.latitude, 1e-9)
        // The locality is picked by its component type, not by its position in the list.
        assertEquals("Makati City", best.addressComponents.first { "locality" in it.types }.longName)
    }

    @Test
    fun autocompleteThenDetailsGiveThePlace() {
        val predictions = api.autocomplete("14.55,121.02", 5000, "greenbelt", "country:ph").blockingGet().predictions
        assertEquals(listOf("place-greenbelt"), predictions.map { it.placeId })
        // The prediction's placeId is the key the details request takes.
        val place = api.getPlaceDetail(predictions[0].placeId).blockingGet().result
        assertEquals("Greenbelt", place.name)
        assertEquals(121.0216, place.geometry.latLng!!.longitude, 1e-9)
    }
}
