/*
 * Provides the concrete binding for fragment_user_profile. The static block assigns each view id
 * in the layout a slot index from 1 to 57. The public constructor has mapBindings fill a 58-slot
 * array by walking the root. The private constructor casts each slot to its view type and hands
 * them to the parent constructor; slot 0, the root FrameLayout, is kept privately. The layout
 * declares no variables or expressions, so setVariable, onFieldChange and executeBindings touch no
 * views. The only mutable state is mDirtyFlags, which invalidateAll sets and executeBindings
 * clears while holding the object's lock.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete subclass that supplies the view array to the abstract parent and carries the dirty-flag
 * state that ViewDataBinding drives through requestRebind and executeBindings.
 */
public class FragmentUserProfileBindingImpl extends FragmentUserProfileBinding  {

    /**
     * Null because the layout pulls in no other layouts through include tags, so mapBindings has
     * no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps an R.id value to its slot in the bindings array. Slot 0 is absent because the root is
     * always placed there.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: cl_main_layout maps to 1, so mapBindings stores that view in bindings[1], and
        // the private constructor casts it to ConstraintLayout to become clMainLayout. Adding a
        // view id means adding an entry here, raising the array size passed to mapBindings, and
        // adding the cast argument below.
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.cl_main_layout, 1);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.fl_profile_header, 2);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.iv_profile_back, 3);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_profile_user_name, 4);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.civ_profile_user_image, 5);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.sv_profile_content, 6);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rv_profile_notification, 7);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.iv_profile_notification, 8);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.fl_notification_count, 9);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.iv_notification_count_loading, 10);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.iv_notification_count_bg, 11);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_notification_count, 12);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.iv_notification_arrow, 13);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rv_profile_coupons, 14);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.iv_profile_coupons, 15);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.iv_coupons_arrow, 16);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rv_profile_addresses, 17);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.iv_profile_addresses, 18);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rv_profile_referral, 19);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.iv_profile_referral, 20);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rv_profile_my_details, 21);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.iv_profile_my_details, 22);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rv_profile_feedback, 23);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.iv_profile_feedback, 24);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rv_profile_contact_us, 25);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.iv_profile_contact_us, 26);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rv_profile_favorites, 27);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rv_profile_version, 28);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.iv_profile_version, 29);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_profile_version, 30);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_profile_version_value, 31);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_profile_version_update, 32);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rv_profile_log_out, 33);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.iv_profile_log_out, 34);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.ll_referral_footer_layout, 35);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.b_referral_copy_code, 36);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rl_empty_layout, 37);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.fl_profile_empty_header, 38);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.iv_profile_empty_back, 39);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_profile_empty, 40);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.v_divider, 41);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rv_profile_empty_contact_us, 42);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.iv_profile_empty_contact_us, 43);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.v_profile_empty_contact_us, 44);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rv_profile_empty_feedback, 45);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.iv_profile_empty_feedback, 46);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.v_profile_empty_version, 47);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rv_profile_empty_version, 48);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.iv_profile_empty_version, 49);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_profile_empty_version, 50);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_profile_empty_version_value, 51);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_profile_empty_version_update, 52);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.ll_profile_empty_logsign, 53);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.b_profile_empty_login, 54);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.b_profile_empty_signup, 55);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.ll_profile_empty_or, 56);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.b_profile_empty_fb, 57);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * 58 is the array length: 57 id slots plus slot 0 for the root. A slot index at or above this
     * size would not fit in the array.
     */
    public FragmentUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and places each view listed in
        // sViewsWithIds at its index, so the private constructor only needs array reads and casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because the layout observes no fields, which matches
     * onFieldChange never asking for a rebind.
     */
    private FragmentUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, the first
        // argument is bindings[57], the b_profile_empty_fb slot, which becomes bProfileEmptyFb;
        // the second is bindings[54], the b_profile_empty_login slot. A slot paired with the wrong
        // type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[57]
            , (android.widget.Button) bindings[54]
            , (android.widget.Button) bindings[55]
            , (android.widget.Button) bindings[36]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[47]
            );
        // Slot 0 is the root itself, so the layout's top element must be a FrameLayout or this
        // cast fails.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag on the root view that was used while mapping, so the tag is free for
        // other use.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that code holding only the root can get back to
        // this instance.
        setRootTag(root);
        // Marks the binding dirty and requests the first bind pass. Before this call the field
        // initializer leaves every bit of mDirtyFlags set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released. requestRebind schedules executeBindings rather than
        // running it here.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
