/*
 * Base view model that owns a CompositeDisposable emptied in onCleared, plus two helpers that turn
 * a PublishSubject of typed text into a debounced stream observed on the main thread.
 */
package dalvobex.app.com.dalvobex.viewmodel

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import dagger.android.DaggerApplication

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

open class BaseViewModel (application: DaggerApplication) : AndroidViewModel(application) {
    // To manage all rxJava subscriptions
    val disposables = CompositeDisposable()
    var noNetworkObservable = MutableLiveData<Boolean>()

    /**
     * Emits only after timeout ms without new input, then drops empty strings and repeats; e.g.
     * with 300, quickly typing "a" then "ab" emits "ab" once, and a later identical "ab" is
     * suppressed.
     */
    fun configureInterceptor(autoCompletePublishSubject: PublishSubject<String>, timeout: Long): Observable<String> {
        return autoCompletePublishSubject
                .debounce(timeout, TimeUnit.MILLISECONDS)
                .filter { s -> s.isNotEmpty() }
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Same debounce without either filter, so a cleared field still emits "" and repeated text
     * passes through.
     */
    fun configureVendorInterceptor(autoCompletePublishSubject: PublishSubject<String>, timeout: Long): Observable<String> {
        return autoCompletePublishSubject
                .debounce(timeout, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun onCleared() {
        // clear disposes every added subscription but leaves the container usable.
        disposables.clear()
        super.onCleared()
    }

}
