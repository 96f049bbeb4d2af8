/*
 * Sends each curl command text from ok2curl to Timber at info level, prefixed CURL_LOGS.
 */
package dalvobex.app.com.dalvobex.di.module.app

import com.moczul.ok2curl.logger.Loggable
import timber.log.Timber

object CurlLogger : Loggable {
    override fun log(message: String) {
        Timber.i("CURL_LOGS: $message")
    }
}
