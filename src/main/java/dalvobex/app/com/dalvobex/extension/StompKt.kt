/*
 * Keeps one module-wide STOMP websocket client that reports live driver locations for a given id.
 * `stomp` builds the endpoint from the API url and closes any previous client. It then subscribes
 * to connection lifecycle events, a greetings topic and the driver topic, and only then connects
 * with the access-token header. Location payloads are pushed into `wsDriverLocation`, which
 * screens read through `findDriver`. Every subscription, including sends from `sendMessage`, is
 * tracked in `stompDisposables`, which `dispose` clears and replaces.
 */
package dalvobex.app.com.dalvobex.extension

import android.annotation.SuppressLint
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson

import io.reactivex.CompletableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.network.ApiConfiguration

import timber.log.Timber

import ua.naiksoftware.stomp.Stomp
import ua.naiksoftware.stomp.StompClient
import ua.naiksoftware.stomp.dto.LifecycleEvent
import ua.naiksoftware.stomp.dto.StompHeader

@SuppressLint("CheckResult")
fun stomp(context: Context, id: String) {
    val apiConfiguration = ApiConfiguration(context)
    // Everything after the last "/" of the API url is used as the websocket host
    val wsUrlConstruct = apiConfiguration.lalaUrl.substring(
        apiConfiguration.lalaUrl.lastIndexOf("/") + 1
    )
    // The websocket uses TLS whenever the API itself is served over https
    val wsScheme = if (apiConfiguration.lalaUrl.startsWith("https:", ignoreCase = true)) "wss" else "ws"
    stompClient?.disconnect()
    stompClient = Stomp.over(Stomp.ConnectionProvider.OKHTTP, "${wsScheme}://${wsUrlConstruct}/api/ws/websocket")
    // Releases the subscriptions of the previous client and creates a fresh composite for the adds
    // below; without this, old topic streams would keep posting to the shared LiveData.
    dispose()
    val lifeDisposable = stompClient?.lifecycle()
        ?.subscribeOn(Schedulers.io())
        ?.observeOn(AndroidSchedulers.mainThread())
        ?.subscribe {
            // Any lifecycle type other than OPENED or CLOSED is logged through the error branch.
            when (it.type) {
                LifecycleEvent.Type.OPENED -> Timber.d("Stomp: Opened (${it.message} - ${it.exception})")
                LifecycleEvent.Type.CLOSED -> Timber.d("Stomp: Closed (${it.message} - ${it.exception})")
                else -> Timber.d("Stomp: Error (${it.message} - ${it.exception})")
            }
        }
    if (stompDisposables != null) {
        stompDisposables?.add(lifeDisposable!!)
    }

    val greetingsDisposable = stompClient?.topic("/topic/greetings")
        ?.subscribeOn(Schedulers.io())
        ?.observeOn(AndroidSchedulers.mainThread())
        ?.subscribe({ message ->
            Timber.d("Stomp: Greetings (${message.payload}")
        }, { error ->
            Timber.d("Stomp: Greetings (E) ${error.message}")
        })
    if (stompDisposables != null) {
        stompDisposables?.add(greetingsDisposable!!)
    }

    // The topic name embeds `id`, so each call listens to a single driver's location stream.
    val driverDisposable = stompClient?.topic("/topic/driver.location.$id")
        ?.subscribeOn(Schedulers.io())
        ?.observeOn(AndroidSchedulers.mainThread())
        ?.subscribe({ message ->
            wsDriverLocation.postValue(message.payload)
        }, { error ->
            Timber.d("Stomp: Driver Location (E) - ${error.message}}")
        })
    if (stompDisposables != null) {
        stompDisposables?.addAll(driverDisposable!!)
    }

    // Connecting comes last, so every observer is already attached when lifecycle events start;
    // the token is read at call time.
    stompClient?.connect(
        arrayListOf(
            StompHeader(
                "X-Authorization",
                Configurator.ACCESS_TOKEN
            )
        )
    )
}

/**
 * Lives outside any one client, so observers obtained from `findDriver` keep receiving payloads
 * after `stomp` recreates the connection.
 */
internal var wsDriverLocation = MutableLiveData<String>()

fun findDriver(): MutableLiveData<String> {
    return wsDriverLocation
}

private var stompClient: StompClient? = null

private var stompDisposables: CompositeDisposable? = null

/**
 * Sends a fixed JSON body {"name":"json"} to "/app/hello"; it does nothing until `stomp` or
 * `dispose` has created the composite.
 */
fun sendMessage(gson: Gson) {
    if (stompDisposables != null) {
        val disposable = stompClient?.send("/app/hello", gson.toJson(mapOf("name" to "json")))
            ?.compose(applySchedulers())?.subscribe({
                Timber.d("Stomp: Message sent!")
            }, { error ->
                Timber.d("Stomp: Message error (${error.message})")
            })
        stompDisposables?.add(disposable!!)
    }
}

/**
 * Subscribes on the IO scheduler, delivers results on the main thread and unsubscribes on a new
 * thread.
 */
private fun applySchedulers(): CompletableTransformer {
    return CompletableTransformer {
        it.unsubscribeOn(Schedulers.newThread())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}

/**
 * A disposed CompositeDisposable immediately disposes anything added to it later, so a new one is
 * needed for further subscriptions to be tracked.
 */
fun dispose() {
    stompDisposables?.dispose()
    stompDisposables = CompositeDisposable()
}
