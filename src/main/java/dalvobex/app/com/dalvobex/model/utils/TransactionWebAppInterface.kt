/*
 * Bridges a web page's JavaScript to the app. The page calls sendData with a JSON transaction,
 * which is parsed by Gson and published to result observers.
 */
package dalvobex.app.com.dalvobex.model.utils

import android.webkit.JavascriptInterface
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dalvobex.app.com.dalvobex.model.pojo.wallet.TransactionResponse

class TransactionWebAppInterface(private val gson: Gson) {

    val result = MutableLiveData<TransactionResponse>()

    @JavascriptInterface
    fun sendData(response: String){
        val transactionResponse = gson.fromJson<TransactionResponse>(response,
            object : TypeToken<TransactionResponse>() {}.type)
        // Bridge methods run off the main thread, so postValue is used instead of setValue.
        result.postValue(transactionResponse)
    }
}
