/*
 * Implements the coupon screen binding by watching one coupon observable. Its loading,
 * couponsAvailable and redeeming values drive the refresh spinner, the coupon list container, and
 * the redeem button, its progress bar and the code field. Setting the observable, or a change to
 * one of its fields, sets bits in mDirtyFlags and requests a rebind. executeBindings then copies
 * and clears those bits under the lock, reads only the values whose masks match, and writes only
 * the affected views. The view model is stored but never read here.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCouponBindingImpl extends ActivityCouponBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 16 of the bindings array hold views found by id; slots 0 to 6 are the views
        // with binding expressions, whose tags the constructor clears.
        sViewsWithIds.put(com.dalvobex.user.R.id.ll_network_connection, 7);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.layout_result_snackbar, 8);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.cl_coupon_redeem_container, 9);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.iv_coupon_toolbar_back, 10);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_coupon_redeem_desc, 11);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.fl_coupon_redeem, 12);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rv_coupon_list, 13);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.mpb_loading, 14);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rl_coupon_tip, 15);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_coupon_tip, 16);
    }
    /**
     * All bits are set until the constructor's invalidateAll. After that the bits are 0x1
     * observable replaced or all fields changed, 0x4 field id 88, 0x8 field id 14, 0x10 field id
     * 50 and 0x20 full rebind.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots, indices 0 to 16, matching the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[3]
            , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[14]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            );
        this.bCouponRedeem.setTag(null);
        this.etCouponCode.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mpbCouponRedeemLoading.setTag(null);
        this.rlCouponContainer.setTag(null);
        this.srlCouponRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone triggers every view update, since it is part of all three masks 0x25,
                // 0x29 and 0x31.
                mDirtyFlags = 0x20L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 12 and 13 are accepted; any other id returns false and changes nothing.
        if (12 == variableId) {
            setCouponObservable((dalvobex.app.com.dalvobex.model.observable.CouponObservable) variable);
        }
        else if (13 == variableId) {
            setCouponVM((dalvobex.app.com.dalvobex.viewmodel.coupon.CouponActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCouponObservable(@Nullable dalvobex.app.com.dalvobex.model.observable.CouponObservable CouponObservable) {
        // Registering in slot 0 sends the observable's property changes to onFieldChange with
        // localFieldId 0.
        updateRegistration(0, CouponObservable);
        this.mCouponObservable = CouponObservable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setCouponVM(@Nullable dalvobex.app.com.dalvobex.viewmodel.coupon.CouponActivityVM CouponVM) {
        // Unlike setCouponObservable, this sets no dirty bit and requests no rebind, since no view
        // update depends on the view model.
        this.mCouponVM = CouponVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCouponObservable((dalvobex.app.com.dalvobex.model.observable.CouponObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCouponObservable(dalvobex.app.com.dalvobex.model.observable.CouponObservable CouponObservable, int fieldId) {
        // Each known field id sets only the bit its mask needs: 88 reaches the redeeming views, 14
        // the coupon container, 50 the refresh spinner, and 0 all of them. Unknown ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock keeps any bits set during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null observable all three values stay false: the redeem button shows, its
        // progress bar is hidden, the code field is clickable, the coupon container is GONE and
        // the spinner is not refreshing.
        int couponObservableCouponsAvailableViewVISIBLEViewGONE = 0;
        dalvobex.app.com.dalvobex.model.observable.CouponObservable couponObservable = mCouponObservable;
        boolean couponObservableRedeeming = false;
        boolean notCouponObservableRedeeming = false;
        boolean couponObservableCouponsAvailable = false;
        int couponObservableRedeemingViewVISIBLEViewGONE = 0;
        boolean couponObservableLoading = false;
        int couponObservableRedeemingViewGONEViewVISIBLE = 0;

        // 0x3d is the union of the three masks; a pass with none of these bits set touches no
        // view.
        if ((dirtyFlags & 0x3dL) != 0) {


            // 0x31 covers observable replaced, field id 50, or a full rebind.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (couponObservable != null) {
                        // read couponObservable.loading
                        couponObservableLoading = couponObservable.getLoading();
                    }
            }
            // 0x29 covers observable replaced, field id 14, or a full rebind.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (couponObservable != null) {
                        // read couponObservable.couponsAvailable
                        couponObservableCouponsAvailable = couponObservable.getCouponsAvailable();
                    }
                if((dirtyFlags & 0x29L) != 0) {
                    if(couponObservableCouponsAvailable) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read couponObservable.couponsAvailable ? View.VISIBLE : View.GONE
                    couponObservableCouponsAvailableViewVISIBLEViewGONE = couponObservableCouponsAvailable ? View.VISIBLE : View.GONE;
                }
            // 0x25 covers observable replaced, field id 88, or a full rebind; a single redeeming
            // value drives three results, two of them opposite.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (couponObservable != null) {
                        // read couponObservable.redeeming
                        couponObservableRedeeming = couponObservable.getRedeeming();
                    }
                if((dirtyFlags & 0x25L) != 0) {
                    if(couponObservableRedeeming) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read !couponObservable.redeeming
                    notCouponObservableRedeeming = !couponObservableRedeeming;
                    // read couponObservable.redeeming ? View.GONE : View.VISIBLE
                    couponObservableRedeemingViewGONEViewVISIBLE = couponObservableRedeeming ? View.GONE : View.VISIBLE;
                    // read couponObservable.redeeming ? View.VISIBLE : View.GONE
                    couponObservableRedeemingViewVISIBLEViewGONE = couponObservableRedeeming ? View.VISIBLE : View.GONE;
                }
        }
        // Example: redeeming true hides the redeem button, shows its progress bar in its place and
        // makes the code field unclickable; false reverses all three.
        if ((dirtyFlags & 0x25L) != 0) {
            this.bCouponRedeem.setVisibility(couponObservableRedeemingViewGONEViewVISIBLE);
            this.etCouponCode.setClickable(notCouponObservableRedeeming);
            this.mpbCouponRedeemLoading.setVisibility(couponObservableRedeemingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.rlCouponContainer.setVisibility(couponObservableCouponsAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Only the refresh indicator follows loading; the separate mpbLoading view is not
            // touched here.
            this.srlCouponRefresh.setRefreshing(couponObservableLoading);
        }
    }
}
