/*
 * Typed binding for the add-a-note dialog layout. It exposes the save button, the notes text field
 * and the label as final fields, and holds one bindable cart view model. The static inflate and
 * bind factories pass the dialog_add_a_note resource to the data-binding library, which builds the
 * concrete subclass. That subclass's constructor fills the three view fields.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.viewmodel.cart.CartVM;

public abstract class DialogAddANoteBinding extends ViewDataBinding {

    /**
     * This field is null until setCartVM is called. getCartVM returns it unchanged.
     */
    @Bindable
    protected CartVM mCartVM;

    @NonNull
    public final Button btnNoteSave;

    @NonNull
    public final AppCompatEditText etDelNotes;

    @NonNull
    public final TextView tvAddANoteLabel;

    /**
     * The three views are assigned once here and never change afterwards.
     */
    protected DialogAddANoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnNoteSave, AppCompatEditText etDelNotes, TextView tvAddANoteLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNoteSave = btnNoteSave;
        this.etDelNotes = etDelNotes;
        this.tvAddANoteLabel = tvAddANoteLabel;
    }

    /**
     * Abstract so the concrete subclass decides how setting the view model affects binding.
     */
    public abstract void setCartVM(@Nullable CartVM CartVM);

    @Nullable
    public CartVM getCartVM() {
        return mCartVM;
    }

    @NonNull
    public static DialogAddANoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, which is null unless one was
        // installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAddANoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id makes the library build the binding for this dialog, which is why the cast
        // holds.
        return (DialogAddANoteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_add_a_note, root, attachToRoot, component);
    }
    @NonNull
    public static DialogAddANoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAddANoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, as a dialog content view typically is.
        return (DialogAddANoteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_add_a_note, null, false, component);
    }
    public static DialogAddANoteBinding bind(@NonNull View view) {
        // Binds a view tree that was already inflated from this layout, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogAddANoteBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogAddANoteBinding)bind(component, view, R.layout.dialog_add_a_note);
    }
}
