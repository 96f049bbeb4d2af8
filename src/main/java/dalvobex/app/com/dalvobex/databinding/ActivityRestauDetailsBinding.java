/*
 * Gives the restaurant details screen typed, final references to the views that the
 * activity_restau_details layout gives ids, plus one bindable slot for a RestauDetailsAdapterVM.
 * The static inflate and bind methods pass that layout id to ViewDataBinding, and the data binding
 * library maps the id to the concrete subclass, whose constructor fills every field in one call.
 * The view model is written only through the abstract setter, so the subclass can mark itself
 * dirty and schedule a rebind. The getter just reads the stored value.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import at.blogc.android.views.ExpandableTextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.thecodeyard.ellipsizedtextview.EllipsizedTextView;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.viewmodel.restau.RestauDetailsAdapterVM;

/**
 * Holds no binding logic of its own; the subclass returned by the factories below finds the views
 * and runs the rebinding.
 */
public abstract class ActivityRestauDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final ConstraintLayout clCloseOpen;

  @NonNull
  public final ConstraintLayout clRestauDetailsHeader;

  @NonNull
  public final CollapsingToolbarLayout ctb;

  @NonNull
  public final ExpandableTextView etvDescription;

  @NonNull
  public final FrameLayout flImageContainer;

  @NonNull
  public final ImageView ivDropdown;

  @NonNull
  public final RoundedImageView ivHomePageDeliveringFood;

  /**
   * Typed as plain View, so only View methods are available on this overlay without a cast.
   */
  @NonNull
  public final View ivHomePageDeliveringFoodOverlay;

  @NonNull
  public final ImageView ivLiveChat;

  @NonNull
  public final ImageView ivRestauBack;

  @NonNull
  public final ImageView ivRestauDetailsAnnouncement;

  @NonNull
  public final ImageView ivRestauFavorite;

  /**
   * Also typed as plain View rather than a layout class, so callers needing child access must
   * cast.
   */
  @NonNull
  public final View llNetworkConnection;

  @NonNull
  public final RelativeLayout rlRestauDetailsAnnouncement;

  @NonNull
  public final RelativeLayout rlTutorialOverlay;

  @NonNull
  public final SlidingUpPanelLayout supBottomSheet;

  @NonNull
  public final Toolbar tbRestauDetails;

  @NonNull
  public final TabLayout tlMenus;

  @NonNull
  public final TextView tvCloseOpen;

  @NonNull
  public final TextView tvHomePageDeliveringDiscount;

  @NonNull
  public final TextView tvOpenAt;

  @NonNull
  public final TextView tvRestauDeliveringEta;

  @NonNull
  public final TextView tvRestauDetailsAnnouncementDescription;

  @NonNull
  public final TextView tvRestauDetailsAnnouncementTitle;

  @NonNull
  public final TextView tvRestauDetailsCategories;

  @NonNull
  public final TextView tvRestauDetailsItem;

  @NonNull
  public final EllipsizedTextView tvRestauName;

  @NonNull
  public final ViewPager vpMenus;

  /**
   * Null until setRestauDetailsAdapterVM is called, and it can be set back to null, so readers
   * must check it before use.
   */
  @Bindable
  protected RestauDetailsAdapterVM mRestauDetailsAdapterVM;

  /**
   * Only the subclass calls this, passing each view cast from its mapped slot. Arguments are
   * assigned in field order, so two same-typed arguments swapped at the call site, such as two
   * TextViews, would compile but point at the wrong views. _localFieldCount is the number of
   * observable fields the superclass tracks.
   */
  protected ActivityRestauDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout abl, ConstraintLayout clCloseOpen, ConstraintLayout clRestauDetailsHeader,
      CollapsingToolbarLayout ctb, ExpandableTextView etvDescription,
      FrameLayout flImageContainer, ImageView ivDropdown, RoundedImageView ivHomePageDeliveringFood,
      View ivHomePageDeliveringFoodOverlay, ImageView ivLiveChat, ImageView ivRestauBack,
      ImageView ivRestauDetailsAnnouncement, ImageView ivRestauFavorite, View llNetworkConnection,
      RelativeLayout rlRestauDetailsAnnouncement, RelativeLayout rlTutorialOverlay,
      SlidingUpPanelLayout supBottomSheet, Toolbar tbRestauDetails, TabLayout tlMenus,
      TextView tvCloseOpen, TextView tvHomePageDeliveringDiscount, TextView tvOpenAt,
      TextView tvRestauDeliveringEta, TextView tvRestauDetailsAnnouncementDescription,
      TextView tvRestauDetailsAnnouncementTitle, TextView tvRestauDetailsCategories,
      TextView tvRestauDetailsItem, EllipsizedTextView tvRestauName, ViewPager vpMenus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abl = abl;
    this.clCloseOpen = clCloseOpen;
    this.clRestauDetailsHeader = clRestauDetailsHeader;
    this.ctb = ctb;
    this.etvDescription = etvDescription;
    this.flImageContainer = flImageContainer;
    this.ivDropdown = ivDropdown;
    this.ivHomePageDeliveringFood = ivHomePageDeliveringFood;
    this.ivHomePageDeliveringFoodOverlay = ivHomePageDeliveringFoodOverlay;
    this.ivLiveChat = ivLiveChat;
    this.ivRestauBack = ivRestauBack;
    this.ivRestauDetailsAnnouncement = ivRestauDetailsAnnouncement;
    this.ivRestauFavorite = ivRestauFavorite;
    this.llNetworkConnection = llNetworkConnection;
    this.rlRestauDetailsAnnouncement = rlRestauDetailsAnnouncement;
    this.rlTutorialOverlay = rlTutorialOverlay;
    this.supBottomSheet = supBottomSheet;
    this.tbRestauDetails = tbRestauDetails;
    this.tlMenus = tlMenus;
    this.tvCloseOpen = tvCloseOpen;
    this.tvHomePageDeliveringDiscount = tvHomePageDeliveringDiscount;
    this.tvOpenAt = tvOpenAt;
    this.tvRestauDeliveringEta = tvRestauDeliveringEta;
    this.tvRestauDetailsAnnouncementDescription = tvRestauDetailsAnnouncementDescription;
    this.tvRestauDetailsAnnouncementTitle = tvRestauDetailsAnnouncementTitle;
    this.tvRestauDetailsCategories = tvRestauDetailsCategories;
    this.tvRestauDetailsItem = tvRestauDetailsItem;
    this.tvRestauName = tvRestauName;
    this.vpMenus = vpMenus;
  }

  /**
   * The implementation stores the value, flags it dirty, notifies listeners of the property and
   * requests a rebind, rather than updating views at once.
   */
  public abstract void setRestauDetailsAdapterVM(@Nullable RestauDetailsAdapterVM restauDetailsAdapterVM);

  /**
   * Returns whatever the setter stored last, or null if it was never called.
   */
  @Nullable
  public RestauDetailsAdapterVM getRestauDetailsAdapterVM() {
    return mRestauDetailsAdapterVM;
  }

  @NonNull
  public static ActivityRestauDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default binding component. The root supplies
    // layout params and becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestauDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with this layout's id, so the returned binding always belongs to
    // activity_restau_details.
    return ViewDataBinding.<ActivityRestauDetailsBinding>inflateInternal(inflater, R.layout.activity_restau_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRestauDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestauDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false keep the inflated tree detached; the caller must add it to a window or
    // parent itself.
    return ViewDataBinding.<ActivityRestauDetailsBinding>inflateInternal(inflater, R.layout.activity_restau_details, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout, for example by setContentView; uses the
   * default component.
   */
  public static ActivityRestauDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRestauDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding for this layout id, and the cast
    // narrows it to this type.
    return (ActivityRestauDetailsBinding)bind(component, view, R.layout.activity_restau_details);
  }
}
