/*
 * Defines a background job that submits one driver rating for an order. The order id, driver id
 * and rating arrive as input data under the keys "id", "driverId" and "rating". The rating is a
 * JSON string that is parsed with the app's Gson into a `Rating` and sent with `rateDriverExec`.
 * Missing inputs, a missing access token, or too many attempts end the job as failure.
 */
package dalvobex.app.com.dalvobex.model.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.pojo.rating.Rating

class RateDriverWorker(
    val context: Context,
    private val workerParameters: WorkerParameters
) : Worker (context, workerParameters){

    override fun doWork(): Result {
        // `runAttemptCount` starts at 0, so runs with counts 0 to 3 proceed. The fifth run, with
        // count 4, fails permanently.
        return if (Configurator.ACCESS_TOKEN.isNotEmpty() && runAttemptCount < 4){
            rateMerchant(
                id = workerParameters.inputData.getString("id"),
                driverId = workerParameters.inputData.getString("driverId"),
                merchantRating = workerParameters.inputData.getString("rating")
                )
        }else{
            Result.failure()
        }
    }

    private fun rateMerchant(id: String?, driverId: String?, merchantRating: String?): Result {
        // If any of the three inputs is null, the job fails without a network call.
        return if(id != null && driverId != null && merchantRating !=null){

            val app = context.applicationContext as App
            return try{
                val api = app.apiService
                // Malformed JSON throws here and reaches the catch, so it fails instead of
                // retrying.
                val rating = app.gson.fromJson(merchantRating, Rating::class.java)
                val res = api.rateDriverExec(
                    order_id=id,
                    driver_id=driverId,
                    body=rating).execute()
                // An unsuccessful HTTP response retries, and this is bounded by the attempt cap in
                // `doWork`.
                if(res.isSuccessful)Result.success() else Result.retry()
            } catch (e: Exception){
                // Exceptions end the job for good, so network errors are not retried.
                Result.failure()
            }

        } else Result.failure()
    }
}
