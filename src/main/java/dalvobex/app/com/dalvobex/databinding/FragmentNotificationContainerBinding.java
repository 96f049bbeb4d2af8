/*
 * Declares the typed view fields for the notification container layout and static ways to create
 * the binding. It exposes the empty-state view, the toolbar frame, the back icon and title, the
 * progress bar, the list, and the swipe-to-refresh wrapper. The inflate overloads inflate
 * fragment_notification_container, and the bind overloads attach to an existing view of that
 * layout. Overloads without a component use DataBindingUtil's default one. No bindable variables
 * are declared, so the binding only gives typed access to views.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * Instances come from inflate or bind. The protected constructor is for the concrete subclass.
 */
public abstract class FragmentNotificationContainerBinding extends ViewDataBinding {

    /**
     * The empty-state view is typed as plain View, so layout-specific methods need a cast.
     */
    @NonNull
    public final View clNotificationEmpty;
    @NonNull
    public final FrameLayout flNotificationToolbar;
    @NonNull
    public final ImageView ivNotificationBack;
    @NonNull
    public final MaterialProgressBar mpbLoading;
    @NonNull
    public final RecyclerView rvNotification;
    @NonNull
    public final SwipeRefreshLayout srlNotification;
    @NonNull
    public final TextView tvNotificationTitle;

    /**
     * The subclass passes views already cast from the mapped slots. They are stored in final
     * fields.
     */
    protected FragmentNotificationContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, View clNotificationEmpty, FrameLayout flNotificationToolbar, ImageView ivNotificationBack, MaterialProgressBar mpbLoading, RecyclerView rvNotification, SwipeRefreshLayout srlNotification, TextView tvNotificationTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clNotificationEmpty = clNotificationEmpty;
        this.flNotificationToolbar = flNotificationToolbar;
        this.ivNotificationBack = ivNotificationBack;
        this.mpbLoading = mpbLoading;
        this.rvNotification = rvNotification;
        this.srlNotification = srlNotification;
        this.tvNotificationTitle = tvNotificationTitle;
    }

    @NonNull
    public static FragmentNotificationContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotificationContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters.
        return (FragmentNotificationContainerBinding)ViewDataBinding.inflateInternal(inflater, dalvobex.app.com.dalvobex.R.layout.fragment_notification_container, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentNotificationContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotificationContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The result is a detached tree with no parent layout parameters.
        return (FragmentNotificationContainerBinding)ViewDataBinding.inflateInternal(inflater, dalvobex.app.com.dalvobex.R.layout.fragment_notification_container, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentNotificationContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotificationContainerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a fragment_notification_container layout, or the cast
        // fails.
        return (FragmentNotificationContainerBinding)bind(bindingComponent, view, dalvobex.app.com.dalvobex.R.layout.fragment_notification_container);
    }
}
