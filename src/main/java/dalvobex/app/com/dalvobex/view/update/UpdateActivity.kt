/*
 * Blocks the app until an update is made. It binds the layout to an injected view model and shows
 * the force-update message from Configurator. Whenever the view model's onUpdate emits, it opens
 * the store listing. Back presses are ignored, so the screen can't be left.
 */
package dalvobex.app.com.dalvobex.view.update

import android.os.Bundle
import androidx.lifecycle.Observer
import javax.inject.Inject
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityForceUpdateBinding
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.utils.SystemHelper
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity
import dalvobex.app.com.dalvobex.viewmodel.update.UpdateActivityVM

class UpdateActivity : BaseActivity<ActivityForceUpdateBinding>() {

    @Inject
    lateinit var systemHelper: SystemHelper

    @Inject
    lateinit var updateActivityVM: UpdateActivityVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(this, R.layout.activity_force_update)
        binding.updateActivityVM = updateActivityVM
        subscribeListeners()
        binding.tvUpdateMessage.text = Configurator.MESSAGE_FORCE_UPDATE
    }

    private fun subscribeListeners(){
        // Tied to this activity's lifecycle; every emission opens the listing, whatever its value.
        updateActivityVM.onUpdate.observe(this, Observer {
            systemHelper.navigateToGooglePlay("com.dalvobex.user")
        })
    }

    override fun onBackPressed() {
    }
}
