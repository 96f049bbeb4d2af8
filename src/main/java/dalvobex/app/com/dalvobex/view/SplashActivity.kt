/*
 * Runs a launch screen that saves any incoming deep link, fetches the app configuration and then
 * routes the user. Deep-link values go into Hawk under keys such as deep_link_goto rather than
 * into the next intent. onCreate saves links from the intent, sets up the status bar and calls
 * checkConfiguration. Success leads to proceed; failure shows a retry dialog that calls
 * checkConfiguration again. proceed either calls App.forceUpdate or starts a Branch session and
 * MainActivity, and it finishes the splash either way.
 */
package dalvobex.app.com.dalvobex.view

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import com.orhanobut.hawk.Hawk
import io.branch.referral.Branch
import io.reactivex.functions.Consumer
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.model.config.ConfigurationHelper
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.pojo.Configuration
import dalvobex.app.com.dalvobex.view.main.MainActivity
import androidx.appcompat.app.AppCompatActivity

class SplashActivity : AppCompatActivity() {

    /**
     * Runs at construction, before onCreate, copying a stored access token into
     * Configurator.ACCESS_TOKEN. If Hawk.get throws, the exception is dropped and the token is
     * left unchanged.
     */
    init {
        if (Hawk.contains("user_access_token_current")) {
            try {
                Configurator.ACCESS_TOKEN = Hawk.get<String>("user_access_token_current")
            } catch (e: Exception) {
            }
        }
    }

    private lateinit var app: App
    private lateinit var configurationHelper: ConfigurationHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = intent?.data

        if (data != null) {
            // This is a substring match on the whole URI: a matching link is saved in full, and
            // its goTo parameter is still extracted below.
            if (data.toString().contains("giftcard")) {
                Hawk.put("deep_link_gift_card", data.toString())
            }
            extractLocalDeepLinks(data)
        }

        initStatusBar()
        app = application as App
        configurationHelper = ConfigurationHelper(app.apiService, app.gson)
        checkConfiguration()

    }

    override fun onNewIntent(intent: Intent?) {
        // Only replaces the intent that later reads of intent.data see, such as the Branch call in
        // proceed. The new intent's deep links are not extracted here.
        setIntent(intent)
    }

    private fun initStatusBar() {
        // KITKAT_WATCH is API 20, so only API 19 and 20 get a translucent status bar. From API 21
        // the block below clears that flag and sets a transparent color instead.
        if (Build.VERSION_CODES.KITKAT <= Build.VERSION.SDK_INT && Build.VERSION_CODES.KITKAT_WATCH >= Build.VERSION.SDK_INT) {
            setWindowFlag(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true
            )
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                val decorView = window.decorView
                // Lays content out behind the status bar while keeping the insets stable.
                val uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                decorView.systemUiVisibility = uiOptions
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            setWindowFlag(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)

            window.statusBarColor = Color.TRANSPARENT
        }

    }

    private fun setWindowFlag(bits: Int, on: Boolean) {
        val win = window
        val winParams = win.attributes
        if (on) {
            winParams.flags = winParams.flags or bits
        } else {
            // Clears only the given bits: flags 0b0101 with bits 0b0100 gives 0b0001. The
            // attributes are reassigned afterwards so the window applies the change.
            winParams.flags = winParams.flags and bits.inv()
        }
        win.attributes = winParams
    }

    private fun checkConfiguration() {
        configurationHelper.fetchConfiguration(object :
            Consumer<Configuration> {
            override fun accept(configuration: Configuration) {
                proceed()
            }
        }, object :
            Consumer<Throwable> {
            override fun accept(t: Throwable) {
                handleError()
            }
        })
    }

    /**
     * The splash finishes in both branches; MainActivity is started only when no update is
     * required, so forceUpdate leaves the user on UpdateActivity.
     */
    private fun proceed() {
        if (app.checkIfUpdateIsRequired()) {
            app.forceUpdate()
        } else {
            app.networkListener.postValue(app.merlinsBeard.isConnected)
            val branch = (application as App).branch
            branch.initSession(
                Branch.BranchReferralInitListener { referringParams, error ->
                    if (error == null) {
                        // Only the first key present is stored, in the order vendorId, code,
                        // newsId, goTo, groupId, keyword. A Branch goTo overwrites one saved from
                        // the local link under the same key.
                        if (referringParams!!.has("vendorId")) {
                            Hawk.put(
                                "deep_link",
                                referringParams.getString("vendorId")
                            )
                        } else if (referringParams.has("code")) {
                            Hawk.put(
                                "deep_link_referral",
                                referringParams.getString("code")
                            )
                        } else if (referringParams.has("newsId")) {
                            Hawk.put(
                                "deep_link_news",
                                referringParams.getString("newsId")
                            )
                        } else if (referringParams.has("goTo")) {
                            Hawk.put(
                                "deep_link_goto",
                                referringParams.getString("goTo")
                            )
                        } else if (referringParams.has("groupId")) {
                            Hawk.put(
                                "deep_link_group",
                                referringParams.getString("groupId")
                            )
                        } else if (referringParams.has("keyword")) {
                            Hawk.put(
                                "deep_link_keyword",
                                referringParams.getString("keyword")
                            )
                        }

                    }
                }, intent.data, this
            )

            // This local intent shadows the activity's; intent.data above was read before it
            // existed. MainActivity is started without waiting for the Branch callback.
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
        }

        finish()
    }

    private fun handleError() {
        try {
            // The dialog is not cancelable, so the only way out is OK, which retries the fetch and
            // may show this dialog again. Exceptions while showing it are ignored.
            MaterialDialog.Builder(this)
                .title(R.string.label_ooops)
                .content(R.string.label_server_timeout)
                .positiveText(R.string.label_ok)
                .cancelable(false)
                .onPositive { _, _ -> checkConfiguration() }
                .theme(Theme.LIGHT)
                .show()
        } catch (ignored: Exception) {
        }

    }

    private fun extractLocalDeepLinks(dataKotlin: Uri) {
        // getQueryParameter returns null when goTo is absent, and then nothing is stored.
        var goTo = dataKotlin.getQueryParameter("goTo")

        if (goTo != null)
            Hawk.put("deep_link_goto", goTo)
    }

}
