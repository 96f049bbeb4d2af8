/*
 * Gives typed, final references to the views of the fragment_search_all layout, plus one bindable
 * SearchVM. Its static factories inflate that layout, or attach to a view that is already
 * inflated, through ViewDataBinding's helpers. A concrete subclass passes the located views to the
 * constructor and implements setSearchVM, which must store the model and schedule a rebind;
 * getSearchVM only reads the stored field. Each non-deprecated factory passes DataBindingUtil's
 * default component to its deprecated twin, so both paths end in the same layout-specific call.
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
 * Callers receive this abstract type from the factories, while the instance is the layout-specific
 * subclass that owns dirty tracking and listener wiring.
 */
public abstract class FragmentSearchAllBinding extends ViewDataBinding {
  @NonNull
  public final Button bSearchListEmpty;

  @NonNull
  public final ConstraintLayout clSearchAllContainer;

  @NonNull
  public final ConstraintLayout clSearchAllMainContainer;

  @NonNull
  public final ConstraintLayout clSearchListEnd;

  @NonNull
  public final CardView cvSearchAllBar;

  @NonNull
  public final EditText etVendorSearchAll;

  @NonNull
  public final ImageView ivHomePageClear;

  @NonNull
  public final ImageView ivSearchAllBack;

  @NonNull
  public final NestedScrollView nsvSearchAll;

  @NonNull
  public final RelativeLayout rlSearchAllBar;

  @NonNull
  public final RecyclerView rvSearchAll;

  @NonNull
  public final RelativeLayout rvSearchAllSearch;

  @NonNull
  public final SwipeRefreshLayout srlSearchAll;

  @NonNull
  public final TextView tvSearchAllCategory;

  @NonNull
  public final TextView tvSearchListEmpty;

  /**
   * Model for the layout's expressions; it is null until setSearchVM is called and may be set back
   * to null, so every reader must check it before use.
   */
  @Bindable
  protected SearchVM mSearchVM;

  /**
   * Views arrive already located and cast by the subclass, in parameter order, and are stored
   * unchanged; _localFieldCount tells the base class how many observable fields it will track.
   */
  protected FragmentSearchAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bSearchListEmpty, ConstraintLayout clSearchAllContainer,
      ConstraintLayout clSearchAllMainContainer, ConstraintLayout clSearchListEnd,
      CardView cvSearchAllBar, EditText etVendorSearchAll, ImageView ivHomePageClear,
      ImageView ivSearchAllBack, NestedScrollView nsvSearchAll, RelativeLayout rlSearchAllBar,
      RecyclerView rvSearchAll, RelativeLayout rvSearchAllSearch,
      SwipeRefreshLayout srlSearchAll, TextView tvSearchAllCategory, TextView tvSearchListEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bSearchListEmpty = bSearchListEmpty;
    this.clSearchAllContainer = clSearchAllContainer;
    this.clSearchAllMainContainer = clSearchAllMainContainer;
    this.clSearchListEnd = clSearchListEnd;
    this.cvSearchAllBar = cvSearchAllBar;
    this.etVendorSearchAll = etVendorSearchAll;
    this.ivHomePageClear = ivHomePageClear;
    this.ivSearchAllBack = ivSearchAllBack;
    this.nsvSearchAll = nsvSearchAll;
    this.rlSearchAllBar = rlSearchAllBar;
    this.rvSearchAll = rvSearchAll;
    this.rvSearchAllSearch = rvSearchAllSearch;
    this.srlSearchAll = srlSearchAll;
    this.tvSearchAllCategory = tvSearchAllCategory;
    this.tvSearchListEmpty = tvSearchListEmpty;
  }

  /**
   * Implementations must write the model into mSearchVM, since getSearchVM returns that field and
   * nothing else.
   */
  public abstract void setSearchVM(@Nullable SearchVM searchVM);

  @Nullable
  public SearchVM getSearchVM() {
    return mSearchVM;
  }

  /**
   * attachToRoot works as with LayoutInflater: when it is false, root only supplies layout
   * parameters and the caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentSearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchAllBinding>inflateInternal(inflater, R.layout.fragment_search_all, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout_ attributes on the root element are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentSearchAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchAllBinding>inflateInternal(inflater, R.layout.fragment_search_all, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_search_all hierarchy; the cast in the
   * overload below assumes that layout resolves to this type.
   */
  public static FragmentSearchAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchAllBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchAllBinding)bind(component, view, R.layout.fragment_search_all);
  }
}
