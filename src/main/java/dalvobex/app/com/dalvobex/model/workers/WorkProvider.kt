/*
 * Builds the WorkManager requests the app uses to schedule its background jobs. Every request
 * shares one constraint set that requires a connected network, so none starts offline. Most
 * builders return a plain one-time request for a worker class. One builder makes a periodic
 * request, and two attach input data that the rating workers read back by key. Each call creates a
 * new request, and the caller must enqueue it.
 */
package dalvobex.app.com.dalvobex.model.workers

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Provides the different instances of the workers for use in the app
 * Register new workers here to be used in different places
 */
class WorkProvider @Inject constructor(){
    /**
     * Built once per provider and attached to every request below. WorkManager holds each job
     * until a network connection is available.
     */
    private val constraints: Constraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()


    /**
     * Returns a new one-time request on each call, so enqueuing twice runs the worker twice.
     */
    fun buildRegisterFreshChatIDWorker(): OneTimeWorkRequest {
        return OneTimeWorkRequest.Builder(RegisterFreshChatIDWorker::class.java)
            .setConstraints(constraints)
            .build()
    }

    fun buildPushRegistrationWorker(): OneTimeWorkRequest {
        return OneTimeWorkRequest.Builder(PushRegistrationWorker::class.java)
            .setConstraints(constraints)
            .build()
    }

    fun buildAutoActivateCouponWorker(): OneTimeWorkRequest {
        return OneTimeWorkRequest.Builder(AutoActivateCouponWorker::class.java)
            .setConstraints(constraints)
            .build()
    }

    fun buildOngoingOrdersWorker(): OneTimeWorkRequest {
        return OneTimeWorkRequest.Builder(OngoingOrdersWorker::class.java)
            .setConstraints(constraints)
            .build()
    }

    fun buildFTUWorker(): OneTimeWorkRequest {
        return OneTimeWorkRequest.Builder(FTUWorker::class.java)
            .setConstraints(constraints)
            .build()
    }

    fun buildProfileWorker(): OneTimeWorkRequest{
        return OneTimeWorkRequest.Builder(ProfileWorker::class.java)
            .setConstraints(constraints)
            .build()
    }

    fun buildMetadataWorker(): OneTimeWorkRequest{
        return OneTimeWorkRequest.Builder(MetaDataWorker::class.java)
            .setConstraints(constraints)
            .build()
    }

    fun buildConfigurationUpdateWorker(): OneTimeWorkRequest{
        // Uses the same worker class as the periodic request below, but runs it once instead of on
        // a schedule.
        return OneTimeWorkRequest.Builder(PeriodicConfigWorker::class.java)
            .setConstraints(constraints)
            .build()
    }

    fun buildPushDeviceIDWorker(): OneTimeWorkRequest{
        return OneTimeWorkRequest.Builder(PushDeviceIDWorker::class.java)
            .setConstraints(constraints)
            .build()
    }

    /**
     * 900000 milliseconds is 15 minutes, which is WorkManager's smallest allowed periodic
     * interval.
     */
    fun buildConfigurationPeriodicWorker (): PeriodicWorkRequest{
        return PeriodicWorkRequest.Builder(PeriodicConfigWorker::class.java,
            900000L, TimeUnit.MILLISECONDS)
            .setConstraints(constraints)
            .build()
    }

    /**
     * The keys must match those read by `RateMerchantWorker`. A null argument makes that worker
     * fail without calling the server.
     */
    fun buildRateMerchant(id: String?, vendorId: String?, rating: String?): OneTimeWorkRequest{
        return OneTimeWorkRequest.Builder(RateMerchantWorker::class.java)
            .setConstraints(constraints)
            .setInputData(Data.Builder()
                .putString("id", id)
                .putString("vendorId", vendorId)
                .putString("rating", rating)
                .build())
            .build()
    }

    /**
     * `RateDriverWorker` reads these exact keys. Any null value here makes the job fail on its
     * first run.
     */
    fun buildRateDriver(id: String?, driverId: String?, rating: String?): OneTimeWorkRequest{
        return OneTimeWorkRequest.Builder(RateDriverWorker::class.java)
            .setConstraints(constraints)
            .setInputData(Data.Builder()
                .putString("id", id)
                .putString("driverId", driverId)
                .putString("rating", rating)
                .build())
            .build()

    }
}
