/*
 * Holds typed references to the views of layout_new_account. These are four text inputs, each
 * paired with its TextInputLayout container, plus a check box, a button, two image views, a
 * progress bar and an included error snackbar binding. It also holds two bindable variables, a
 * VerificationBaseActivityVM and a VerificationObservable. Instances come from the static inflate
 * or bind methods, which pass the layout id to ViewDataBinding. The caller then supplies the
 * variables through the abstract setters that the concrete binding implements. The getters return
 * the last assigned value, which is null before any setter runs.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.model.observable.VerificationObservable;
import dalvobex.app.com.dalvobex.viewmodel.login.VerificationBaseActivityVM;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class LayoutNewAccountBinding extends ViewDataBinding {

    @NonNull
    public final Button btnNewAccountContinue;

    @NonNull
    public final CheckBox cbAgree;

    /**
     * The included layout is exposed as its own binding object rather than as a view, so its views
     * are reached through this field's members.
     */
    @NonNull
    public final LayoutErrorSnackbarBinding iTermsError;

    @NonNull
    public final ImageView ivNewAccountBack;

    @NonNull
    public final ImageView ivReferralState;

    @NonNull
    public final MaterialProgressBar mpbReferralLoading;

    /**
     * Fields named til without the Container suffix hold the TextInputEditText, which carries the
     * text; the matching Container field holds the TextInputLayout that wraps it.
     */
    @NonNull
    public final TextInputEditText tilNewAccountEmail;

    @NonNull
    public final TextInputLayout tilNewAccountEmailContainer;

    @NonNull
    public final TextInputEditText tilNewAccountName;

    @NonNull
    public final TextInputLayout tilNewAccountNameContainer;

    @NonNull
    public final TextInputEditText tilNewAccountPassword;

    @NonNull
    public final TextInputLayout tilNewAccountPasswordContainer;

    @NonNull
    public final TextInputEditText tilNewAccountReferral;

    @NonNull
    public final TextInputLayout tilNewAccountReferralContainer;

    @NonNull
    public final TextView tvNewAccountDescription;

    @NonNull
    public final TextView tvNewAccountHeader;

    @NonNull
    public final TextView tvNewAccountMobileNumber;

    @NonNull
    public final TextView tvNewAccountMobileNumberHeader;

    @NonNull
    public final TextView tvNewAccountTc;

    /**
     * Backs getVm; it stays null until the concrete binding's setVm assigns it.
     */
    @Bindable
    protected VerificationBaseActivityVM mVm;

    @Bindable
    protected VerificationObservable mOb;

    /**
     * Stores each already resolved view, along with the included binding, in its final field; the
     * base class receives the root and the number of observable fields to watch.
     */
    protected LayoutNewAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnNewAccountContinue, CheckBox cbAgree, LayoutErrorSnackbarBinding iTermsError,
        ImageView ivNewAccountBack, ImageView ivReferralState, MaterialProgressBar mpbReferralLoading,
        TextInputEditText tilNewAccountEmail, TextInputLayout tilNewAccountEmailContainer,
        TextInputEditText tilNewAccountName, TextInputLayout tilNewAccountNameContainer,
        TextInputEditText tilNewAccountPassword, TextInputLayout tilNewAccountPasswordContainer,
        TextInputEditText tilNewAccountReferral, TextInputLayout tilNewAccountReferralContainer,
        TextView tvNewAccountDescription, TextView tvNewAccountHeader,
        TextView tvNewAccountMobileNumber, TextView tvNewAccountMobileNumberHeader,
        TextView tvNewAccountTc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNewAccountContinue = btnNewAccountContinue;
        this.cbAgree = cbAgree;
        this.iTermsError = iTermsError;
        this.ivNewAccountBack = ivNewAccountBack;
        this.ivReferralState = ivReferralState;
        this.mpbReferralLoading = mpbReferralLoading;
        this.tilNewAccountEmail = tilNewAccountEmail;
        this.tilNewAccountEmailContainer = tilNewAccountEmailContainer;
        this.tilNewAccountName = tilNewAccountName;
        this.tilNewAccountNameContainer = tilNewAccountNameContainer;
        this.tilNewAccountPassword = tilNewAccountPassword;
        this.tilNewAccountPasswordContainer = tilNewAccountPasswordContainer;
        this.tilNewAccountReferral = tilNewAccountReferral;
        this.tilNewAccountReferralContainer = tilNewAccountReferralContainer;
        this.tvNewAccountDescription = tvNewAccountDescription;
        this.tvNewAccountHeader = tvNewAccountHeader;
        this.tvNewAccountMobileNumber = tvNewAccountMobileNumber;
        this.tvNewAccountMobileNumberHeader = tvNewAccountMobileNumberHeader;
        this.tvNewAccountTc = tvNewAccountTc;
    }

    /**
     * The concrete binding implements this and decides what assigning the view model triggers.
     */
    public abstract void setVm(@Nullable VerificationBaseActivityVM vm);

    @Nullable
    public VerificationBaseActivityVM getVm() {
        return mVm;
    }

    public abstract void setOb(@Nullable VerificationObservable ob);

    @Nullable
    public VerificationObservable getOb() {
        return mOb;
    }

    /**
     * Uses the default binding component; with attachToRoot false, the root only contributes
     * layout parameters and the views are not added to it.
     */
    @NonNull
    public static LayoutNewAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Both inflate overloads with a parent end here, passing the layout id so that the result is
     * cast to this binding type.
     */
    @NonNull
    @Deprecated
    public static LayoutNewAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutNewAccountBinding>inflateInternal(inflater, R.layout.layout_new_account, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutNewAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Parentless inflation with attachToRoot false, so the root view gets no layout parameters
     * from a container.
     */
    @NonNull
    @Deprecated
    public static LayoutNewAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutNewAccountBinding>inflateInternal(inflater, R.layout.layout_new_account, null, false, component);
    }
    /**
     * Binds an existing view; the cast assumes the view was inflated from layout_new_account.
     */
    public static LayoutNewAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutNewAccountBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutNewAccountBinding)bind(component, view, R.layout.layout_new_account);
    }
}
