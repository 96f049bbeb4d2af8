package dalvobex.app.com.dalvobex.view.genericview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.di.module.GlideApp

/**
 * Subclasses call bind from onCreateView and return its root. A plain Fragment: no fragment is
 * given an injector, so the screens reach their dependencies through their activity.
 */
abstract class BaseFragment<B : ViewDataBinding> : Fragment() {
    lateinit var binding: B

    // True while the footer is hidden by hideBounds; callers check it before hiding or showing.
    var collapsed = false

    /**
     * The layout is inflated without attaching, since the fragment manager attaches the returned
     * root.
     */
    fun bind(inflater: LayoutInflater, @LayoutRes layout: Int, container: ViewGroup): B {
        binding = DataBindingUtil.inflate(inflater, layout, container, false)
        return binding
    }

    /**
     * Slides a footer view back in, as BaseMapActivity.showBounds does for its lower bound.
     * Callers only call it while the footer is hidden.
     */
    fun showBounds(v: View) {
        v.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.lower_bound_show))
        collapsed = false
    }

    /**
     * Slides a footer view out. Callers only call it while the footer is shown.
     */
    fun hideBounds(v: View) {
        v.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.lower_bound_hide))
        collapsed = true
    }

    // Same as showBounds(v)/hideBounds(v), called on the view; the JVM names keep them apart.
    @JvmName("showBoundsOf")
    fun View.showBounds() = this@BaseFragment.showBounds(this)

    @JvmName("hideBoundsOf")
    fun View.hideBounds() = this@BaseFragment.hideBounds(this)

    fun loadImage(url: String, view: ImageView) {
        GlideApp.with(requireContext())
            .load(url)
            .placeholder(R.drawable.ic_placeholder_food)
            .error(R.drawable.ic_placeholder_food)
            .into(view)
    }

    /**
     * The owner the screens observe with once their view exists: the view's, so observers go away
     * with the view.
     */
    val lifeCycleOwner: LifecycleOwner
        get() = viewLifecycleOwner

    /**
     * A lifecycle owner that a screen moves by hand through its registry.
     */
    class ViewLifecycleOwner : LifecycleOwner {
        val registry = LifecycleRegistry(this)

        override fun getLifecycle(): Lifecycle = registry
    }
}
