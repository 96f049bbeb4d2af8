/*
 * Shows a page of supported merchants in a WebView, with a close button that leaves through a
 * slide-down animation. onCreate binds the layout, starts the loader and calls processData.
 * processData stops the loader at once and hands the page load to the WebView. A separate progress
 * bar stays visible until the WebView reports that the page has finished, and is then hidden.
 */
package dalvobex.app.com.dalvobex.view.wallet

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.github.florent37.fiftyshadesof.FiftyShadesOf
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityViewSupportedMerchantsBinding
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity

class WalletViewSupportedMerchants : BaseActivity<ActivityViewSupportedMerchantsBinding>() {

    // init loader
    private lateinit var pageLoader: FiftyShadesOf

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // init bind
        bind(this@WalletViewSupportedMerchants, R.layout.activity_view_supported_merchants)

        // init loader
        pageLoader = FiftyShadesOf(this@WalletViewSupportedMerchants)

        // start loader
        pageLoader.start()

        // lets process view
        processData()

        // The close icon goes through onBackPressed, so it gets the same exit animation as the
        // system back key.
        binding.ivVsmClose.setOnClickListener {

            onBackPressed()
        }
    }

    private fun processData() {

        try {

            // stop loading
            pageLoader.stop()

            // load supported merchants page
            binding.wbVsmContent.run {
                // The client is set before loadUrl so that its onPageFinished callback also covers
                // this first load.
                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)

                        // after finish loading of page hide the progress bar
                        binding.mpbVsmProgress.run {

                            // This runs each time a page finishes, including pages reached through
                            // links inside the WebView.
                            visibility = View.GONE

                        }
                    }
                }

                // enable java script support on webview.
                settings.javaScriptEnabled = true

                // load url string
                loadUrl("https://merchant-portal.example/articles/cashless-payments-are-now-on-beta-launch/")
            }

        } catch (e: Exception) {

        }


    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super has finished the activity, so the slide-out transition applies to
        // this exit.
        overridePendingTransition(R.anim.nothing, R.anim.slide_out_down)
    }
}
