/*
 * Gives typed access to the views of the item_share_app_list layout and holds the ShareListVM
 * bound to them. The layout is a ConstraintLayout with an icon ImageView, a name TextView and a
 * divider View. The static inflate and bind overloads create the instance through ViewDataBinding,
 * and the shorter forms supply DataBindingUtil's default component. setShareListVM is abstract, so
 * the subclass decides how the model reaches the views.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.viewmodel.profile.ShareListVM;

public abstract class ItemShareAppListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clShareItem;

  @NonNull
  public final ImageView ivShareAppIcon;

  @NonNull
  public final TextView tvShareAppName;

  @NonNull
  public final View vShareItemDivider;

  /**
   * Null until setShareListVM is called. getShareListVM returns it unchanged, so callers must
   * handle null.
   */
  @Bindable
  protected ShareListVM mShareListVM;

  protected ItemShareAppListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clShareItem, ImageView ivShareAppIcon, TextView tvShareAppName,
      View vShareItemDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clShareItem = clShareItem;
    this.ivShareAppIcon = ivShareAppIcon;
    this.tvShareAppName = tvShareAppName;
    this.vShareItemDivider = vShareItemDivider;
  }

  /**
   * The subclass implements this and decides which views or listeners depend on the model.
   */
  public abstract void setShareListVM(@Nullable ShareListVM shareListVM);

  @Nullable
  public ShareListVM getShareListVM() {
    return mShareListVM;
  }

  @NonNull
  public static ItemShareAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the share item layout. attachToRoot decides whether the new view is added to the
    // given parent or only takes its layout parameters.
    return ViewDataBinding.<ItemShareAppListBinding>inflateInternal(inflater, R.layout.item_share_app_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareAppListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated standalone, without parent layout
    // parameters.
    return ViewDataBinding.<ItemShareAppListBinding>inflateInternal(inflater, R.layout.item_share_app_list, null, false, component);
  }

  public static ItemShareAppListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareAppListBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id on an inflated view and casts it to this type.
    return (ItemShareAppListBinding)bind(component, view, R.layout.item_share_app_list);
  }
}
