/*
 * Copies a map of string parameters into an Android Bundle for analytics, writing each key and
 * value to the Timber debug log.
 */
package dalvobex.app.com.dalvobex.model.config

import android.os.Bundle

import timber.log.Timber

class FirebaseAnalyticsLogger {

    companion object {

        fun logEvents(params: HashMap<String, String>) : Bundle {

            val bundle = Bundle()

            for ((key, value) in params) {
                bundle.putString(key, value)
                Timber.d("Key: $key:$value")
            }

            return bundle
        }
    }
}
