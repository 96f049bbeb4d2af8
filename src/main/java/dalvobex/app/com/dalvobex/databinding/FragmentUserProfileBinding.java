/*
 * Holds a direct reference to each view with an id in the fragment_user_profile layout, so profile
 * screen code can reach them without lookups. The static inflate methods build the view tree from
 * R.layout.fragment_user_profile. The bind methods wrap a view that was already inflated from that
 * layout. The overloads that take no component pass DataBindingUtil.getDefaultComponent() on to
 * the overloads that take one. The protected constructor receives every view in a fixed parameter
 * order and stores each in its final field, so a subclass must supply them in exactly that order.
 * The layout has two groups of views: one whose ids contain "profile" without "empty", and one
 * whose ids contain "empty", which carries its own back, contact, feedback and version rows plus
 * login, signup and fb buttons.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import dalvobex.app.com.dalvobex.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class FragmentUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button bProfileEmptyFb;

  @NonNull
  public final Button bProfileEmptyLogin;

  @NonNull
  public final Button bProfileEmptySignup;

  @NonNull
  public final Button bReferralCopyCode;

  /**
   * Typed as the RoundedImageView from the makeramen library rather than a plain ImageView, so
   * callers can use that class's corner and border setters.
   */
  @NonNull
  public final RoundedImageView civProfileUserImage;

  /**
   * The ConstraintLayout at mapping index 1, the first view with an id below the root.
   */
  @NonNull
  public final ConstraintLayout clMainLayout;

  /**
   * Container for the notification count, which stacks the background image, the loading bar and
   * the count text declared next to it.
   */
  @NonNull
  public final FrameLayout flNotificationCount;

  @NonNull
  public final FrameLayout flProfileEmptyHeader;

  @NonNull
  public final FrameLayout flProfileHeader;

  @NonNull
  public final ImageView ivCouponsArrow;

  @NonNull
  public final ImageView ivNotificationArrow;

  @NonNull
  public final ImageView ivNotificationCountBg;

  /**
   * Typed as MaterialProgressBar even though the name starts with iv. Code that treats it as an
   * ImageView will not compile, and it must be shown or hidden as a progress bar.
   */
  @NonNull
  public final MaterialProgressBar ivNotificationCountLoading;

  @NonNull
  public final ImageView ivProfileAddresses;

  @NonNull
  public final ImageView ivProfileBack;

  @NonNull
  public final ImageView ivProfileContactUs;

  @NonNull
  public final ImageView ivProfileCoupons;

  @NonNull
  public final ImageView ivProfileEmptyBack;

  @NonNull
  public final ImageView ivProfileEmptyContactUs;

  @NonNull
  public final ImageView ivProfileEmptyFeedback;

  @NonNull
  public final ImageView ivProfileEmptyVersion;

  @NonNull
  public final ImageView ivProfileFeedback;

  @NonNull
  public final ImageView ivProfileLogOut;

  @NonNull
  public final ImageView ivProfileMyDetails;

  @NonNull
  public final ImageView ivProfileNotification;

  @NonNull
  public final ImageView ivProfileReferral;

  @NonNull
  public final ImageView ivProfileVersion;

  @NonNull
  public final LinearLayout llProfileEmptyLogsign;

  @NonNull
  public final LinearLayout llProfileEmptyOr;

  @NonNull
  public final LinearLayout llReferralFooterLayout;

  @NonNull
  public final RelativeLayout rlEmptyLayout;

  /**
   * Typed as RelativeLayout, like every other field whose name starts with rv here. Each one wraps
   * a row that holds the matching iv icon.
   */
  @NonNull
  public final RelativeLayout rvProfileAddresses;

  @NonNull
  public final RelativeLayout rvProfileContactUs;

  @NonNull
  public final RelativeLayout rvProfileCoupons;

  @NonNull
  public final RelativeLayout rvProfileEmptyContactUs;

  @NonNull
  public final RelativeLayout rvProfileEmptyFeedback;

  @NonNull
  public final RelativeLayout rvProfileEmptyVersion;

  @NonNull
  public final RelativeLayout rvProfileFavorites;

  @NonNull
  public final RelativeLayout rvProfileFeedback;

  @NonNull
  public final RelativeLayout rvProfileLogOut;

  @NonNull
  public final RelativeLayout rvProfileMyDetails;

  @NonNull
  public final RelativeLayout rvProfileNotification;

  @NonNull
  public final RelativeLayout rvProfileReferral;

  @NonNull
  public final RelativeLayout rvProfileVersion;

  /**
   * ScrollView that holds the profile rows, from notification down to log out.
   */
  @NonNull
  public final ScrollView svProfileContent;

  @NonNull
  public final TextView tvNotificationCount;

  @NonNull
  public final TextView tvProfileEmpty;

  @NonNull
  public final TextView tvProfileEmptyVersion;

  @NonNull
  public final TextView tvProfileEmptyVersionUpdate;

  @NonNull
  public final TextView tvProfileEmptyVersionValue;

  @NonNull
  public final TextView tvProfileUserName;

  @NonNull
  public final TextView tvProfileVersion;

  @NonNull
  public final TextView tvProfileVersionUpdate;

  @NonNull
  public final TextView tvProfileVersionValue;

  /**
   * Declared only as View, so only the base View methods are available on it, such as visibility
   * and background.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View vProfileEmptyContactUs;

  @NonNull
  public final View vProfileEmptyVersion;

  /**
   * _bindingComponent and _localFieldCount go unchanged to ViewDataBinding. Every other parameter
   * is copied into the field of the same name. Changing the parameter order or count also requires
   * changing the argument list built by the subclass, or views land in the wrong fields or the
   * wrong casts fail.
   */
  protected FragmentUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bProfileEmptyFb, Button bProfileEmptyLogin, Button bProfileEmptySignup,
      Button bReferralCopyCode, RoundedImageView civProfileUserImage,
      ConstraintLayout clMainLayout, FrameLayout flNotificationCount, FrameLayout flProfileEmptyHeader,
      FrameLayout flProfileHeader, ImageView ivCouponsArrow, ImageView ivNotificationArrow,
      ImageView ivNotificationCountBg, MaterialProgressBar ivNotificationCountLoading,
      ImageView ivProfileAddresses, ImageView ivProfileBack, ImageView ivProfileContactUs,
      ImageView ivProfileCoupons, ImageView ivProfileEmptyBack, ImageView ivProfileEmptyContactUs,
      ImageView ivProfileEmptyFeedback, ImageView ivProfileEmptyVersion, ImageView ivProfileFeedback,
      ImageView ivProfileLogOut, ImageView ivProfileMyDetails, ImageView ivProfileNotification,
      ImageView ivProfileReferral, ImageView ivProfileVersion, LinearLayout llProfileEmptyLogsign,
      LinearLayout llProfileEmptyOr, LinearLayout llReferralFooterLayout, RelativeLayout rlEmptyLayout,
      RelativeLayout rvProfileAddresses, RelativeLayout rvProfileContactUs,
      RelativeLayout rvProfileCoupons, RelativeLayout rvProfileEmptyContactUs,
      RelativeLayout rvProfileEmptyFeedback, RelativeLayout rvProfileEmptyVersion,
      RelativeLayout rvProfileFavorites, RelativeLayout rvProfileFeedback,
      RelativeLayout rvProfileLogOut, RelativeLayout rvProfileMyDetails,
      RelativeLayout rvProfileNotification, RelativeLayout rvProfileReferral,
      RelativeLayout rvProfileVersion, ScrollView svProfileContent, TextView tvNotificationCount,
      TextView tvProfileEmpty, TextView tvProfileEmptyVersion, TextView tvProfileEmptyVersionUpdate,
      TextView tvProfileEmptyVersionValue, TextView tvProfileUserName, TextView tvProfileVersion,
      TextView tvProfileVersionUpdate, TextView tvProfileVersionValue, View vDivider,
      View vProfileEmptyContactUs, View vProfileEmptyVersion) {
    // ViewDataBinding must be set up before any field assignment, and Java requires super to be
    // the first statement anyway.
    super(_bindingComponent, _root, _localFieldCount);
    this.bProfileEmptyFb = bProfileEmptyFb;
    this.bProfileEmptyLogin = bProfileEmptyLogin;
    this.bProfileEmptySignup = bProfileEmptySignup;
    this.bReferralCopyCode = bReferralCopyCode;
    this.civProfileUserImage = civProfileUserImage;
    this.clMainLayout = clMainLayout;
    this.flNotificationCount = flNotificationCount;
    this.flProfileEmptyHeader = flProfileEmptyHeader;
    this.flProfileHeader = flProfileHeader;
    this.ivCouponsArrow = ivCouponsArrow;
    this.ivNotificationArrow = ivNotificationArrow;
    this.ivNotificationCountBg = ivNotificationCountBg;
    this.ivNotificationCountLoading = ivNotificationCountLoading;
    this.ivProfileAddresses = ivProfileAddresses;
    this.ivProfileBack = ivProfileBack;
    this.ivProfileContactUs = ivProfileContactUs;
    this.ivProfileCoupons = ivProfileCoupons;
    this.ivProfileEmptyBack = ivProfileEmptyBack;
    this.ivProfileEmptyContactUs = ivProfileEmptyContactUs;
    this.ivProfileEmptyFeedback = ivProfileEmptyFeedback;
    this.ivProfileEmptyVersion = ivProfileEmptyVersion;
    this.ivProfileFeedback = ivProfileFeedback;
    this.ivProfileLogOut = ivProfileLogOut;
    this.ivProfileMyDetails = ivProfileMyDetails;
    this.ivProfileNotification = ivProfileNotification;
    this.ivProfileReferral = ivProfileReferral;
    this.ivProfileVersion = ivProfileVersion;
    this.llProfileEmptyLogsign = llProfileEmptyLogsign;
    this.llProfileEmptyOr = llProfileEmptyOr;
    this.llReferralFooterLayout = llReferralFooterLayout;
    this.rlEmptyLayout = rlEmptyLayout;
    this.rvProfileAddresses = rvProfileAddresses;
    this.rvProfileContactUs = rvProfileContactUs;
    this.rvProfileCoupons = rvProfileCoupons;
    this.rvProfileEmptyContactUs = rvProfileEmptyContactUs;
    this.rvProfileEmptyFeedback = rvProfileEmptyFeedback;
    this.rvProfileEmptyVersion = rvProfileEmptyVersion;
    this.rvProfileFavorites = rvProfileFavorites;
    this.rvProfileFeedback = rvProfileFeedback;
    this.rvProfileLogOut = rvProfileLogOut;
    this.rvProfileMyDetails = rvProfileMyDetails;
    this.rvProfileNotification = rvProfileNotification;
    this.rvProfileReferral = rvProfileReferral;
    this.rvProfileVersion = rvProfileVersion;
    this.svProfileContent = svProfileContent;
    this.tvNotificationCount = tvNotificationCount;
    this.tvProfileEmpty = tvProfileEmpty;
    this.tvProfileEmptyVersion = tvProfileEmptyVersion;
    this.tvProfileEmptyVersionUpdate = tvProfileEmptyVersionUpdate;
    this.tvProfileEmptyVersionValue = tvProfileEmptyVersionValue;
    this.tvProfileUserName = tvProfileUserName;
    this.tvProfileVersion = tvProfileVersion;
    this.tvProfileVersionUpdate = tvProfileVersionUpdate;
    this.tvProfileVersionValue = tvProfileVersionValue;
    this.vDivider = vDivider;
    this.vProfileEmptyContactUs = vProfileEmptyContactUs;
    this.vProfileEmptyVersion = vProfileEmptyVersion;
  }

  /**
   * root and attachToRoot act as in LayoutInflater.inflate: when attachToRoot is true the new tree
   * is added to root, and when it is false root only supplies layout parameters. root may be null.
   */
  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and hands off to the four-argument overload, so both paths
    // end in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(null, layoutId, root, attachToRoot, component)
   * instead.
   */
  @NonNull
  @Deprecated
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_user_profile through ViewDataBinding.inflateInternal and returns
    // the result typed as this class. A layout resource that does not match this binding would
    // make the returned object a different binding type.
    return ViewDataBinding.<FragmentUserProfileBinding>inflateInternal(inflater, R.layout.fragment_user_profile, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent view: the two-argument overload it calls passes a null root and
   * false for attaching.
   */
  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(null, layoutId, root, attachToRoot, component)
   * instead.
   */
  @NonNull
  @Deprecated
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the returned tree is detached and has no parent layout
    // parameters; the caller must add binding.getRoot() to a parent itself.
    return ViewDataBinding.<FragmentUserProfileBinding>inflateInternal(inflater, R.layout.fragment_user_profile, null, false, component);
  }

  /**
   * For a view tree that already exists. The view must be the root of a tree inflated from
   * fragment_user_profile, because the lookup uses that layout id.
   */
  public static FragmentUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   * instead.
   */
  @Deprecated
  public static FragmentUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The unqualified bind here takes (Object, View, int), so it resolves to the static helper
    // inherited from ViewDataBinding, not to either overload in this class. The cast assumes the
    // layout id maps to this binding type.
    return (FragmentUserProfileBinding)bind(component, view, R.layout.fragment_user_profile);
  }
}
