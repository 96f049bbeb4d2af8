/*
 * Runs a rating flow for one order. The order arrives as JSON in an intent extra, is parsed with
 * Gson and stored in the view model's orderDetails, and is turned into one RatingModel bundle
 * shared by up to two RatingTypeFragment pages, merchant then driver. Swiping is off, so the pages
 * move only through the Listener callbacks. Next records merchant progress and queues a
 * merchant-rating work request. Submit queues a driver-rating request and then shows an app-rating
 * prompt, or ends with a thank-you toast and RESULT_OK.
 */
package dalvobex.app.com.dalvobex.features.ratings

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.work.WorkManager
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import javax.inject.Inject
import kotlin.Pair
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.RatingsActivityBinding
import dalvobex.app.com.dalvobex.extension.openUrl
import dalvobex.app.com.dalvobex.features.ratings.rating_type.RatingTypeFragment
import dalvobex.app.com.dalvobex.features.root.RootActivity
import dalvobex.app.com.dalvobex.model.domain.RatingModel
import dalvobex.app.com.dalvobex.model.domain.RatingTypeModel
import dalvobex.app.com.dalvobex.model.pojo.order.response.ReturnOrder
import dalvobex.app.com.dalvobex.model.pojo.rating.Rating
import dalvobex.app.com.dalvobex.model.workers.WorkProvider
import dalvobex.app.com.dalvobex.ui.AppRatingDialog
import dalvobex.app.com.dalvobex.ui.ViewPagerAdapter

