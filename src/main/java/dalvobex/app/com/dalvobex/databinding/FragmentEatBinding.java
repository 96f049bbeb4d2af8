/*
 * Declares the view references and two bindable inputs for the eat screen layout, plus static
 * factories that inflate or bind that layout. Every factory ends at inflateInternal or the base
 * bind with R.layout.fragment_eat, using the default component when none is given, and returns the
 * result typed as this class. The setters are left to a concrete subclass, and the getters here
 * only return the protected fields.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.model.observable.EatObservable;
import dalvobex.app.com.dalvobex.viewmodel.eat.EatVM;

import me.didik.component.StickyNestedScrollView;
import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * Each public view field is final and assigned once in the constructor, so the references stay the
 * same for the life of the binding.
 */
public abstract class FragmentEatBinding extends ViewDataBinding {

    public final ConstraintLayout clEatMainContainer;

    public final ConstraintLayout clSortingContainer;

    public final ConstraintLayout eatClToolbar;

    public final FrameLayout flEatMainContainer;

    public final FrameLayout flEatVendor;

    public final FrameLayout flWallet;

    public final ImageView ivEatAnnouncement;

    public final ImageView ivEatAnnouncementPlatformOff;

    public final ImageView ivEatFilter;

    public final ImageView ivEatGreeting;

    public final ImageView ivEatSearch;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    public final View lOsaEat;

    public final StickyNestedScrollView nsvEatContent;

    public final RelativeLayout rlEatSearchBar;

    public final ConstraintLayout rlSearchContainer;

    public final RelativeLayout rvEatAnnouncement;

    public final RelativeLayout rvEatAnnouncementContainer;

    public final RecyclerView rvEatFeatured;

    public final RecyclerView rvEatPromoGroups;

    public final RecyclerView rvEatVendors;

    public final MaterialProgressBar skvHomePageLoading;

    public final SwipeRefreshLayout srlEatContent;

    public final TextView tvAnnouncementDescription;

    public final TextView tvAnnouncementTitle;

    public final TextView tvClearAll;

    public final TextView tvEatAddress;

    public final TextView tvEatCategorySeeAll;

    public final TextView tvEatGreeting;

    /**
     * Held as a LinearLayout, so it is used as a container rather than as a text view.
     */
    public final LinearLayout tvEatHeader;

    public final TextView tvEatSearch;

    public final TextView tvEatVendorsLabel;

    /**
     * Held as an ImageView, so text methods are not available on it.
     */
    public final ImageView tvShowResults;

    public final TextView tvSortBy;

    public final TextView tvSortCount;

    public final TextView tvSortingDeliveryTime;

    public final TextView tvSortingDistance;

    public final View vEatPromoGroupsDivider;

    public final View vSorting;

    public final View vWalletBadge;

    /**
     * Marked bindable so data binding can report changes to this property; a subclass setter is
     * what writes it.
     */
    @Bindable
    protected EatObservable mEatObservable;

    /**
     * Follows the same pattern as mEatObservable, and getEatVM reads it back.
     */
    @Bindable
    protected EatVM mEatVM;

