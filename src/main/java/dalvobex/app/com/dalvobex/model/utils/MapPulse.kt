/*
 * Animates a pulsing ring on a Google Map. Start adds one filled circle at latLng and a repeating
 * animator that grows the circle's radius while fading its fill. Stop cancels the animator and
 * removes the circle. The two fields are set and cleared together, so start does nothing while a
 * pulse runs.
 */
package dalvobex.app.com.dalvobex.model.utils

import android.animation.ValueAnimator
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import dalvobex.app.com.dalvobex.R

/**
 * A ring that grows from latLng and fades out, over and over, until stopped.
 */
class MapPulse(private val googleMap: GoogleMap, private val latLng: LatLng, private val context: Context) {

    private var circle: Circle? = null
    private var animator: ValueAnimator? = null

    fun startRippleMapAnimation() {
        // Stops repeated starts from piling up extra rings and animators.
        if (animator != null) return
        val color = ContextCompat.getColor(context, R.color.colorPrimary)
        val ring = googleMap.addCircle(CircleOptions().center(latLng).radius(0.0).strokeWidth(0f).fillColor(color))
        circle = ring
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 2000
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                val fraction = it.animatedValue as Float
                // At fraction 0.5 the radius is 150 m and the fill alpha is 64; at 1 the radius is
                // 300 m and the fill is fully transparent.
                ring.setRadius(MAX_RADIUS * fraction)
                ring.setFillColor(ColorUtils.setAlphaComponent(color, ((1 - fraction) * 128).toInt()))
            }
            start()
        }
    }

    fun stopRippleMapAnimation() {
        animator?.cancel()
        animator = null
        circle?.remove()
        circle = null
    }

    companion object {
        // metres
        private const val MAX_RADIUS = 300.0
    }
}
