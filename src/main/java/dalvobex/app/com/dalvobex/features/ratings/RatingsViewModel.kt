/*
 * Holds the order being rated and keeps rating progress in Hawk. A per-order integer under a
 * prefixed key marks the merchant step done, and a per-user boolean marks the app-rating prompt
 * answered. The user id comes from the stored current-user details, which both app-rating methods
 * require to be present. City display names are read by reflection from the Cities object that the
 * configuration helper provides.
 */
package dalvobex.app.com.dalvobex.features.ratings

import androidx.lifecycle.MutableLiveData
import com.orhanobut.hawk.Hawk
import javax.inject.Inject
import dalvobex.app.com.dalvobex.features.root.RootViewModel
import dalvobex.app.com.dalvobex.model.config.ConfigurationHelper
import dalvobex.app.com.dalvobex.model.pojo.Cities
import dalvobex.app.com.dalvobex.model.pojo.order.response.ReturnOrder
import dalvobex.app.com.dalvobex.model.pojo.signup.ReturnSignup

class RatingsViewModel @Inject constructor(
    private val configurationHelper: ConfigurationHelper
) : RootViewModel<RatingsView>() {

    companion object {
        const val ORDER_RATING_ID_STEP = "ORDER_RATING_ID_STEP"
        const val APP_RATING_DONE = "APP_RATING_DONE"
    }

    /**
     * Set by the activity with postValue and read by its button callbacks.
     */
    val orderDetails: MutableLiveData<ReturnOrder> = MutableLiveData()

    /**
     * A null code, or one that matches no declared field, yields null. The caught exceptions are
     * printed rather than rethrown.
     */
    fun getCityName(cityCode: String?): String? {
        return cityCode?.let { code ->
            var cityName: String? = null
            try {
                // The city code names a field of Cities holding the display name
                val mySpecialClass = Cities::class.java
                val field = mySpecialClass.getDeclaredField(code)
                // Lets get read the field even when it is not public.
                field.setAccessible(true)
                cityName = field.get(configurationHelper.getCities())?.toString()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            }
            cityName
        }
    }

    fun updateOrderToSkipMerchantRating(orderId: Int) {
        // For example, order 42 stores 0 under "ORDER_RATING_ID_STEP_42".
        Hawk.put(
            "${ORDER_RATING_ID_STEP}_$orderId",
            0 // 0 - merchant rating done
        )
    }

    fun didFinishMerchantRating(orderId: String): Boolean {
        // The default of -1 makes an order with no stored entry count as not finished.
        return (Hawk.get("${ORDER_RATING_ID_STEP}_$orderId", -1) == 0)
    }

    fun updateToSkipAppRating() {
        // The !! throws when no current user is stored under "user_details_current".
        val id: ReturnSignup = (Hawk.get("user_details_current") as ReturnSignup?)!!
        Hawk.put(
            "${APP_RATING_DONE}_${id.id}",
            true
        ) // true - didFinishAppRating
    }

    fun didFinishAppRating(): Boolean {
        val id: ReturnSignup = (Hawk.get("user_details_current") as ReturnSignup?)!!
        // The key joins the prefix and the user id; with no entry stored, the result is false.
        return (Hawk.get("${APP_RATING_DONE}_${id.id}", false))
    }
}
