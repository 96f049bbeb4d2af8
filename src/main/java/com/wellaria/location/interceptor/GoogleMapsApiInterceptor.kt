package com.wellaria.location.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.atomic.AtomicInteger

/**
 * Adds the language and an API key to every Google Maps web service request (paths under
 * /maps/api/); other requests on the shared client pass unchanged. The keys are used in turn,
 * one per request.
 */
class GoogleMapsApiInterceptor(private val language: String, private vararg val apiKeys: String) : Interceptor {

    private val next = AtomicInteger()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!request.url().encodedPath().startsWith("/maps/api/")) return chain.proceed(request)
        val key = apiKeys[(next.getAndIncrement() and Int.MAX_VALUE) % apiKeys.size]
        val url = request.url().newBuilder()
            .addQueryParameter("language", language)
            .addQueryParameter("key", key)
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
