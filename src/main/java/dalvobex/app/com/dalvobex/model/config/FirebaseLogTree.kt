/*
 * Sends Timber log calls to Firebase Crashlytics. A call without a throwable adds its message to
 * the crash log. A call with a throwable records it as a non-fatal exception and drops the message
 * text. Priority and tag are ignored.
 */
package dalvobex.app.com.dalvobex.model.config

import com.google.firebase.crashlytics.FirebaseCrashlytics

import timber.log.Timber

class FirebaseLogTree : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        logCrashlytics(priority, tag, message, t)
    }

    companion object {

        fun logCrashlytics(priority: Int, tag: String?, message: String, t: Throwable?) {

            val firebaseCrashlytics = FirebaseCrashlytics.getInstance()

            when {
                t == null -> {
                    firebaseCrashlytics.log(message)
                }
                else -> {
                    FirebaseCrashlytics.getInstance().recordException(t)
                }
            }
        }
    }
}
