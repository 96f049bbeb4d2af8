/*
 * Runs as a WorkManager job that asks the App's configuration helper to fetch configuration
 * synchronously; it succeeds when the call returns and asks for a retry when it throws.
 */
package dalvobex.app.com.dalvobex.model.workers

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import dalvobex.app.com.dalvobex.App

class ConfigurationUpdateWorker(val context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {
    override fun doWork(): Result {
        val configurationHelper = (context.applicationContext as App).configurationHelper
        return try {
            configurationHelper.fetchConfigurationBlocking()
            Result.success()
        } catch (e: Exception) {
            Result.retry()
        }
    }
}
