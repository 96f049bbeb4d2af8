/*
 * Connects the category item's views to a SearchVM and forwards clicks on the FrameLayout
 * clSearchCategory to the model's onCategoryClicked. Construction maps the layout's views into a
 * four-slot array and hands them to the base class. It then creates one click callback and calls
 * invalidateAll, which sets the flag that makes the first executeBindings attach that callback.
 * setSearchVM only records the model and sets its own bit. The click handler reads mSearchVM when
 * the click happens, so a new model takes effect without re-attaching the listener.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvobex.user.R;

public class ItemSearchCategoryBindingImpl extends ItemSearchCategoryBinding implements dalvobex.app.com.dalvobex.generated.callback.OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to array slots 2 and 3. Slots 0 and 1 are absent here, so mapBindings fills them
   * without an id lookup.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_item_search_category_image, 2);
    sViewsWithIds.put(dalvobex.app.com.dalvobex.R.id.tv_item_search_category_name, 3);
  }

  // views
  @Nullable
  private final androidx.cardview.widget.CardView mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback82;

  public ItemSearchCategoryBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four is the slot array size, matching indices 0 to 3 read by the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemSearchCategoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the tag on the view taken from slot 1, one of the two not found by id; the CardView
    // from slot 0 is cleared below.
    this.clSearchCategory.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so that a later bind on the same view can find it.
    setRootTag(root);
    // listeners
    mCallback82 = new dalvobex.app.com.dalvobex.generated.callback.OnClickListener(this, 1);
    // Runs after mCallback82 exists, so the rebind it schedules has a listener to attach.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, because bit 0x2 alone already means every binding is redone.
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
    // Only this id is accepted, and any other id returns false. A value of another type makes the
    // cast throw ClassCastException.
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
      // Sets only bit 0x1, which executeBindings never tests, so a model change schedules a rebind
      // that touches no view.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(94);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count is 0), so no field change ever asks
    // for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are copied and cleared under the lock, so a setter running meanwhile sets bits
      // for the next pass instead of losing them. Example: construction gives 0x2 and one
      // setSearchVM makes it 0x3; this pass attaches the listener and leaves 0.
      mDirtyFlags = 0;
    }
    dalvobex.app.com.dalvobex.viewmodel.search.SearchVM searchVM = mSearchVM;
    // Only a full invalidation attaches the listener. A later setSearchVM alone leaves flags at
    // 0x1, and no view changes.
    if ((dirtyFlags & 0x2L) != 0) {

      this.clSearchCategory.setOnClickListener(mCallback82);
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



    // mSearchVM is read once into a local, so the null check and the call use the same object even
    // if setSearchVM runs in between. With no model, the click is dropped.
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
