/*
 * Declares the wallet creation screen binding. It holds two bindings for included layouts, one for
 * a loading state and one for a success state, and two bindable variables, a DashboardObservable
 * and a DashboardActivityVM. Subclasses provide the setters, and the getters return the stored
 * values, which may be null. Static factories inflate activity_wallet_creation or bind to a view
 * already inflated from it; the plain overloads pass the default binding component to deprecated
 * ones that take it explicitly.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.model.observable.DashboardObservable;
import dalvobex.app.com.dalvobex.viewmodel.dashboard.DashboardActivityVM;

public abstract class ActivityWalletCreationBinding extends ViewDataBinding {
    /**
     * The binding of the included loading layout; that layout's own views are reached through it.
     */
    @NonNull
    public final LayoutWalletLoadingBinding iWalletLoading;
    @NonNull
    public final LayoutWalletSuccessBinding iWalletSuccess;
    /**
     * Stored by the subclass setter and returned by getDashboardObservable.
     */
    @Bindable
    protected DashboardObservable mDashboardObservable;
    @Bindable
    protected DashboardActivityVM mDashboardVM;

    /**
     * The two included bindings are stored as passed, and _localFieldCount goes to the base class.
     */
    protected ActivityWalletCreationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LayoutWalletLoadingBinding iWalletLoading,
        LayoutWalletSuccessBinding iWalletSuccess) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iWalletLoading = iWalletLoading;
        this.iWalletSuccess = iWalletSuccess;
    }

    public abstract void setDashboardObservable(@Nullable DashboardObservable dashboardObservable);

    @Nullable
    public DashboardObservable getDashboardObservable() {
        return mDashboardObservable;
    }

    public abstract void setDashboardVM(@Nullable DashboardActivityVM dashboardVM);

    @Nullable
    public DashboardActivityVM getDashboardVM() {
        return mDashboardVM;
    }

    @NonNull
    public static ActivityWalletCreationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWalletCreationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated layout is added to root.
        return (ActivityWalletCreationBinding)inflateInternal(inflater, R.layout.activity_wallet_creation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWalletCreationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWalletCreationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view.
        return (ActivityWalletCreationBinding)inflateInternal(inflater, R.layout.activity_wallet_creation, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityWalletCreationBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_wallet_creation layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWalletCreationBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityWalletCreationBinding)bind(bindingComponent, view, R.layout.activity_wallet_creation);
    }
}
