/*
 * Typed access to the item_notification layout's four views (a ConstraintLayout, a
 * RoundedImageView and two TextViews), plus one bindable NotificationVM. Instances come from an
 * inflate overload or from bind over an existing root. Both are routed through ViewDataBinding,
 * which builds the concrete subclass and passes the found views to the protected constructor. The
 * view model is written through the abstract setNotificationVM and read with getNotificationVM,
 * possibly null.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.viewmodel.notification.NotificationVM;

public abstract class ItemNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNotificationLayout;

  @NonNull
  public final RoundedImageView ivNotificationImage;

  @NonNull
  public final TextView tvNotificationDesc;

  @NonNull
  public final TextView tvNotificationTitle;

  /**
   * Stays null until a subclass writes it.
   */
  @Bindable
  protected NotificationVM mNotificationVM;

  /**
   * Views arrive in field order and are stored once; the view model is not set here.
   */
  protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clNotificationLayout, RoundedImageView ivNotificationImage, TextView tvNotificationDesc, TextView tvNotificationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNotificationLayout = clNotificationLayout;
    this.ivNotificationImage = ivNotificationImage;
    this.tvNotificationDesc = tvNotificationDesc;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  public abstract void setNotificationVM(@Nullable NotificationVM notificationVM);

  @Nullable
  public NotificationVM getNotificationVM() {
    // Returns null when nothing has been set.
    return mNotificationVM;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters to the inflated view.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching; the caller places the returned view.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, null, false, component);
  }

  public static ItemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for this layout on view and casts it.
    return (ItemNotificationBinding)bind(component, view, R.layout.item_notification);
  }
}
