/*
 * Binds the order-state screen's inflated layout to typed view fields and holds no bound
 * variables. A static id table gives each identified view a slot; mapBindings fills a 42-slot
 * array from the inflated tree. The constructor hands slots 1 to 41 to the superclass in that
 * class's parameter order and keeps slot 0 as the root ConstraintLayout. A long of dirty flags,
 * guarded by synchronizing on this, records whether a bind is pending: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it without writing
 * to any view.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The layout has no variables, so every field the superclass exposes is a view looked up once at
 * construction and never replaced afterwards.
 */
public class ActivityOrderStateBindingImpl extends ActivityOrderStateBinding  {

    /**
     * Stays null because the layout has no bound included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view resource ids and values are slots in the array mapBindings returns. Each
        // slot number must be unique and below the 42 passed in the constructor, and the
        // constructor reads each slot back at the position of the matching superclass parameter.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, rl_state_toolbar lands in slot 1, which the constructor passes as the plain
        // View argument that follows the RatingBar.
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rl_state_toolbar, 1);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.sv_order_state_container, 2);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.cl_order_state, 3);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.fl_driver_location_container, 4);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.driver_location_map_placeholder, 5);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.driver_location_map_wrapper, 6);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.cv_order_state_driver_details, 7);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_order_state_delivered_by, 8);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_order_state_eta, 9);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.cl_order_state_desc_container, 10);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.cpb_order_state, 11);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.iv_order_state, 12);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_order_state_eta_timer, 13);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.si_order_state, 14);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_order_state, 15);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_order_state_desc, 16);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.cv_order_state_rating, 17);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.ll_order_rating_container, 18);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_order_rating_vendor, 19);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rb_order_rating, 20);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.cv_order_state_address, 21);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.ll_order_state_order_from, 22);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_order_state_address_from, 23);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_order_state_address_from_desc, 24);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.ll_order_state_delivery_to, 25);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_order_state_address_to, 26);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_order_state_address_to_desc, 27);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.cv_order_state_payment_type, 28);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_order_payment_type, 29);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_order_payment_type_value, 30);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.cv_order_state_payment_cart, 31);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_order_payment_cart_label, 32);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.rv_order_payment_cart_content, 33);
        // This id is read from com.dalvobex.user.R, unlike its neighbours. It must equal the id
        // the inflated layout assigns; otherwise slot 34 stays null and reaches a @NonNull field.
        sViewsWithIds.put(com.dalvobex.user.R.id.tv_order_payment_cart_placeholder, 34);
        // Slots 35 to 41 cover the footer. Slot 40 is the action Button, passed first to the
        // superclass, and slot 41 is the cancel image, passed as a RoundedImageView.
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.cl_order_state_footer_shadow, 35);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.cl_order_state_footer, 36);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.ll_order_state_total_container, 37);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_order_state_total, 38);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_order_state_total_value, 39);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.b_order_state_action, 40);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.iv_order_state_cancel, 41);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // dirty flags, all bits set until the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityOrderStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is one slot for the root plus the 41 table entries. Adding an id to the table without
        // raising this count would give that id a slot past the array's end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityOrderStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the layout observes nothing. Each cast must match the
        // view's type in the layout, or construction throws a ClassCastException before any field
        // is assigned.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[40]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[36]
            , (android.view.View) bindings[35]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[41]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.RatingBar) bindings[20]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (com.kofigyan.stateprogressbar.StateProgressBar) bindings[14]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            );
        // Slot 0 is the inflated root, kept here because the superclass takes no parameter for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag then links the root view to this binding so a later
        // bind() on the same view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind pass through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones start value to the single bit this binding uses; any
                // nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Requested after the flag is set, so the pass that follows sees the layout as dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use to write, so
            // the check never sees a half-finished update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables, so nothing is stored, and the method returns true
            // whatever id is passed.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is ever registered, so no change notification can
        // mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass: there are no expressions, so no view is
            // written.
            mDirtyFlags = 0;
        }
    }
}
