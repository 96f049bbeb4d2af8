/*
 * Declares the public face of the signup success binding: five view fields, bindable
 * VerificationBaseActivityVM and VerificationObservable fields, and static helpers that inflate or
 * bind layout_signup_success. The short overloads supply DataBindingUtil's default component to
 * the deprecated overloads, which pass the layout id to ViewDataBinding. Subclasses supply setVm
 * and setOb and decide which changes lead to a rebind.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.model.observable.VerificationObservable;
import dalvobex.app.com.dalvobex.viewmodel.login.VerificationBaseActivityVM;

public abstract class LayoutSignupSuccessBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected VerificationBaseActivityVM mVm;
    @Bindable
    protected VerificationObservable mOb;

    protected LayoutSignupSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnStartOrdering
        , ConstraintLayout iSignupSuccess
        , ImageView ivSuccessBg
        , TextView tvSuccessDescription
        , TextView tvSuccessHeader
        ) {
        // ViewDataBinding is set up first; the final view fields are then assigned once from the
        // slots the subclass mapped.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStartOrdering = btnStartOrdering;
        this.iSignupSuccess = iSignupSuccess;
        this.ivSuccessBg = ivSuccessBg;
        this.tvSuccessDescription = tvSuccessDescription;
        this.tvSuccessHeader = tvSuccessHeader;
    }
    // bindable reads
    public VerificationBaseActivityVM getVm() {
        return mVm;
    }
    /**
     * Returns the value most recently stored by the subclass's setOb, or null.
     */
    public VerificationObservable getOb() {
        return mOb;
    }
    // bindable writes
    public abstract void setVm(@Nullable VerificationBaseActivityVM Vm);
    /**
     * Each implementation decides whether a new observable is registered for change events and
     * whether it schedules a pass.
     */
    public abstract void setOb(@Nullable VerificationObservable Ob);

    @Nullable
    public static LayoutSignupSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component so adapters come from DataBindingUtil's default.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static LayoutSignupSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static LayoutSignupSuccessBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @Nullable
    public static LayoutSignupSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutSignupSuccessBinding) inflateInternal(inflater, R.layout.layout_signup_success, root, attachToRoot, component);
    }
    @Deprecated
    @Nullable
    public static LayoutSignupSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached; the caller adds the root view.
        return (LayoutSignupSuccessBinding) inflateInternal(inflater, R.layout.layout_signup_success, null, false, component);
    }
    @Deprecated
    @Nullable
    public static LayoutSignupSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view against this layout id.
        return (LayoutSignupSuccessBinding) bind(component, view, R.layout.layout_signup_success);
    }
    // views
    @NonNull
    public final Button btnStartOrdering;
    /**
     * Holds the root ConstraintLayout, which the subclass takes from slot 0.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout iSignupSuccess;
    @NonNull
    public final ImageView ivSuccessBg;
    @NonNull
    public final TextView tvSuccessDescription;
    @NonNull
    public final TextView tvSuccessHeader;
}
