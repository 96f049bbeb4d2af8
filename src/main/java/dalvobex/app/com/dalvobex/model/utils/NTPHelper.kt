/*
 * Fetches network time once in the background, trying the listed servers in random order until one
 * answers. It keeps the result as an offset against the monotonic elapsed clock. After a fetch,
 * timeAvailable becomes true even if every server failed; getCurrentAdjustedTime then falls back
 * to the device wall clock.
 */
package dalvobex.app.com.dalvobex.model.utils

import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NTPHelper @Inject constructor() {

    companion object {
        private val TIME_SERVERS: List<String> = listOf("time.google.com","time.apple.com","asia.pool.ntp.org","time.asia.apple.com")
    }

    private var ntpTime : NtpResult? = null
    private val timeAvailable =  MutableLiveData<Boolean>()

    private var initialized = false

    fun getTimeObserver() = timeAvailable


    @Synchronized
    fun init() {
        // Set right after subscribing, so repeated calls start no second fetch. The error handler
        // clears it so that a later init can retry.
        if (!initialized) {
            Single.fromCallable { getTimeFromNetwork() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result -> setNtpTime(result) }, {
                    initialized = false
                })
            initialized = true
        }
    }

    private fun setNtpTime(time : NtpResult?) {
        ntpTime = time
        timeAvailable.value = true
    }

    private fun getTimeFromNetwork() : NtpResult? {
        val shuffledList = TIME_SERVERS.shuffled()
        shuffledList.forEach {
            try {
                val sntpClient = SntpClient()
                // Each server gets up to 30 seconds before the next one is tried.
                if (sntpClient.requestTime(it, TimeUnit.SECONDS.toMillis(30).toInt())) {
                    return NtpResult(sntpClient.ntpTime, sntpClient.ntpTimeReference)
                }
            } catch (e : Exception) {
                // try the next server
            }
        }
        // No server answered; setNtpTime(null) still signals that the fetch has finished.
        return null
    }

    fun getCurrentAdjustedTime() : Long {
        return if (ntpTime != null) {
            // The reference is read as an elapsedRealtime value. Example: NTP time 1,000,000 taken
            // at 5,000, with elapsedRealtime now 8,000, gives 1,003,000.
            ntpTime!!.ntpTime + SystemClock.elapsedRealtime() - ntpTime!!.ntpTimeReference
        } else {
            System.currentTimeMillis()
        }
    }


}
