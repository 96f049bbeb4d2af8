/*
 * Declares view fields for the fragment_eat_editors_choice layout and static factories that create
 * its binding. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and both bind overloads end in ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dalvobex.app.com.dalvobex.R;

public abstract class FragmentEatEditorsChoiceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView eatEditorsChoicePhoto;

    @NonNull
    public final TextView tvHomePageDeliveringDiscount;

    /**
     * Subclasses pass in the views they located, so both fields are set once and stay fixed for
     * the binding's life.
     */
    protected FragmentEatEditorsChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView eatEditorsChoicePhoto, TextView tvHomePageDeliveringDiscount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eatEditorsChoicePhoto = eatEditorsChoicePhoto;
        this.tvHomePageDeliveringDiscount = tvHomePageDeliveringDiscount;
    }

    @NonNull
    public static FragmentEatEditorsChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEatEditorsChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters and, when attachToRoot is true, becomes the parent the
        // new view is added to.
        return ViewDataBinding.<FragmentEatEditorsChoiceBinding>inflateInternal(inflater, R.layout.fragment_eat_editors_choice, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEatEditorsChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEatEditorsChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated view is left detached and gets no parent layout parameters.
        return ViewDataBinding.<FragmentEatEditorsChoiceBinding>inflateInternal(inflater, R.layout.fragment_eat_editors_choice, null, false, component);
    }

    @NonNull
    public static FragmentEatEditorsChoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEatEditorsChoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for this layout id is of this type.
        return (FragmentEatEditorsChoiceBinding)bind(component, view, R.layout.fragment_eat_editors_choice);
    }
}
