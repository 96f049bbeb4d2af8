/*
 * Shows one notification's title, web content and an optional action button. The Content arrives
 * either as JSON in the notif_content extra or, given a newsId extra, from the API, with a shimmer
 * on the title while it loads. processData fills the views and loads the content URL into a
 * WebView. checkAction turns the query parameters of the action URI into a button handler that
 * opens a link, a vendor screen or the dashboard, passing targets through Hawk deep-link keys.
 * Closing returns RESULT_OK and a failed fetch returns RESULT_CANCELED.
 */
package dalvobex.app.com.dalvobex.view.notification

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import com.github.florent37.fiftyshadesof.FiftyShadesOf
import com.google.gson.reflect.TypeToken
import com.orhanobut.hawk.Hawk

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityNotificationDetailBinding
import dalvobex.app.com.dalvobex.model.pojo.notification.Content
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity
import dalvobex.app.com.dalvobex.view.restau.RestauDetailsActivity

class NotificationDetailActivity : BaseActivity<ActivityNotificationDetailBinding>() {

    private lateinit var pageLoader: FiftyShadesOf
    private lateinit var content: Content
    /**
     * Set only on the newsId path and disposed in onDestroy.
     */
    private var newsDisposable: Disposable? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bind(this, R.layout.activity_notification_detail)

        // Created before initContent because the newsId path starts it on the title at once.
        pageLoader = FiftyShadesOf(this)

        initContent()

        setupListeners()
    }

    private fun initContent() {
        if (intent.hasExtra("notif_content")) {
            val bundle = intent.extras!!
            // The extra is turned into a string by interpolation, then parsed into a Content with
            // the base activity's gson.
            content = gson.fromJson<Content>(
                "${bundle.get("notif_content")}",
                object : TypeToken<Content>() {}.type
            )
            processData(content)
        } else if(intent.hasExtra("newsId")){
            pageLoader.on(binding.tvNotificationTitle).start()

            // Fetched on the io scheduler and delivered on the main thread, since processData
            // touches views.
            newsDisposable = app.apiService
                .getSpecificNews(intent.getStringExtra("newsId").toInt())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    processData(it)

                }) {
                    // Any fetch error closes the screen with RESULT_CANCELED.
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
        }
    }

    private fun processData(content: Content){
        try{
            pageLoader.stop()
            binding.tvNotificationTitle.text = content.title

            binding.bNotificationOrderNow.text = content.actionText

            // The progress bar is hidden only when a loaded page finishes or, further down, when
            // no URL is loaded.
            binding.wbContent.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    binding.mpbNotificationProgress.visibility = View.GONE
                }
            }

            binding.wbContent.settings.javaScriptEnabled = true
            binding.wbContent.settings.allowFileAccess = false

            // Only http and https content is loaded; other text or null leaves the WebView empty.
            if (isWebUrl(content.content)) {
                binding.wbContent.loadUrl(content.content)
            } else {
                binding.mpbNotificationProgress.visibility = View.GONE
            }

            checkAction(content)

        } catch (e:Exception){
            //do nothing
        }
    }

    private fun isWebUrl(url: String?): Boolean {
        val scheme = url?.let { Uri.parse(it).scheme?.toLowerCase() }
        return scheme == "http" || scheme == "https"
    }

    private fun setupListeners() {
        binding.ivNotificationClose.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun checkAction(content: Content) {
        try {
            // Uri.parse throws on a null action, and getQueryParameter throws on a
            // non-hierarchical URI such as mailto:x; both land in the catch, which hides the
            // footer.
            val uri = Uri.parse(content.action)

            // Branches are checked in this order and only the first present parameter counts, so
            // an action ending ?vendorId=5&keyword=pizza opens the vendor screen and ignores the
            // keyword.
            when {
                uri.getQueryParameter("contentUrl") != null -> binding.bNotificationOrderNow.setOnClickListener {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(uri.getQueryParameter("contentUrl"))
                        )
                    )
                    finish()
                }
                uri.getQueryParameter("vendorId") != null -> binding.bNotificationOrderNow.setOnClickListener {
                    val vendorId = uri.getQueryParameter("vendorId")!!
                    startActivityForResult(
                        Intent(this, RestauDetailsActivity::class.java).putExtra("vendor_details", vendorId),
                        0
                    )
                    finish()
                }
                uri.getQueryParameter("groupId") != null -> binding.bNotificationOrderNow.setOnClickListener {
                    val deepLinkGroup = uri.getQueryParameter("groupId")!!
                    // Group and goTo targets are saved in Hawk for DashboardActivity, which is
                    // started with redirect set to true; goTo is lowercased first.
                    Hawk.put("deep_link_group", deepLinkGroup)
                    startActivity(
                        Intent(this, DashboardActivity::class.java).putExtra("redirect", true)
                    )

                    finish()
                }
                uri.getQueryParameter("goTo") != null -> binding.bNotificationOrderNow.setOnClickListener {
                    val deepLinkGoto =
                        uri.getQueryParameter("goTo")!!.toLowerCase()
                    Hawk.put("deep_link_goto", deepLinkGoto)
                    startActivity(
                        Intent(this, DashboardActivity::class.java).putExtra("redirect", true)
                    )
                    finish()
                }
                // A keyword is saved the same way, but the dashboard starts without the redirect
                // extra.
                uri.getQueryParameter("keyword") != null -> binding.bNotificationOrderNow.setOnClickListener {
                    Hawk.put(
                        "deep_link_keyword",
                        uri.getQueryParameter("keyword")
                    )
                    startActivity(Intent(this, DashboardActivity::class.java))
                    finish()
                }
                else -> binding.rlNotificationFooter.visibility = View.GONE
            }
        } catch (e:Exception){
            binding.rlNotificationFooter.visibility = View.GONE
        }

    }

    override fun onResume() {
        super.onResume()
        // Clears the unread news counter each time this screen comes to the foreground.
        Hawk.delete("news_notification_count_unread")
    }

    override fun onDestroy() {
        // Disposing stops a pending fetch so its callbacks don't reach a destroyed activity.
        newsDisposable?.dispose()
        super.onDestroy()
    }
}
