/*
 * Concrete binding for the menu item row: it finds the layout's views, installs two click
 * listeners once, and forwards clicks to whichever RestauDetailsAdapterVM is current at click
 * time. mDirtyFlags records pending work; setters and invalidateAll set bits under the object
 * lock, and executeBindings copies and clears them in one locked step before acting. Only the
 * initial-binding bit causes view work, so a new view model changes nothing on screen and is only
 * read later inside _internalCallbackOnClick.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.generated.callback.OnClickListener;
import dalvobex.app.com.dalvobex.viewmodel.restau.RestauDetailsAdapterVM;

public class ItemRestauMenuItemBindingImpl extends ItemRestauMenuItemBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps layout view ids to slots in the bindings array given to the private constructor; slots 0
   * and 1, the root and the minus icon, are found by their binding tags instead, which is why both
   * tags are cleared afterwards.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_menu_item_name, 2);
    sViewsWithIds.put(R.id.tv_menu_item_oos, 3);
    sViewsWithIds.put(R.id.tv_menu_item_desc, 4);
    sViewsWithIds.put(R.id.tv_menu_item_currency, 5);
    sViewsWithIds.put(R.id.tv_menu_item_price, 6);
    sViewsWithIds.put(R.id.tv_menu_item_price_discounted, 7);
    sViewsWithIds.put(R.id.fl_additional_items, 8);
    sViewsWithIds.put(com.dalvobex.user.R.id.riv_menu_item_image, 9);
    sViewsWithIds.put(R.id.ll_menu_item_order_count, 10);
    sViewsWithIds.put(R.id.tv_menu_item_order_count, 11);
    sViewsWithIds.put(R.id.iv_menu_item_order_add, 12);
    sViewsWithIds.put(R.id.v_menu_item_divider, 13);
  }
  /**
   * Both listeners are made once in the constructor with source ids 2 and 1, which
   * _internalCallbackOnClick uses to tell the minus icon from the container.
   */
  private final android.view.View.OnClickListener mCallback52;
  private final android.view.View.OnClickListener mCallback51;

  // State: bit 0 (0x1L) view model changed, bit 1 (0x2L) initial binding
  private long mDirtyFlags = -1L;
  /**
   * Scans the inflated tree into 14 slots, indices 0 to 13, and hands the filled array to the
   * private constructor.
   */
  public ItemRestauMenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ItemRestauMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[10]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[13]
        );
    this.clMenuItemContainer.setTag(null);
    this.ivMenuItemOrderMinus.setTag(null);
    setRootTag(root);
    // listeners
    mCallback52 = new OnClickListener(this, 2);
    mCallback51 = new OnClickListener(this, 1);
    // Sets the initial-binding bit and schedules the first executeBindings, which is where the
    // listeners get attached.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, dropping any pending 0x1 bit; executeBindings only acts on 0x2,
        // so the outcome is the same.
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
    // Any other id returns false so the caller can tell this layout has no variable by that id.
    if (90 == variableId) {
      setRestauDetailsAdapterVM((RestauDetailsAdapterVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRestauDetailsAdapterVM(@Nullable RestauDetailsAdapterVM RestauDetailsAdapterVM) {
    this.mRestauDetailsAdapterVM = RestauDetailsAdapterVM;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property 90 before the rebind request; that rebind clears the 0x1 bit
    // without touching any view.
    notifyPropertyChanged(90);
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
    // Snapshot and clear under the lock, so a setter running concurrently sets its bit on the
    // fresh zero and gets its own later pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RestauDetailsAdapterVM restauDetailsAdapterVM = mRestauDetailsAdapterVM;
    // True only on the first pass after construction or invalidateAll; after just
    // setRestauDetailsAdapterVM the flags are 0x1, 0x1 & 0x2 is 0, and no listener is set again.
    if ((dirtyFlags & 0x2L) != 0) {
      this.clMenuItemContainer.setOnClickListener(mCallback51);
      this.ivMenuItemOrderMinus.setOnClickListener(mCallback52);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Reads the field once per click, so a view model swapped after binding is still used, and a
    // null one makes the click a no-op.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        RestauDetailsAdapterVM restauDetailsAdapterVM = mRestauDetailsAdapterVM;
        if (restauDetailsAdapterVM != null) {
          restauDetailsAdapterVM.onItemClicked(callbackArg_0);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        RestauDetailsAdapterVM restauDetailsAdapterVM = mRestauDetailsAdapterVM;
        if (restauDetailsAdapterVM != null) {
          restauDetailsAdapterVM.onItemSubtract(callbackArg_0);
        }
        break;
      }
      default: {
      }
    }
  }
}
