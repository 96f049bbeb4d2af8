/*
 * Fetches the configuration from ApiService, caches it in Hawk, and copies selected key-value
 * entries into Configurator fields and other Hawk keys. Each fetch path, blocking or asynchronous,
 * goes through saveConfiguration. The region, reason, city and value getters read only the cached
 * copy, so they return null until a configuration has been saved.
 */
package dalvobex.app.com.dalvobex.model.config

import android.annotation.SuppressLint
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.orhanobut.hawk.Hawk
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import dalvobex.app.com.dalvobex.model.definition.ValueType
import dalvobex.app.com.dalvobex.model.network.ApiService
import dalvobex.app.com.dalvobex.model.pojo.Cities
import dalvobex.app.com.dalvobex.model.pojo.Configuration
import dalvobex.app.com.dalvobex.model.pojo.Reasons
import dalvobex.app.com.dalvobex.model.pojo.Region
import dalvobex.app.com.dalvobex.model.pojo.SurgeETA
import dalvobex.app.com.dalvobex.model.pojo.signup.ReturnSignup
import org.json.JSONObject

class ConfigurationHelper @Inject constructor(
    private val apiService: ApiService,
    private val gson: Gson
) {

    companion object {
        /**
         * Hawk key for the whole Configuration object.
         */
        const val KEY_CONFIGURATION_CACHE = "configuration_cache"
        const val KEY_CONFIGURATION_CACHE_VERSION = "configuration_cache_version"
    }


    /**
     * Blocks the calling thread until the response arrives, so it must run off the main thread.
     * The result is cached before it is returned.
     */
    fun fetchConfigurationForVersionBlocking(version: Long): Configuration {
        return apiService.getConfiguration().blockingGet().also {
            saveConfiguration(it)
        }
    }

    fun fetchConfigurationBlocking(): Configuration {
        return apiService.getConfiguration().blockingGet().also { saveConfiguration(it) }
    }

    @SuppressLint("CheckResult")
    fun fetchConfiguration(onSuccess: Consumer<Configuration>, onError: Consumer<Throwable>) {
        // The request runs on the io scheduler and both callbacks run on the main thread. The
        // cache is written before onSuccess runs, so onSuccess can read the new values through the
        // getters.
        apiService.getConfiguration().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                saveConfiguration(it)
                onSuccess.accept(it)
            }, {
                onError.accept(it)
            })
    }

    private fun saveConfiguration(configuration: Configuration) {
        // This must come first, because every setter below reads the configuration back from Hawk,
        // not from the argument.
        Hawk.put(KEY_CONFIGURATION_CACHE, configuration)

        setWelcomeDialogMessage()
        setSurgeMultiplier()
        setDeliveryBuffer()
        setPlatformState()
        setOrderLimit()
        setConfigVersion()
        setOOSA()
        setCities()
        setFUMessage()
        setMarketplaceCities()

    }

    private fun setFUMessage() {
        this.getConfigurationValue("MESSAGE_FORCE_UPDATE_USER_ANDROID")
            ?.let { Configurator.MESSAGE_FORCE_UPDATE = it }
    }

    private fun setCities() {
        Configurator.CITIES.clear()
        val city = this.getConfiguration()?.cities
        if (city != null) {
            // Cities is serialized back to JSON so each property value can be read by key. For
            // example, "Springfield City" becomes "springfield".
            val json = JSONObject(gson.toJson(city))
            val keysSet = json.keys()
            while (keysSet.hasNext()) {
                val value = json.getString(keysSet.next())
                    .replace("City", "").trim().toLowerCase()
                Configurator.CITIES.add(value)
            }
        }
    }

    private fun setMarketplaceCities() {
        // Each value is added only once. The list is never cleared here, so values from earlier
        // saves remain.
        this.getConfigurationValue("AVAILABLE_CITIES_FOR_GROCERY")
            ?.let { if (!Configurator.MARKETPLACE_CITIES.contains(it)) Configurator.MARKETPLACE_CITIES.add(it) }
    }

    private fun setSurgeMultiplier() {
        this.getConfigurationValue("SURGE_ETA")?.let {

            // The SURGE_ETA value is JSON text, which is parsed into a SurgeETA.
            Hawk.put(
                "configuration_eta",
                gson.fromJson<SurgeETA>(it, object : TypeToken<SurgeETA>() {}.type)
            )

        }
    }

    private fun setWelcomeDialogMessage() {
        val welcomeMessage = this.getConfigurationValue("WELCOME_DIALOG_MESSAGE")
        if (welcomeMessage != null) {
            Configurator.WELCOME_MESSAGE = welcomeMessage
        }
    }

    private fun setConfigVersion() {
        this.getConfigurationValue("VERSION_CONFIG")?.let {
            Hawk.put(KEY_CONFIGURATION_CACHE_VERSION, it)
        }
    }

    private fun setPlatformState() {

        // toBoolean is true only for "true" in any case, so any other present value marks the
        // platform closed. Null means the key is absent, and the stored flag is left as it was.
        val platformState = this.getConfigurationValue("PLATFORM_OPEN")?.toBoolean()

        if (platformState != null) {
            if (platformState) {
                // An open platform removes the key; only a closed one is stored, as false.
                Hawk.delete("configuration_platform")
            } else {
                Hawk.put("configuration_platform", platformState)
            }
        }
        platformState.let {
            this.getConfigurationValue("PLATFORM_CLOSED_MESSAGE")?.let { message ->
                Configurator.PLATFORM_CLOSED_MESSAGE = message
            }
        }
        platformState.let {
            this.getConfigurationValue("PLATFORM_CLOSED_TITLE")?.let { title ->
                Configurator.PLATFORM_CLOSED_TITLE = title
            }
        }
    }

    private fun setOrderLimit() {
        getConfiguration()?.region?.order?.maxPurchaseAmount?.let {
            Configurator.CART_ORDER_LIMIT = it
        }
    }

    private fun setDeliveryBuffer() {
        // toInt throws NumberFormatException on non-integer text, and the exception propagates out
        // of saveConfiguration.
        this.getConfigurationValue("DELIVERY_BUFFER")
            ?.let { Configurator.DELIVERY_BUFFER = it.toInt() }
    }

    private fun setOOSA() {
        this.getConfigurationValue("MESSAGE_SERVICE_AREA")
            ?.let { Configurator.CART_SERVICE_AREA_MESSAGE = it }
        this.getConfigurationValue("MESSAGE_SERVICE_AREA")
            ?.let { Configurator.HOME_SERVICE_HOUR_MESSAGE = it }
    }


    /**
     * Returns null when nothing is cached, which turns every setter into a no-op.
     */
    private fun getConfiguration() = if (Hawk.contains(
            KEY_CONFIGURATION_CACHE
        )
    ) Hawk.get<Configuration>(KEY_CONFIGURATION_CACHE) else null
    fun getRegion(): Region? = getConfiguration()?.region
    fun getReasons(): List<Reasons>? = getConfiguration()?.reasons
    fun getCities(): Cities? = getConfiguration()?.cities

    /**
     * The first entry with a matching key wins. The result is null when there is no cache, no
     * values list or no match.
     */
    fun getConfigurationValue(@ValueType type: String): String? =
        getConfiguration()?.values?.firstOrNull { it.key == type }?.value

    @SuppressLint("CheckResult")
    fun getProfile(onSuccess: Consumer<ReturnSignup>, onError: Consumer<Throwable>) {
        // The profile is not cached; it goes straight to the callbacks.
        apiService.getProfile().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onSuccess.accept(it)
            }, {
                onError.accept(it)
            })
    }
}
