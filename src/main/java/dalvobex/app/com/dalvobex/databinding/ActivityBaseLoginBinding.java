/*
 * Declares the binding for the base login layout: the FrameLayout reference, the two bindable
 * variables with their getters, and setters left abstract. Every static inflate and bind overload
 * ends in inflateInternal or bind with R.layout.activity_base_login and casts the result. The
 * overloads without a component pass DataBindingUtil's default one.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBaseLoginBinding extends ViewDataBinding {

    /**
     * Final and assigned once in the constructor, so it always refers to the view found when the
     * binding was created.
     */
    @NonNull
    public final android.widget.FrameLayout flBaseLogin;
    // variables
    @Bindable
    @Nullable
    protected dalvobex.app.com.dalvobex.viewmodel.login.VerificationBaseActivityVM mVm;
    @Bindable
    @Nullable
    protected dalvobex.app.com.dalvobex.model.observable.VerificationObservable mOb;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; it is passed
     * straight to ViewDataBinding.
     */
    protected ActivityBaseLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flBaseLogin
    ) {
         super(_bindingComponent, _root, _localFieldCount);
         this.flBaseLogin = flBaseLogin;
    }
    //getters
    @Nullable
    public dalvobex.app.com.dalvobex.viewmodel.login.VerificationBaseActivityVM getVm() {
        return mVm;
    }
    @Nullable
    public dalvobex.app.com.dalvobex.model.observable.VerificationObservable getOb() {
        return mOb;
    }

    //setters
    public abstract void setVm(@Nullable dalvobex.app.com.dalvobex.viewmodel.login.VerificationBaseActivityVM Vm);
    public abstract void setOb(@Nullable dalvobex.app.com.dalvobex.model.observable.VerificationObservable Ob);
    @NonNull
    public static ActivityBaseLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBaseLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityBaseLoginBinding)inflateInternal(inflater, dalvobex.app.com.dalvobex.R.layout.activity_base_login, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBaseLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBaseLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityBaseLoginBinding)inflateInternal(inflater, dalvobex.app.com.dalvobex.R.layout.activity_base_login, null, false, component);
    }
    @NonNull
    public static ActivityBaseLoginBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBaseLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBaseLoginBinding)bind(component, view, dalvobex.app.com.dalvobex.R.layout.activity_base_login);
    }
}
