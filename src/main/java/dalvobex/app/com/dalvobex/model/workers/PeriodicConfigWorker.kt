/*
 * Runs as a WorkManager job that fetches the live configuration, caches it in Hawk under
 * "configuration_cache", and then asks the App whether a forced update is required. It succeeds
 * whenever the call completes without throwing, even with a null body. A missing token or an
 * exception asks for a retry.
 */
package dalvobex.app.com.dalvobex.model.workers

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.orhanobut.hawk.Hawk

import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.config.Configurator

class PeriodicConfigWorker(val context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {
    override fun doWork(): Result {
        return if (Configurator.ACCESS_TOKEN.isNotEmpty()) {
            getConfig()
        } else {
            Result.retry()
        }
    }

    private fun getConfig(): Result {
        val api = (context.applicationContext as App).apiService
        try {
            val configResponse = api?.getLiveConfiguration()?.execute()
            configResponse.let { response ->
                response?.body()?.let { config ->
                    Hawk.put("configuration_cache", config)
                    // This step is skipped along with the cache write when the body is null, so a
                    // null body neither caches nor triggers the update check.
                    if((context.applicationContext as App).checkIfUpdateIsRequired())
                        (context as App).forceUpdate()
                }
            }
            return Result.success()
        } catch (e: Exception) {
            return Result.retry()
        }
    }
}
