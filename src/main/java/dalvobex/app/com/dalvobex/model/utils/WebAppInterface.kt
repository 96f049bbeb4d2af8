/*
 * Receives a JSON payment result from page JavaScript, parses it with Gson into PaymentResponse
 * and publishes it through the result LiveData.
 */
package dalvobex.app.com.dalvobex.model.utils

import android.webkit.JavascriptInterface

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import dalvobex.app.com.dalvobex.model.pojo.PaymentResponse

import timber.log.Timber

class WebAppInterface(private val gson: Gson) {

    val result = MutableLiveData<PaymentResponse>()

    @JavascriptInterface
    fun sendData(response: String) {
        Timber.d("2c2p check: 0")
        val type = object : TypeToken<PaymentResponse>() {}.type
        val pResponse: PaymentResponse = gson.fromJson(response, type)
        Timber.d("2c2p check: 1")
        // postValue is used because JavaScript interface calls arrive on a background thread.
        result.postValue(pResponse)
        Timber.d("2c2p check: 2")
    }
}
