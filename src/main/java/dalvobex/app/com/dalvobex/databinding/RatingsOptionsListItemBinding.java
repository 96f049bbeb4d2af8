/*
 * Declares the binding for one row of the ratings options list: a single title TextView plus two
 * bindable inputs, a title string and a nullable selected Boolean. Rows are created through
 * inflate or bind. The caller then pushes data through setTitle and setSelected, whose subclass
 * bodies decide how the TextView's text and background follow those values.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dalvobex.app.com.dalvobex.R;

public abstract class RatingsOptionsListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Boolean mSelected;

  protected RatingsOptionsListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static RatingsOptionsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets its layout params apply to the row even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RatingsOptionsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RatingsOptionsListItemBinding>inflateInternal(inflater, R.layout.ratings_options_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static RatingsOptionsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RatingsOptionsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RatingsOptionsListItemBinding>inflateInternal(inflater, R.layout.ratings_options_list_item, null, false, component);
  }

  @NonNull
  public static RatingsOptionsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RatingsOptionsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from ratings_options_list_item.
    return (RatingsOptionsListItemBinding)bind(component, view, R.layout.ratings_options_list_item);
  }
}
