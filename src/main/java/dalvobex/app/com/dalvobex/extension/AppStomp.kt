/*
 * Opens a STOMP-over-websocket connection during construction and exposes driver location messages
 * as LiveData. The init block builds the lazy client, subscribes to lifecycle events and a
 * greetings topic, sets heartbeats and connects with an authorization header. regDriver adds
 * per-driver topic subscriptions whose payloads flow into the LiveData returned by findDriver. One
 * CompositeDisposable holds every subscription; clear empties it and disconnects, and a CLOSED
 * event triggers clear itself.
 */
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
import timber.log.Timber
import ua.naiksoftware.stomp.Stomp
import ua.naiksoftware.stomp.StompClient
import ua.naiksoftware.stomp.dto.LifecycleEvent
import ua.naiksoftware.stomp.dto.StompHeader

class AppStomp @Inject constructor(val context: Context, val gson: Gson) {

    /**
     * clear() empties this container without disposing it, so regDriver can still add
     * subscriptions afterwards.
     */
    private var compositeDisposable = CompositeDisposable()

    // The websocket host is the part of the API base URL after its last "/"
    private val mStompClient: StompClient by lazy(LazyThreadSafetyMode.NONE) {
        val baseUrl = ApiConfiguration(context).lalaUrl
        val size = baseUrl.lastIndexOf("/") + 1
        val uri = baseUrl.substring(size)
        val scheme = if (baseUrl.startsWith("https", ignoreCase = true)) "wss" else "ws"
        Timber.e("Stomp uri: $scheme://$uri/api/ws/websocket")
        Stomp.over(Stomp.ConnectionProvider.OKHTTP, "$scheme://$uri/api/ws/websocket")
    }

    /**
     * All regDriver subscriptions post into this single LiveData, so messages from every
     * registered driver mix here and only the latest is held.
     */
    private var wsDriverLocation: MutableLiveData<String> = MutableLiveData()

    init {
        Timber.d("Stomp init start")
        // Observers are attached before connect() so they are in place when the connection starts
        // emitting. This first access also triggers the lazy client build.
        compositeDisposable.add(
                mStompClient.lifecycle()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { lifecycleEvent ->
                            when (lifecycleEvent.type) {
                                LifecycleEvent.Type.OPENED -> {
                                    Timber.d("Stomp: Connection (O)")
                                }
                                LifecycleEvent.Type.CLOSED -> {
                                    Timber.d("Stomp: Connection (C)")
                                    // Closing disposes every subscription, driver topics included,
                                    // and nothing here reconnects.
                                    clear()
                                }
                                else -> {
                                    Timber.d("Stomp: Connection (E) | (${lifecycleEvent.message} - ${lifecycleEvent.exception})")
                                }
                            }
                        }
        )

        compositeDisposable.add(
                mStompClient.topic("/topic/greetings")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe({ message ->
                            Timber.d("Stomp: Greetings (${message.payload}")
                        }, { err ->
                            Timber.d("Stomp: Greetings (E) ${err.message}")
                        })
        )

        // Heartbeat intervals are in milliseconds and are set before connect() so they apply to
        // this connection.
        mStompClient.withClientHeartbeat(15000)
        mStompClient.withServerHeartbeat(15000)
        // Sends the value ACCESS_TOKEN holds at construction; a later change is not picked up by
        // this connection.
        mStompClient.connect(arrayListOf(StompHeader("X-Authorization", Configurator.ACCESS_TOKEN)))

        Timber.d("Stomp init end")
    }

    /**
     * Can run twice: once from a caller and again from the CLOSED handler that disconnect() may
     * cause.
     */
    fun clear() {
        compositeDisposable.clear()
        mStompClient.disconnect()
    }

    /**
     * Each call adds a new subscription. Registering the same id twice delivers every message
     * twice.
     */
    fun regDriver(id: String) {
        compositeDisposable.add(
                mStompClient.topic("/topic/driver.location.$id")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe({ message ->
                            Timber.d("Stomp: Driver Location (${message.payload})")
                            // postValue defers delivery to the main thread, and messages arriving
                            // before it runs collapse into the last one.
                            wsDriverLocation.postValue(message.payload)
                        }, { err ->
                            Timber.d("Stomp: Driver Location (E) - ${err.message}}")
                        })
        )
    }

    /**
     * Returns the mutable instance itself, so every caller shares it and can also write to it.
     */
    fun findDriver(): MutableLiveData<String> = wsDriverLocation
}
