/*
 * Binds the eat screen's views to an EatObservable and an EatVM. It keeps the text color and
 * background of two sorting labels in step with the observable's flags, and routes one click to
 * the view model. Setters and observable field changes only OR bits into mDirtyFlags under the
 * object's lock and ask for a rebind. executeBindings later takes and clears those bits in one
 * step and recomputes only the parts whose masks match. Bit 0x1 marks a new observable, 0x2 a new
 * view model, 0x4 and 0x8 the two watched fields, and 0x10 a full invalidation.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.generated.callback.OnClickListener;
import dalvobex.app.com.dalvobex.model.observable.EatObservable;
import dalvobex.app.com.dalvobex.viewmodel.eat.EatVM;

import me.didik.component.StickyNestedScrollView;
import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class FragmentEatBindingImpl extends FragmentEatBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * One click listener, shared by whatever views are bound to it; it calls back into this
     * binding with source id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Starts with every bit set, though the constructor's invalidateAll replaces it with 0x10
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.l_osa_eat, 5);
        sViewsWithIds.put(com.dalvobex.user.R.id.nsv_eat_content, 6);
        sViewsWithIds.put(R.id.tv_eat_header, 7);
        sViewsWithIds.put(R.id.eat_cl_toolbar, 8);
        sViewsWithIds.put(R.id.tv_eat_greeting, 9);
        sViewsWithIds.put(R.id.fl_wallet, 10);
        sViewsWithIds.put(com.dalvobex.user.R.id.v_wallet_badge, 11);
        sViewsWithIds.put(R.id.iv_eat_greeting, 12);
        sViewsWithIds.put(R.id.tv_eat_address, 13);
        sViewsWithIds.put(R.id.rl_eat_search_bar, 14);
        sViewsWithIds.put(R.id.rl_search_container, 15);
        sViewsWithIds.put(R.id.iv_eat_search, 16);
        sViewsWithIds.put(R.id.tv_eat_search, 17);
        sViewsWithIds.put(R.id.iv_eat_filter, 18);
        sViewsWithIds.put(R.id.tv_sort_count, 19);
        sViewsWithIds.put(R.id.cl_sorting_container, 20);
        sViewsWithIds.put(R.id.tv_sort_by, 21);
        sViewsWithIds.put(R.id.tv_clear_all, 22);
        sViewsWithIds.put(R.id.v_sorting, 23);
        sViewsWithIds.put(R.id.tv_show_results, 24);
        sViewsWithIds.put(R.id.cl_eat_main_container, 25);
        sViewsWithIds.put(R.id.rv_eat_announcement, 26);
        sViewsWithIds.put(R.id.rv_eat_announcement_container, 27);
        sViewsWithIds.put(R.id.iv_eat_announcement_platform_off, 28);
        sViewsWithIds.put(R.id.iv_eat_announcement, 29);
        sViewsWithIds.put(R.id.tv_announcement_title, 30);
        sViewsWithIds.put(R.id.tv_announcement_description, 31);
        sViewsWithIds.put(R.id.rv_eat_promo_groups, 32);
        sViewsWithIds.put(R.id.v_eat_promo_groups_divider, 33);
        sViewsWithIds.put(R.id.rv_eat_featured, 34);
        sViewsWithIds.put(R.id.fl_eat_vendor, 35);
        sViewsWithIds.put(R.id.tv_eat_vendors_label, 36);
        sViewsWithIds.put(R.id.rv_eat_vendors, 37);
        sViewsWithIds.put(R.id.skv_home_page_loading, 38);
    }

    public FragmentEatBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the slot count, covering indexes 0 to 38 used by the table and by the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    private FragmentEatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single slot 0 that
        // setEatObservable registers. Each slot is cast to the view type the superclass expects,
        // so changing a view's type in the layout breaks the matching cast.
        super(bindingComponent, root, 1,
                (ConstraintLayout) bindings[25],
                (ConstraintLayout) bindings[20],
                (ConstraintLayout) bindings[8],
                (FrameLayout) bindings[3],
                (FrameLayout) bindings[35],
                (FrameLayout) bindings[10],
                (ImageView) bindings[29],
                (ImageView) bindings[28],
                (ImageView) bindings[18],
                (ImageView) bindings[12],
                (ImageView) bindings[16],
                (View) bindings[5],
                (StickyNestedScrollView) bindings[6],
                (RelativeLayout) bindings[14],
                (ConstraintLayout) bindings[15],
                (RelativeLayout) bindings[26],
                (RelativeLayout) bindings[27],
                (RecyclerView) bindings[34],
                (RecyclerView) bindings[32],
                (RecyclerView) bindings[37],
                (MaterialProgressBar) bindings[38],
                (SwipeRefreshLayout) bindings[0],
                (TextView) bindings[31],
                (TextView) bindings[30],
                (TextView) bindings[22],
                (TextView) bindings[13],
                (TextView) bindings[4],
                (TextView) bindings[9],
                (LinearLayout) bindings[7],
                (TextView) bindings[17],
                (TextView) bindings[36],
                (ImageView) bindings[24],
                (TextView) bindings[21],
                (TextView) bindings[19],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (View) bindings[33],
                (View) bindings[23],
                (View) bindings[11]
        );
        // These bound views have their tags cleared once mapBindings has used them, leaving the
        // tag free for other code.
        this.flEatMainContainer.setTag(null);
        this.srlEatContent.setTag(null);
        this.tvEatCategorySeeAll.setTag(null);
        this.tvSortingDeliveryTime.setTag(null);
        this.tvSortingDistance.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x10 lies inside every mask tested in executeBindings
            // (0x1d, 0x19, 0x15 and 0x10), so the next pass rebinds every view whatever else was
            // pending.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or field change until the next executeBindings, which is
            // the only place that resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an unknown id, so callers can tell the variable is not one of this
        // layout's.
        boolean variableSet = true;
        // 33: eatObservable, 36: eatVM
        if (33 == variableId) {
            setEatObservable((EatObservable) variable);
        } else if (36 == variableId) {
            setEatVM((EatVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEatObservable(@Nullable EatObservable eatObservable) {
        // Registers the observable in local field slot 0, so its property changes arrive in
        // onFieldChange with localFieldId 0. With null, nothing is observed and both sorting
        // labels fall back to unselected styling on the next pass.
        updateRegistration(0, eatObservable);
        this.mEatObservable = eatObservable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the variable changed, then schedules
        // executeBindings; bit 0x1 set above makes that pass recompute both sorting labels.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setEatVM(@Nullable EatVM eatVM) {
        // The view model is not registered for observation, so changes inside it never trigger a
        // rebind. Bit 0x2 is in no mask tested by executeBindings, so the new value matters only
        // when a click is handled.
        this.mEatVM = eatVM;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeEatObservable((EatObservable) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEatObservable(EatObservable object, int fieldId) {
        // 0: whole object, 31: deliveryTimeSelected, 30: distanceSelected
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 31) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 30) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A change that arrives while views are
        // being updated therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EatObservable eatObservable = mEatObservable;
        EatVM eatVM = mEatVM;

        boolean eatObservableDeliveryTimeSelected = false;
        boolean eatObservableDistanceSelected = false;
        int tvSortingDeliveryTimeAndroidColorTextBlackTvSortingDeliveryTimeAndroidColorTextSecondaryLight = 0;
        int tvSortingDistanceAndroidColorTextBlackTvSortingDistanceAndroidColorTextSecondaryLight = 0;
        Drawable tvSortingDeliveryTimeTvSortingDeliveryTimeAndroidDrawableBgSortingSelectedTvSortingDeliveryTimeAndroidDrawableBgSortingUnselected = null;
        Drawable tvSortingDistanceTvSortingDistanceAndroidDrawableBgSortingSelectedTvSortingDistanceAndroidDrawableBgSortingUnselected = null;

        // 0x1d is 0x1 | 0x4 | 0x8 | 0x10, the union of the two inner masks. The observable is read
        // only when one of those bits is pending.
        if ((dirtyFlags & 0x1dL) != 0) {

            // 0x19 is 0x1 | 0x8 | 0x10. With a null observable the flag reads as false, so this
            // label gets colorTextSecondaryLight and bg_sorting_unselected.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read eatObservable.deliveryTimeSelected
                eatObservableDeliveryTimeSelected = eatObservable != null ? eatObservable.getDeliveryTimeSelected() : false;
                if ((dirtyFlags & 0x19L) != 0) {
                    if (eatObservableDeliveryTimeSelected) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                    }
                }
                    // read eatObservable.deliveryTimeSelected ? @color/colorTextBlack : @color/colorTextSecondaryLight
                if (eatObservableDeliveryTimeSelected) {
                    // getColorFromResource resolves the color through the label's own context, so
                    // that view's theme decides the final value.
                    tvSortingDeliveryTimeAndroidColorTextBlackTvSortingDeliveryTimeAndroidColorTextSecondaryLight = getColorFromResource(tvSortingDeliveryTime, R.color.colorTextBlack);
                } else {
                    tvSortingDeliveryTimeAndroidColorTextBlackTvSortingDeliveryTimeAndroidColorTextSecondaryLight = getColorFromResource(tvSortingDeliveryTime, R.color.colorTextSecondaryLight);
                }
                    // read eatObservable.deliveryTimeSelected ? @drawable/bg_sorting_selected : @drawable/bg_sorting_unselected
                tvSortingDeliveryTimeTvSortingDeliveryTimeAndroidDrawableBgSortingSelectedTvSortingDeliveryTimeAndroidDrawableBgSortingUnselected = eatObservableDeliveryTimeSelected ? AppCompatResources.getDrawable(tvSortingDeliveryTime.getContext(), R.drawable.bg_sorting_selected) : AppCompatResources.getDrawable(tvSortingDeliveryTime.getContext(), R.drawable.bg_sorting_unselected);
            }

            // 0x15 is 0x1 | 0x4 | 0x10. For example, when onChangeEatObservable sets only 0x4,
            // dirtyFlags & 0x19 is 0 and dirtyFlags & 0x15 is 0x4, so only this block and its view
            // updates run.
            if ((dirtyFlags & 0x15L) != 0) {
                    // read eatObservable.distanceSelected
                eatObservableDistanceSelected = eatObservable != null ? eatObservable.getDistanceSelected() : false;
                if ((dirtyFlags & 0x15L) != 0) {
                    if (eatObservableDistanceSelected) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                }
                    // read eatObservable.distanceSelected ? @color/colorTextBlack : @color/colorTextSecondaryLight
                if (eatObservableDistanceSelected) {
                    tvSortingDistanceAndroidColorTextBlackTvSortingDistanceAndroidColorTextSecondaryLight = getColorFromResource(tvSortingDistance, R.color.colorTextBlack);
                } else {
                    tvSortingDistanceAndroidColorTextBlackTvSortingDistanceAndroidColorTextSecondaryLight = getColorFromResource(tvSortingDistance, R.color.colorTextSecondaryLight);
                }
                    // read eatObservable.distanceSelected ? @drawable/bg_sorting_selected : @drawable/bg_sorting_unselected
                tvSortingDistanceTvSortingDistanceAndroidDrawableBgSortingSelectedTvSortingDistanceAndroidDrawableBgSortingUnselected = eatObservableDistanceSelected ? AppCompatResources.getDrawable(tvSortingDistance.getContext(), R.drawable.bg_sorting_selected) : AppCompatResources.getDrawable(tvSortingDistance.getContext(), R.drawable.bg_sorting_unselected);
            }
        }

        // Only a full invalidation attaches the click listener; setter and field bits leave it
        // alone, since mCallback1 never changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.tvEatCategorySeeAll.setOnClickListener(mCallback1);
        }

        // Uses the same mask as the block that computed these values, so the view is only written
        // with a color and drawable that block just produced.
        if ((dirtyFlags & 0x19L) != 0) {
            this.tvSortingDeliveryTime.setTextColor(tvSortingDeliveryTimeAndroidColorTextBlackTvSortingDeliveryTimeAndroidColorTextSecondaryLight);
            ViewBindingAdapter.setBackground(this.tvSortingDeliveryTime, tvSortingDeliveryTimeTvSortingDeliveryTimeAndroidDrawableBgSortingSelectedTvSortingDeliveryTimeAndroidDrawableBgSortingUnselected);
        }
        // As above, this mask matches the distance block, so a pass that skipped that block leaves
        // this label untouched.
        if ((dirtyFlags & 0x15L) != 0) {
            this.tvSortingDistance.setTextColor(tvSortingDistanceAndroidColorTextBlackTvSortingDistanceAndroidColorTextSecondaryLight);
            ViewBindingAdapter.setBackground(this.tvSortingDistance, tvSortingDistanceTvSortingDistanceAndroidDrawableBgSortingSelectedTvSortingDistanceAndroidDrawableBgSortingUnselected);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the view model at click time, so whichever view model is set then is called, and
        // with none set the click is dropped. sourceId is not checked because only one callback
        // exists.
        EatVM eatVM = mEatVM;
        // eatVM != null
        boolean eatVMJavaLangObjectNull = false;

        eatVMJavaLangObjectNull = (eatVM) != (null);
        if (eatVMJavaLangObjectNull) {
            eatVM.onSeeAllMainClicked(callbackArg_0);
        }
    }
}
