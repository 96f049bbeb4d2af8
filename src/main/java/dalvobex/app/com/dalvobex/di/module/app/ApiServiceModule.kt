/*
 * Builds the networking layer. Two Retrofit instances, told apart by @Named qualifiers, share one
 * OkHttpClient and one Gson and differ only in base URL; each is then turned into its API
 * interface. Everything here is @AppScope, so one of each exists per component. The included
 * modules are pulled into whatever component installs this one.
 */
package dalvobex.app.com.dalvobex.di.module.app

import com.google.gson.Gson
import com.wellaria.location.repo.GoogleMapsApi

import dagger.Module
import dagger.Provides

import javax.inject.Named

import dalvobex.app.com.dalvobex.di.scope.AppScope
import dalvobex.app.com.dalvobex.model.network.ApiConfiguration
import dalvobex.app.com.dalvobex.model.network.ApiService

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module(includes = [(NetworkModule::class), (DataModule::class), (PersistenceModule::class)])
class ApiServiceModule {

    @Provides
    @AppScope
    fun getApiService(@Named("dalvobex") retrofit: Retrofit): ApiService {
        // retrofit.create builds a proxy whose methods turn the ApiService declarations into HTTP
        // calls. The @Named value must match the provider's exactly, or Dagger reports a missing
        // binding.
        return retrofit.create(ApiService::class.java)
    }

    @Provides
    @AppScope
    fun getGoogleApiService(@Named("google")retrofit: Retrofit): GoogleMapsApi {
        return retrofit.create(GoogleMapsApi::class.java)
    }

    @Provides
    @Named("dalvobex")
    @AppScope
    fun getLalaRetrofit(okHttpClient: OkHttpClient, gson: Gson, apiConfiguration: ApiConfiguration): Retrofit {
        val retrofit: Retrofit = Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .baseUrl(apiConfiguration.lalaUrl)
                .build()
        return retrofit
    }

    @Provides
    @Named("google")
    @AppScope
    fun getGoogleRetrofit(okHttpClient: OkHttpClient, gson: Gson, apiConfiguration: ApiConfiguration): Retrofit {
        val retrofit: Retrofit = Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .baseUrl(apiConfiguration.googleUrl)
                .build()
        return retrofit
    }
}
