/*
 * Binds the linear category row to a SearchVM: clicks on the root ConstraintLayout go to the
 * model's onCategoryClicked. The constructor maps the views into four slots, with slot 0 as the
 * root container. It then builds one click callback and calls invalidateAll, whose bit 0x2 makes
 * the first executeBindings attach the callback to clSearchCategory. Setting a new model sets bit
 * 0x1 only. The handler reads mSearchVM at click time, so the listener never needs re-attaching.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dalvobex.app.com.dalvobex.R;

public class ItemSearchCategoryLinearBindingImpl extends ItemSearchCategoryLinearBinding implements dalvobex.app.com.dalvobex.generated.callback.OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * The three ids fill slots 1 to 3. Slot 0 holds the root and is left for mapBindings to fill
   * without a lookup.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_item_search_category_name, 1);
    sViewsWithIds.put(R.id.iv_item_search_category_all, 2);
    sViewsWithIds.put(R.id.v_item_search_category_divider, 3);
  }

  // views
  @Nullable
  private final android.view.View.OnClickListener mCallback53;

  public ItemSearchCategoryLinearBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four is the slot array size, covering the root at index 0 and the three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemSearchCategoryLinearBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are read in parameter order, not slot order: the image comes from slot 2 and the name
    // from slot 1.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[3]
        );
    // clSearchCategory is slot 0, the root container, so this clears the tag on the root itself.
    this.clSearchCategory.setTag(null);
    setRootTag(root);
    // listeners
    mCallback53 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 1);
    // Called after the callback exists, so the pending rebind can attach it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets exactly bit 0x2, the full-rebind bit, and drops any other pending bit, since a full
        // pass covers them.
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
    // Accepts only this id and returns false for any other. Passing a non-SearchVM value throws
    // ClassCastException at the cast.
    if (94 == variableId) {
      setSearchVM((dalvobex.app.com.dalvobex.viewmodel.search.SearchVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSearchVM(@Nullable dalvobex.app.com.dalvobex.viewmodel.search.SearchVM SearchVM) {
    this.mSearchVM = SearchVM;
    synchronized(this) {
      // Bit 0x1 marks a model change. executeBindings does not test it, so no view is updated for
      // it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(94);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the binding observes no fields.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset happen under the same lock as the setters, so no bit is lost. Example:
      // flags 0x3 give one pass that sets the listener, and the field becomes 0.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    dalvobex.app.com.dalvobex.viewmodel.search.SearchVM searchVM = mSearchVM;
    // Only the full-rebind bit attaches the listener. A pass started by setSearchVM alone (0x1)
    // does nothing.
    if ((dirtyFlags & 0x2L) != 0) {

      this.clSearchCategory.setOnClickListener(mCallback53);
    }
  }
  // Listener Stub Implementations
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // searchVM
    dalvobex.app.com.dalvobex.viewmodel.search.SearchVM searchVM = mSearchVM;
    // searchVM != null
    boolean searchVMJavaLangObjectNull = false;



    // The local copy keeps the null check and the call on one model even if it is replaced
    // concurrently. A null model ignores the click.
    searchVMJavaLangObjectNull = (searchVM) != (null);
    if (searchVMJavaLangObjectNull) {




      searchVM.onCategoryClicked(callbackArg_0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): searchVM
      flag 1 (0x2L): null
    flag mapping end*/
}
