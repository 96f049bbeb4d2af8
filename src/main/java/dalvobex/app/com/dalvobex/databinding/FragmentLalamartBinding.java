/*
 * Gives typed access to the views of the fragment_lalamart layout and to two bindable variables,
 * an EatObservable and a LalamartVM, that the layout's expressions read. The views include the
 * search field and its icons, the address and ad sections, a vendor list inside a sticky nested
 * scroll view, a pull-to-refresh container and a loading bar. Instances are made through the
 * inflate overloads, which inflate the layout and return the concrete binding, or through bind on
 * an inflated root. Storing the variables is left to the abstract setters, and the getters only
 * return the protected fields.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import me.didik.component.StickyNestedScrollView;
import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.model.observable.EatObservable;
import dalvobex.app.com.dalvobex.viewmodel.lalamart.LalamartVM;

public abstract class FragmentLalamartBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddressToolbar;

  @NonNull
  public final ConstraintLayout clLalamartAdbox;

  @NonNull
  public final ConstraintLayout clLalamartAddress;

  /**
   * AppCompatEditText, so it keeps the AppCompat tinting and styling that a plain EditText would
   * not get.
   */
  @NonNull
  public final AppCompatEditText etSearchLalamart;

  @NonNull
  public final FrameLayout flGroceryVendors;

  @NonNull
  public final ImageView ivLalamartSearch;

  @NonNull
  public final ImageView ivLalamartSearchClose;

  @NonNull
  public final ImageView ivUserLocation;

  /**
   * Typed as plain View, so code that needs a specific container type must cast.
   */
  @NonNull
  public final View lOsa;

  /**
   * Also typed as plain View; it is kept separate from lOsa so the two can be shown or hidden on
   * their own.
   */
  @NonNull
  public final View lOsaEmpty;

  @NonNull
  public final ConstraintLayout lalamartClToolbar;

  /**
   * The layout's scrolling content uses the third-party StickyNestedScrollView rather than the
   * AndroidX NestedScrollView.
   */
  @NonNull
  public final StickyNestedScrollView nsvGroceryContent;

  @NonNull
  public final RecyclerView rvLalamartVendors;

  @NonNull
  public final MaterialProgressBar skvHomePageLoading;

  /**
   * No refresh listener is attached in this class, so pull-to-refresh does nothing until a caller
   * sets one.
   */
  @NonNull
  public final SwipeRefreshLayout srlGroceryContent;

  @NonNull
  public final TextView tvGroceryAddress;

  @NonNull
  public final TextView tvLalamartAdContent;

  @NonNull
  public final TextView tvLalamartAdTitle;

  @NonNull
  public final TextView tvLalamartHeader;

  /**
   * Starts null, because nothing in this class assigns it; getEatObservable returns whatever is
   * stored here.
   */
  @Bindable
  protected EatObservable mEatObservable;

  /**
   * Also starts null, and getLalamartVM returns the stored value as is.
   */
  @Bindable
  protected LalamartVM mLalamartVM;

  /**
   * Passes _localFieldCount to the base class, which sizes its observer slots from it, and stores
   * each view without checks, so the arguments must follow the layout.
   */
  protected FragmentLalamartBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clAddressToolbar, ConstraintLayout clLalamartAdbox, ConstraintLayout clLalamartAddress, AppCompatEditText etSearchLalamart, FrameLayout flGroceryVendors, ImageView ivLalamartSearch, ImageView ivLalamartSearchClose, ImageView ivUserLocation, View lOsa, View lOsaEmpty, ConstraintLayout lalamartClToolbar, StickyNestedScrollView nsvGroceryContent, RecyclerView rvLalamartVendors, MaterialProgressBar skvHomePageLoading, SwipeRefreshLayout srlGroceryContent, TextView tvGroceryAddress, TextView tvLalamartAdContent, TextView tvLalamartAdTitle, TextView tvLalamartHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddressToolbar = clAddressToolbar;
    this.clLalamartAdbox = clLalamartAdbox;
    this.clLalamartAddress = clLalamartAddress;
    this.etSearchLalamart = etSearchLalamart;
    this.flGroceryVendors = flGroceryVendors;
    this.ivLalamartSearch = ivLalamartSearch;
    this.ivLalamartSearchClose = ivLalamartSearchClose;
    this.ivUserLocation = ivUserLocation;
    this.lOsa = lOsa;
    this.lOsaEmpty = lOsaEmpty;
    this.lalamartClToolbar = lalamartClToolbar;
    this.nsvGroceryContent = nsvGroceryContent;
    this.rvLalamartVendors = rvLalamartVendors;
    this.skvHomePageLoading = skvHomePageLoading;
    this.srlGroceryContent = srlGroceryContent;
    this.tvGroceryAddress = tvGroceryAddress;
    this.tvLalamartAdContent = tvLalamartAdContent;
    this.tvLalamartAdTitle = tvLalamartAdTitle;
    this.tvLalamartHeader = tvLalamartHeader;
  }

  /**
   * Abstract: how the value is stored and whether the views refresh is decided by the concrete
   * class.
   */
  public abstract void setEatObservable(@Nullable EatObservable eatObservable);

  @Nullable
  public EatObservable getEatObservable() {
    return mEatObservable;
  }

  public abstract void setLalamartVM(@Nullable LalamartVM lalamartVM);

  @Nullable
  public LalamartVM getLalamartVM() {
    return mLalamartVM;
  }

  /**
   * Uses DataBindingUtil's default component so callers need not pass one.
   */
  @NonNull
  public static FragmentLalamartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLalamartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned root stays
    // unattached.
    return ViewDataBinding.<FragmentLalamartBinding>inflateInternal(inflater, R.layout.fragment_lalamart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLalamartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLalamartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout parameters.
    return ViewDataBinding.<FragmentLalamartBinding>inflateInternal(inflater, R.layout.fragment_lalamart, null, false, component);
  }

  public static FragmentLalamartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLalamartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_lalamart inflation.
    return (FragmentLalamartBinding)bind(component, view, R.layout.fragment_lalamart);
  }
}
