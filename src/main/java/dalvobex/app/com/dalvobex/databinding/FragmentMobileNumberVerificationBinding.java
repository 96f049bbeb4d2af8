/*
 * Declares the typed binding for the mobile-number verification fragment and its two bindable
 * variables, vm and ob. It holds the container ConstraintLayout, a loading view, and a nested
 * LayoutMobileNumberVerificationBinding for an included layout. The subclass implements the
 * abstract setters, and the getters return the protected fields those setters assign. The static
 * inflate and bind overloads produce an instance from the fragment_mobile_number_verification
 * layout, using DataBindingUtil's default component when none is given.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMobileNumberVerificationBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clVerifyContainer;
    /**
     * This is the nested binding of the included layout, not a plain view. The subclass forwards
     * vm and ob to it.
     */
    @NonNull
    public final LayoutMobileNumberVerificationBinding iMobileNumberVerificationField;
    /**
     * The loading view is typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View iMobileNumberVerificationLoading;

    protected FragmentMobileNumberVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clVerifyContainer, LayoutMobileNumberVerificationBinding iMobileNumberVerificationField, View iMobileNumberVerificationLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clVerifyContainer = clVerifyContainer;
        this.iMobileNumberVerificationField = iMobileNumberVerificationField;
        this.iMobileNumberVerificationLoading = iMobileNumberVerificationLoading;
    }

    /**
     * Implementations must store the value in mVm, which getVm returns.
     */
    public abstract void setVm(@Nullable dalvobex.app.com.dalvobex.viewmodel.login.VerificationBaseActivityVM vm);
    @Nullable
    public dalvobex.app.com.dalvobex.viewmodel.login.VerificationBaseActivityVM getVm() {
        return mVm;
    }

    @Bindable
    @Nullable
    protected dalvobex.app.com.dalvobex.viewmodel.login.VerificationBaseActivityVM mVm;

    /**
     * Implementations must store the value in mOb, which getOb returns. The subclass also
     * registers it for change events.
     */
    public abstract void setOb(@Nullable dalvobex.app.com.dalvobex.model.observable.VerificationObservable ob);
    @Nullable
    public dalvobex.app.com.dalvobex.model.observable.VerificationObservable getOb() {
        return mOb;
    }

    @Bindable
    @Nullable
    protected dalvobex.app.com.dalvobex.model.observable.VerificationObservable mOb;

    @NonNull
    public static FragmentMobileNumberVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMobileNumberVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters.
        return (FragmentMobileNumberVerificationBinding)ViewDataBinding.inflateInternal(inflater, dalvobex.app.com.dalvobex.R.layout.fragment_mobile_number_verification, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMobileNumberVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMobileNumberVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the returned tree is detached and has no parent layout parameters.
        return (FragmentMobileNumberVerificationBinding)ViewDataBinding.inflateInternal(inflater, dalvobex.app.com.dalvobex.R.layout.fragment_mobile_number_verification, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentMobileNumberVerificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMobileNumberVerificationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentMobileNumberVerificationBinding)bind(bindingComponent, view, dalvobex.app.com.dalvobex.R.layout.fragment_mobile_number_verification);
    }
}
