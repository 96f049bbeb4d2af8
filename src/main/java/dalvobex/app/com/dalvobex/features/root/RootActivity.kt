/*
 * Base activity that gets a view model, attaches itself as that model's view, sets its layout
 * through data binding with the model bound as the viewModel variable, and forwards its lifecycle
 * to the model. The hooks run after super on the way up and before super on the way down, and
 * onDestroy detaches the view.
 */
package dalvobex.app.com.dalvobex.features.root

import android.os.Bundle
import android.view.MenuItem
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import dagger.android.support.DaggerAppCompatActivity
import dalvobex.app.com.dalvobex.BR

/**
 * A convenience class that provides the same behaviour as [AppCompatActivity]
 * but installs the view model automatically
 */
abstract class RootActivity<V : RootView, VM : RootViewModel<in V>?, B : ViewDataBinding?> : DaggerAppCompatActivity(), RootView {
    protected var binding: B? = null
    @JvmField protected var viewModel: VM? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps a view model that is already set, so getViewModel is called only when the field is
        // null. Attaching before the binding is built means the model already has its view when
        // the layout binds.
        this.viewModel = this.viewModel ?: getViewModel()
        viewModel?.onAttach(this as V)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding?.setVariable(BR.viewModel, viewModel)
        binding?.setLifecycleOwner(this)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            android.R.id.home -> {
                // Back arrow in Toolbar
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onStart() {
        super.onStart()
        viewModel?.onStart()
    }

    override fun onResume() {
        super.onResume()
        viewModel?.onResume()
    }

    override fun onPause() {
        viewModel?.onPause()
        super.onPause()
    }

    override fun onStop() {
        viewModel?.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        viewModel?.onDetach()
        super.onDestroy()
    }

    @LayoutRes
    abstract fun getLayoutId(): Int
    abstract fun getViewModel(): VM

}
