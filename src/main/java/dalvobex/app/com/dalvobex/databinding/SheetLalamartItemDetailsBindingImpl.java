/*
 * Builds the concrete binding for the Lalamart item sheet by locating each view that has an id in
 * one pass over the inflated tree and handing them to the parent constructor. The layout has no
 * variables and no observed fields. The dirty flag therefore only records whether a rebind is
 * pending, and executeBindings does nothing beyond clearing it.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dalvobex.app.com.dalvobex.R;

public class SheetLalamartItemDetailsBindingImpl extends SheetLalamartItemDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root view, so
   * the sixteen ids fill slots 1 to 16.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cv_lalamart_bottom_sheet, 1);
    sViewsWithIds.put(com.dalvobex.user.R.id.nsv_llm_item_details, 2);
    sViewsWithIds.put(R.id.cl_llm_item_details, 3);
    sViewsWithIds.put(com.dalvobex.user.R.id.iv_lalamart_item_photo, 4);
    sViewsWithIds.put(com.dalvobex.user.R.id.tv_lalamart_item_name, 5);
    sViewsWithIds.put(com.dalvobex.user.R.id.tv_lalamart_item_details, 6);
    sViewsWithIds.put(com.dalvobex.user.R.id.tv_lalamart_item_price, 7);
    sViewsWithIds.put(com.dalvobex.user.R.id.tv_lalamart_item_discounted_price, 8);
    sViewsWithIds.put(com.dalvobex.user.R.id.cl_item_counter, 9);
    sViewsWithIds.put(com.dalvobex.user.R.id.tv_lalamart_item_counter_minus, 10);
    sViewsWithIds.put(com.dalvobex.user.R.id.tv_lalamart_item_counter_value, 11);
    sViewsWithIds.put(com.dalvobex.user.R.id.tv_lalamart_item_counter_add, 12);
    sViewsWithIds.put(com.dalvobex.user.R.id.rv_llm_item_choices, 13);
    sViewsWithIds.put(R.id.cv_llm_order_summary, 14);
    sViewsWithIds.put(com.dalvobex.user.R.id.rl_lalamart_order_summary, 15);
    sViewsWithIds.put(com.dalvobex.user.R.id.tv_basket_add_error, 16);
  }

  public SheetLalamartItemDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 is the array size, the root plus the sixteen mapped ids; mapBindings fills each slot by
    // walking the view tree under root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private SheetLalamartItemDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 tracked observable fields, then casts each slot to the type the parent expects;
    // slot 0, the root, becomes llDetailsBottomSheet.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.LinearLayout) bindings[14]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[0]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (android.widget.Button) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        );
    // Clears the root's tag before setRootTag stores this binding on the root, so the library can
    // later find the binding from the view.
    this.llDetailsBottomSheet.setTag(null);
    setRootTag(root);
    // The mDirtyFlags initializer runs only after super returns, so its all-ones start value is
    // replaced here by 0x1.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because nothing else in this layout can become dirty.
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
    // Neither argument is read and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing under the same lock that invalidateAll uses means hasPendingBindings reports false
    // until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
