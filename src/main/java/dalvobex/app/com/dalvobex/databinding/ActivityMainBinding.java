/*
 * Declares the main screen's binding: nine views of the activity_main layout held in public final
 * fields, plus one bindable MainActivityVM variable whose setter a subclass provides. The
 * constructor takes the views already mapped and passes the count of observed fields to
 * ViewDataBinding. The inflate and bind overloads end in ViewDataBinding.inflateInternal or bind
 * with the activity_main layout, using DataBindingUtil's default component when none is passed.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.viewmodel.MainActivityVM;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final Button bMainLogin;

  @NonNull
  public final ConstraintLayout clMainLayout;

  @NonNull
  public final ImageView ivMainBg;

  @NonNull
  public final ImageView ivMainLogo;

  @NonNull
  public final LinearLayout lNewEnvironment;

  @NonNull
  public final TextView lTvEnvironment;

  @NonNull
  public final LottieAnimationView lavPin;

  @NonNull
  public final SlidingUpPanelLayout supMainSheet;

  @NonNull
  public final TextView tvMainSkip;

  /**
   * Holds the view model last passed to setVm; getVm returns it, and returns null before one is
   * set.
   */
  @Bindable
  protected MainActivityVM mVm;

  /**
   * The views arrive already looked up and cast, and are stored without checks; _localFieldCount
   * goes straight to ViewDataBinding.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bMainLogin, ConstraintLayout clMainLayout, ImageView ivMainBg, ImageView ivMainLogo,
      LinearLayout lNewEnvironment, TextView lTvEnvironment, LottieAnimationView lavPin,
      SlidingUpPanelLayout supMainSheet, TextView tvMainSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bMainLogin = bMainLogin;
    this.clMainLayout = clMainLayout;
    this.ivMainBg = ivMainBg;
    this.ivMainLogo = ivMainLogo;
    this.lNewEnvironment = lNewEnvironment;
    this.lTvEnvironment = lTvEnvironment;
    this.lavPin = lavPin;
    this.supMainSheet = supMainSheet;
    this.tvMainSkip = tvMainSkip;
  }

  public abstract void setVm(@Nullable MainActivityVM vm);

  @Nullable
  public MainActivityVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree instead of inflating one; the cast relies on the view having
    // been inflated from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
