/*
 * Exposes the rating screen's views and its RatingTypeViewModel variable, plus inflate and bind
 * entry points for R.layout.rating_type_fragment. The subclass passes the views into the protected
 * constructor and implements setViewModel, which stores the model in mViewModel and schedules a
 * rebind; getViewModel only reads that field back. The static overloads differ only in whether a
 * parent, attach flag or explicit binding component is given, and all of them cast the result to
 * this type.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellaria.core_ui.button.ActionButton;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.features.ratings.rating_type.RatingTypeViewModel;

@SuppressWarnings("unchecked")
public abstract class RatingTypeFragmentBinding extends ViewDataBinding {
    /**
     * Final view handles set once by the constructor. The rating bar, comment field and comment
     * counter are the views the subclass writes to from the model.
     */
    @NonNull
    public final ActionButton actionButton;
    @NonNull
    public final EditText etComment;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final RatingBar rvRating;
    @NonNull
    public final TextView tvBranch;
    @NonNull
    public final TextView tvCommentCount;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTitle;
    /**
     * Null until setViewModel is called. With no model, the subclass binds empty comment text, a
     * "0/180" counter and a zero rating.
     */
    @Bindable
    protected RatingTypeViewModel mViewModel;
    protected RatingTypeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ActionButton actionButton
        , EditText etComment
        , ImageView ivIcon
        , RatingBar rvRating
        , TextView tvBranch
        , TextView tvCommentCount
        , TextView tvDescription
        , TextView tvName
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.etComment = etComment;
        this.ivIcon = ivIcon;
        this.rvRating = rvRating;
        this.tvBranch = tvBranch;
        this.tvCommentCount = tvCommentCount;
        this.tvDescription = tvDescription;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }
    /**
     * Implementations must store the model and request a rebind so that the views pick up its
     * values.
     */
    public abstract void setViewModel(@Nullable RatingTypeViewModel viewModel);
    public RatingTypeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RatingTypeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated form taking an explicit binding component; the three-argument overload above
     * supplies the default one.
     */
    @NonNull
    @Deprecated
    public static RatingTypeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RatingTypeFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rating_type_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static RatingTypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RatingTypeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (RatingTypeFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rating_type_fragment, null, false, component);
    }

    /**
     * For a view already inflated from this layout; the returned binding is cast to this type.
     */
    public static RatingTypeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RatingTypeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (RatingTypeFragmentBinding)bind(component, view, R.layout.rating_type_fragment);
    }
}
