/*
 * Makes a ViewGroup also animate size and position changes of its children.
 */
package dalvobex.app.com.dalvobex.extension

import android.animation.LayoutTransition
import android.view.ViewGroup

/**
 * Provides animating layout changes
 */

fun ViewGroup.forceLayoutChanges() {
    // The layout must already have a LayoutTransition.
    layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
}
