/*
 * Holds typed references to the wallet top-up layout's views and offers inflate and bind entry
 * points for R.layout.layout_wallet_topup. Each static overload resolves to
 * ViewDataBinding.inflateInternal or bind with that layout id and casts the result. A concrete
 * subclass passes the matched views into the protected constructor, which stores each in a final
 * field. The fields cover the denomination grid, the amount row with its input and error text, the
 * payment-method list, headings and a divider. The root view is not exposed here.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.model.utils.ExpandableHeightGridView;

@SuppressWarnings("unchecked")
public abstract class LayoutWalletTopupBinding extends ViewDataBinding {
    /**
     * The constructor parameters run in a different order from these declarations. When adding a
     * view, keep both lists and the subclass's super call in step.
     */
    @NonNull
    public final me.abhinay.input.CurrencyEditText tvWpAmountVal;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvWtPaymentMethod;
    @NonNull
    public final ExpandableHeightGridView gvWtDenomination;
    @NonNull
    public final RelativeLayout rlWtAmount;
    @NonNull
    public final TextView tvWpAmount;
    @NonNull
    public final TextView tvWpAmountError;
    @NonNull
    public final TextView tvWtChoose;
    @NonNull
    public final TextView tvWtChooseDesc;
    @NonNull
    public final TextView tvWtDenomination;
    @NonNull
    public final TextView tvWtPaymentMethod;
    @NonNull
    public final View vWtDivider;
    /**
     * _localFieldCount is the number of observable values the subclass tracks, and the views must
     * arrive in this parameter order.
     */
    protected LayoutWalletTopupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ExpandableHeightGridView gvWtDenomination
        , RelativeLayout rlWtAmount
        , androidx.recyclerview.widget.RecyclerView rvWtPaymentMethod
        , TextView tvWpAmount
        , TextView tvWpAmountError
        , me.abhinay.input.CurrencyEditText tvWpAmountVal
        , TextView tvWtChoose
        , TextView tvWtChooseDesc
        , TextView tvWtDenomination
        , TextView tvWtPaymentMethod
        , View vWtDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gvWtDenomination = gvWtDenomination;
        this.rlWtAmount = rlWtAmount;
        this.rvWtPaymentMethod = rvWtPaymentMethod;
        this.tvWpAmount = tvWpAmount;
        this.tvWpAmountError = tvWpAmountError;
        this.tvWpAmountVal = tvWpAmountVal;
        this.tvWtChoose = tvWtChoose;
        this.tvWtChooseDesc = tvWtChooseDesc;
        this.tvWtDenomination = tvWtDenomination;
        this.tvWtPaymentMethod = tvWtPaymentMethod;
        this.vWtDivider = vWtDivider;
    }

    @NonNull
    public static LayoutWalletTopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads take an explicit binding component; the non-deprecated ones pass
     * DataBindingUtil's default.
     */
    @NonNull
    @Deprecated
    public static LayoutWalletTopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutWalletTopupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_wallet_topup, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutWalletTopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutWalletTopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutWalletTopupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_wallet_topup, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating new views; the result is
     * cast to this type.
     */
    public static LayoutWalletTopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutWalletTopupBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutWalletTopupBinding)bind(component, view, R.layout.layout_wallet_topup);
    }
}
