/*
 * Supplies the base URLs for the main API and the Google Maps host; each getter reads its Hawk key
 * on every access, so a stored override applies without rebuilding this object, and init must run
 * Hawk.init first.
 */
package dalvobex.app.com.dalvobex.model.network

import android.content.Context

import com.orhanobut.hawk.Hawk

import javax.inject.Inject

/**
 * Api Configuration Object that contains the urlS used by the ApiService
 *
 * */
class ApiConfiguration @Inject constructor(context: Context) {

    init {
        Hawk.init(context).build()
    }

    val lalaUrl: String
        get() {
            return if (Hawk.contains("api_environment"))
                Hawk.get<String>("api_environment")
            else
                "https://api.food-delivery.example"
        }

    val googleUrl: String
        get() = if (Hawk.contains("google_api_environment"))
            Hawk.get<String>("google_api_environment")
        else
            "https://maps.googleapis.com"
}
