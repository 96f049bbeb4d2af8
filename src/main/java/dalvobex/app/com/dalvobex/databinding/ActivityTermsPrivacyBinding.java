/*
 * Declares the binding type for the terms-and-privacy layout. It exposes the layout's ImageView
 * and WebView as public final fields and declares no variables. The inflate overloads build
 * R.layout.activity_terms_privacy, and bind wraps a view that is already inflated. The shorter
 * overloads pass DataBindingUtil's default component on to the longer ones.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dalvobex.app.com.dalvobex.R;

public abstract class ActivityTermsPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTermsPrivacy;

  @NonNull
  public final WebView wbTermsPrivacy;

  /**
   * The two views arrive from the subclass's bindings slots 1 and 2. _localFieldCount is the
   * number of observed fields.
   */
  protected ActivityTermsPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTermsPrivacy, WebView wbTermsPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTermsPrivacy = ivTermsPrivacy;
    this.wbTermsPrivacy = wbTermsPrivacy;
  }

  @NonNull
  public static ActivityTermsPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root. root may be null.
    return ViewDataBinding.<ActivityTermsPrivacyBinding>inflateInternal(inflater, R.layout.activity_terms_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTermsPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false for attachToRoot, so the layout is inflated unattached.
    return ViewDataBinding.<ActivityTermsPrivacyBinding>inflateInternal(inflater, R.layout.activity_terms_privacy, null, false, component);
  }

  public static ActivityTermsPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermsPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the base binding type, which is cast to this layout's type keyed by
    // R.layout.activity_terms_privacy.
    return (ActivityTermsPrivacyBinding)bind(component, view, R.layout.activity_terms_privacy);
  }
}
