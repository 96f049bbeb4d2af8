/*
 * Holds typed references to the views of the layout_my_wallet layout, together with two bindable
 * variables, a WalletVM and a WalletObservable, that a concrete subclass ties to those views.
 * Callers get an instance through one of the static inflate or bind methods. Each of these passes
 * the layout id to the ViewDataBinding machinery. The caller then supplies the variables through
 * setVm and setOb. The getters only read back the last values assigned, so they return null until
 * a setter has run.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.model.observable.WalletObservable;
import dalvobex.app.com.dalvobex.viewmodel.wallet.WalletVM;

public abstract class LayoutMyWalletBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivMwCs;

    @NonNull
    public final ImageView ivMwGc;

    @NonNull
    public final ImageView ivMwVm;

    @NonNull
    public final RelativeLayout rlMwCs;

    @NonNull
    public final RelativeLayout rlMwGc;

    @NonNull
    public final RelativeLayout rlMwVm;

    /**
     * The binding only exposes this list for the caller to configure; nothing in the binding
     * classes shown here sets its adapter or layout manager.
     */
    @NonNull
    public final RecyclerView rvMwTransactions;

    @NonNull
    public final TextView tvLlmdPromo;

    @NonNull
    public final TextView tvMwCs;

    @NonNull
    public final TextView tvMwGc;

    @NonNull
    public final TextView tvMwNoTh;

    @NonNull
    public final TextView tvMwTh;

    @NonNull
    public final TextView tvMwVm;

    @NonNull
    public final TextView tvVm;

    @NonNull
    public final View vMwDivider;

    @NonNull
    public final View vMwDividerVm;

    /**
     * Backs getVm; it stays null until the concrete binding's setVm assigns it.
     */
    @Bindable
    protected WalletVM mVm;

    @Bindable
    protected WalletObservable mOb;

    /**
     * Receives each view already resolved by the subclass and stores it in the matching final
     * field; _localFieldCount tells the base class how many observable slots to track.
     */
    protected LayoutMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivMwCs, ImageView ivMwGc, ImageView ivMwVm, RelativeLayout rlMwCs,
        RelativeLayout rlMwGc, RelativeLayout rlMwVm, RecyclerView rvMwTransactions,
        TextView tvLlmdPromo, TextView tvMwCs, TextView tvMwGc, TextView tvMwNoTh,
        TextView tvMwTh, TextView tvMwVm, TextView tvVm, View vMwDivider, View vMwDividerVm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMwCs = ivMwCs;
        this.ivMwGc = ivMwGc;
        this.ivMwVm = ivMwVm;
        this.rlMwCs = rlMwCs;
        this.rlMwGc = rlMwGc;
        this.rlMwVm = rlMwVm;
        this.rvMwTransactions = rvMwTransactions;
        this.tvLlmdPromo = tvLlmdPromo;
        this.tvMwCs = tvMwCs;
        this.tvMwGc = tvMwGc;
        this.tvMwNoTh = tvMwNoTh;
        this.tvMwTh = tvMwTh;
        this.tvMwVm = tvMwVm;
        this.tvVm = tvVm;
        this.vMwDivider = vMwDivider;
        this.vMwDividerVm = vMwDividerVm;
    }

    /**
     * The concrete binding implements this and decides whether assigning the view model marks
     * anything dirty or schedules a rebind.
     */
    public abstract void setVm(@Nullable WalletVM vm);

    @Nullable
    public WalletVM getVm() {
        return mVm;
    }

    public abstract void setOb(@Nullable WalletObservable ob);

    @Nullable
    public WalletObservable getOb() {
        return mOb;
    }

    /**
     * Uses the default binding component. With attachToRoot false, the root only supplies layout
     * parameters and the returned views are not added to it.
     */
    @NonNull
    public static LayoutMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Both overloads with a parent end here; the layout id fixes which layout is inflated and
     * which binding class the result is cast to.
     */
    @NonNull
    @Deprecated
    public static LayoutMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutMyWalletBinding>inflateInternal(inflater, R.layout.layout_my_wallet, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the root view gets no layout parameters
     * from a container.
     */
    @NonNull
    public static LayoutMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutMyWalletBinding>inflateInternal(inflater, R.layout.layout_my_wallet, null, false, component);
    }
    /**
     * Wraps an existing view; the cast assumes the view was inflated from layout_my_wallet.
     */
    public static LayoutMyWalletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutMyWalletBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutMyWalletBinding)bind(component, view, R.layout.layout_my_wallet);
    }
}
