/*
 * Declares the typed view handles and the SearchVM variable for the activity_search_all layout,
 * plus static factories that inflate that layout or wrap a view already inflated from it. A
 * subclass supplies setSearchVM and fills the view fields through the constructor, and the
 * factories return that subclass typed as this class.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.viewmodel.search.SearchVM;

public abstract class ActivitySearchAllBinding extends ViewDataBinding {
  /**
   * Each view handle is final and set once in the constructor, so it stays fixed for the binding's
   * lifetime.
   */
  @NonNull
  public final ConstraintLayout clSearchAllContainer;

  @NonNull
  public final ConstraintLayout clSearchAllMainContainer;

  @NonNull
  public final EditText etVendorSearchAll;

  @NonNull
  public final ImageView ivHomePageClear;

  @NonNull
  public final ImageView ivHomePageSearchAll;

  @NonNull
  public final ImageView ivSearchAllBack;

  @NonNull
  public final RelativeLayout rlSearchAllBar;

  @NonNull
  public final RecyclerView rvSearchAll;

  @NonNull
  public final SwipeRefreshLayout srlSearchAll;

  @NonNull
  public final TextView tvSearchAllCancel;

  /**
   * Stays null until setSearchVM runs; getSearchVM returns it as is.
   */
  @Bindable
  protected SearchVM mSearchVM;

  /**
   * Views arrive positionally. Several parameters share ConstraintLayout or ImageView, so a
   * reordered argument list would still compile but would assign the wrong view to a field.
   */
  protected ActivitySearchAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSearchAllContainer, ConstraintLayout clSearchAllMainContainer,
      EditText etVendorSearchAll, ImageView ivHomePageClear, ImageView ivHomePageSearchAll,
      ImageView ivSearchAllBack, RelativeLayout rlSearchAllBar, RecyclerView rvSearchAll,
      SwipeRefreshLayout srlSearchAll, TextView tvSearchAllCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearchAllContainer = clSearchAllContainer;
    this.clSearchAllMainContainer = clSearchAllMainContainer;
    this.etVendorSearchAll = etVendorSearchAll;
    this.ivHomePageClear = ivHomePageClear;
    this.ivHomePageSearchAll = ivHomePageSearchAll;
    this.ivSearchAllBack = ivSearchAllBack;
    this.rlSearchAllBar = rlSearchAllBar;
    this.rvSearchAll = rvSearchAll;
    this.srlSearchAll = srlSearchAll;
    this.tvSearchAllCancel = tvSearchAllCancel;
  }

  public abstract void setSearchVM(@Nullable SearchVM SearchVM);

  @Nullable
  public SearchVM getSearchVM() {
    return mSearchVM;
  }

  @NonNull
  public static ActivitySearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
  @Deprecated
  public static ActivitySearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.activity_search_all, attaching it to root only when
    // attachToRoot is true, and returns the binding created for it.
    return ViewDataBinding.<ActivitySearchAllBinding>inflateInternal(inflater, R.layout.activity_search_all, root, attachToRoot, bindingComponent);
   }

  @NonNull
  public static ActivitySearchAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
  @Deprecated
  public static ActivitySearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attachment, so the returned root is detached and gets no layout params from
    // a parent.
    return ViewDataBinding.<ActivitySearchAllBinding>inflateInternal(inflater, R.layout.activity_search_all, null, false, bindingComponent);
   }

  @NonNull
  public static ActivitySearchAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
  @Deprecated
  public static ActivitySearchAllBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from R.layout.activity_search_all; the cast relies on the view
    // coming from that layout.
    return (ActivitySearchAllBinding)bind(bindingComponent, view, R.layout.activity_search_all);
   }
}
