package dalvobex.app.com.dalvobex.model.utils

import android.app.Activity
import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.MutableLiveData

/**
 * Keeps page loads inside the WebView and reports each new page's url through newUrl, so the
 * screen can show where the payment page has gone.
 */
class WebviewUtil(private val activity: Activity) : WebViewClient() {

    val newUrl = MutableLiveData<String>()

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        activity.runOnUiThread { newUrl.value = url }
    }
}
