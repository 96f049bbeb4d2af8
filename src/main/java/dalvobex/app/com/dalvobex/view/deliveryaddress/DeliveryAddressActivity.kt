/*
 * Screen that lets the user choose how to set a delivery address, then forwards them to
 * DeliveryAddressMapActivity. onCreate puts the injected view model and observable into the data
 * binding, hands the observable to the view model, and then observes three click events from the
 * view model. Using the current location needs the fine-location permission first, while setting
 * an address goes straight to the map. Leaving through close or back clears three stored Hawk
 * entries and returns to MainActivity.
 */
package dalvobex.app.com.dalvobex.view.deliveryaddress

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer

import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions
import com.orhanobut.hawk.Hawk

import javax.inject.Inject

import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityDeliveryAddressBinding
import dalvobex.app.com.dalvobex.model.observable.DeliveryAddressObservable
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity
import dalvobex.app.com.dalvobex.view.main.MainActivity
import dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressActivityVM

class DeliveryAddressActivity : BaseActivity<ActivityDeliveryAddressBinding>() {

    @Inject lateinit var deliveryAddressActivityVM : DeliveryAddressActivityVM
    @Inject lateinit var deliveryAddressObservable: DeliveryAddressObservable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(this, R.layout.activity_delivery_address)
        binding.deliveryAddressActivityVM = deliveryAddressActivityVM
        binding.deliveryAddressObservable = deliveryAddressObservable
        deliveryAddressActivityVM.initObservable(deliveryAddressObservable)
        subscribeListeners()
    }

    private fun subscribeListeners() {
        deliveryAddressActivityVM.useLocationClicked.observe(this, Observer {
            requestLocation()
        })

        deliveryAddressActivityVM.setAddressClicked.observe(this, Observer {
            gotoMap(0)
        })
        deliveryAddressActivityVM.closeClicked.observe(this, Observer {
            onBackPressed()
        })

    }

    private fun requestLocation() {
        // The map opens in mode 1, with locationMode set, only when the permission is granted; a
        // denial shows a warning dialog and keeps the user on this screen.
        Permissions.check(this, Manifest.permission.ACCESS_FINE_LOCATION, null, object : PermissionHandler() {
            override fun onGranted() {
                deliveryAddressObservable.locationMode = true
                gotoMap(1)
            }

            override fun onDenied(context: Context?, deniedPermissions: ArrayList<String>?) {
                app.showGeneralDialog(this@DeliveryAddressActivity, getString(R.string.label_warning), getString(R.string.label_location_current_denied))
            }

        })
    }

    /**
     * from becomes the map's mode extra: setAddressClicked passes 0 and a granted location request
     * passes 1. active_page is copied only when this screen received it, and finish removes this
     * screen so back from the map does not return here.
     */
    private fun gotoMap(from: Int) {
        val intent = Intent(this, DeliveryAddressMapActivity::class.java)
            .putExtra("mode", from)
            .putExtra("address_change_type", "INIT")
        if(getIntent().hasExtra("active_page")) {
            intent.putExtra("active_page", getIntent().getIntExtra("active_page", 0))
        }
        startActivity(intent)
        finish()
    }

    /**
     * The close button also routes here, so both exits delete the three *_current Hawk entries
     * before opening MainActivity; finish ends this screen instead of the default back handling.
     */
    override fun onBackPressed() {
        Hawk.delete("user_details_current")
        Hawk.delete("user_access_token_current")
        Hawk.delete("user_refresh_token_current")
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
