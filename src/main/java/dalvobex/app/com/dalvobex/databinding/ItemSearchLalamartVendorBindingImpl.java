/*
 * Binds the vendor search item to a LalamartSearchVM and forwards clicks on the root
 * ConstraintLayout to the model's onRestauClicked. The constructor maps the layout into ten slots,
 * with the root in slot 0 and nine views found by id in slots 1 to 9. It creates one click
 * callback and then calls invalidateAll, whose bit 0x2 makes the first executeBindings attach that
 * callback. None of the text or image views receive data here; only the click wiring is bound.
 * Replacing the model sets bit 0x1 only, because the handler reads mSearchVM when the click
 * happens.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dalvobex.app.com.dalvobex.R;

public class ItemSearchLalamartVendorBindingImpl extends ItemSearchLalamartVendorBinding implements dalvobex.app.com.dalvobex.generated.callback.OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * The nine ids fill slots 1 to 9. Slot 0, the root container, is filled by mapBindings without
   * an id.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cv_search_lalamart, 1);
    sViewsWithIds.put(R.id.tv_search_lalamart_delivering_discount, 2);
    sViewsWithIds.put(com.dalvobex.user.R.id.iv_search_lalamart, 3);
    sViewsWithIds.put(R.id.iv_search_delivering_grocery_overlay, 4);
    sViewsWithIds.put(R.id.tv_overlay_llm_vendors, 5);
    sViewsWithIds.put(com.dalvobex.user.R.id.tv_search_vendor_name, 6);
    sViewsWithIds.put(R.id.tv_search_merchant_unavailable, 7);
    sViewsWithIds.put(com.dalvobex.user.R.id.tv_search_lalamart_location, 8);
    sViewsWithIds.put(R.id.tv_search_lalamart_eta, 9);
  }

  // views
  @Nullable
  private final android.view.View.OnClickListener mCallback64;

  public ItemSearchLalamartVendorBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten is the slot array size, covering index 0 for the root and indices 1 to 9 from the id
    // table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemSearchLalamartVendorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are read in the base constructor's parameter order, not slot order. For example, the
    // card is slot 1, the container slot 0 and the ETA text slot 9.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[4]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (com.thecodeyard.ellipsizedtextview.EllipsizedTextView) bindings[6]
        );
    // The container is slot 0, the root, so this clears the root view's tag after mapping.
    this.cvSearchLalamartContainer.setTag(null);
    setRootTag(root);
    // listeners
    mCallback64 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 1);
    // Comes after the callback is created, so the scheduled rebind can attach it to the container.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns bit 0x2 outright. A full rebind subsumes any pending model bit, so ORing is
        // unnecessary.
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
    // Only this id sets the model, and any other id returns false. A value that is not a
    // LalamartSearchVM makes the cast throw ClassCastException.
    if (94 == variableId) {
      setSearchVM((dalvobex.app.com.dalvobex.viewmodel.lalamart.LalamartSearchVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSearchVM(@Nullable dalvobex.app.com.dalvobex.viewmodel.lalamart.LalamartSearchVM SearchVM) {
    this.mSearchVM = SearchVM;
    synchronized(this) {
      // Bit 0x1 records the model change. executeBindings never reads it, so the scheduled pass
      // leaves every view as it is.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(94);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the count passed up is 0), so this always reports no
    // change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setSearchVM during this pass sets bits for the
      // next one. Example: flags 0x3 lead to one listener attachment and the field ends at 0.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    dalvobex.app.com.dalvobex.viewmodel.lalamart.LalamartSearchVM searchVM = mSearchVM;
    // The click listener is attached only on a full rebind, which means after construction or
    // after a later invalidateAll.
    if ((dirtyFlags & 0x2L) != 0) {

      this.cvSearchLalamartContainer.setOnClickListener(mCallback64);
    }
  }
  // Listener Stub Implementations
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // searchVM
    dalvobex.app.com.dalvobex.viewmodel.lalamart.LalamartSearchVM searchVM = mSearchVM;
    // searchVM != null
    boolean searchVMJavaLangObjectNull = false;



    // mSearchVM is read once, so a concurrent setSearchVM cannot swap the model between the check
    // and the call. With a null model, the click does nothing.
    searchVMJavaLangObjectNull = (searchVM) != (null);
    if (searchVMJavaLangObjectNull) {




      searchVM.onRestauClicked(callbackArg_0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): searchVM
      flag 1 (0x2L): null
    flag mapping end*/
}
