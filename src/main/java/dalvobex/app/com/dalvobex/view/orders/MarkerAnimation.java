/*
 * Moves a map marker to a new position over 2000 ms while turning it toward the heading of travel.
 * Each frame eases the elapsed fraction with an accelerate-decelerate curve, places the marker
 * with the given LatLngInterpolator, sets the rotation through computeRotation, and reposts itself
 * 16 ms later until the linear progress reaches 1.
 */
package dalvobex.app.com.dalvobex.view.orders;

import android.os.Handler;
import android.os.SystemClock;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.SphericalUtil;

public class MarkerAnimation {

    public static void animateMarkerToGB(final Marker marker, final LatLng finalPosition, final LatLngInterpolator latLngInterpolator) {
        final LatLng startPosition = marker.getPosition();
        final float startRotation = marker.getRotation();
        final float rotation = (float) SphericalUtil.computeHeading(marker.getPosition(), finalPosition);
        // Built without a Looper argument, so frames run on the calling thread's Looper; the
        // caller must be on a thread that has one.
        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        final Interpolator interpolator = new AccelerateDecelerateInterpolator();
        final float durationInMs = 2000;

        handler.post(new Runnable() {
            // Kept on the Runnable and overwritten each frame, because the same instance is posted
            // again.
            long elapsed;
            float t;
            float v;

            @Override
            public void run() {
                // Calculate progress using interpolator
                elapsed = SystemClock.uptimeMillis() - start;
                t = elapsed / durationInMs;
                v = interpolator.getInterpolation(t);

                marker.setPosition(latLngInterpolator.interpolate(v, startPosition, finalPosition));

                marker.setRotation(computeRotation(v, startRotation, rotation));

                // Repeat animation until t = 1.0
                if (t < 1) {
                    handler.postDelayed(this, 16);
                }
            }
        });
    }

    /**
     * Picks the shorter turn: start 350 and heading 10 give (10-350+360)%360 = 20, so v = 0.5
     * yields 0; a difference over 180 becomes negative.
     */
    private static float computeRotation(float v, float startRotation, float finalRotation) {
        float rotation = (finalRotation - startRotation + 360) % 360;
        float rot = (rotation > 180 ? -1 : 1) > 0 ? rotation : rotation - 360;
        return (startRotation + v * rot + 360) % 360;
    }
}
