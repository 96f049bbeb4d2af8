/*
 * Declares the view handles and the single bindable view model for the vendor promos layout, plus
 * static factories that inflate that layout or attach to a view already inflated from it.
 * Subclasses supply setVm, and getVm returns the stored value. The non-deprecated factories pass
 * the default binding component from DataBindingUtil to the deprecated overloads that take it
 * explicitly.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.viewmodel.lalamart.LalamartVendorPromosVM;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * The view fields are final and set once in the constructor, so each handle stays fixed for the
 * binding's life.
 */
public abstract class ActivityVendorPromosBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivVendorPromoBack;
    @NonNull
    public final MaterialProgressBar mpbLoading;
    @NonNull
    public final RecyclerView rvVendorPromos;
    @NonNull
    public final RelativeLayout rvVendorToolbar;
    @NonNull
    public final SwipeRefreshLayout srlVendorPromos;
    @NonNull
    public final SlidingUpPanelLayout supBottomSheet;
    @NonNull
    public final TextView tvVendorPromoName;
    /**
     * Set only through setVm; it may be null, and getVm then returns null.
     */
    @Bindable
    protected LalamartVendorPromosVM mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass uses. The view arguments are
     * stored exactly as passed.
     */
    protected ActivityVendorPromosBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivVendorPromoBack, MaterialProgressBar mpbLoading, RecyclerView rvVendorPromos,
        RelativeLayout rvVendorToolbar, SwipeRefreshLayout srlVendorPromos,
        SlidingUpPanelLayout supBottomSheet, TextView tvVendorPromoName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivVendorPromoBack = ivVendorPromoBack;
        this.mpbLoading = mpbLoading;
        this.rvVendorPromos = rvVendorPromos;
        this.rvVendorToolbar = rvVendorToolbar;
        this.srlVendorPromos = srlVendorPromos;
        this.supBottomSheet = supBottomSheet;
        this.tvVendorPromoName = tvVendorPromoName;
    }

    public abstract void setVm(@Nullable LalamartVendorPromosVM vm);

    @Nullable
    public LalamartVendorPromosVM getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityVendorPromosBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVendorPromosBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (ActivityVendorPromosBinding)inflateInternal(inflater, R.layout.activity_vendor_promos, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityVendorPromosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVendorPromosBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy.
        return (ActivityVendorPromosBinding)inflateInternal(inflater, R.layout.activity_vendor_promos, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityVendorPromosBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_vendor_promos layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVendorPromosBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityVendorPromosBinding)bind(bindingComponent, view, R.layout.activity_vendor_promos);
    }
}
