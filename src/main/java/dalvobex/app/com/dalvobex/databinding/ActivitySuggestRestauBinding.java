/*
 * Declares the binding for the activity_suggest_restau layout. It exposes eight of its views as
 * final fields and two bindable variables, an EatSuggestObservable and an EatSuggestVM. The
 * setters are abstract, while the getters read the protected fields. Static inflate and bind
 * factories pass the layout's resource id to ViewDataBinding, and the runtime builds the concrete
 * subclass.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import dalvobex.app.com.dalvobex.model.observable.EatSuggestObservable;
import dalvobex.app.com.dalvobex.viewmodel.eatsuggest.EatSuggestVM;

public abstract class ActivitySuggestRestauBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button bSuggestRestau;
    @NonNull
    public final android.widget.ImageView ivSuggestRestauBack;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText tieSuggestRestauLocation;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText tieSuggestRestauName;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilSuggestRestauLocation;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilSuggestRestauName;
    @NonNull
    public final android.widget.TextView tvSuggestRestauDesc;
    @NonNull
    public final android.widget.TextView tvSuggestRestauHeader;
    /**
     * Protected so the subclass's setter can store the value; getEatSuggestObservable returns
     * whatever was last stored here, or null before any set.
     */
    @Bindable
    protected EatSuggestObservable mEatSuggestObservable;
    /**
     * Same arrangement for the view model, read back through getEatSuggestVM.
     */
    @Bindable
    protected EatSuggestVM mEatSuggestVM;
    /**
     * Stores the views in the order the subclass passes them; _localFieldCount is the number of
     * objects the subclass observes.
     */
    protected ActivitySuggestRestauBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button bSuggestRestau
        , android.widget.ImageView ivSuggestRestauBack
        , com.google.android.material.textfield.TextInputEditText tieSuggestRestauLocation
        , com.google.android.material.textfield.TextInputEditText tieSuggestRestauName
        , com.google.android.material.textfield.TextInputLayout tilSuggestRestauLocation
        , com.google.android.material.textfield.TextInputLayout tilSuggestRestauName
        , android.widget.TextView tvSuggestRestauDesc
        , android.widget.TextView tvSuggestRestauHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bSuggestRestau = bSuggestRestau;
        this.ivSuggestRestauBack = ivSuggestRestauBack;
        this.tieSuggestRestauLocation = tieSuggestRestauLocation;
        this.tieSuggestRestauName = tieSuggestRestauName;
        this.tilSuggestRestauLocation = tilSuggestRestauLocation;
        this.tilSuggestRestauName = tilSuggestRestauName;
        this.tvSuggestRestauDesc = tvSuggestRestauDesc;
        this.tvSuggestRestauHeader = tvSuggestRestauHeader;
    }
    /**
     * Implemented by the concrete subclass; null is allowed.
     */
    public abstract void setEatSuggestObservable(@Nullable EatSuggestObservable eatSuggestObservable);
    @Nullable
    public EatSuggestObservable getEatSuggestObservable() {
        return mEatSuggestObservable;
    }
    /**
     * Implemented by the concrete subclass; null is allowed.
     */
    public abstract void setEatSuggestVM(@Nullable dalvobex.app.com.dalvobex.viewmodel.eatsuggest.EatSuggestVM eatSuggestVM);
    @Nullable
    public EatSuggestVM getEatSuggestVM() {
        return mEatSuggestVM;
    }
    @NonNull
    public static ActivitySuggestRestauBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySuggestRestauBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ActivitySuggestRestauBinding>inflateInternal(inflater, dalvobex.app.com.dalvobex.R.layout.activity_suggest_restau, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySuggestRestauBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySuggestRestauBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ActivitySuggestRestauBinding>inflateInternal(inflater, dalvobex.app.com.dalvobex.R.layout.activity_suggest_restau, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySuggestRestauBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySuggestRestauBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The runtime returns a general binding for the layout id, so it is cast to this type.
        return (ActivitySuggestRestauBinding)bind(bindingComponent, view, dalvobex.app.com.dalvobex.R.layout.activity_suggest_restau);
    }
}
