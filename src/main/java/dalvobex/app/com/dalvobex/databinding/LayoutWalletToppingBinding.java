/*
 * Declares the view handles for the wallet topping layout and the static ways to obtain them:
 * inflate creates new views from R.layout.layout_wallet_topping, while bind wraps views already
 * inflated from it. Every overload ends in ViewDataBinding.inflateInternal or bind with that same
 * layout id and casts the result. A concrete subclass supplies the matched views through the
 * protected constructor.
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

@SuppressWarnings("unchecked")
public abstract class LayoutWalletToppingBinding extends ViewDataBinding {
    /**
     * The four view fields are final and set once by the constructor. Callers reach the root,
     * close icon, loading animation and header text through them without looking views up by id.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clWalletTopping;
    @NonNull
    public final ImageView ivTransactionClose;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lavTransactionLoading;
    @NonNull
    public final TextView tvToppingHeader;
    protected LayoutWalletToppingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clWalletTopping
        , ImageView ivTransactionClose
        , com.airbnb.lottie.LottieAnimationView lavTransactionLoading
        , TextView tvToppingHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clWalletTopping = clWalletTopping;
        this.ivTransactionClose = ivTransactionClose;
        this.lavTransactionLoading = lavTransactionLoading;
        this.tvToppingHeader = tvToppingHeader;
    }

    /**
     * Passes DataBindingUtil's default binding component. With attachToRoot false, the parent is
     * used only to resolve the root's layout params.
     */
    @NonNull
    public static LayoutWalletToppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutWalletToppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutWalletToppingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_wallet_topping, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the root's XML layout params are not
     * resolved against a container until the caller adds it.
     */
    @NonNull
    public static LayoutWalletToppingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutWalletToppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutWalletToppingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_wallet_topping, null, false, component);
    }

    /**
     * The view should be the root inflated from this layout; the returned binding is cast to this
     * type.
     */
    public static LayoutWalletToppingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutWalletToppingBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutWalletToppingBinding)bind(component, view, R.layout.layout_wallet_topping);
    }
}
