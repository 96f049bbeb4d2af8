/*
 * Declares the view fields of the share and referral layout, together with the static factories
 * that create a binding for it. The constructor only stores the eleven views that a concrete
 * subclass pulls out of the view tree; no bindable variables are declared here. inflate builds the
 * view tree from R.layout.activity_share, and bind wraps a view that is already inflated. Each
 * overload without a component argument forwards to a deprecated one, passing DataBindingUtil's
 * default component.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityShareBinding extends ViewDataBinding {
 @NonNull
 public final android.widget.Button bReferralCopyCode;
 @NonNull
 public final android.widget.Button bReferralDone;
 @NonNull
 public final android.widget.LinearLayout llReferralMainContent;
 @NonNull
 public final android.widget.LinearLayout rlShareAppList;
 @NonNull
 public final androidx.recyclerview.widget.RecyclerView rvShareAppList;
 @NonNull
 public final android.view.View tbReferral;
 @NonNull
 public final android.widget.TextView tvReferralCopyCode;
 @NonNull
 public final android.widget.TextView tvReferralDetails;
 @NonNull
 public final android.widget.TextView tvReferralHeader;
 @NonNull
 public final android.view.View vShareBottomDivider;
 @NonNull
 public final android.view.View vShareTopDivider;
 /**
  * Stores views the subclass has already located and cast. _localFieldCount goes to the
  * superclass, which sizes its observable registrations from it.
  */
 protected ActivityShareBinding(Object _bindingComponent, View _root,
     int _localFieldCount, android.widget.Button bReferralCopyCode, android.widget.Button bReferralDone,
     android.widget.LinearLayout llReferralMainContent, android.widget.LinearLayout rlShareAppList,
     androidx.recyclerview.widget.RecyclerView rvShareAppList, android.view.View tbReferral,
     android.widget.TextView tvReferralCopyCode, android.widget.TextView tvReferralDetails,
     android.widget.TextView tvReferralHeader, android.view.View vShareBottomDivider,
     android.view.View vShareTopDivider) {
  super(_bindingComponent, _root, _localFieldCount);
  this.bReferralCopyCode = bReferralCopyCode;
  this.bReferralDone = bReferralDone;
  this.llReferralMainContent = llReferralMainContent;
  this.rlShareAppList = rlShareAppList;
  this.rvShareAppList = rvShareAppList;
  this.tbReferral = tbReferral;
  this.tvReferralCopyCode = tvReferralCopyCode;
  this.tvReferralDetails = tvReferralDetails;
  this.tvReferralHeader = tvReferralHeader;
  this.vShareBottomDivider = vShareBottomDivider;
  this.vShareTopDivider = vShareTopDivider;
 }

 @NonNull
 public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
   // Forwards with the default component. attachToRoot decides whether the inflated tree is added
   // to root or only uses it for layout parameters.
   return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
 }
 /**
  * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
  */
 @Deprecated
 @NonNull
 public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
     @Nullable Object bindingComponent) {
   // inflateInternal returns a general ViewDataBinding, so the cast depends on the layout id
   // mapping to this binding type.
   return (ActivityShareBinding)inflateInternal(inflater, dalvobex.app.com.dalvobex.R.layout.activity_share, root, attachToRoot, bindingComponent);
 }
 @NonNull
 public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
 }
 /**
  * This version is deprecated. Use {@link #inflate(LayoutInflater)}
  */
 @Deprecated
 @NonNull
 public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable Object bindingComponent) {
   // No parent and no attach, so the tree is created detached and no parent layout parameters
   // apply.
   return (ActivityShareBinding)inflateInternal(inflater, dalvobex.app.com.dalvobex.R.layout.activity_share, null, false, bindingComponent);
 }
 public static ActivityShareBinding bind(@NonNull View view) {
   return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
 }
 /**
  * This version is deprecated. Use {@link #bind(View)}
  */
 @Deprecated
 public static ActivityShareBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
   // Creates the binding for a view already inflated from R.layout.activity_share, using the given
   // component.
   return (ActivityShareBinding)bind(bindingComponent, view, dalvobex.app.com.dalvobex.R.layout.activity_share);
 }
}
