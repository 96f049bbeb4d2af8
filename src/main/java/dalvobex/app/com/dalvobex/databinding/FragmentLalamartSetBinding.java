/*
 * Declares the typed view fields for the fragment_lalamart_set layout and the static ways to
 * obtain them. The inflate overloads inflate that layout resource, with or without a parent. The
 * bind overloads attach to a view that already exists. The overloads without a component argument
 * delegate with DataBindingUtil's default component. The concrete subclass fills the two view
 * fields through the protected constructor.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Callers use the static factories below rather than the constructor; the constructor is only for
 * the concrete subclass.
 */
public abstract class FragmentLalamartSetBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvLalamartMenuItems;
    @NonNull
    public final TextView tvCategoryName;

    /**
     * The views arrive already located and cast by the subclass. They are stored as final fields,
     * so they stay fixed for the life of the binding.
     */
    protected FragmentLalamartSetBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvLalamartMenuItems, TextView tvCategoryName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvLalamartMenuItems = rvLalamartMenuItems;
        this.tvCategoryName = tvCategoryName;
    }

    @NonNull
    public static FragmentLalamartSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLalamartSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the layout resource maps to this binding type.
        return (FragmentLalamartSetBinding)ViewDataBinding.inflateInternal(inflater, dalvobex.app.com.dalvobex.R.layout.fragment_lalamart_set, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLalamartSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLalamartSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached view tree that has no parent
        // layout parameters.
        return (FragmentLalamartSetBinding)ViewDataBinding.inflateInternal(inflater, dalvobex.app.com.dalvobex.R.layout.fragment_lalamart_set, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentLalamartSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLalamartSetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view passed in must be the root of a fragment_lalamart_set layout for this cast to
        // hold.
        return (FragmentLalamartSetBinding)bind(bindingComponent, view, dalvobex.app.com.dalvobex.R.layout.fragment_lalamart_set);
    }
}
