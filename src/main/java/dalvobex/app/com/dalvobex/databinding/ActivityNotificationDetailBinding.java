/*
 * Declares the typed binding base for the activity_notification_detail layout. It holds final
 * references to seven views, among them a WebView for content and a progress bar. It has no
 * bindable variables, so it only gives typed access to the views. The static inflate and bind
 * methods build an instance from this layout resource through the data binding base class.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dalvobex.app.com.dalvobex.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class ActivityNotificationDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button bNotificationOrderNow;

  @NonNull
  public final FrameLayout flNotificationToolbar;

  @NonNull
  public final ImageView ivNotificationClose;

  @NonNull
  public final MaterialProgressBar mpbNotificationProgress;

  @NonNull
  public final RelativeLayout rlNotificationFooter;

  @NonNull
  public final TextView tvNotificationTitle;

  @NonNull
  public final WebView wbContent;

  /**
   * The views arrive already located by the subclass, in the parameter order shown;
   * _localFieldCount tells the base class how many observable slots the subclass may register.
   */
  protected ActivityNotificationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bNotificationOrderNow, FrameLayout flNotificationToolbar,
      ImageView ivNotificationClose, MaterialProgressBar mpbNotificationProgress,
      RelativeLayout rlNotificationFooter, TextView tvNotificationTitle, WebView wbContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bNotificationOrderNow = bNotificationOrderNow;
    this.flNotificationToolbar = flNotificationToolbar;
    this.ivNotificationClose = ivNotificationClose;
    this.mpbNotificationProgress = mpbNotificationProgress;
    this.rlNotificationFooter = rlNotificationFooter;
    this.tvNotificationTitle = tvNotificationTitle;
    this.wbContent = wbContent;
  }

  @NonNull
  public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout resource and returns its binding; with attachToRoot false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityNotificationDetailBinding>inflateInternal(inflater, R.layout.activity_notification_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root stays detached and gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityNotificationDetailBinding>inflateInternal(inflater, R.layout.activity_notification_detail, null, false, component);
  }

  public static ActivityNotificationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout, using the layout id to pick the binding, and
    // casts the result to this type.
    return (ActivityNotificationDetailBinding)bind(component, view, R.layout.activity_notification_detail);
  }
}
