/*
 * Shows the terms or the privacy page in a WebView, picked by the "vendor_link_check" intent
 * extra. Each branch enables JavaScript, keeps link taps inside the WebView, and loads a URL read
 * from the app configuration. When that lookup returns null, defaultLink is loaded instead. Any
 * other value, or no extra at all, leaves the WebView blank.
 */
package dalvobex.app.com.dalvobex.view.verification

import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityTermsPrivacyBinding
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity

class TermsPrivacyActivity : BaseActivity<ActivityTermsPrivacyBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(this, R.layout.activity_terms_privacy)

        // A missing extra yields "", which matches neither branch below.
        val linkType =
            if (intent.hasExtra("vendor_link_check")) intent.getStringExtra("vendor_link_check")
            else ""

        var defaultLink = "https://www.orderhub.example"
        when (linkType) {
            "terms" -> {
                binding.wbTermsPrivacy.apply {
                    settings.javaScriptEnabled = true
                    webViewClient = object : WebViewClient() {
                        override fun shouldOverrideUrlLoading(
                            view: WebView,
                            request: WebResourceRequest
                        ): Boolean {
                            // Returning false lets this WebView load the tapped link itself rather
                            // than passing it to another app.
                            return false
                        }
                    }
                    loadUrl(app.configurationHelper.getConfigurationValue("URL_TERMS_AND_CONDITIONS")
                        ?: defaultLink)
                }
            }
            "privacy" -> {
                binding.wbTermsPrivacy.apply {
                    settings.javaScriptEnabled = true
                    webViewClient = object : WebViewClient() {
                        override fun shouldOverrideUrlLoading(
                            view: WebView,
                            request: WebResourceRequest
                        ): Boolean {
                            // Same handling as the terms branch: links open inside the WebView.
                            return false
                        }
                    }
                    loadUrl(app.configurationHelper.getConfigurationValue("URL_PRIVACY_POLICY")
                        ?: defaultLink)
                }
            }
        }
        // The close icon behaves like the system back button.
        binding.ivTermsPrivacy.setOnClickListener {
            onBackPressed()
        }
    }
}
