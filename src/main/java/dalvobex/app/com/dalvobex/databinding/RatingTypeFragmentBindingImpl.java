/*
 * Keeps the rating screen's views and its RatingTypeViewModel in sync in both directions. Setting
 * the model, or a change to its currentRating or commentText LiveData, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears the flags under the lock, reads
 * only the values whose bits are set, and writes them to the rating bar, comment field and
 * character counter. User edits flow back through two inverse listeners that push the view's value
 * into the same LiveData. LiveData changes reach onFieldChange only while a lifecycle owner is set
 * on the binding.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dalvobex.app.com.dalvobex.R;

public class RatingTypeFragmentBindingImpl extends RatingTypeFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These ids take slots 4 to 9 and slot 0 is the root. Slots 1 to 3 go to the rating bar,
        // comment field and counter, which carry expressions and are found by their binding tags;
        // the constructor clears those tags afterwards.
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvDescription, 5);
        sViewsWithIds.put(R.id.ivIcon, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.tvBranch, 8);
        sViewsWithIds.put(R.id.actionButton, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Writes the comment field's current text into viewModel.commentText, and does nothing when
     * the model or its LiveData is null. The resulting LiveData change sets flag 0x2 and rebinds
     * the field. TextViewBindingAdapter.setText skips a view whose text already matches, so the
     * round trip does not loop.
     */
    @NonNull
    private final androidx.databinding.InverseBindingListener etCommentTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.commentText.value
            //         is viewModel.commentText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etComment);
            // localize variables for thread safety
            // viewModel.commentText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCommentText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.commentText != null
            boolean viewModelCommentTextJavaLangObjectNull = false;
            // viewModel
            dalvobex.app.com.dalvobex.features.ratings.rating_type.RatingTypeViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCommentText = viewModel.getCommentText();

                viewModelCommentTextJavaLangObjectNull = (viewModelCommentText) != (null);
                if (viewModelCommentTextJavaLangObjectNull) {




                    viewModelCommentText.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern for the rating bar: its rating is boxed to a Float and stored in
     * viewModel.currentRating, again only when both the model and the LiveData are non-null.
     */
    private androidx.databinding.InverseBindingListener rvRatingRatingListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.currentRating.value
            //         is viewModel.currentRating.setValue((java.lang.Float) callbackArg_0)
            java.lang.Float callbackArg_0 = java.lang.Float.valueOf(rvRating.getRating());
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.currentRating
            androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelCurrentRating = null;
            // viewModel
            dalvobex.app.com.dalvobex.features.ratings.rating_type.RatingTypeViewModel viewModel = mViewModel;
            // viewModel.currentRating != null
            boolean viewModelCurrentRatingJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCurrentRating = viewModel.getCurrentRating();

                viewModelCurrentRatingJavaLangObjectNull = (viewModelCurrentRating) != (null);
                if (viewModelCurrentRatingJavaLangObjectNull) {




                    viewModelCurrentRating.setValue(((java.lang.Float) callbackArg_0));
                }
            }
        }
    };

    public RatingTypeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 covers slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RatingTypeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData fields observed: local id 0 for currentRating and 1 for
        // commentText. These ids must match onFieldChange and the updateLiveDataRegistration
        // calls.
        super(bindingComponent, root, 2
            , (com.wellaria.core_ui.button.ActionButton) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RatingBar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the binding tags on the root and the three expression views marks them as
        // claimed by this binding.
        this.etComment.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvRating.setTag(null);
        this.tvCommentCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x8 bit. Because masks 0xe and 0xd both include it, one pass
                // rebinds the text, counter and rating. It also reinstalls the listeners and star
                // settings, which only the 0x8 bit triggers.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 119 is the binding id of the viewModel variable
        if (119 == variableId) {
            setViewModel((dalvobex.app.com.dalvobex.features.ratings.rating_type.RatingTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks flag 0x4, notifies observers of property 119 and requests a rebind.
     * The next pass re-reads both LiveData fields from the new model and moves the observers onto
     * them.
     */
    public void setViewModel(@Nullable dalvobex.app.com.dalvobex.features.ratings.rating_type.RatingTypeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field id given to updateLiveDataRegistration back to the LiveData it
        // watches. Returning true tells the base class a rebind is needed; unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentRating((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeViewModelCommentText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentRating(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelCurrentRating, int fieldId) {
        // field id 0 means the whole value changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the currentRating bit is set, so the next pass re-reads the rating
                    // without touching the comment views.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCommentText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentRatingValue
        float androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentRatingValue = 0f;
        // viewModel.commentText
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCommentText = null;
        // viewModel.commentText.value
        java.lang.String viewModelCommentTextValue = null;
        // viewModel
        dalvobex.app.com.dalvobex.features.ratings.rating_type.RatingTypeViewModel viewModel = mViewModel;
        // viewModel.currentRating.value
        java.lang.Float viewModelCurrentRatingValue = null;
        // viewModel.currentRating
        androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelCurrentRating = null;



        // 0xf covers all four flags; the nested masks below choose which values to read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xe means commentText, viewModel or the initial flag. For example, after only the
            // model changes (0x4), 0x4 & 0xe is non-zero so the comment is re-read, and 0x4 & 0xd
            // is also non-zero so the rating is re-read too.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.commentText
                    viewModelCommentText = viewModel.getCommentText();
                }
                // Moves the observer for local field 1 onto the current LiveData, or drops it when
                // that is null, so a replaced model stops feeding old values.
                updateLiveDataRegistration(1, viewModelCommentText);


                if (viewModelCommentText != null) {
                    // read viewModel.commentText.value
                    viewModelCommentTextValue = viewModelCommentText.getValue();
                }
            }
            // 0xd means currentRating, viewModel or the initial flag. A null rating value is
            // unboxed to 0f, so the bar then shows zero stars.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.currentRating
                        viewModelCurrentRating = viewModel.getCurrentRating();
                    }
                    updateLiveDataRegistration(0, viewModelCurrentRating);


                    if (viewModelCurrentRating != null) {
                        // read viewModel.currentRating.value
                        viewModelCurrentRatingValue = viewModelCurrentRating.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentRating.value)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentRatingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentRatingValue);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etComment, viewModelCommentTextValue);
            // The counter shows the text length over a fixed 180. For example, "great" gives
            // "5/180" and a null comment gives "0/180". The limit itself is not enforced here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentCount, ((((viewModelCommentTextValue != null) ? viewModelCommentTextValue.length() : 0)) + "/") + "180");
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a pass where the 0x8 bit is set, that is, after construction or
            // invalidateAll. The text watcher feeds etCommentTextListener, which sends edits back
            // to the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etComment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCommentTextListener);
            // Five stars with a step of 1, so the bar holds whole-star values up to 5.
            rvRating.setNumStars(5);
            rvRating.setStepSize(1f);
            // Registers rvRatingRatingListener so that user changes reach viewModel.currentRating;
            // no other change listener is installed.
            androidx.databinding.adapters.RatingBarBindingAdapter.setListeners(this.rvRating, (android.widget.RatingBar.OnRatingBarChangeListener)null, rvRatingRatingListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // RatingBarBindingAdapter.setRating leaves the bar alone when its rating already
            // matches, so a value that came from the user is not written back.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.rvRating, androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentRatingValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentRating
        flag 1 (0x2L): viewModel.commentText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
