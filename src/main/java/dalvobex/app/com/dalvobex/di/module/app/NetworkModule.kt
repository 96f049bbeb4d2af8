/*
 * Builds the app's single OkHttpClient and the parts it is made from. A request first passes the
 * header interceptor, which stamps client, country, platform, device and token headers, then the
 * logging and maps interceptors, and responses are cached on disk. When the server answers 401,
 * the authenticator either retries once with the current token or, if the failed request already
 * carried one, clears the token and restarts MainActivity. Configurator.ACCESS_TOKEN is the state
 * shared by the header interceptor, the authenticator and sessionExpired.
 */
package dalvobex.app.com.dalvobex.di.module.app

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import com.wellaria.location.interceptor.GoogleMapsApiInterceptor
import dagger.Module
import dagger.Provides
import java.io.File
import java.util.concurrent.TimeUnit
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.FlipperUtils
import dalvobex.app.com.dalvobex.di.module.DebugModule
import dalvobex.app.com.dalvobex.di.scope.AppScope
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.config.Constants
import dalvobex.app.com.dalvobex.view.main.MainActivity
import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.internal.Version
import okhttp3.logging.HttpLoggingInterceptor

@Module(includes = [LogModule::class, AppModule::class, DebugModule::class])
class NetworkModule {

    @Provides
    @AppScope
    fun getInterceptor(context: Context): Interceptor {
        // header() replaces any earlier value of the same name, so these values win over anything
        // the caller set.
        return Interceptor { chain ->
            val builder = chain.request().newBuilder()
            builder.header("User-Agent", getFormatedUserAgent())
            builder.header("X-LLF-Role", "USER")
            builder.header("X-LLF-Country", "PH")
            builder.header("X-LLF-Platform", "ANDROID")
            builder.header("Content-Type", "application/json")
            // The token is read on every request, so a new value in Configurator applies to the
            // next call without rebuilding the client.
            builder.header("Authorization", Configurator.ACCESS_TOKEN)
            // ANDROID_ID is looked up through the content resolver on each request rather than
            // once.
            builder.header("X-LLF-DeviceId", Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID))
            chain.proceed(builder.build())
        }
    }

    /**
     * Example: on SDK 30 this gives "Dalvobex User App/5.2.0 (Android/30) " followed by OkHttp's
     * own user-agent.
     */
    private fun getFormatedUserAgent(): String {
        return "Dalvobex User App/5.2.0" +
                " (Android/" + Build.VERSION.SDK_INT + ") " + Version.userAgent()
    }

    @Provides
    @AppScope
    fun getCacheFile(context: Context): File {
        return File(context.cacheDir, "okhttp_cache")
    }

    @Provides
    @AppScope
    fun getCache(cacheFile: File): Cache {
        // The cap is decimal: 10,000,000 bytes, not 10 * 1024 * 1024.
        return Cache(cacheFile, 10 * 1000 * 1000) //10 MB
    }

    @Provides
    @AppScope
    fun getAuthenticator(app: App): Authenticator {
        // OkHttp calls this on a 401 response; returning null gives up and passes the 401 on,
        // while returning a request retries it.
        return Authenticator { _, response ->
            if (response.request().header("Authorization") != null) {
                sessionExpired(app)
                null
            } else {
                // Retries with the current token; if that retry also gets a 401, it now has the
                // header and takes the branch above.
                response.request().newBuilder()
                        .header("Authorization", Configurator.ACCESS_TOKEN)
                        .build()
            }

        }
    }

    @Provides
    @AppScope
    fun getGoogleMapsApiInterceptor(): GoogleMapsApiInterceptor {
        return GoogleMapsApiInterceptor("en_US", "YOUR_MAPS_API_KEY_0", "YOUR_MAPS_API_KEY_1", "YOUR_MAPS_API_KEY_2")
    }

    @Provides
    @AppScope
    fun getOkHttpClientBuilder(authenticator: Authenticator,
                               httpLoggingInterceptor: HttpLoggingInterceptor,
                               googleMapsApiInterceptor: GoogleMapsApiInterceptor,
                               cache: Cache,
                               httpApiHeaders: Interceptor,
                               flipperUtilsResult: FlipperUtils.Results): OkHttpClient.Builder {

        // Starts from the builder FlipperUtils supplies, so settings already on it are kept.
        // Application interceptors run in the order added, so the headers are in place before the
        // logging and maps interceptors see the request.
        return flipperUtilsResult.okHttpClientBuilder
                .authenticator(authenticator)
                .addInterceptor(httpApiHeaders)
                .addInterceptor(httpLoggingInterceptor)
                .addInterceptor(googleMapsApiInterceptor)
                .connectTimeout(Constants.NETWORK_TIMEOUT_SHORT, TimeUnit.SECONDS)
                .writeTimeout(Constants.NETWORK_TIMEOUT_SHORT, TimeUnit.SECONDS)
                .readTimeout(Constants.NETWORK_TIMEOUT, TimeUnit.SECONDS)
                .cache(cache)
    }

    @Provides
    @AppScope
    fun getOkHttpClient(okHttpclientBuilder: OkHttpClient.Builder): OkHttpClient {
        // Scoped to AppScope, so every consumer shares one client with one connection pool and
        // cache.
        return okHttpclientBuilder.build()
    }


    /**
     * NEW_TASK is needed to start an activity from the Application context. CLEAR_TASK drops the
     * back stack so MainActivity opens alone. Calls failing together all reach here; only the first
     * while a token is held clears it and opens MainActivity, so it opens once.
     */
    private fun sessionExpired(app: App) {
        // Only the check and the clear are inside the lock, and the activity is started after the
        // lock is released.
        synchronized(Configurator) {
            if (Configurator.ACCESS_TOKEN.isEmpty()) return
            Configurator.ACCESS_TOKEN = ""
        }
        app.startActivity(Intent(app, MainActivity::class.java)
                .putExtra("session_blocked", true)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
    }

}
