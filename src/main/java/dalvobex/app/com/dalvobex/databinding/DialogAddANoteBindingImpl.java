/*
 * Concrete add-a-note binding. It maps the inflated dialog into four slots, the root plus three
 * views found by id, and hands the three views to the base class. No view uses a binding
 * expression, so executeBindings only clears the dirty flags and onFieldChange ignores every
 * change. The cart view model is accepted and stored, but storing it marks nothing dirty and
 * requests no rebind.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogAddANoteBindingImpl extends DialogAddANoteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The dialog has no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is the label, slot 2 the notes field and slot 3 the button. The super call reads
        // them in the reverse order: button, field, label.
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_add_a_note_label, 1);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.et_del_notes, 2);
        sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.btnNoteSave, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogAddANoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogAddANoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is ever registered.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 only marks a rebind as pending. executeBindings has nothing to apply for
                // it.
                mDirtyFlags = 0x2L;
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
            // Id 5 selects the cart view model. Any other id returns false.
            if (5 == variableId) {
                setCartVM((dalvobex.app.com.dalvobex.viewmodel.cart.CartVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setCartVM(@Nullable dalvobex.app.com.dalvobex.viewmodel.cart.CartVM CartVM) {
        // Only the reference is stored. No dirty bit is set and no rebind is requested.
        this.mCartVM = CartVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields, no change can apply, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags ends the pending state. No view has anything to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
