/*
 * Shows one rating step, for a merchant or for a driver, and hands the user's comment, star value
 * and chosen improvement option to the hosting Context. A rating model arrives as JSON in the
 * arguments. It is parsed and posted into RatingTypeViewModel, whose observers fill in the texts
 * and image. The kind of step decides which option list the dialog offers. Low ratings open
 * RatingsDialog, and the action button stays disabled until handleRatings or handleActionButton
 * allows it.
 */
package dalvobex.app.com.dalvobex.features.ratings.rating_type

import android.content.Context
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.google.gson.Gson
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.RatingTypeFragmentBinding
import dalvobex.app.com.dalvobex.di.module.viewmodel.ViewModelFactory
import dalvobex.app.com.dalvobex.features.root.RootFragment
import dalvobex.app.com.dalvobex.model.domain.RatingModel
import dalvobex.app.com.dalvobex.model.domain.RatingTypeModel
import dalvobex.app.com.dalvobex.ui.ratings.RatingsDialog
import dalvobex.app.com.dalvobex.ui.ratings.RatingsOptionViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

class RatingTypeFragment : RootFragment<RatingTypeView, RatingTypeViewModel, RatingTypeFragmentBinding>(),
    RatingTypeView {

    /**
     * Parses the RATING_MODEL argument string in extractData.
     */
    @Inject
    lateinit var gson: Gson

    /**
     * Used by getViewModel to build RatingTypeViewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Must be implemented by the hosting Context, or onAttach throws. Both callbacks get the same
     * three values read in initListeners.
     */
    interface Listener {
        /**
         * Called from the action button when ratingType is MERCHANT.
         */
        fun didClickNextButton(comment: String?, rating: Int?, improvementOptions: String?)

        /**
         * Called for every other ratingType.
         */
        fun didClickSubmitButton(comment: String?, rating: Int?, improvementOptions: String?)
    }

    override fun getViewModel(): RatingTypeViewModel {
        return ViewModelProvider(this, viewModelFactory)[RatingTypeViewModel::class.java]
    }

    companion object {
        /**
         * Copies the caller's bundle, so the caller's instance is not changed, and adds the type's
         * name. extractData reads the type back from the arguments, so it survives recreation,
         * while the field set here does not.
         */
        fun newInstance(ratingType: RatingTypeModel, bundle: Bundle): RatingTypeFragment {
            val fragment = RatingTypeFragment()
            fragment.ratingType = ratingType
            fragment.arguments = Bundle(bundle).apply { putString(RATING_TYPE, ratingType.name) }
            return fragment
        }

        /**
         * Public key under which callers put the rating model, as a JSON string, into the bundle
         * passed to newInstance.
         */
        const val RATING_MODEL = "RATING_MODEL"
        private const val RATING_TYPE = "RATING_TYPE"
    }

    /**
     * Stays MERCHANT until extractData reads the type from the arguments.
     */
    private var ratingType: RatingTypeModel = RatingTypeModel.MERCHANT
    private var ratingTypeListener: Listener? = null

    /**
     * Held so the dialog can be dismissed after a submit and in onStop.
     */
    private var ratingsDialog: RatingsDialog? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Fails fast with a RuntimeException when the host Context does not implement Listener.
        ratingTypeListener =
            context as? Listener ?: throw RuntimeException("Implement Rating Type Listener")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // extractData must run first because it sets ratingType, which handleViewUpdates and the
        // click listener branch on. Its postValue calls deliver on a later main-thread pass, so
        // the observers registered below still receive them.
        extractData()
        initListeners()
        initObservables()
    }

    private fun extractData() {
        // valueOf throws IllegalArgumentException if the stored name matches no constant.
        arguments?.getString(RATING_TYPE)?.let { ratingType = RatingTypeModel.valueOf(it) }
        arguments?.getString(RATING_MODEL)?.let {
            val ratingModel = gson.fromJson(it, RatingModel::class.java)

            // A null parse result skips all posting below.
            ratingModel?.let { model ->
                viewModel!!.ratingModel.postValue(model)

                // Picks which option list the dialog will offer.
                if (ratingType == RatingTypeModel.MERCHANT) {
                    viewModel!!.ratingImprovementOptionList.postValue(viewModel!!.merchantOptions)
                } else {
                    viewModel!!.ratingImprovementOptionList.postValue(viewModel!!.driverOptions)
                }
            }
        }
    }

    private fun initListeners() {

        binding?.actionButton?.setOnClickListener {

            val comment = viewModel!!.commentText.value
            // A missing rating is sent as 0, and a value such as 4.5 is truncated to 4.
            val rating = viewModel!!.currentRating.value?.toInt() ?: 0
            // Sends the title of the first option whose selected flag is true, or null when none
            // is.
            val improvementOption = viewModel!!.ratingImprovementOptionList.value?.firstOrNull {it.selected == true}?.title

            // Disabled before notifying the host, so a repeated tap cannot send twice. Only
            // handleRatings or handleActionButton enable it again.
            binding?.actionButton?.buttonEnabled = false

            if (ratingType == RatingTypeModel.MERCHANT) {
                ratingTypeListener?.didClickNextButton(comment, rating, improvementOption)
            } else {
                ratingTypeListener?.didClickSubmitButton(comment, rating, improvementOption)
            }
        }
    }

    private fun initObservables() {
        with(viewModel!!) {
            ratingModel.observe(viewLifecycleOwner) {
                handleViewUpdates(it)
            }

            currentRating.observe(viewLifecycleOwner) {
                handleRatings(it)
            }
        }
    }

    private fun handleViewUpdates(ratingModel: RatingModel) {
        val descriptionText: Int
        val actionButtonText: Int
        val name: String?
        val branch: String?
        val icon: String?
        val placeHolder: Int
        val hint: Int

        // Each branch assigns every value below exactly once before use.
        if (ratingType == RatingTypeModel.MERCHANT) {
            descriptionText = R.string.label_rating_merchant_experience_today
            actionButtonText = R.string.label_rating_action_button_merchant
            name = ratingModel.vendorName
            // Reads as "branch, city".
            branch = "${ratingModel.vendorBranchName}, ${ratingModel.branchCity}"
            icon = ratingModel.vendorImage
            placeHolder = R.drawable.ic_merchant_placeholder
            hint = R.string.label_rating_merchant_comment_hint
        } else {
            descriptionText = R.string.label_rating_driver_experience_today
            actionButtonText = R.string.label_rating_action_button_driver
            name = ratingModel.driverName
            // Drivers have no branch, so tvBranch is hidden below.
            branch = null
            icon = ratingModel.driverImage
            placeHolder = R.drawable.ic_driver_placeholder
            hint = R.string.label_rating_driver_comment_hint
        }

        binding?.tvDescription?.text = getString(descriptionText)
        binding?.tvName?.text = name
        binding?.tvBranch?.text = branch
        binding?.tvBranch?.visibility = if (branch.isNullOrBlank()) View.GONE else View.VISIBLE

        // Glide shows the step's placeholder drawable when loading icon fails, and draws the
        // loaded image cropped to a circle.
        binding?.ivIcon?.apply {
            Glide.with(context)
                .load(icon)
                .error(placeHolder)
                .transform(CircleCrop())
                .into(this)
        }

        binding?.etComment?.hint = getString(hint)
        binding?.actionButton?.buttonText = getString(actionButtonText)
    }

    private fun handleRatings(rating: Float) {
        // Every rating change above 0 and up to 3 opens the dialog. For example, 2.5 does, but 0
        // and 4 do not.
        if (rating > 0 && rating <= 3) {
            showRatingImprovementDialog()
        }

        // Ratings of 1 to 3 need a selected improvement option before the button is enabled
        val isEnabled = rating.toInt().takeIf { it != 0 }?.let {
            (1..3).contains(it).not() || viewModel!!.hasSelectedImprovementOption()
        } ?: false

        // Worked values: 0 or 0.5 truncate to 0 and disable the button. 4.0 becomes 4 and enables
        // it. 2.0 enables it only if an option is already selected.
        binding?.actionButton?.buttonEnabled = isEnabled
    }

    /**
     * Runs after the dialog submits an option. A rating of at most 3 (a missing rating counts as
     * 0) with no selected option reopens the dialog. Otherwise a disabled button is enabled.
     */
    private fun handleActionButton() {
        val rating = viewModel!!.currentRating.value ?: 0f
        if (rating <= 3 && !viewModel!!.hasSelectedImprovementOption()) {
            return showRatingImprovementDialog()
        }

        if (binding?.actionButton?.buttonEnabled == false) {
            binding?.actionButton?.buttonEnabled = true
        }
    }

    private fun showRatingImprovementDialog() {
        // For merchants the title is "vendorName - vendorBranchName", and for drivers it is the
        // driver name alone.
        val displayTitle = if (ratingType == RatingTypeModel.MERCHANT)
            "${viewModel!!.ratingModel.value?.vendorName} - ${viewModel!!.ratingModel.value?.vendorBranchName}"
        else viewModel!!.ratingModel.value?.driverName

        // An unset option list gives the dialog an empty list. The new dialog replaces any earlier
        // reference in ratingsDialog.
        ratingsDialog = RatingsDialog(
            requireContext(),
            ratingsDialogListener,
            getString(R.string.label_rating_improvement_options_title, displayTitle),
            viewModel!!.ratingImprovementOptionList.value ?: listOf()
        ).apply { show(this@RatingTypeFragment.childFragmentManager, "RatingsDialog") }
    }

    private val ratingsDialogListener = object : RatingsDialog.Listener {
        override fun didClickSubmit(option: RatingsOptionViewModel) {
            // The selection is stored first so that handleActionButton sees it when deciding
            // whether to enable the button.
            viewModel!!.updateRatingImprovementList(option)
            handleActionButton()
            ratingsDialog?.dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Re-reads the host on each start because onStop clears it. Unlike onAttach, a host
        // without Listener just leaves it null.
        ratingTypeListener = context as? Listener
    }

    override fun onStop() {
        // dismissAllowingStateLoss is needed because state may already be saved here, and a plain
        // dismiss would then throw.
        ratingsDialog?.dismissAllowingStateLoss()
        ratingsDialog = null

        // While stopped, a button click calls nothing on the host.
        ratingTypeListener = null

        super.onStop()
    }

    override fun getLayoutId() = R.layout.rating_type_fragment
}
