package dalvobex.app.com.dalvobex.view.genericview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * The list/grid twin of BaseRecyclerAdapter. Subclasses call bind from getView, so binding always
 * refers to the most recently inflated item view.
 */
abstract class BaseAdapter<B : ViewDataBinding> : android.widget.BaseAdapter() {
    lateinit var binding: B

    /**
     * The layout is inflated without attaching to parent because the AdapterView attaches item
     * views itself.
     */
    fun bind(parent: ViewGroup, @LayoutRes layout: Int): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false)
        return binding.root
    }
}
