package dalvobex.app.com.dalvobex.extension

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.network.ApiConfiguration
import dalvobex.app.com.dalvobex.model.pojo.LocationUpdate
import timber.log.Timber
import ua.naiksoftware.stomp.Stomp
import ua.naiksoftware.stomp.StompClient
import ua.naiksoftware.stomp.dto.StompHeader

/**
 * Live driver location for the tracking screen, over the same STOMP socket as AppStomp. The socket
 * opens on the first subscription; each payload on the driver's topic is a LocationUpdate.
 */
class Pusher @Inject constructor(val context: Context, val gson: Gson) {

    private val disposables = CompositeDisposable()
    private var stompClient: StompClient? = null

    val location: MutableLiveData<LocationUpdate> = MutableLiveData()

    fun subscribeToDriverLocation(driverId: String) {
        val client = stompClient ?: connect()
        disposables.add(
                client.topic("/topic/driver.location.$driverId")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe({ message ->
                            location.value = gson.fromJson(message.payload, LocationUpdate::class.java)
                        }, { err ->
                            Timber.d("Pusher: Driver Location (E) - ${err.message}")
                        })
        )
    }

    /**
     * Drops the driver subscriptions; a later subscribeToDriverLocation adds them again.
     */
    fun unsubscribe() {
        disposables.clear()
        stompClient?.disconnect()
        stompClient = null
    }

    private fun connect(): StompClient {
        // Same address as AppStomp: the text after the API url's last "/", over wss for https.
        val baseUrl = ApiConfiguration(context).lalaUrl
        val scheme = if (baseUrl.startsWith("https", ignoreCase = true)) "wss" else "ws"
        val client = Stomp.over(Stomp.ConnectionProvider.OKHTTP,
                "$scheme://${baseUrl.substring(baseUrl.lastIndexOf("/") + 1)}/api/ws/websocket")
        client.withClientHeartbeat(15000)
        client.withServerHeartbeat(15000)
        client.connect(arrayListOf(StompHeader("X-Authorization", Configurator.ACCESS_TOKEN)))
        stompClient = client
        return client
    }
}
