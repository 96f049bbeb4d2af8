/*
 * Declares the typed binding for the wallet dashboard layout. It exposes a public final reference
 * to each identified view, plus the nested sheet binding, and holds two bindable variables, a view
 * model and an observable. Instances come from the static inflate and bind factories, which pass
 * the layout resource to the data-binding library. The library builds the concrete subclass, whose
 * constructor fills every field exactly once. The views are final and non-null, so callers can
 * read them right after inflation, while the two variables stay null until they are set.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.model.observable.WalletObservable;
import dalvobex.app.com.dalvobex.model.utils.StopScrollView;
import dalvobex.app.com.dalvobex.viewmodel.wallet.WalletVM;

public abstract class ActivityWalletDashboardBinding extends ViewDataBinding {

    /**
     * This field is written through the subclass's setVm and is null until a view model is
     * supplied. getVm returns it unchanged.
     */
    @Bindable
    protected WalletVM mVm;
    /**
     * This field is written through the subclass's setOb and is null until an observable is
     * supplied. getOb returns it unchanged.
     */
    @Bindable
    protected WalletObservable mOb;

    @NonNull
    public final ConstraintLayout clMw;

    @NonNull
    public final ConstraintLayout clRedeemSuccess;

    @NonNull
    public final CardView cvMw;

    @NonNull
    public final FrameLayout flMw;

    @NonNull
    public final FrameLayout flMwFragment;

    @NonNull
    public final FrameLayout flRedeemSuccess;

    @NonNull
    public final ImageView icMwTopup;

    @NonNull
    public final ImageView ivRedeemSuccessClose;

    @NonNull
    public final ImageView ivWalletBack;

    @NonNull
    public final LottieAnimationView lavRedeemSuccess;

    @NonNull
    public final LottieAnimationView lavRedeemSuccessConfetti;

    /**
     * This is a project scroll view type rather than a platform one, so its scrolling behavior is
     * defined in that class.
     */
    @NonNull
    public final StopScrollView nsvMw;

    @NonNull
    public final RelativeLayout rlMw;

    /**
     * This is a binding for an included layout rather than a view. The views inside the sheet are
     * reached through its own fields.
     */
    @NonNull
    public final SheetWtBinding sheetWt;

    @NonNull
    public final Toolbar tbMw;

    @NonNull
    public final TextView tvMwBalance;

    @NonNull
    public final TextView tvMwBalanceCollapsed;

    @NonNull
    public final TextView tvMwBalanceValue;

    @NonNull
    public final TextView tvMwCurrency;

    @NonNull
    public final TextView tvRedeemSuccessDesc;

    @NonNull
    public final TextView tvTbMwTitle;

    @NonNull
    public final View vMwDivider;

    /**
     * _localFieldCount tells the base class how many observable slots to track. The views arrive
     * in the order the subclass takes them from its mapped array, so the order of parameters and
     * subclass arguments must stay in step.
     */
    protected ActivityWalletDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clMw, ConstraintLayout clRedeemSuccess, CardView cvMw, FrameLayout flMw,
        FrameLayout flMwFragment, FrameLayout flRedeemSuccess, ImageView icMwTopup,
        ImageView ivRedeemSuccessClose, ImageView ivWalletBack, LottieAnimationView lavRedeemSuccess,
        LottieAnimationView lavRedeemSuccessConfetti, StopScrollView nsvMw, RelativeLayout rlMw,
        SheetWtBinding sheetWt, Toolbar tbMw, TextView tvMwBalance, TextView tvMwBalanceCollapsed,
        TextView tvMwBalanceValue, TextView tvMwCurrency, TextView tvRedeemSuccessDesc,
        TextView tvTbMwTitle, View vMwDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMw = clMw;
        this.clRedeemSuccess = clRedeemSuccess;
        this.cvMw = cvMw;
        this.flMw = flMw;
        this.flMwFragment = flMwFragment;
        this.flRedeemSuccess = flRedeemSuccess;
        this.icMwTopup = icMwTopup;
        this.ivRedeemSuccessClose = ivRedeemSuccessClose;
        this.ivWalletBack = ivWalletBack;
        this.lavRedeemSuccess = lavRedeemSuccess;
        this.lavRedeemSuccessConfetti = lavRedeemSuccessConfetti;
        this.nsvMw = nsvMw;
        this.rlMw = rlMw;
        this.sheetWt = sheetWt;
        this.tbMw = tbMw;
        this.tvMwBalance = tvMwBalance;
        this.tvMwBalanceCollapsed = tvMwBalanceCollapsed;
        this.tvMwBalanceValue = tvMwBalanceValue;
        this.tvMwCurrency = tvMwCurrency;
        this.tvRedeemSuccessDesc = tvRedeemSuccessDesc;
        this.tvTbMwTitle = tvTbMwTitle;
        this.vMwDivider = vMwDivider;
    }

    /**
     * Abstract so the concrete subclass can mark its dirty bits and request a rebind when the view
     * model changes.
     */
    public abstract void setVm(@Nullable WalletVM Vm);

    @Nullable
    public WalletVM getVm() {
        return mVm;
    }

    /**
     * Abstract so the concrete subclass can register for the observable's changes and request a
     * rebind.
     */
    public abstract void setOb(@Nullable WalletObservable Ob);

    @Nullable
    public WalletObservable getOb() {
        return mOb;
    }

    @NonNull
    public static ActivityWalletDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, which is null unless one was
        // installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWalletDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_wallet_dashboard and returns the binding built for
        // that layout, which is what makes the cast hold. When attachToRoot is true, the inflated
        // view is added to root.
        return (ActivityWalletDashboardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet_dashboard, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWalletDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWalletDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root's layout parameters are not
        // resolved against a container.
        return (ActivityWalletDashboardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet_dashboard, null, false, component);
    }
    public static ActivityWalletDashboardBinding bind(@NonNull View view) {
        // Binds a view tree that was already inflated from this layout, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWalletDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for the given view.
        return (ActivityWalletDashboardBinding)bind(component, view, R.layout.activity_wallet_dashboard);
    }
}
