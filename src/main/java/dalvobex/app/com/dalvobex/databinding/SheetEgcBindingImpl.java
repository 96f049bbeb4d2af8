/*
 * Wires the gift card sheet so the transact button's background, text color and enabled state
 * follow ob.getValid(), and both buttons forward clicks to the current vm. setOb registers ob as
 * observed field 0, so its property changes arrive in onFieldChange, set dirty bits and queue a
 * rebind; setVm only marks a bit. executeBindings swaps out the dirty word and recomputes the
 * transact styling when the ob, ob.valid or invalidate-all bit is set. It attaches click listeners
 * only on an invalidate-all pass.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.generated.callback.OnClickListener;
import dalvobex.app.com.dalvobex.model.observable.GiftCardObservable;
import dalvobex.app.com.dalvobex.viewmodel.giftcard.GiftCardVM;

public class SheetEgcBindingImpl extends SheetEgcBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the text views without binding tags to slots 3 to 6. Slots 0 to 2 go to the tagged
        // card root and the two buttons, for 7 in all.
        sViewsWithIds.put(R.id.tv_egc_sheet_total, 3);
        sViewsWithIds.put(R.id.tv_egc_sheet_currency, 4);
        sViewsWithIds.put(R.id.tv_egc_sheet_total_value, 5);
        sViewsWithIds.put(R.id.tv_egc_sheet_breakdown, 6);
    }

    public SheetEgcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SheetEgcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the observed ob. bindings[2] becomes btnEgcBuyNow and bindings[1]
        // becomes btnEgcTransact, matching the order of the base constructor.
        super(bindingComponent, root, 1
            , (Button) bindings[2]
            , (Button) bindings[1]
            , (CardView) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        this.btnEgcBuyNow.setTag(null);
        this.btnEgcTransact.setTag(null);
        this.cvEgcSheet.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 are the sourceId values _internalCallbackOnClick switches on, so they
        // must stay in step with its cases.
        mCheckOutCallback = new OnClickListener(this, 1);
        mBuyNowCallback = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids of "ob" and "vm"
        if (74 == variableId) {
            setOb((GiftCardObservable) variable);
        }
        else if (120 == variableId) {
            setVm((GiftCardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOb(@Nullable GiftCardObservable Ob) {
        // Moves the observer from any previous ob to this one, or drops it on null, before the
        // field changes.
        updateRegistration(0, Ob);
        this.mOb = Ob;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public void setVm(@Nullable GiftCardVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is outside the 0xd mask, so a new vm repaints nothing. Clicks read mVm at
            // click time, so they reach the new vm at once.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOb((GiftCardObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOb(GiftCardObservable Ob, int fieldId) {
        switch (fieldId) {
            // whole object changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // "valid" property changed
            case 112: {
                // Only the valid property, named in the comment above, marks the button bit. Any
                // other property returns false and queues no rebind.
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GiftCardObservable ob = mOb;
        GiftCardVM vm = mVm;
        Drawable transactBackground = null;
        boolean obValid = false;
        int transactTextColor = 0;

        if ((dirtyFlags & 0xdL) != 0) {
                // A null ob leaves obValid false, so the button is shown disabled.
                if (ob != null) {
                    obValid = ob.getValid();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(obValid) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(obValid) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // Example: ob.getValid() true gives the selected drawable, the accent text color
                // and an enabled button. False gives the disabled drawable, the dark primary color
                // and setEnabled(false).
                transactBackground = obValid
                    ? AppCompatResources.getDrawable(btnEgcTransact.getContext(), R.drawable.btn_semi_rounded_selected)
                    : AppCompatResources.getDrawable(btnEgcTransact.getContext(), R.drawable.btn_semi_rounded_disabled);

                transactTextColor = obValid ? getColorFromResource(btnEgcTransact, R.color.colorTextAccent) : getColorFromResource(btnEgcTransact, R.color.colorTextPrimaryDark);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are set only when the invalidate-all bit is present, since the callbacks
            // are final and never change.
            this.btnEgcBuyNow.setOnClickListener(mBuyNowCallback);
            this.btnEgcTransact.setOnClickListener(mCheckOutCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapter.setBackground(this.btnEgcTransact, transactBackground);
            this.btnEgcTransact.setEnabled(obValid);
            this.btnEgcTransact.setTextColor(transactTextColor);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // mVm is read at click time, so a null vm makes the click do nothing rather than throw.
        GiftCardVM vm = mVm;

        switch(sourceId) {
            case 1: {
                if (vm != null) {
                    vm.onCheckOut();
                }
                break;
            }
            case 2: {
                if (vm != null) {
                    vm.onBuyNow();
                }
                break;
            }
        }
    }
    private final OnClickListener mCheckOutCallback;
    private final OnClickListener mBuyNowCallback;
    /* flag mapping
        flag 0 (0x1L): ob
        flag 1 (0x2L): vm
        flag 2 (0x4L): ob.valid
        flag 3 (0x8L): invalidate all
    flag mapping end*/
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
