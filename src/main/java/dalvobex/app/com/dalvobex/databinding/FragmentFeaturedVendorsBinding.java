/*
 * Declares the view fields and an EatVM variable for the fragment_featured_vendors layout, plus
 * static factories that create its binding. The inflate overloads all reach
 * ViewDataBinding.inflateInternal, and the bind overloads reach ViewDataBinding.bind, each with
 * that layout id. They use DataBindingUtil.getDefaultComponent() when no component is given. The
 * view fields are filled once by the constructor and never reassigned. setEatVM is left to a
 * subclass, while getEatVM returns the protected mEatVM field, which only this class's subclasses
 * can assign.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.viewmodel.eat.EatVM;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class FragmentFeaturedVendorsBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout ablFeatured;

    @NonNull
    public final CollapsingToolbarLayout ctlFeatured;

    @NonNull
    public final FrameLayout flFeaturedToolbar;

    @NonNull
    public final ImageView ivFeaturedBack;

    @NonNull
    public final ImageView ivFeaturedBanner;

    @NonNull
    public final MaterialProgressBar mpbLoading;

    @NonNull
    public final NestedScrollView nsvFeaturedVendors;

    @NonNull
    public final RecyclerView rvFeaturedVendors;

    @NonNull
    public final SwipeRefreshLayout srlFeaturedVendors;

    @NonNull
    public final TextView tvFeaturedVendorName;

    @Bindable
    protected EatVM mEatVM;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register;
     * the ten views arrive already located and are stored as they are.
     */
    protected FragmentFeaturedVendorsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout ablFeatured, CollapsingToolbarLayout ctlFeatured, FrameLayout flFeaturedToolbar, ImageView ivFeaturedBack, ImageView ivFeaturedBanner, MaterialProgressBar mpbLoading, NestedScrollView nsvFeaturedVendors, RecyclerView rvFeaturedVendors, SwipeRefreshLayout srlFeaturedVendors, TextView tvFeaturedVendorName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ablFeatured = ablFeatured;
        this.ctlFeatured = ctlFeatured;
        this.flFeaturedToolbar = flFeaturedToolbar;
        this.ivFeaturedBack = ivFeaturedBack;
        this.ivFeaturedBanner = ivFeaturedBanner;
        this.mpbLoading = mpbLoading;
        this.nsvFeaturedVendors = nsvFeaturedVendors;
        this.rvFeaturedVendors = rvFeaturedVendors;
        this.srlFeaturedVendors = srlFeaturedVendors;
        this.tvFeaturedVendorName = tvFeaturedVendorName;
    }

    /**
     * Subclasses decide how the new view model is stored and whether a rebind follows.
     */
    public abstract void setEatVM(@Nullable EatVM eatVM);

    @Nullable
    public EatVM getEatVM() {
        // Returns null when no view model has been set.
        return mEatVM;
    }

    @NonNull
    public static FragmentFeaturedVendorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFeaturedVendorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the view comes back
        // unattached.
        return ViewDataBinding.<FragmentFeaturedVendorsBinding>inflateInternal(inflater, R.layout.fragment_featured_vendors, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFeaturedVendorsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFeaturedVendorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view comes back detached, with no parent layout parameters.
        return ViewDataBinding.<FragmentFeaturedVendorsBinding>inflateInternal(inflater, R.layout.fragment_featured_vendors, null, false, component);
    }

    @NonNull
    public static FragmentFeaturedVendorsBinding bind(@NonNull View view) {
        // Uses the app-wide default component, which is null unless one has been installed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFeaturedVendorsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding found for this layout id being of this type.
        return (FragmentFeaturedVendorsBinding)bind(component, view, R.layout.fragment_featured_vendors);
    }
}
