/*
 * Implements the profile details binding in three parts. It finds the layout's views, mirrors the
 * saving and nameEmpty properties of an UpdateUserObservable onto view enabled state, alpha and
 * visibility, and routes clicks and text edits to a ProfileDetailsVM. Setters and property-change
 * events set bits in mDirtyFlags and request a rebind. executeBindings then reads and clears those
 * bits under the object lock and updates only the views whose inputs changed. Listener objects are
 * built once in the constructor and attached on the first full bind; each carries a numeric source
 * id, and the two _internalCallback methods switch on that id and call the view model read at
 * event time.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.generated.callback.OnClickListener;
import dalvobex.app.com.dalvobex.generated.callback.OnTextChanged;
import dalvobex.app.com.dalvobex.model.observable.UpdateUserObservable;
import dalvobex.app.com.dalvobex.viewmodel.profile.ProfileDetailsVM;

/**
 * Acts as the target of its own click and text callback objects, which call back into the
 * _internalCallback methods with their source id.
 */
public class ActivityProfileDetailsBindingImpl extends ActivityProfileDetailsBinding implements OnClickListener.Listener, OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;

        // Maps view ids to slots 10 to 24 of the bindings array; slot 0 is the root, and slots 1
        // to 9 are the views executeBindings writes to, located by tag rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_profile_details_toolbar, 10);
        sViewsWithIds.put(R.id.ll_update_status, 11);
        sViewsWithIds.put(R.id.ll_main_container, 12);
        sViewsWithIds.put(R.id.rl_email_container, 13);
        sViewsWithIds.put(R.id.tv_profile_verify_reminder, 14);
        sViewsWithIds.put(R.id.ll_sub_container, 15);
        sViewsWithIds.put(R.id.rl_name_container, 16);
        sViewsWithIds.put(R.id.tv_mobile_number_verified_label, 17);
        sViewsWithIds.put(R.id.tv_mobile_number_verified, 18);
        sViewsWithIds.put(R.id.iv_mobile_number_change, 19);
        sViewsWithIds.put(R.id.rl_md_change_password, 20);
        sViewsWithIds.put(R.id.iv_password_change, 21);
        sViewsWithIds.put(R.id.rl_md_change_password_divider, 22);
        sViewsWithIds.put(R.id.ll_saved_payment_methods, 23);
        sViewsWithIds.put(R.id.iv_saved_payment_methods, 24);
    }
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Each callback wraps this binding with a fixed source id: 4 and 2 for the name and email
     * clear clicks, 3 and 1 for the name and email text changes.
     */
    @NonNull
    private final View.OnClickListener mCallback86;
    @NonNull
    private final View.OnClickListener mCallback84;
    @NonNull
    private final TextViewBindingAdapter.OnTextChanged mCallback85;
    @NonNull
    private final TextViewBindingAdapter.OnTextChanged mCallback83;
    /**
     * Bits of pending work: 0x1 observable replaced or wholly changed, 0x2 view model set, 0x4
     * saving changed, 0x8 nameEmpty changed, 0x10 full rebind; it starts as all ones and the
     * constructor narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;
    
    public ActivityProfileDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 25-slot array, indices 0 to 24, from view tags and from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityProfileDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only the UpdateUserObservable, at local field 0, is
        // observed; each slot index must match its entry in the id table, for example slot 19 is
        // iv_mobile_number_change.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[3]
            , (ImageView) bindings[19]
            , (ImageView) bindings[7]
            , (ImageView) bindings[21]
            , (ImageView) bindings[24]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[15]
            , (View) bindings[11]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[20]
            , (View) bindings[22]
            , (RelativeLayout) bindings[16]
            , (View) bindings[10]
            , (TextInputEditText) bindings[2]
            , (TextInputLayout) bindings[1]
            , (TextInputEditText) bindings[6]
            , (TextInputLayout) bindings[5]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[4]
            , (TextView) bindings[14]
            );
        // Clears the tags that were used to find these views once lookup is done.
        this.clChangeMobile.setTag(null);
        this.ivEmailClear.setTag(null);
        this.ivNameClear.setTag(null);
        this.llChangePassword.setTag(null);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.tilEmail.setTag(null);
        this.tilEmailContainer.setTag(null);
        this.tilName.setTag(null);
        this.tilNameContainer.setTag(null);
        this.tvProfileVerify.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback86 = new OnClickListener(this, 4);
        // Built once here, so every bind reuses the same listener instances.
        mCallback84 = new OnClickListener(this, 2);
        mCallback85 = new OnTextChanged(this, 3);
        mCallback83 = new OnTextChanged(this, 1);
        // Schedules the first full bind, which also attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is needed, because every mask in executeBindings includes it, so it
                // forces all view updates and the listener wiring.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings instead of running it right away, so several changes in a row
        // share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2, even though no view reads the view
            // model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the two variable ids this layout declares, so a caller can tell
        // that an unknown variable was ignored.
        boolean variableSet = true;
        // 86: profileDetailsVM
        if (86 == variableId) {
            setProfileDetailsVM((ProfileDetailsVM) variable);
        }
        // 111: updateUserObservable
        else if (111 == variableId) {
            setUpdateUserObservable((UpdateUserObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfileDetailsVM(@Nullable ProfileDetailsVM ProfileDetailsVM) {
        this.mProfileDetailsVM = ProfileDetailsVM;
        synchronized(this) {
            // 0x2 appears in no mask in executeBindings, so setting the view model updates no
            // view; the callbacks read mProfileDetailsVM when an event arrives, so the new value
            // takes effect at once.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setUpdateUserObservable(@Nullable UpdateUserObservable UpdateUserObservable) {
        // Moves the property-change listener from the previous observable to the new one at local
        // field 0 before storing it; a null argument only drops the old listener.
        updateRegistration(0, UpdateUserObservable);
        this.mUpdateUserObservable = UpdateUserObservable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; any other id returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeUpdateUserObservable((UpdateUserObservable) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true, which makes the base class request a rebind, for a whole-object change and for
     * the saving and nameEmpty properties; any other property of the observable is ignored.
     */
    private boolean onChangeUpdateUserObservable(UpdateUserObservable UpdateUserObservable, int fieldId) {
        // 0: whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 92: saving
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 64: nameEmpty
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving while views are being
            // updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float tvProfileVerifyAlpha = 0f;
        boolean updateUserObservableNameEmpty = false;
        // The locals start at the values used when the observable is null: not saving, and name
        // not empty.
        ProfileDetailsVM profileDetailsVM = mProfileDetailsVM;
        boolean updateUserObservableSaving = false;
        UpdateUserObservable updateUserObservable = mUpdateUserObservable;
        int updateUserObservableNameEmptyViewGONEViewVISIBLE = 0;
        boolean updateUserObservableNotSaving = false;

        // 0x1d combines every bit that can affect the views driven by the observable.
        if ((dirtyFlags & 0x1dL) != 0) {
            // nameEmpty is recomputed when the observable, its nameEmpty property, or everything
            // changed; for example, nameEmpty true gives View.GONE and hides the name clear icon.
            if((dirtyFlags & 0x19L) != 0) {
                if (updateUserObservable != null) {
                    // read updateUserObservable.nameEmpty
                    updateUserObservableNameEmpty = updateUserObservable.getNameEmpty();
                }
                if(updateUserObservableNameEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // read updateUserObservableNameEmpty ? View.GONE : View.VISIBLE
                updateUserObservableNameEmptyViewGONEViewVISIBLE = ((updateUserObservableNameEmpty) ? (View.GONE) : (View.VISIBLE));
            }

            // saving is recomputed on 0x1, 0x4 or 0x10; for example, saving true gives notSaving
            // false and alpha 0.5f, while a null observable gives enabled views and alpha 1.0f.
            if((dirtyFlags & 0x15L) != 0) {
                if (updateUserObservable != null) {
                    // read updateUserObservable.saving
                    updateUserObservableSaving = updateUserObservable.getSaving();
                }
                if(updateUserObservableSaving) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                // dimmed and disabled while saving
                tvProfileVerifyAlpha = updateUserObservableSaving ? 0.5f : 1.0f;
                updateUserObservableNotSaving = !updateUserObservableSaving;
            }
        }

        // Uses the same mask as the computation, so these setters run only when the values above
        // were computed, and the defaults never overwrite the views.
        if ((dirtyFlags & 0x15L) != 0) {
            this.clChangeMobile.setEnabled(updateUserObservableNotSaving);
            this.llChangePassword.setEnabled(updateUserObservableNotSaving);
            this.tilEmailContainer.setEnabled(updateUserObservableNotSaving);
            this.tilNameContainer.setEnabled(updateUserObservableNotSaving);
            this.tvProfileVerify.setEnabled(updateUserObservableNotSaving);

            // View.setAlpha is only available from API 11, so older builds skip the dimming.
            if(getBuildSdkInt() >= 11) {
                this.tvProfileVerify.setAlpha(tvProfileVerifyAlpha);
            }
        }
        // Runs only on a full rebind; the listeners never change afterward, so they need not be
        // set again.
        if ((dirtyFlags & 0x10L) != 0) {
            this.ivEmailClear.setOnClickListener(mCallback84);
            this.ivNameClear.setOnClickListener(mCallback86);
            // setTextWatcher replaces any watcher it set earlier on the view, so another full
            // rebind does not stack watchers; passing nulls keeps only the on-text-changed hook.
            TextViewBindingAdapter.setTextWatcher(this.tilEmail, (TextViewBindingAdapter.BeforeTextChanged) null, mCallback83, (TextViewBindingAdapter.AfterTextChanged) null, (InverseBindingListener) null);
            TextViewBindingAdapter.setTextWatcher(this.tilName, (TextViewBindingAdapter.BeforeTextChanged) null, mCallback85, (TextViewBindingAdapter.AfterTextChanged) null, (InverseBindingListener) null);
        }
        // Visibility is set only when nameEmpty was recomputed, so a change to saving alone leaves
        // it untouched.
        if ((dirtyFlags & 0x19L) != 0) {
            this.ivNameClear.setVisibility(updateUserObservableNameEmptyViewGONEViewVISIBLE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 4: {
                ProfileDetailsVM profileDetailsVM = mProfileDetailsVM;
                if (profileDetailsVM != null) {
                    profileDetailsVM.onNameClear();
                }
                break;
            }
            case 2: {
                ProfileDetailsVM profileDetailsVM = mProfileDetailsVM;
                if (profileDetailsVM != null) {
                    profileDetailsVM.onEmailClear();
                }
                break;
            }
        }
    }

    @Override
    public final void _internalCallbackOnTextChanged(int sourceId, CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        switch(sourceId) {
            case 3: {
                ProfileDetailsVM profileDetailsVM = mProfileDetailsVM;
                if (profileDetailsVM != null) {
                    profileDetailsVM.onNameChange(callbackArg_0);
                }
                break;
            }
            case 1: {
                ProfileDetailsVM profileDetailsVM = mProfileDetailsVM;
                if (profileDetailsVM != null) {
                    profileDetailsVM.onEmailChange(callbackArg_0);
                }
                break;
            }
        }
    }
}
