/*
 * Gives typed access to the views of the activity_lalamart_vendor_details layout plus one bindable
 * variable, a LalamartVendorDetailsAdapterVM. The constructor takes every view already resolved
 * and stores it in a public final field, so callers reach views directly instead of searching by
 * id. The variable sits in a protected field whose setter is abstract, leaving change tracking and
 * rebinding to a subclass. The static inflate and bind factories pass
 * R.layout.activity_lalamart_vendor_details to ViewDataBinding and fall back to DataBindingUtil's
 * default component when none is given.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.viewmodel.lalamart.LalamartVendorDetailsAdapterVM;

/**
 * Abstract because setLalamartVendorDetailsAdapterVM has no body here; a subclass must supply it
 * along with the rebinding logic.
 */
public abstract class ActivityLalamartVendorDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLlmVendorDetails;

  @NonNull
  public final ConstraintLayout clSearchItemLalamartMainContainer;

  @NonNull
  public final ConstraintLayout clSearchLalamartContainer;

  @NonNull
  public final CardView cvSearchItemLalamartBar;

  @NonNull
  public final EditText etLalamartVendorSearchItem;

  @NonNull
  public final ImageView ivAnnouncement;

  @NonNull
  public final ImageView ivLalamartVendorSearchItemClear;

  @NonNull
  public final ImageView ivLlmdBack;

  @NonNull
  public final ImageView ivLlmdPromo;

  @NonNull
  public final ImageView ivLlmdSearch;

  /**
   * A RoundedImageView rather than a plain ImageView, so its rounding settings are available
   * without a cast.
   */
  @NonNull
  public final RoundedImageView ivLlmdVendor;

  @NonNull
  public final ImageView ivSearchItemLalamartClose;

  @NonNull
  public final ImageView ivShopper;

  /**
   * A SlidingUpPanelLayout, so panel state is controlled through this field rather than through a
   * bottom sheet behaviour.
   */
  @NonNull
  public final SlidingUpPanelLayout lalamartDetailsBottomSheet;

  @NonNull
  public final LinearLayout llAdBox;

  @NonNull
  public final LinearLayout llLlmDetailsAnnouncement;

  /**
   * Typed only as View, so layout-specific methods need a cast despite the ll prefix.
   */
  @NonNull
  public final View llNetworkConnection;

  @NonNull
  public final AppBarLayout llmAbl;

  @NonNull
  public final CollapsingToolbarLayout llmCtb;

  @NonNull
  public final NestedScrollView nsvSearchItemLalamart;

  @NonNull
  public final RelativeLayout rlDetailsTab;

  /**
   * Also typed only as View, unlike llLlmDetailsAnnouncement, which is a LinearLayout.
   */
  @NonNull
  public final View rlLlmDetailsAnnouncement;

  @NonNull
  public final RelativeLayout rlSearchItemAllBar;

  /**
   * A RelativeLayout despite the rv prefix, so RecyclerView methods such as setAdapter are not
   * available on it.
   */
  @NonNull
  public final RelativeLayout rvSearchItemAllSearch;

  /**
   * Nothing in this class sets an adapter or layout manager on the two RecyclerViews; the code
   * that owns the binding must do so before items appear.
   */
  @NonNull
  public final RecyclerView rvSearchItemLalamart;

  @NonNull
  public final RecyclerView rvVendorItems;

  /**
   * A SwipeRefreshLayout; its refresh listener and spinner state are left to the caller.
   */
  @NonNull
  public final SwipeRefreshLayout srlSearchItemLalamart;

  /**
   * A TabLayout; tabs are not added here, so it starts with whatever the layout declares.
   */
  @NonNull
  public final TabLayout tlGroceryCategories;

  @NonNull
  public final TextView tvLlmDetailsAnnouncementDescription;

  @NonNull
  public final TextView tvLlmDetailsAnnouncementTitle;

  @NonNull
  public final TextView tvLlmdCategory;

  @NonNull
  public final TextView tvLlmdDistance;

  @NonNull
  public final TextView tvLlmdDivider;

  @NonNull
  public final TextView tvLlmdDivider2;

  @NonNull
  public final TextView tvLlmdEta;

  @NonNull
  public final TextView tvLlmdPromo;

  @NonNull
  public final TextView tvLlmdVendor;

  @NonNull
  public final TextView tvLlmdVendorAddress;

  @NonNull
  public final TextView tvSearchResults;

  /**
   * Backing field for the only bindable variable; it stays null until the setter is called.
   */
  @Bindable
  protected LalamartVendorDetailsAdapterVM mLalamartVendorDetailsAdapterVM;

  /**
   * Views are matched purely by position, so swapping two arguments of the same type, such as two
   * of the many TextViews, still compiles but wires the wrong view to a field.
   */
  protected ActivityLalamartVendorDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clLlmVendorDetails,
      ConstraintLayout clSearchItemLalamartMainContainer, ConstraintLayout clSearchLalamartContainer,
      CardView cvSearchItemLalamartBar, EditText etLalamartVendorSearchItem, ImageView ivAnnouncement,
      ImageView ivLalamartVendorSearchItemClear, ImageView ivLlmdBack, ImageView ivLlmdPromo,
      ImageView ivLlmdSearch, RoundedImageView ivLlmdVendor, ImageView ivSearchItemLalamartClose,
      ImageView ivShopper, SlidingUpPanelLayout lalamartDetailsBottomSheet, LinearLayout llAdBox,
      LinearLayout llLlmDetailsAnnouncement, View llNetworkConnection, AppBarLayout llmAbl,
      CollapsingToolbarLayout llmCtb, NestedScrollView nsvSearchItemLalamart,
      RelativeLayout rlDetailsTab, View rlLlmDetailsAnnouncement, RelativeLayout rlSearchItemAllBar,
      RelativeLayout rvSearchItemAllSearch, RecyclerView rvSearchItemLalamart,
      RecyclerView rvVendorItems, SwipeRefreshLayout srlSearchItemLalamart,
      TabLayout tlGroceryCategories, TextView tvLlmDetailsAnnouncementDescription,
      TextView tvLlmDetailsAnnouncementTitle, TextView tvLlmdCategory, TextView tvLlmdDistance,
      TextView tvLlmdDivider, TextView tvLlmdDivider2, TextView tvLlmdEta, TextView tvLlmdPromo,
      TextView tvLlmdVendor, TextView tvLlmdVendorAddress, TextView tvSearchResults) {
    // _localFieldCount is the number of observed slots the subclass reserves, passed straight to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clLlmVendorDetails = clLlmVendorDetails;
    this.clSearchItemLalamartMainContainer = clSearchItemLalamartMainContainer;
    this.clSearchLalamartContainer = clSearchLalamartContainer;
    this.cvSearchItemLalamartBar = cvSearchItemLalamartBar;
    this.etLalamartVendorSearchItem = etLalamartVendorSearchItem;
    this.ivAnnouncement = ivAnnouncement;
    this.ivLalamartVendorSearchItemClear = ivLalamartVendorSearchItemClear;
    this.ivLlmdBack = ivLlmdBack;
    this.ivLlmdPromo = ivLlmdPromo;
    this.ivLlmdSearch = ivLlmdSearch;
    this.ivLlmdVendor = ivLlmdVendor;
    this.ivSearchItemLalamartClose = ivSearchItemLalamartClose;
    this.ivShopper = ivShopper;
    this.lalamartDetailsBottomSheet = lalamartDetailsBottomSheet;
    this.llAdBox = llAdBox;
    this.llLlmDetailsAnnouncement = llLlmDetailsAnnouncement;
    this.llNetworkConnection = llNetworkConnection;
    this.llmAbl = llmAbl;
    this.llmCtb = llmCtb;
    this.nsvSearchItemLalamart = nsvSearchItemLalamart;
    this.rlDetailsTab = rlDetailsTab;
    this.rlLlmDetailsAnnouncement = rlLlmDetailsAnnouncement;
    this.rlSearchItemAllBar = rlSearchItemAllBar;
    this.rvSearchItemAllSearch = rvSearchItemAllSearch;
    this.rvSearchItemLalamart = rvSearchItemLalamart;
    this.rvVendorItems = rvVendorItems;
    this.srlSearchItemLalamart = srlSearchItemLalamart;
    this.tlGroceryCategories = tlGroceryCategories;
    this.tvLlmDetailsAnnouncementDescription = tvLlmDetailsAnnouncementDescription;
    this.tvLlmDetailsAnnouncementTitle = tvLlmDetailsAnnouncementTitle;
    this.tvLlmdCategory = tvLlmdCategory;
    this.tvLlmdDistance = tvLlmdDistance;
    this.tvLlmdDivider = tvLlmdDivider;
    this.tvLlmdDivider2 = tvLlmdDivider2;
    this.tvLlmdEta = tvLlmdEta;
    this.tvLlmdPromo = tvLlmdPromo;
    this.tvLlmdVendor = tvLlmdVendor;
    this.tvLlmdVendorAddress = tvLlmdVendorAddress;
    this.tvSearchResults = tvSearchResults;
  }

  /**
   * The implementation is expected to store the value in mLalamartVendorDetailsAdapterVM, since
   * the getter below reads only that field.
   */
  public abstract void setLalamartVendorDetailsAdapterVM(
      @Nullable LalamartVendorDetailsAdapterVM lalamartVendorDetailsAdapterVM);

  /**
   * Returns whatever the setter last stored, or null if it was never called.
   */
  @Nullable
  public LalamartVendorDetailsAdapterVM getLalamartVendorDetailsAdapterVM() {
    return mLalamartVendorDetailsAdapterVM;
  }

  @NonNull
  public static ActivityLalamartVendorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; attachToRoot follows the
    // usual LayoutInflater rule of adding the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLalamartVendorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // bindingComponent may be null, and the layout id fixes which layout is inflated, so this
    // method cannot produce a binding for any other layout.
    return ViewDataBinding.<ActivityLalamartVendorDetailsBinding>inflateInternal(inflater, R.layout.activity_lalamart_vendor_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLalamartVendorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToRoot false, because the overload it calls
    // passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLalamartVendorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityLalamartVendorDetailsBinding>inflateInternal(inflater, R.layout.activity_lalamart_vendor_details, null, false, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivityLalamartVendorDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLalamartVendorDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The lookup uses R.layout.activity_lalamart_vendor_details, and the result is cast to this
    // type.
    return (ActivityLalamartVendorDetailsBinding)bind(bindingComponent, view, R.layout.activity_lalamart_vendor_details);
  }
}
