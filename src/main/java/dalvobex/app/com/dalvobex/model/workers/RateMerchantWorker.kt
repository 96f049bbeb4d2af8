/*
 * Defines a background job that submits one merchant rating for an order. The order id, vendor id
 * and rating JSON are read from input data under "id", "vendorId" and "rating". The rating is
 * turned into a `Rating` with the app's Gson and posted through `rateMerchantExec`. The job
 * retries only on an unsuccessful response, and never beyond four runs.
 */
package dalvobex.app.com.dalvobex.model.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.pojo.rating.Rating

class RateMerchantWorker(
    val context: Context,
    private val workerParameters: WorkerParameters
) : Worker (context, workerParameters){
    override fun doWork(): Result {
        // An empty access token fails the job outright rather than retrying. Runs with
        // `runAttemptCount` 0 to 3 proceed and the fifth stops.
        return if(Configurator.ACCESS_TOKEN.isNotEmpty() && runAttemptCount < 4){
            rateMerchant(
                id = workerParameters.inputData.getString("id"),
                vendorId = workerParameters.inputData.getString("vendorId"),
                merchantRating = workerParameters.inputData.getString("rating")
            )
        } else {
            Result.failure()
        }
    }

    private fun rateMerchant(
        id: String?, vendorId: String?, merchantRating: String?
    ): Result {
        // All three values must be present, or the job fails before any request is made.
        return if(id !=null && vendorId != null && merchantRating != null){

            val app = context.applicationContext as App
            return try{
                val api = app.apiService
                // A rating string that Gson cannot parse throws into the catch below and fails the
                // job.
                val rating = app.gson.fromJson(merchantRating, Rating::class.java)
                val res = api.rateMerchantExec(
                    order_id=id,
                    vendor_id=vendorId,
                    body=rating).execute()
                // A non-2xx response gives retry, so later attempts still count toward the
                // four-run limit.
                if (res.isSuccessful)Result.success() else Result.retry()
            } catch (e: Exception){
                Result.failure()
            }
        } else Result.failure()
    }

}
