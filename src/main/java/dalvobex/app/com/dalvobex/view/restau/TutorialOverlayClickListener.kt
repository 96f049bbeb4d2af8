/*
 * Dismisses the tutorial overlay on click by fading its alpha to zero over 300 ms. When the fade
 * ends, onAnimationEnd sets the overlay to GONE, so it stops taking up space and no longer
 * receives touches. The other animator callbacks do nothing.
 */
package dalvobex.app.com.dalvobex.view.restau

import android.animation.Animator
import android.view.View

internal class TutorialOverlayClickListener(
    private val activity: RestauDetailsActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.binding.rlTutorialOverlay.animate().alpha(0f).setDuration(300L).setListener(object :
            Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                activity.binding.rlTutorialOverlay.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
        })
    }

}
