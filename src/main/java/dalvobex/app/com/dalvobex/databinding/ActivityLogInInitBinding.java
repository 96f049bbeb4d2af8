/*
 * Declares the views and variables that the binding for the activity_log_in_init layout exposes,
 * and leaves the two setters to a concrete subclass that performs the binding. The constructor
 * receives views that are already mapped and stores them in public final fields, while the two
 * variables sit in protected @Bindable fields that plain getters read back. The static inflate and
 * bind overloads all end in ViewDataBinding.inflateInternal or bind with the activity_log_in_init
 * layout, using DataBindingUtil's default component when none is given.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.model.observable.LoginInitObservable;
import dalvobex.app.com.dalvobex.viewmodel.login.LoginInitActivityVM;

public abstract class ActivityLogInInitBinding extends ViewDataBinding {
  @NonNull
  public final Button bLoginInitFb;

  @NonNull
  public final Button bLoginInitLogin;

  @NonNull
  public final Button bLoginInitSignUp;

  @NonNull
  public final ImageView ivLoginInitBack;

  @NonNull
  public final SpinKitView spinKit;

  @Bindable
  protected LoginInitActivityVM mLoginInitActivityVM;

  @Bindable
  protected LoginInitObservable mLoginInitActivityObservable;

  /**
   * _localFieldCount is the number of observed fields that the subclass will watch; it is passed
   * to ViewDataBinding unchanged.
   */
  protected ActivityLogInInitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bLoginInitFb, Button bLoginInitLogin, Button bLoginInitSignUp, ImageView ivLoginInitBack,
      SpinKitView spinKit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bLoginInitFb = bLoginInitFb;
    this.bLoginInitLogin = bLoginInitLogin;
    this.bLoginInitSignUp = bLoginInitSignUp;
    this.ivLoginInitBack = ivLoginInitBack;
    this.spinKit = spinKit;
  }

  public abstract void setLoginInitActivityVM(@Nullable LoginInitActivityVM loginInitActivityVM);

  @Nullable
  public LoginInitActivityVM getLoginInitActivityVM() {
    return mLoginInitActivityVM;
  }

  public abstract void setLoginInitActivityObservable(@Nullable LoginInitObservable loginInitActivityObservable);

  @Nullable
  public LoginInitObservable getLoginInitActivityObservable() {
    return mLoginInitActivityObservable;
  }

  @NonNull
  public static ActivityLogInInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and then inflates through the four-argument overload;
    // attachToRoot decides whether the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogInInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogInInitBinding>inflateInternal(inflater, R.layout.activity_log_in_init, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogInInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogInInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityLogInInitBinding>inflateInternal(inflater, R.layout.activity_log_in_init, null, false, component);
  }

  public static ActivityLogInInitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogInInitBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree instead of inflating one; the cast relies on the view having
    // been inflated from activity_log_in_init.
    return (ActivityLogInInitBinding)bind(component, view, R.layout.activity_log_in_init);
  }
}