    /**
     * Callers must pass the views in exactly this parameter order; _localFieldCount tells the base
     * class how many observable slots to reserve.
     */
    protected FragmentEatBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clEatMainContainer, ConstraintLayout clSortingContainer,
        ConstraintLayout eatClToolbar, FrameLayout flEatMainContainer, FrameLayout flEatVendor,
        FrameLayout flWallet, ImageView ivEatAnnouncement,
        ImageView ivEatAnnouncementPlatformOff, ImageView ivEatFilter, ImageView ivEatGreeting,
        ImageView ivEatSearch, View lOsaEat, StickyNestedScrollView nsvEatContent,
        RelativeLayout rlEatSearchBar, ConstraintLayout rlSearchContainer,
        RelativeLayout rvEatAnnouncement, RelativeLayout rvEatAnnouncementContainer,
        RecyclerView rvEatFeatured, RecyclerView rvEatPromoGroups, RecyclerView rvEatVendors,
        MaterialProgressBar skvHomePageLoading, SwipeRefreshLayout srlEatContent,
        TextView tvAnnouncementDescription, TextView tvAnnouncementTitle, TextView tvClearAll,
        TextView tvEatAddress, TextView tvEatCategorySeeAll, TextView tvEatGreeting,
        LinearLayout tvEatHeader, TextView tvEatSearch, TextView tvEatVendorsLabel,
        ImageView tvShowResults, TextView tvSortBy, TextView tvSortCount,
        TextView tvSortingDeliveryTime, TextView tvSortingDistance, View vEatPromoGroupsDivider,
        View vSorting, View vWalletBadge) {
        // The base class keeps the component, the root and the observable slot count before the
        // view references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.clEatMainContainer = clEatMainContainer;
        this.clSortingContainer = clSortingContainer;
        this.eatClToolbar = eatClToolbar;
        this.flEatMainContainer = flEatMainContainer;
        this.flEatVendor = flEatVendor;
        this.flWallet = flWallet;
        this.ivEatAnnouncement = ivEatAnnouncement;
        this.ivEatAnnouncementPlatformOff = ivEatAnnouncementPlatformOff;
        this.ivEatFilter = ivEatFilter;
        this.ivEatGreeting = ivEatGreeting;
        this.ivEatSearch = ivEatSearch;
        this.lOsaEat = lOsaEat;
        this.nsvEatContent = nsvEatContent;
        this.rlEatSearchBar = rlEatSearchBar;
        this.rlSearchContainer = rlSearchContainer;
        this.rvEatAnnouncement = rvEatAnnouncement;
        this.rvEatAnnouncementContainer = rvEatAnnouncementContainer;
        this.rvEatFeatured = rvEatFeatured;
        this.rvEatPromoGroups = rvEatPromoGroups;
        this.rvEatVendors = rvEatVendors;
        this.skvHomePageLoading = skvHomePageLoading;
        this.srlEatContent = srlEatContent;
        this.tvAnnouncementDescription = tvAnnouncementDescription;
        this.tvAnnouncementTitle = tvAnnouncementTitle;
        this.tvClearAll = tvClearAll;
        this.tvEatAddress = tvEatAddress;
        this.tvEatCategorySeeAll = tvEatCategorySeeAll;
        this.tvEatGreeting = tvEatGreeting;
        this.tvEatHeader = tvEatHeader;
        this.tvEatSearch = tvEatSearch;
        this.tvEatVendorsLabel = tvEatVendorsLabel;
        this.tvShowResults = tvShowResults;
        this.tvSortBy = tvSortBy;
        this.tvSortCount = tvSortCount;
        this.tvSortingDeliveryTime = tvSortingDeliveryTime;
        this.tvSortingDistance = tvSortingDistance;
        this.vEatPromoGroupsDivider = vEatPromoGroupsDivider;
        this.vSorting = vSorting;
        this.vWalletBadge = vWalletBadge;
    }

    /**
     * getEatObservable only reads mEatObservable, so it returns null until a subclass writes that
     * field.
     */
    public abstract void setEatObservable(EatObservable eatObservable);

    public EatObservable getEatObservable() {
        return mEatObservable;
    }

    /**
     * As with the observable, getEatVM returns null until a subclass writes mEatVM.
     */
    public abstract void setEatVM(EatVM eatVM);

    public EatVM getEatVM() {
        return mEatVM;
    }

    /**
     * Inflates fragment_eat against root; when attachToRoot is false, root only supplies layout
     * parameters and the view is not added to it.
     */
    @NonNull
    public static FragmentEatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the process-wide default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that passes the component argument straight to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static FragmentEatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEatBinding>inflateInternal(inflater, R.layout.fragment_eat, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container.
     */
    @NonNull
    public static FragmentEatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The null parent and false attach flag are fixed here, matching the one-argument
        // overload.
        return ViewDataBinding.<FragmentEatBinding>inflateInternal(inflater, R.layout.fragment_eat, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from fragment_eat, using the default component.
     */
    @NonNull
    public static FragmentEatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEatBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to create for the view, and the cast
        // assumes that view is the root of fragment_eat.
        return (FragmentEatBinding)bind(component, view, R.layout.fragment_eat);
    }
}
