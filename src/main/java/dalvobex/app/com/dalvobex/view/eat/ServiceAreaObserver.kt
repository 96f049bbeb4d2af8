package dalvobex.app.com.dalvobex.view.eat

import android.os.Handler
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import com.google.android.gms.maps.model.LatLng
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.model.config.Configurator

/**
 * Reacts to the service-area check of the selected address. Inside the area the feed loads in the
 * order promos, groups, then the first vendor page; any other answer than the known states retries
 * the check after 3000 ms.
 */
class ServiceAreaObserver(private val fragment: EatFragment) : Observer<String> {
    override fun onChanged(serviceState: String?) {
        with(fragment) {
            when (serviceState) {
                "OUT_OF_SA" -> {
                    eatBinding.srlEatContent.isRefreshing = false
                    showOSAState()
                }
                "NONE" -> {
                    // A repeated "NONE" (every resume checks again) keeps the feed already listed.
                    if (eatBinding.rvEatFeatured.adapter == null || Configurator.MAP_ADDRESS_CHANGED
                        || featuredContainerList.isEmpty()
                    ) {
                        setupFeaturedContainerAdapter(eatBinding.rvEatFeatured, featuredContainerList)
                        getPromos()
                    } else eatBinding.srlEatContent.isRefreshing = false
                }
                "CONNECTION" -> {
                    eatBinding.srlEatContent.isRefreshing = false
                    dashboardActivity.showNoNetwork()
                }
                "TIMEOUT" -> {
                    eatBinding.srlEatContent.isRefreshing = false
                    if (dashboardActivity.app.networkListener.value == true) {
                        dashboardActivity.showConnectionIssues(
                            getString(R.string.err_pull_to_refresh),
                            ResourcesCompat.getDrawable(resources, R.drawable.ic_sync_problem, null)!!
                        )
                    } else dashboardActivity.showNoNetwork()
                }
                else -> {
                    selectedAddress?.let { address ->
                        if (address.latitude != null && address.longitude != null) {
                            Handler().postDelayed({
                                if (view != null) {
                                    eatBinding.eatVM?.checkServiceArea(LatLng(address.latitude!!, address.longitude!!))
                                }
                            }, 3000)
                        } else sessionExpired()
                    }
                }
            }
        }
    }
}
