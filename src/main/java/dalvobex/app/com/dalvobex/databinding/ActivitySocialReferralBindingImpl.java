/*
 * Concrete binding for the social-referral layout, with no variables and no observed objects. The
 * only binding work is locating views: mapBindings fills a 9-slot array, slot 0 is the root
 * FrameLayout, and slots 1 to 8 come from the static id map and are passed to the superclass.
 * executeBindings only clears the dirty flag.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySocialReferralBindingImpl extends ActivitySocialReferralBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its fixed slot, 1 to 8, in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.iv_social_referral_back, 1);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_social_referral, 2);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_social_referral_desc, 3);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.til_social_referral_container, 4);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.til_social_referral, 5);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_login_social_referral_invalid_email, 6);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.b_social_referral, 7);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.spin_kit, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivitySocialReferralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySocialReferralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 because this binding observes no objects.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer that sets all bits runs before this constructor body, so
        // invalidateAll leaves the flags at 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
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
