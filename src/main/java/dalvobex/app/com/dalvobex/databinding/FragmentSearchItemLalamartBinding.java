/*
 * Holds typed references to the views of the fragment_search_item_lalamart layout plus one
 * nullable SearchVM variable, and offers static factories that either inflate that layout or
 * attach to a view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal
 * or the inherited bind, which choose the concrete subclass at run time, so callers never
 * construct this type directly. The view fields are final and filled once by the protected
 * constructor. Only the SearchVM variable changes afterwards, through the abstract setter the
 * subclass implements.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.viewmodel.search.SearchVM;

/**
 * Abstract so that the concrete subclass alone decides how a new SearchVM is applied to the views.
 */
public abstract class FragmentSearchItemLalamartBinding extends ViewDataBinding {
  @NonNull
  public final Button bSearchListEmpty;

  @NonNull
  public final ConstraintLayout clSearchItemLalamartMainContainer;

  @NonNull
  public final ConstraintLayout clSearchItemListEnd;

  @NonNull
  public final ConstraintLayout clSearchLalamartContainer;

  @NonNull
  public final CardView cvSearchItemLalamartBar;

  @NonNull
  public final EditText etLalamartVendorSearchItem;

  @NonNull
  public final ImageView ivLalamartVendorSearchItemClear;

  @NonNull
  public final ImageView ivSearchItemLalamartClose;

  @NonNull
  public final NestedScrollView nsvSearchItemLalamart;

  @NonNull
  public final RelativeLayout rlSearchItemAllBar;

  @NonNull
  public final RelativeLayout rvSearchItemAllSearch;

  @NonNull
  public final RecyclerView rvSearchItemLalamart;

  @NonNull
  public final SwipeRefreshLayout srlSearchItemLalamart;

  @NonNull
  public final TextView tvSearchItemListEmpty;

  @Bindable
  protected SearchVM mSearchVM;

  /**
   * Only stores views that were already found in the inflated hierarchy. Three ConstraintLayout
   * parameters and two RelativeLayout parameters share a type, so swapping their order in the
   * subclass call would still compile but put the wrong view in a field.
   */
  protected FragmentSearchItemLalamartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bSearchListEmpty,
      ConstraintLayout clSearchItemLalamartMainContainer, ConstraintLayout clSearchItemListEnd,
      ConstraintLayout clSearchLalamartContainer, CardView cvSearchItemLalamartBar,
      EditText etLalamartVendorSearchItem, ImageView ivLalamartVendorSearchItemClear,
      ImageView ivSearchItemLalamartClose, NestedScrollView nsvSearchItemLalamart,
      RelativeLayout rlSearchItemAllBar, RelativeLayout rvSearchItemAllSearch,
      RecyclerView rvSearchItemLalamart, SwipeRefreshLayout srlSearchItemLalamart,
      TextView tvSearchItemListEmpty) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bSearchListEmpty = bSearchListEmpty;
    this.clSearchItemLalamartMainContainer = clSearchItemLalamartMainContainer;
    this.clSearchItemListEnd = clSearchItemListEnd;
    this.clSearchLalamartContainer = clSearchLalamartContainer;
    this.cvSearchItemLalamartBar = cvSearchItemLalamartBar;
    this.etLalamartVendorSearchItem = etLalamartVendorSearchItem;
    this.ivLalamartVendorSearchItemClear = ivLalamartVendorSearchItemClear;
    this.ivSearchItemLalamartClose = ivSearchItemLalamartClose;
    this.nsvSearchItemLalamart = nsvSearchItemLalamart;
    this.rlSearchItemAllBar = rlSearchItemAllBar;
    this.rvSearchItemAllSearch = rvSearchItemAllSearch;
    this.rvSearchItemLalamart = rvSearchItemLalamart;
    this.srlSearchItemLalamart = srlSearchItemLalamart;
    this.tvSearchItemListEmpty = tvSearchItemListEmpty;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setSearchVM(@Nullable SearchVM searchVM);

  @Nullable
  public SearchVM getSearchVM() {
    // Returns the last value given to setSearchVM, or null if none has been set yet.
    return mSearchVM;
  }

  @NonNull
  public static FragmentSearchItemLalamartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchItemLalamartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout parameters for the inflated top view, and
    // attachToRoot true also adds that view to root as a child.
    return ViewDataBinding.<FragmentSearchItemLalamartBinding>inflateInternal(inflater, R.layout.fragment_search_item_lalamart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchItemLalamartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the view comes back detached and without parent layout parameters;
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchItemLalamartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchItemLalamartBinding>inflateInternal(inflater, R.layout.fragment_search_item_lalamart, null, false, component);
  }

  public static FragmentSearchItemLalamartBinding bind(@NonNull View view) {
    // For a view already inflated from this layout elsewhere, such as a fragment's existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchItemLalamartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_search_item_lalamart, because the base
    // bind chooses the binding class from that layout id.
    return (FragmentSearchItemLalamartBinding)bind(component, view, R.layout.fragment_search_item_lalamart);
  }
}
