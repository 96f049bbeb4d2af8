/*
 * Estimates a delivery time in minutes from a distance in meters, a preparation time and an
 * optional buffer. The travel speed comes from the region configuration, if one is present, when
 * the object is built. A surge window stored under "configuration_eta" can divide that speed by
 * its multiplier. Both getETA overloads read the window first, then apply the same formula.
 */
package dalvobex.app.com.dalvobex.model.utils

import com.orhanobut.hawk.Hawk
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.config.Constants
import dalvobex.app.com.dalvobex.model.pojo.SurgeETA
import timber.log.Timber

class Math(private val app: App, private val distance: Float, private val preparationTime: Int) {

    /**
     * Meters per second; it is replaced in init only when getRegion returns a region.
     */
    private var speedPerSecondInMeters = Constants.DEFAULT_SPEED_PER_METERS
    /**
     * Once a surge window sets this, nothing resets it, so later calls on the same instance keep
     * the value.
     */
    private var surgeMultiplier = 1.0

    init {
        app.configurationHelper.getRegion()?.let {
            speedPerSecondInMeters = it.delivery.speedPerSecondInMeters
        }
    }

    fun getETA(bufferTime : Int = 0): Int {
        if (Hawk.contains("configuration_eta")) {
            // Any exception skips the surge, including a failed cast, a missing stored entry or a
            // date that cannot be parsed.
            try {
                val eta: SurgeETA = Hawk.get("configuration_eta")
                if (getFormattedDates(listOf(app.sdf.format(app.ntpHelper.getCurrentAdjustedTime()),
                        eta.startAt, eta.endAt))) {
                    surgeMultiplier = eta.multiplier.toDouble()
                }
            } catch (e: Exception) {
                // surge multiplier stays unchanged
            }
        }
        Timber.d("ETA list ((${distance} / (${speedPerSecondInMeters} / $surgeMultiplier) / 60) + $preparationTime + $bufferTime)")
        // Example: 3000 m at 5 m/s with multiplier 1.5 gives 5 / 1.5 ≈ 3.33 m/s, so 900 s or 15
        // min. Adding preparation 10 and buffer 0 gives 25 plus DELIVERY_BUFFER, and toInt
        // truncates the result.
        return ((distance / (speedPerSecondInMeters / surgeMultiplier) / 60) + preparationTime + bufferTime+ Configurator.DELIVERY_BUFFER).toInt()
    }


    fun getETA(bufferTime : Int = 0,trackingInt: Boolean = false): Pair<Int, Int> {
        if (Hawk.contains("configuration_eta")) {
            try {
                val eta: SurgeETA = Hawk.get("configuration_eta")
                if (getFormattedDates(listOf(app.sdf.format(app.ntpHelper.getCurrentAdjustedTime()),
                        eta.startAt, eta.endAt))) {
                    surgeMultiplier = eta.multiplier.toDouble()
                }
            } catch (e: Exception) {
                // surge multiplier stays unchanged
            }
        }

        // The first value is travel minutes only. The second adds preparation, buffer and
        // DELIVERY_BUFFER, like the single-value overload.
        var int1 = ((distance / (speedPerSecondInMeters / surgeMultiplier) / 60) ).toInt()
        var int2 = ((distance / (speedPerSecondInMeters / surgeMultiplier) / 60) + preparationTime + bufferTime + Configurator.DELIVERY_BUFFER).toInt()
        return Pair(int1,int2)
    }


    // dates: [now, start, end]; true when now lies between start and end
    private fun getFormattedDates(dates: List<String?>): Boolean {
        val resultList = dates.map {
            app.sdf.parse(it)
        }
        // The product of the two comparisons is non-negative when now lies between start and end,
        // bounds included, whichever of the two is earlier.
        return resultList[1]!!.compareTo(resultList[0]!!) * resultList[0]!!.compareTo(resultList[2]!!) >= 0
    }


}
