/*
 * Keeps one list row's TextView in step with two inputs. setTitle and setSelected store a value,
 * mark a bit in mDirtyFlags, announce the property and queue a rebind. executeBindings later swaps
 * the word to zero under the lock and updates only what the captured bits say changed: the text
 * for the title bit, the background for the selected bit, and both after invalidateAll.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import dalvobex.app.com.dalvobex.R;

public class RatingsOptionsListItemBindingImpl extends RatingsOptionsListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no ids to map, because the row's only view is the root TextView, taken from
        // bindings[0].
        sViewsWithIds = null;
    }

    public RatingsOptionsListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RatingsOptionsListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 is the invalidate-all bit, which both masks in executeBindings include,
                // so the next pass sets both text and background.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids of "title" and "selected"
        if (107 == variableId) {
            setTitle((String) variable);
        }
        else if (95 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // The bit is set under the lock because executeBindings may be reading and clearing
            // the word at the same time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside one block means a setter that runs during this pass marks
            // a fresh bit and gets its own rebind, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        Boolean selected = mSelected;
        Drawable selectedDrawable = null;

        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null selected into false, so an unset row gets the inactive
            // drawable.
            boolean isSelected = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x6L) != 0) {
                if(isSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                selectedDrawable = AppCompatResources.getDrawable(tvTitle.getContext(),
                    isSelected ? R.drawable.ratings_option_active : R.drawable.ratings_option_inactive);
        }
        // Mask 0x6 covers selected or invalidate-all. setTitle("Good") alone sets 0x1, which
        // misses this mask, so the background is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.setBackground(this.tvTitle, selectedDrawable);
        }
        // Mask 0x5 covers title or invalidate-all. After setSelected(true) only 0x2 is set, so the
        // text is not touched.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): selected
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): selected is false
        flag 4 (0x10L): selected is true
    flag mapping end*/
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
