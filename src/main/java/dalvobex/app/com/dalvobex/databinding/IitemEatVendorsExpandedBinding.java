/*
 * Holds the views of the iitem_eat_vendors_expanded layout together with the EatVM it is bound to.
 * The inflate overloads build the tree from R.layout.iitem_eat_vendors_expanded, and the bind
 * overloads wrap a tree that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the ones that take one. The EatVM is held in a
 * @Bindable field with a public getter, but setEatVM is abstract, so storing the model and
 * refreshing the views are left to a subclass.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.thecodeyard.ellipsizedtextview.EllipsizedTextView;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.viewmodel.eat.EatVM;

/**
 * Abstract because setEatVM has no body here; the concrete subclass defines how a new EatVM
 * reaches the views.
 */
public abstract class IitemEatVendorsExpandedBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvHomePageDeliveringFood;

  /**
   * Typed as ConstraintLayout even though the name starts with cv. Only cvHomePageDeliveringFood
   * is a CardView.
   */
  @NonNull
  public final ConstraintLayout cvHomePageDeliveringFoodContainer;

  @NonNull
  public final FrameLayout flHomePageDeliveringEta;

  @NonNull
  public final ImageView ivHomePageDeliveringEta;

  @NonNull
  public final ImageView ivHomePageDeliveringFavorite;

  @NonNull
  public final RoundedImageView ivHomePageDeliveringFood;

  /**
   * A second RoundedImageView, declared beside ivHomePageDeliveringFood.
   */
  @NonNull
  public final RoundedImageView ivHomePageDeliveringFoodOverlay;

  @NonNull
  public final TextView tvEatDistance;

  @NonNull
  public final TextView tvEatEtaNew;

  @NonNull
  public final TextView tvHomePageDeliveringCategories;

  @NonNull
  public final TextView tvHomePageDeliveringDiscount;

  @NonNull
  public final TextView tvHomePageDeliveringEta;

  /**
   * Typed as EllipsizedTextView from the thecodeyard library, so its setters, not only those of
   * TextView, are available to callers.
   */
  @NonNull
  public final EllipsizedTextView tvHomePageDeliveringItem;

  @Bindable
  protected EatVM mEatVM;

  /**
   * The 13 view parameters are copied into the same-named fields in order. Their order must match
   * the argument list the subclass builds.
   */
  protected IitemEatVendorsExpandedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvHomePageDeliveringFood,
      ConstraintLayout cvHomePageDeliveringFoodContainer, FrameLayout flHomePageDeliveringEta,
      ImageView ivHomePageDeliveringEta, ImageView ivHomePageDeliveringFavorite,
      RoundedImageView ivHomePageDeliveringFood,
      RoundedImageView ivHomePageDeliveringFoodOverlay, TextView tvEatDistance,
      TextView tvEatEtaNew, TextView tvHomePageDeliveringCategories,
      TextView tvHomePageDeliveringDiscount, TextView tvHomePageDeliveringEta,
      EllipsizedTextView tvHomePageDeliveringItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvHomePageDeliveringFood = cvHomePageDeliveringFood;
    this.cvHomePageDeliveringFoodContainer = cvHomePageDeliveringFoodContainer;
    this.flHomePageDeliveringEta = flHomePageDeliveringEta;
    this.ivHomePageDeliveringEta = ivHomePageDeliveringEta;
    this.ivHomePageDeliveringFavorite = ivHomePageDeliveringFavorite;
    this.ivHomePageDeliveringFood = ivHomePageDeliveringFood;
    this.ivHomePageDeliveringFoodOverlay = ivHomePageDeliveringFoodOverlay;
    this.tvEatDistance = tvEatDistance;
    this.tvEatEtaNew = tvEatEtaNew;
    this.tvHomePageDeliveringCategories = tvHomePageDeliveringCategories;
    this.tvHomePageDeliveringDiscount = tvHomePageDeliveringDiscount;
    this.tvHomePageDeliveringEta = tvHomePageDeliveringEta;
    this.tvHomePageDeliveringItem = tvHomePageDeliveringItem;
  }

  /**
   * The parameter is named EatVM, the same as its type. Passing null is allowed by the annotation.
   */
  public abstract void setEatVM(@Nullable EatVM EatVM);

  @Nullable
  public EatVM getEatVM() {
    return mEatVM;
  }

  /**
   * root and attachToRoot follow LayoutInflater.inflate rules: when attachToRoot is true the new
   * tree is added to root, and when it is false root only supplies layout parameters.
   */
  @NonNull
  public static IitemEatVendorsExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(null, layoutId, root, attachToRoot, component)
   * instead.
   */
  @NonNull
  @Deprecated
  public static IitemEatVendorsExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.iitem_eat_vendors_expanded through ViewDataBinding.inflateInternal and
    // returns the result typed as this class.
    return ViewDataBinding.<IitemEatVendorsExpandedBinding>inflateInternal(inflater, R.layout.iitem_eat_vendors_expanded, root, attachToRoot, component);
  }

  @NonNull
  public static IitemEatVendorsExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(null, layoutId, root, attachToRoot, component)
   * instead.
   */
  @NonNull
  @Deprecated
  public static IitemEatVendorsExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false for attaching returns a detached tree; the caller adds
    // binding.getRoot() to a parent itself.
    return ViewDataBinding.<IitemEatVendorsExpandedBinding>inflateInternal(inflater, R.layout.iitem_eat_vendors_expanded, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from iitem_eat_vendors_expanded, because the
   * lookup uses that layout id.
   */
  public static IitemEatVendorsExpandedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   * instead.
   */
  @Deprecated
  public static IitemEatVendorsExpandedBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind(Object, View, int), since neither overload here
    // takes that argument list. The cast assumes the layout id maps to this binding type.
    return (IitemEatVendorsExpandedBinding)bind(component, view, R.layout.iitem_eat_vendors_expanded);
  }
}
