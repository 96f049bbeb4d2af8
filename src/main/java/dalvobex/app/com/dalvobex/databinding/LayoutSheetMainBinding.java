/*
 * Declares the public face of the main bottom sheet binding: the bound view fields, the bindable
 * MainActivityVM and static helpers that inflate or bind the layout_sheet_main resource. The short
 * inflate and bind overloads pass DataBindingUtil's default component to the deprecated overloads,
 * which hand the layout id to ViewDataBinding's inflateInternal or bind. A concrete subclass fills
 * the views and supplies setVm.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.viewmodel.MainActivityVM;

public abstract class LayoutSheetMainBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected MainActivityVM mVm;
    // views
    @NonNull
    public final Button bMainFb;
    @NonNull
    public final Button bMainMobile;
    @NonNull
    public final CardView cvMainBottomSheet;
    @NonNull
    public final FrameLayout flMainFb;

    protected LayoutSheetMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button bMainFb
        , Button bMainMobile
        , CardView cvMainBottomSheet
        , FrameLayout flMainFb
        ) {
        // _localFieldCount is the number of observed fields the subclass needs, passed straight to
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.bMainFb = bMainFb;
        this.bMainMobile = bMainMobile;
        this.cvMainBottomSheet = cvMainBottomSheet;
        this.flMainFb = flMainFb;
    }
    // bindable reads
    public MainActivityVM getVm() {
        // Returns the value most recently stored by the subclass's setVm, or null before any call.
        return mVm;
    }
    // bindable writes
    public abstract void setVm(@Nullable MainActivityVM Vm);

    @Nullable
    public static LayoutSheetMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so binding adapters come from whatever
        // DataBindingUtil has set as default.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static LayoutSheetMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static LayoutSheetMainBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @Nullable
    public static LayoutSheetMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root as with LayoutInflater; the
        // result is cast to this type.
        return (LayoutSheetMainBinding) inflateInternal(inflater, R.layout.layout_sheet_main, root, attachToRoot, component);
    }
    @Deprecated
    @Nullable
    public static LayoutSheetMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached, so the caller must add the root view itself.
        return (LayoutSheetMainBinding) inflateInternal(inflater, R.layout.layout_sheet_main, null, false, component);
    }
    @Deprecated
    @Nullable
    public static LayoutSheetMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view against this layout id instead of inflating a new one.
        return (LayoutSheetMainBinding) bind(component, view, R.layout.layout_sheet_main);
    }
}
