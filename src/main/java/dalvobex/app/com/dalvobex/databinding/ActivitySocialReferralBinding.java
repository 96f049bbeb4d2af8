/*
 * Declares the binding for the activity_social_referral layout. It holds final references to eight
 * of the layout's views and offers static inflate and bind factories. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout's resource id, so the
 * data-binding runtime chooses the concrete class. No variables or observed objects are declared.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySocialReferralBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button bSocialReferral;
    @NonNull
    public final android.widget.ImageView ivSocialReferralBack;
    @NonNull
    public final com.github.ybq.android.spinkit.SpinKitView spinKit;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText tilSocialReferral;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilSocialReferralContainer;
    @NonNull
    public final android.widget.TextView tvLoginSocialReferralInvalidEmail;
    @NonNull
    public final android.widget.TextView tvSocialReferral;
    @NonNull
    public final android.widget.TextView tvSocialReferralDesc;
    /**
     * Stores the views in the order the subclass passes them; _localFieldCount is the number of
     * objects the subclass observes.
     */
    protected ActivitySocialReferralBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button bSocialReferral
        , android.widget.ImageView ivSocialReferralBack
        , com.github.ybq.android.spinkit.SpinKitView spinKit
        , com.google.android.material.textfield.TextInputEditText tilSocialReferral
        , com.google.android.material.textfield.TextInputLayout tilSocialReferralContainer
        , android.widget.TextView tvLoginSocialReferralInvalidEmail
        , android.widget.TextView tvSocialReferral
        , android.widget.TextView tvSocialReferralDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bSocialReferral = bSocialReferral;
        this.ivSocialReferralBack = ivSocialReferralBack;
        this.spinKit = spinKit;
        this.tilSocialReferral = tilSocialReferral;
        this.tilSocialReferralContainer = tilSocialReferralContainer;
        this.tvLoginSocialReferralInvalidEmail = tvLoginSocialReferralInvalidEmail;
        this.tvSocialReferral = tvSocialReferral;
        this.tvSocialReferralDesc = tvSocialReferralDesc;
    }
    @NonNull
    public static ActivitySocialReferralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySocialReferralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ActivitySocialReferralBinding>inflateInternal(inflater, dalvobex.app.com.dalvobex.R.layout.activity_social_referral, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySocialReferralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySocialReferralBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ActivitySocialReferralBinding>inflateInternal(inflater, dalvobex.app.com.dalvobex.R.layout.activity_social_referral, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySocialReferralBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySocialReferralBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The runtime returns a general binding for the layout id, so it is cast to this type.
        return (ActivitySocialReferralBinding)bind(bindingComponent, view, dalvobex.app.com.dalvobex.R.layout.activity_social_referral);
    }
}
