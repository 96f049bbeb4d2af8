/*
 * Declares handles to the four views of the supported-merchants layout (a toolbar frame, a close
 * icon, a progress bar and a web view), plus static factories that inflate the layout or bind to a
 * view already inflated from it. It has no bindable variables, so a binding gives only typed
 * access to these views. The plain inflate and bind overloads use the default binding component
 * and delegate to deprecated overloads that take the component explicitly.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dalvobex.app.com.dalvobex.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * The views are final and assigned once in the constructor.
 */
public abstract class ActivityViewSupportedMerchantsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flVsmToolbar;
    @NonNull
    public final ImageView ivVsmClose;
    @NonNull
    public final MaterialProgressBar mpbVsmProgress;
    @NonNull
    public final WebView wbVsmContent;

    /**
     * The root and _localFieldCount go to the base class unchanged.
     */
    protected ActivityViewSupportedMerchantsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout flVsmToolbar, ImageView ivVsmClose,
        MaterialProgressBar mpbVsmProgress, WebView wbVsmContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flVsmToolbar = flVsmToolbar;
        this.ivVsmClose = ivVsmClose;
        this.mpbVsmProgress = mpbVsmProgress;
        this.wbVsmContent = wbVsmContent;
    }

    @NonNull
    public static ActivityViewSupportedMerchantsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityViewSupportedMerchantsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityViewSupportedMerchantsBinding)inflateInternal(inflater, R.layout.activity_view_supported_merchants, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityViewSupportedMerchantsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityViewSupportedMerchantsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching; the caller adds the returned root to a
        // hierarchy.
        return (ActivityViewSupportedMerchantsBinding)inflateInternal(inflater, R.layout.activity_view_supported_merchants, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityViewSupportedMerchantsBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_view_supported_merchants layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityViewSupportedMerchantsBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityViewSupportedMerchantsBinding)bind(bindingComponent, view, R.layout.activity_view_supported_merchants);
    }
}
