package dalvobex.app.com.dalvobex.model.network

import javax.inject.Inject

/**
 * Google Location provider fastest,interval and accuracy
 * */
class MapsConfiguration @Inject constructor() {

    /**
     * Set the fastest update interval to 2 seconds
     */
    val fastestInterval: Long get() = 2000

    /**
     * Set the update interval to 10 seconds
     */
    val interval: Long get() = 10000

    /**
     * Set the priority of the request
     * PRIORITY_HIGH_ACCURACY(100) //best accuracy
     */
    val accuracy: Int get() = 100
}
