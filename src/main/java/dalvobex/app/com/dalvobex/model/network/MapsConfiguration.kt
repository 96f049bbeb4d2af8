package dalvobex.app.com.dalvobex.model.network

import dalvobex.app.com.dalvobex.model.config.Constants
import javax.inject.Inject

/**
 * Google Location provider fastest,interval and accuracy
 * */
class MapsConfiguration @Inject constructor() {

    /**
     * Set the fastest update interval to 2 seconds
     */
    val fastestInterval: Long get() = Constants.MAP_FASTEST_INTERVAL.toLong()

    /**
     * Set the update interval to 10 seconds
     */
    val interval: Long get() = Constants.MAP_INTERVAL.toLong()

    /**
     * Set the priority of the request
     * PRIORITY_HIGH_ACCURACY(100) //best accuracy
     */
    val accuracy: Int get() = Constants.MAP_ACCURACY_LEVEL
}
