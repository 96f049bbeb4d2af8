/*
 * Fragment version of the same base. The view model is obtained and attached in onCreate, once per
 * fragment instance, while the binding is rebuilt in onCreateView each time a view is created, so
 * binding only tracks the current view. Lifecycle hooks reach the view model in the same order as
 * in the activity base, and onDestroy, not onDestroyView, detaches the view.
 */
package dalvobex.app.com.dalvobex.features.root

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import dagger.android.support.DaggerFragment
import dalvobex.app.com.dalvobex.BR

/**
 * A convenience class that provides the same behaviour as [androidx.fragment.app.Fragment]
 * but installs the view model automatically
 */
abstract class RootFragment<V : RootView, VM : RootViewModel<in V>?, B : ViewDataBinding?> : DaggerFragment(), RootView {
    protected var binding: B? = null
    @JvmField protected var viewModel: VM? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reuses a view model that is already set, so getViewModel is called only when the field
        // is null.
        this.viewModel = this.viewModel ?: getViewModel()
        viewModel?.onAttach(this as V)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding?.setVariable(BR.viewModel, viewModel)
        // The fragment's view, not the fragment, is the lifecycle owner for LiveData in bindings.
        binding?.setLifecycleOwner(viewLifecycleOwner)
        return binding?.getRoot()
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