class RatingsActivity : RootActivity<RatingsView, RatingsViewModel, RatingsActivityBinding>(),
    RatingsView,
    RatingTypeFragment.Listener {

    override fun getLayoutId(): Int {
        return R.layout.ratings_activity
    }

    companion object {
        /**
         * Key of the intent extra whose string initViewPager parses into a ReturnOrder.
         */
        const val ORDER_DETAILS = "ORDER_DETAILS"
        /**
         * Opened by the rate-now handler of the app-rating dialog.
         */
        const val APP_STORE_LINK = "https://play.google.com/store/apps/details?id=com.dalvobex.user"
    }

    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var workManager: WorkManager
    @Inject
    lateinit var workProvider: WorkProvider
    /**
     * Set only inside initViewPager's let block, so it stays null and the pager has no adapter
     * when the extra yields no order.
     */
    private var pagerAdapter: ViewPagerAdapter? = null
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Kept so onStop can dismiss it; replaced each time showAppRatingDialog runs.
     */
    private var appRatingDialog: AppRatingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        handleBackButton()
        initViewPager()
    }

    private fun handleBackButton() {
        binding?.ivBack?.setOnClickListener {
            onBackPressed()
        }
    }

    override fun getViewModel(): RatingsViewModel =
        ViewModelProvider(this, viewModelFactory).get(RatingsViewModel::class.java)

    private fun initViewPager() {
        val bundle = Bundle()
        // A missing or null extra makes fromJson return null, and the whole block below is
        // skipped.
        val returnOrder: ReturnOrder? = gson.fromJson(
            intent.getStringExtra(ORDER_DETAILS), ReturnOrder::class.java
        )

        returnOrder?.let { returnOrderDetails ->
                viewModel!!.orderDetails.postValue(returnOrderDetails)
                // Both pages get this same bundle. Only the first vendor is used, and each vendor
                // field becomes null when the order has no vendors.
                bundle.putString(
                    "RATING_MODEL",
                    gson.toJson(
                        RatingModel(
                            orderId = returnOrderDetails.id.toString(),
                            vendorId = returnOrderDetails.vendors.firstOrNull()?.id?.toString(),
                            vendorName = returnOrderDetails.vendors.firstOrNull()?.name,
                            vendorBranchName = returnOrderDetails.vendors.firstOrNull()?.branch,
                            branchCity = viewModel!!.getCityName(
                                returnOrderDetails.vendors.firstOrNull()?.city
                            ),
                            driverId = returnOrderDetails.driver?.driverId,
                            driverName = returnOrderDetails.driver?.name,
                            improvementOptions = emptyList(),
                            vendorImage = returnOrderDetails.vendors.firstOrNull()?.image,
                            driverImage = returnOrderDetails.driver?.image
                        ), RatingModel::class.java
                    )
                )

                // True only when the view model's prefixed key for this order holds 0, which is
                // set when Next was pressed earlier.
                val didFinishMerchantRating = viewModel!!.didFinishMerchantRating(
                    returnOrderDetails.id.toString()
                )

                val titles = arrayListOf<Pair<String, Fragment>>()

                val merchantRating = getString(R.string.label_next) to
                        RatingTypeFragment.newInstance(
                            RatingTypeModel.MERCHANT, bundle
                        )
                val driverRating = getString(R.string.label_done) to
                        RatingTypeFragment.newInstance(
                            RatingTypeModel.DRIVER, bundle
                        )

                // On a first visit the list is [merchant, driver]. After Next was pressed for this
                // order, the list is [driver] alone, so the driver page sits at index 0.
                if (didFinishMerchantRating) {
                    titles.add(driverRating)
                } else {
                    titles.add(merchantRating)
                    titles.add(driverRating)
                }

                pagerAdapter =
                    ViewPagerAdapter(
                        this,
                        titles
                    )
                binding?.viewPager?.adapter = pagerAdapter
                // With input off, the page changes only through currentItem in didClickNextButton.
                binding?.viewPager?.isUserInputEnabled = false
            }
    }

    override fun didClickNextButton(
        comment: String?,
        rating: Int?,
        improvementOptions: String?
    ) {
        // Index 1 is the driver page when both pages were added.
        binding?.viewPager?.currentItem = 1
        viewModel!!.orderDetails.value?.let { orderDetails ->
            val finalComment =
                "${comment} | ${improvementOptions}".takeIf { rating != null && rating <= 3 && improvementOptions != null } ?: comment
            // Writes 0 under the bare order id, a key separate from the prefixed one that
            // didFinishMerchantRating reads.
            Hawk.put(orderDetails.id.toString(), 0)
            // Makes later openings of this order start at the driver page.
            viewModel!!.updateOrderToSkipMerchantRating(orderDetails.id)
            // The vendor id comes from vendors[0], matching the vendor in the bundle. A null
            // rating is sent as 0.0.
            workManager.enqueue(
                workProvider.buildRateMerchant(
                    id = orderDetails.id.toString(),
                    vendorId = orderDetails.vendors[0].id.toString(),
                    rating = gson.toJson(
                        Rating(
                            comment = finalComment.orEmpty(),
                            rating = rating?.toDouble() ?: 0.0
                        )
                    )
                )
            )
        }
    }

    override fun didClickSubmitButton(
        comment: String?,
        rating: Int?,
        improvementOptions: String?
    ) {
        viewModel!!.orderDetails.value?.let { orderDetails ->
            val finalComment =
                "${comment} | ${improvementOptions}".takeIf { rating != null && rating <= 3 && improvementOptions != null }
                    ?: comment
            // Writes 1 under the bare order id, replacing the 0 that Next stored.
            Hawk.put(orderDetails.id.toString(), 1)
            workManager.enqueue(
                workProvider.buildRateDriver(
                    id = orderDetails.id.toString(),
                    driverId = orderDetails.driver!!.driverId,
                    rating = gson.toJson(
                        Rating(
                            finalComment.orEmpty(),
                            rating?.toDouble() ?: 0.0
                        )
                    )
                )
            )
        }
        // Runs even when orderDetails has no value, so the screen still reaches its closing step.
        handleAppRating()
    }

    private fun handleAppRating() {
        // The flag is stored per current user, not per order.
        if (!viewModel!!.didFinishAppRating()) {
           showAppRatingDialog()
        } else {
            handleSuccessMessage()
        }
    }

    private fun showAppRatingDialog() {
        appRatingDialog = AppRatingDialog(this, appRatingDialogListener)
        appRatingDialog?.show(supportFragmentManager, "AppRatingDialog")
    }

    private fun handleSuccessMessage() {
        // Every dialog button ends here: after 500 ms it shows the toast, sets RESULT_OK and
        // finishes.
        Handler().postDelayed(
            {
                Toast.makeText(this, "Thank you!", Toast.LENGTH_SHORT).show()
                setResult(Activity.RESULT_OK)
                finish()
            }, 500
        )
    }

    override fun onStop() {
        // dismissAllowingStateLoss does not throw after the state has been saved. Clearing the
        // field drops the dialog reference.
        appRatingDialog?.dismissAllowingStateLoss()
        appRatingDialog = null
        super.onStop()
    }

    /**
     * Only rate-now marks the app rating as done. Cancel and later leave the flag unset, so the
     * dialog returns on the next submit.
     */
    private val appRatingDialogListener = object : AppRatingDialog.Listener {
        override fun didClickRateNow() {
            viewModel!!.updateToSkipAppRating()
            APP_STORE_LINK.openUrl(this@RatingsActivity)
            handleSuccessMessage()
        }

        override fun didClickCancel() {
            handleSuccessMessage()
        }

        override fun didClickLater() {
            handleSuccessMessage()
        }
    }
}
