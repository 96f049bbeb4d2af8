/*
 * Binds the gift card info layout to its GiftCardVM and GiftCardObservable and wires four click
 * handlers to the view model. Setters and observable callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object's lock, and
 * it updates only what those bits cover. The redeem button is restyled from the observable's
 * redeemable flag, while the click listeners are attached on the initial pass only. The click
 * handler reads the view model at click time, so clicks are dropped while it is null.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.generated.callback.OnClickListener;
import dalvobex.app.com.dalvobex.model.observable.GiftCardObservable;
import dalvobex.app.com.dalvobex.viewmodel.giftcard.GiftCardVM;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class ActivityGiftCardInfoBindingImpl extends ActivityGiftCardInfoBinding implements OnClickListener.Listener {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array; slots 0 to 4 are absent because they
     * hold the root and the four views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cv_gci, 5);
        sViewsWithIds.put(R.id.rl_gci, 6);
        sViewsWithIds.put(R.id.tv_gci_balance, 7);
        sViewsWithIds.put(R.id.tv_gci_currency, 8);
        sViewsWithIds.put(R.id.tv_gci_balance_value, 9);
        sViewsWithIds.put(R.id.ll_gc_content, 10);
        sViewsWithIds.put(R.id.ll_gc_details, 11);
        sViewsWithIds.put(R.id.tv_gci_header, 12);
        sViewsWithIds.put(R.id.tv_gci_value, 13);
        sViewsWithIds.put(R.id.tv_gci_quantity, 14);
        sViewsWithIds.put(R.id.tv_gci_recipient, 15);
        sViewsWithIds.put(R.id.tv_gci_recipient_val, 16);
        sViewsWithIds.put(R.id.tv_gci_transaction_id, 17);
        sViewsWithIds.put(R.id.tv_gci_mop, 18);
        sViewsWithIds.put(R.id.ll_gci_greet, 19);
        sViewsWithIds.put(R.id.tv_gci_greet, 20);
        sViewsWithIds.put(R.id.tv_gci_message, 21);
        sViewsWithIds.put(R.id.ll_coupon_code, 22);
        sViewsWithIds.put(R.id.tv_coupon_code_title, 23);
        sViewsWithIds.put(R.id.tv_gci_coupon_code, 24);
        sViewsWithIds.put(R.id.tv_gci_coupon_code_copy, 25);
        sViewsWithIds.put(R.id.fl_enter_code, 26);
        sViewsWithIds.put(R.id.tv_enter_code, 27);
        sViewsWithIds.put(R.id.mpb_enter_code_loading, 28);
        sViewsWithIds.put(R.id.iv_referral_state, 29);
        sViewsWithIds.put(R.id.ll_cta, 30);
        sViewsWithIds.put(R.id.ll_buy_again, 31);
    }

    @NonNull
    private final NestedScrollView mboundView0;
    // dirty bits: 0x1 ob, 0x2 vm, 0x4 ob.redeemable, 0x8 initial binding
    private long mDirtyFlags = -1L;

    public ActivityGiftCardInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View
            root) {
        // 32 is the bindings array size, one slot for each index from 0 to 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32,
                sIncludes, sViewsWithIds));
    }

    private ActivityGiftCardInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-object slot, used for ob. These indexes must agree with
        // sViewsWithIds; a mismatch gives the wrong view or a ClassCastException.
        super(bindingComponent, root, 1

                , (Button) bindings[2], (Button) bindings[4], (TextView) bindings[3], (CardView) bindings[5], (ConstraintLayout) bindings[26], (ImageView) bindings[1], (ImageView) bindings[29], (LinearLayout) bindings[31], (RelativeLayout) bindings[22], (LinearLayout) bindings[30], (LinearLayout) bindings[10], (LinearLayout) bindings[11], (LinearLayout) bindings[19], (MaterialProgressBar) bindings[28], (RelativeLayout) bindings[6], (TextView) bindings[23], (EditText) bindings[27], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[24], (TextView) bindings[25], (TextView) bindings[8], (TextView) bindings[20], (TextView) bindings[12], (TextView) bindings[21], (TextView) bindings[18], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[13]
        );

        // Tags on these views are cleared once they have been mapped into the bindings array.
        this.btnBuyAgain.setTag(null);
        this.btnRedeemNow.setTag(null);
        this.btnShareToRecipient.setTag(null);
        this.ivGcInfoBack.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The number given to each OnClickListener is the source id that _internalCallbackOnClick
        // switches on. They are created before invalidateAll because the first pass attaches them.
        mCallbackInfoBack = new OnClickListener(this, 1);
        mCallbackRedeem = new OnClickListener(this, 4);
        mCallbackBuyAgain = new OnClickListener(this, 2);
        mCallbackShare = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops pending bits, which does no harm: 0x8 alone makes
            // executeBindings recompute the redeem button from the current ob and reattach the
            // listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts, including 0x2 for vm alone, though a pass for that bit changes no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 120 is the id of the "vm" variable, 74 the id of "ob"
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (120 == variableId) {
            setVm((GiftCardVM) variable);
        } else if (74 == variableId) {
            setOb((GiftCardObservable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable GiftCardVM Vm) {
        // executeBindings tests no mask that contains 0x2, so a new view model changes only where
        // the next click goes.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public void setOb(@Nullable GiftCardObservable Ob) {
        // Moves the slot-0 listener from the previous observable to this one, which routes its
        // later property changes into onFieldChange.
        updateRegistration(0, Ob);
        this.mOb = Ob;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so every other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeOb((GiftCardObservable) object, fieldId);
        }
        return false;
    }

    // field id 0 means every property changed, 87 is "redeemable"
    private boolean onChangeOb(GiftCardObservable Ob, int fieldId) {
        // Returning true lets the base class schedule a rebind; other properties of the observable
        // are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 87) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change that arrives during the
        // pass leaves its bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GiftCardVM vm = mVm;
        boolean obRedeemable = false;
        Drawable btnRedeemNowAndroidDrawableButtonPrimaryBtnRedeemNowAndroidDrawableBgButtonDisabled = null;
        GiftCardObservable ob = mOb;
        int btnRedeemNowAndroidColorColorTextAccentBtnRedeemNowAndroidColorColorTextPrimaryDark = 0;

        // 0xd covers ob replaced (0x1), redeemable changed (0x4) and the initial pass (0x8). After
        // setOb alone the flags are 0x1, and 0x1 & 0xd is nonzero, so the button is restyled;
        // after setVm alone the flags are 0x2 and this block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {


            // A null observable leaves obRedeemable false, so the redeem button is shown disabled.
            if (ob != null) {
                // read ob.redeemable
                obRedeemable = ob.getRedeemable();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (obRedeemable) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }


            // background drawable depends on ob.redeemable
            btnRedeemNowAndroidDrawableButtonPrimaryBtnRedeemNowAndroidDrawableBgButtonDisabled = AppCompatResources.getDrawable(this.btnRedeemNow.getContext(), obRedeemable ? R.drawable.button_primary : R.drawable.bg_button_disabled);
            // text color depends on ob.redeemable
            btnRedeemNowAndroidColorColorTextAccentBtnRedeemNowAndroidColorColorTextPrimaryDark = getColorFromResource(btnRedeemNow, obRedeemable ? R.color.colorTextAccent : R.color.colorTextPrimaryDark);
        }
        // The listener objects never change, so attaching them on the initial pass is enough.
        if ((dirtyFlags & 0x8L) != 0) {


            this.btnBuyAgain.setOnClickListener(mCallbackBuyAgain);
            this.btnRedeemNow.setOnClickListener(mCallbackRedeem);
            this.btnShareToRecipient.setOnClickListener(mCallbackShare);
            this.ivGcInfoBack.setOnClickListener(mCallbackInfoBack);
        }
        // If redeemable is true, the button gets the button_primary background, is enabled and
        // uses colorTextAccent text; if it is false or ob is null, it gets bg_button_disabled, is
        // disabled and uses colorTextPrimaryDark.
        if ((dirtyFlags & 0xdL) != 0) {

            ViewBindingAdapter.setBackground(this.btnRedeemNow, btnRedeemNowAndroidDrawableButtonPrimaryBtnRedeemNowAndroidDrawableBgButtonDisabled);
            this.btnRedeemNow.setEnabled(obRedeemable);
            this.btnRedeemNow.setTextColor(btnRedeemNowAndroidColorColorTextAccentBtnRedeemNowAndroidColorColorTextPrimaryDark);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean vmJavaLangObjectNull = false;
        GiftCardVM vm = mVm;


        // sourceId 1 is back, 2 buy again, 3 share and 4 redeem; any other id does nothing.
        switch (sourceId) {
            case 1: {
                // Every case checks the view model read at click time, so clicks before setVm, or
                // after setVm(null), are dropped.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onInfoBackPressed();
                }
                break;
            }
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onBuyAgainPressed();
                }
                break;
            }
            case 3: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onSharePressed();
                }
                break;
            }
            case 4: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onRedeemNow();
                }
                break;
            }
        }
    }
    /**
     * Assigned in the constructor, before the first binding pass attaches them to their views.
     */
    private final View.OnClickListener mCallbackInfoBack;
    private final View.OnClickListener mCallbackRedeem;
    private final View.OnClickListener mCallbackBuyAgain;
    private final View.OnClickListener mCallbackShare;
}
