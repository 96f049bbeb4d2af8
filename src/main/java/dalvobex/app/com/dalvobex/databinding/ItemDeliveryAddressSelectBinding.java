/*
 * Declares typed handles for the swipe-reveal delivery address row and a slot for the address
 * adapter view model, and leaves the setter to a subclass. The handles cover two cards, the edit
 * and remove images, the address type images and the two address texts. Every static factory
 * reaches R.layout.item_delivery_address_select through inflateInternal or bind. Overloads without
 * a component use DataBindingUtil's default component. After inflating or binding, the caller sets
 * the adapter model so that clicks on the row reach it.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressSelectAdapterVM;

/**
 * Each view field is final and is assigned once, from constructor arguments that the subclass
 * casts out of its mapped view array.
 */
public abstract class ItemDeliveryAddressSelectBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvItemHolder;

    @NonNull
    public final CardView cvItemHolderEdit;

    @NonNull
    public final ImageView ivAddressType;

    /**
     * rivAddressType and ivAddressType are separate views, which the subclass fills from separate
     * slots.
     */
    @NonNull
    public final RoundedImageView rivAddressType;

    @NonNull
    public final RoundedImageView rivCartItemEdit;

    @NonNull
    public final RoundedImageView rivCartItemRemove;

    /**
     * The swipe container comes from slot 4, not from slot 0; the subclass keeps the slot-0 root
     * as a RelativeLayout.
     */
    @NonNull
    public final SwipeRevealLayout srlItemContainer;

    @NonNull
    public final TextView tvAddressDetails;

    @NonNull
    public final TextView tvAddressName;

    /**
     * Stays null until the subclass setter runs, and the getter returns it without a check.
     */
    @Bindable
    protected DeliveryAddressSelectAdapterVM mDeliveryAddressSelectAdapterVM;

    /**
     * The local field count goes to ViewDataBinding; the subclass passes 0 because it observes no
     * fields.
     */
    protected ItemDeliveryAddressSelectBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CardView cvItemHolder, CardView cvItemHolderEdit,
        ImageView ivAddressType, RoundedImageView rivAddressType, RoundedImageView rivCartItemEdit,
        RoundedImageView rivCartItemRemove, SwipeRevealLayout srlItemContainer,
        TextView tvAddressDetails, TextView tvAddressName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvItemHolder = cvItemHolder;
        this.cvItemHolderEdit = cvItemHolderEdit;
        this.ivAddressType = ivAddressType;
        this.rivAddressType = rivAddressType;
        this.rivCartItemEdit = rivCartItemEdit;
        this.rivCartItemRemove = rivCartItemRemove;
        this.srlItemContainer = srlItemContainer;
        this.tvAddressDetails = tvAddressDetails;
        this.tvAddressName = tvAddressName;
    }

    /**
     * Implementations must write mDeliveryAddressSelectAdapterVM, the field the getter reads.
     */
    public abstract void setDeliveryAddressSelectAdapterVM(
        @Nullable DeliveryAddressSelectAdapterVM deliveryAddressSelectAdapterVM);

    @Nullable
    public DeliveryAddressSelectAdapterVM getDeliveryAddressSelectAdapterVM() {
        return mDeliveryAddressSelectAdapterVM;
    }

    @NonNull
    public static ItemDeliveryAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, which suits rows created
        // by a list adapter.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDeliveryAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument is passed on so that its binding adapters apply to this layout.
        return ViewDataBinding.<ItemDeliveryAddressSelectBinding>inflateInternal(inflater, R.layout.item_delivery_address_select, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDeliveryAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDeliveryAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so no layout parameters come from a container.
        return ViewDataBinding.<ItemDeliveryAddressSelectBinding>inflateInternal(inflater, R.layout.item_delivery_address_select, null, false, component);
    }
    @NonNull
    public static ItemDeliveryAddressSelectBinding bind(@NonNull View view) {
        // Use this for a view already inflated from R.layout.item_delivery_address_select.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDeliveryAddressSelectBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ItemDeliveryAddressSelectBinding)bind(component, view, R.layout.item_delivery_address_select);
    }
}
