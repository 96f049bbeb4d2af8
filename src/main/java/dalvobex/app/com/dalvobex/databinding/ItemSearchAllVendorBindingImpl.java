/*
 * Concrete binding for the vendor search row: it finds thirteen views, attaches one click listener
 * to the root container on the first binding pass, and forwards each click to the SearchVM current
 * at that moment. mDirtyFlags carries a view-model bit and an initial-binding bit; setters set
 * them under the lock and executeBindings takes and clears them together. Because only the
 * initial-binding bit triggers view work, changing the SearchVM never rewrites the views.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.generated.callback.OnClickListener;
import dalvobex.app.com.dalvobex.viewmodel.search.SearchVM;

public class ItemSearchAllVendorBindingImpl extends ItemSearchAllVendorBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 1 to 12; slot 0, the root container, is found by its binding tag, which
   * the constructor then clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cv_search_all_delivering_food, 1);
    sViewsWithIds.put(com.dalvobex.user.R.id.iv_search_all_delivering_food, 2);
    sViewsWithIds.put(R.id.iv_search_all_vendors_food_overlay, 3);
    sViewsWithIds.put(R.id.tv_overlay_llm_vendors, 4);
    sViewsWithIds.put(R.id.tv_search_all_discount, 5);
    sViewsWithIds.put(R.id.tv_search_all_promo, 6);
    sViewsWithIds.put(com.dalvobex.user.R.id.tv_search_all_delivering_item_, 7);
    sViewsWithIds.put(R.id.ll_search_all_details, 8);
    sViewsWithIds.put(R.id.tv_search_all_delivery_promo, 9);
    sViewsWithIds.put(R.id.tv_search_all_delivery_promo_div, 10);
    sViewsWithIds.put(R.id.tv_search_all_distance, 11);
    sViewsWithIds.put(R.id.tv_search_all_eta_new, 12);
  }
  /**
   * Built once with source id 1; it is the only listener, so _internalCallbackOnClick never checks
   * the id.
   */
  private final android.view.View.OnClickListener mCallback93;

  // State: bit 0 (0x1L) view model changed, bit 1 (0x2L) initial binding
  private long mDirtyFlags = -1L;
  public ItemSearchAllVendorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots cover indices 0 to 12 read by the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ItemSearchAllVendorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (com.thecodeyard.ellipsizedtextview.EllipsizedTextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[6]
        );
    this.cvSearchAllDeliveringContainer.setTag(null);
    setRootTag(root);
    // listeners
    mCallback93 = new OnClickListener(this, 1);
    // Starts with the initial-binding bit so the first pass attaches the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 94 is accepted; any other id returns false and leaves the binding
    // untouched.
    if (94 == variableId) {
      setSearchVM((SearchVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSearchVM(@Nullable SearchVM SearchVM) {
    this.mSearchVM = SearchVM;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Reports property 94 changed, then requests a pass that, with flags 0x1, finds 0x1 & 0x2
    // equal to 0 and does nothing to the views.
    notifyPropertyChanged(94);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copy and zero the flags atomically, so bits set by a concurrent setter are kept for the next
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SearchVM searchVM = mSearchVM;
    // Guarded so the listener is set once per invalidation, not on every view-model change.
    if ((dirtyFlags & 0x2L) != 0) {
      this.cvSearchAllDeliveringContainer.setOnClickListener(mCallback93);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // searchVM != null
    boolean searchVMJavaLangObjectNull = false;
    // searchVM
    SearchVM searchVM = mSearchVM;

    // A null SearchVM makes the click a no-op; the field is read into a local once, so the null
    // check and the call use the same object.
    searchVMJavaLangObjectNull = (searchVM) != (null);
    if (searchVMJavaLangObjectNull) {
      searchVM.onRestauClicked(callbackArg_0);
    }
  }
}
