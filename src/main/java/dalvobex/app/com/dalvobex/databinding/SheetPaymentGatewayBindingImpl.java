/*
 * Implements the payment gateway binding. mapBindings finds ten view slots, including the included
 * validation layout whose binding is created at slot 2, and the constructor links that child so
 * lifecycle, invalidation and pending checks all pass through to it. Setting obs or viewModel
 * stores the value, ORs its bit into mDirtyFlags and requests a rebind. executeBindings then
 * copies and clears the flags under the lock and forwards to iCvvValidation only the variables
 * whose bit, or the invalidate-all bit, is set, before running the child's own bindings.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.model.observable.CartObservable;
import dalvobex.app.com.dalvobex.viewmodel.cart.CartVM;

public class SheetPaymentGatewayBindingImpl extends SheetPaymentGatewayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ten slots, matching the array size given to mapBindings; only the root at slot 0 contains an
    // include.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // The root at slot 0 includes activity_above_minimum_validation, whose binding is stored at
    // slot 2 and becomes iCvvValidation.
    sIncludes.setIncludes(0
        , new String[] {"activity_above_minimum_validation"}
        , new int[] {2}
        , new int[] {R.layout.activity_above_minimum_validation});
    sViewsWithIds = new SparseIntArray();
    // Slot 2 is taken by the include, so the plain ids skip it.
    sViewsWithIds.put(com.dalvobex.user.R.id.i_loading_payment_gateway, 1);
    sViewsWithIds.put(com.dalvobex.user.R.id.cv_cvv_bottom_sheet, 3);
    sViewsWithIds.put(R.id.cl_bottom_sheet_toolbar, 4);
    sViewsWithIds.put(com.dalvobex.user.R.id.iv_bottom_sheet_close, 5);
    sViewsWithIds.put(com.dalvobex.user.R.id.iv_bottom_sheet_back, 6);
    sViewsWithIds.put(R.id.tv_bottom_sheet_url, 7);
    sViewsWithIds.put(com.dalvobex.user.R.id.iv_bottom_sheet_forward, 8);
    sViewsWithIds.put(com.dalvobex.user.R.id.wv_bottom_sheet, 9);
  }

  public SheetPaymentGatewayBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private SheetPaymentGatewayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observable slots: slot 0 is iCvvValidation and slot 1 is obs, matching the cases in
    // onFieldChange.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (dalvobex.app.com.dalvobex.databinding.ActivityAboveMinimumValidationBinding) bindings[2]
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[7]
        , (android.webkit.WebView) bindings[9]
        );
    // Registers the child so that it follows this binding's rebind scheduling.
    setContainedBinding(this.iCvvValidation);
    this.llBottomSheet.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the invalidate-all bit; both masks in executeBindings include 0x8, so the next
        // pass pushes both variables.
        mDirtyFlags = 0x8L;
    }
    // Invalidates the child too, so its views are rebound even when its inputs have not changed.
    iCvvValidation.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Also reports pending work when only the child has changes it has not yet applied.
    if (iCvvValidation.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // These ids are the same ones the setters pass to notifyPropertyChanged; any other id leaves
    // both variables untouched and returns false.
    if (75 == variableId) {
      setObs((CartObservable) variable);
    }
    else if (119 == variableId) {
      setViewModel((CartVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setObs(@Nullable CartObservable Obs) {
    // Moves the listener in slot 1 from the previous obs to the new one; with null, only the old
    // listener is removed.
    updateRegistration(1, Obs);
    this.mObs = Obs;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(75);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable CartVM ViewModel) {
    // Nothing is registered here, so changes inside the view model do not trigger a rebind; only
    // calling this setter does.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(119);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding observes with the same owner.
    iCvvValidation.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeICvvValidation((dalvobex.app.com.dalvobex.databinding.ActivityAboveMinimumValidationBinding) object, fieldId);
      case 1 :
        return onChangeObs((CartObservable) object, fieldId);
    }
    return false;
  }
  private boolean onChangeICvvValidation(dalvobex.app.com.dalvobex.databinding.ActivityAboveMinimumValidationBinding ICvvValidation, int fieldId) {
    // Field id 0 means the whole object changed; any other property id returns false and leaves
    // the flags alone.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeObs(CartObservable Obs, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then zeroing under the lock means that a setter called during this pass sets
      // bits for the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CartObservable obs = mObs;
    CartVM viewModel = mViewModel;
    // 0xc is the viewModel bit 0x4 plus invalidate-all 0x8. After only setObs, dirtyFlags is 0x2
    // and 0x2 & 0xc is 0, so the view model is not pushed again.
    if ((dirtyFlags & 0xcL) != 0) {
        this.iCvvValidation.setViewModel(viewModel);
    }
    // 0xa is the obs bit 0x2 plus 0x8, so with dirtyFlags 0x2 obs is pushed. Bit 0x1 matches
    // neither mask and leads only to the child run below.
    if ((dirtyFlags & 0xaL) != 0) {
        this.iCvvValidation.setObs(obs);
    }
    // Runs the child's pending bindings now, so the values pushed above reach its views in this
    // same pass.
    executeBindingsOn(iCvvValidation);
  }
  /**
   * Starts as all ones until the constructor's invalidateAll replaces it with 0x8.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): iCvvValidation
      flag 1 (0x2L): obs
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): invalidate all
    flag mapping end*/
}
