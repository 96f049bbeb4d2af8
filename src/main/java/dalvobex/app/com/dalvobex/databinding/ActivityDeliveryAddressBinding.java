/*
 * Abstract binding for the delivery address layout. It holds six view references handed in by a
 * subclass constructor and two bindable variables, each with a getter and an abstract setter for
 * the subclass. Its static inflate and bind factories all load or attach the
 * activity_delivery_address layout, either with the default binding component or with one passed
 * in.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.model.observable.DeliveryAddressObservable;
import dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressActivityVM;

public abstract class ActivityDeliveryAddressBinding extends ViewDataBinding {

    @NonNull
    public final Button bSetAddress;

    @NonNull
    public final TextView bUseLocation;

    @NonNull
    public final ConstraintLayout flUseLocation;

    @NonNull
    public final ImageView ivDeliveryAddressClose;

    @NonNull
    public final TextView tvSetDeliveryAddress;

    @NonNull
    public final TextView tvWelcome;

    /**
     * Read by the getters below; only a subclass setter assigns these, and both may be null.
     */
    @Bindable
    protected DeliveryAddressObservable mDeliveryAddressObservable;

    @Bindable
    protected DeliveryAddressActivityVM mDeliveryAddressActivityVM;

    /**
     * _localFieldCount tells the base class how many observable slots a subclass will register;
     * the views arrive already looked up from the inflated layout.
     */
    protected ActivityDeliveryAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button bSetAddress, TextView bUseLocation, ConstraintLayout flUseLocation,
        ImageView ivDeliveryAddressClose, TextView tvSetDeliveryAddress, TextView tvWelcome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bSetAddress = bSetAddress;
        this.bUseLocation = bUseLocation;
        this.flUseLocation = flUseLocation;
        this.ivDeliveryAddressClose = ivDeliveryAddressClose;
        this.tvSetDeliveryAddress = tvSetDeliveryAddress;
        this.tvWelcome = tvWelcome;
    }

    public abstract void setDeliveryAddressObservable(@Nullable DeliveryAddressObservable deliveryAddressObservable);

    @Nullable
    public DeliveryAddressObservable getDeliveryAddressObservable() {
        return mDeliveryAddressObservable;
    }

    public abstract void setDeliveryAddressActivityVM(@Nullable DeliveryAddressActivityVM deliveryAddressActivityVM);

    @Nullable
    public DeliveryAddressActivityVM getDeliveryAddressActivityVM() {
        return mDeliveryAddressActivityVM;
    }

    /**
     * Inflates with the default component. When attachToRoot is true the layout is added to root,
     * otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ActivityDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDeliveryAddressBinding>inflateInternal(inflater, R.layout.activity_delivery_address, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and does not attach, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    @NonNull
    public static ActivityDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityDeliveryAddressBinding>inflateInternal(inflater, R.layout.activity_delivery_address, null, false, component);
    }
    /**
     * Binds a view that was already inflated from activity_delivery_address, using the default
     * component.
     */
    public static ActivityDeliveryAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDeliveryAddressBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDeliveryAddressBinding)bind(component, view, R.layout.activity_delivery_address);
    }
}
