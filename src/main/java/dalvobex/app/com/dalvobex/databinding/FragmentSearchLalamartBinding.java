/*
 * Binding holder for the fragment_search_lalamart layout. It keeps typed, final references to that
 * layout's views and one nullable LalamartSearchVM variable, and its static inflate and bind
 * factories hand construction to ViewDataBinding, which returns the concrete subclass. After
 * construction, only the view model can change, and only through the abstract setter.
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
import dalvobex.app.com.dalvobex.viewmodel.lalamart.LalamartSearchVM;

/**
 * Abstract so that the concrete subclass owns how a new LalamartSearchVM reaches the views; obtain
 * instances through inflate or bind.
 */
public abstract class FragmentSearchLalamartBinding extends ViewDataBinding {
  @NonNull
  public final Button bSearchListEmpty;

  @NonNull
  public final ConstraintLayout clSearchLalamartContainer;

  @NonNull
  public final ConstraintLayout clSearchLalamartMainContainer;

  @NonNull
  public final ConstraintLayout clSearchListEnd;

  @NonNull
  public final CardView cvSearchLalamartBar;

  @NonNull
  public final EditText etLalamartVendorSearch;

  @NonNull
  public final ImageView ivLalamartVendorSearchClear;

  @NonNull
  public final ImageView ivSearchLalamartClose;

  /**
   * Typed as plain View, so a caller must cast it before using anything beyond View methods.
   */
  @NonNull
  public final View lOsaEmptySearch;

  @NonNull
  public final NestedScrollView nsvSearchLalamart;

  @NonNull
  public final RelativeLayout rlSearchAllBar;

  @NonNull
  public final RelativeLayout rvSearchAllSearch;

  @NonNull
  public final RecyclerView rvSearchLalamart;

  @NonNull
  public final SwipeRefreshLayout srlSearchLalamart;

  @NonNull
  public final TextView tvSearchListEmpty;

  @Bindable
  protected LalamartSearchVM mSearchVM;

  /**
   * Stores the views it is given without checking them. Three ConstraintLayout parameters and two
   * RelativeLayout parameters share a type, so a reordered call from the subclass would compile
   * but bind the wrong views.
   */
  protected FragmentSearchLalamartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bSearchListEmpty, ConstraintLayout clSearchLalamartContainer,
      ConstraintLayout clSearchLalamartMainContainer, ConstraintLayout clSearchListEnd,
      CardView cvSearchLalamartBar, EditText etLalamartVendorSearch,
      ImageView ivLalamartVendorSearchClear, ImageView ivSearchLalamartClose,
      View lOsaEmptySearch, NestedScrollView nsvSearchLalamart, RelativeLayout rlSearchAllBar,
      RelativeLayout rvSearchAllSearch, RecyclerView rvSearchLalamart,
      SwipeRefreshLayout srlSearchLalamart, TextView tvSearchListEmpty) {
    // The subclass passes 0 here, so the base class tracks no observable fields for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.bSearchListEmpty = bSearchListEmpty;
    this.clSearchLalamartContainer = clSearchLalamartContainer;
    this.clSearchLalamartMainContainer = clSearchLalamartMainContainer;
    this.clSearchListEnd = clSearchListEnd;
    this.cvSearchLalamartBar = cvSearchLalamartBar;
    this.etLalamartVendorSearch = etLalamartVendorSearch;
    this.ivLalamartVendorSearchClear = ivLalamartVendorSearchClear;
    this.ivSearchLalamartClose = ivSearchLalamartClose;
    this.lOsaEmptySearch = lOsaEmptySearch;
    this.nsvSearchLalamart = nsvSearchLalamart;
    this.rlSearchAllBar = rlSearchAllBar;
    this.rvSearchAllSearch = rvSearchAllSearch;
    this.rvSearchLalamart = rvSearchLalamart;
    this.srlSearchLalamart = srlSearchLalamart;
    this.tvSearchListEmpty = tvSearchListEmpty;
  }

  /**
   * The implementation saves the model, flags it and requests a rebind.
   */
  public abstract void setSearchVM(@Nullable LalamartSearchVM searchVM);

  @Nullable
  public LalamartSearchVM getSearchVM() {
    // Null until setSearchVM has been called with a non-null model.
    return mSearchVM;
  }

  @NonNull
  public static FragmentSearchLalamartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchLalamartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater's rules: root provides layout parameters for the top view, and
    // attachToRoot true also adds the view to root.
    return ViewDataBinding.<FragmentSearchLalamartBinding>inflateInternal(inflater, R.layout.fragment_search_lalamart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchLalamartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchLalamartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchLalamartBinding>inflateInternal(inflater, R.layout.fragment_search_lalamart, null, false, component);
  }

  public static FragmentSearchLalamartBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchLalamartBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding class from the layout id, so the cast holds only for views
    // inflated from fragment_search_lalamart.
    return (FragmentSearchLalamartBinding)bind(component, view, R.layout.fragment_search_lalamart);
  }
}
