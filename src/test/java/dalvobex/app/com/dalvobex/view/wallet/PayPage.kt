package dalvobex.app.com.dalvobex.view.wallet

import android.webkit.WebView
import dalvobex.app.com.dalvobex.host.Host
import dalvobex.app.com.dalvobex.model.utils.TransactionWebAppInterface
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWebView

/**
 * The browser part of a WebView, which Robolectric has not: keeps what the app posts, and opens it
 * as a browser would (the stand-in server's page), running the page's one bridge call.
 */
@Implements(WebView::class)
class PostingWebView : ShadowWebView() {
    var postedUrl: String? = null
    var form: ByteArray? = null

    @Implementation
    protected fun postUrl(url: String, postData: ByteArray) {
        postedUrl = url
        form = postData
    }
}

object PayPage {
    private val client = OkHttpClient()

    /** Posts the form the app gave [view] to its page and hands the page's sendData(...) to the app's bridge. */
    fun open(view: WebView): String {
        val shadow = Shadow.extract<PostingWebView>(view)
        Host.waitUntil { shadow.form != null }
        val body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), shadow.form!!)
        val html = client.newCall(Request.Builder().url(shadow.postedUrl!!).post(body).build()).execute().body()!!.string()
        val json = Regex("sendData\\('(.*)'\\)").find(html)!!.groupValues[1].replace("\\'", "'").replace("\\\\", "\\")
        (shadow.getJavascriptInterface("Android") as TransactionWebAppInterface).sendData(json)
        return html
    }
}
