/*
 * Observes a LiveData for a lifecycle owner after removing every observer that owner had on it.
 * Repeated calls therefore leave exactly one observer from that owner.
 */
@file:JvmName("LifecycleKt")

package dalvobex.app.com.dalvobex.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T, L : LiveData<T>> LifecycleOwner.observe(liveData: L, body: (T) -> Unit) {
    liveData.removeObservers(this)
    liveData.observe(this, Observer(body))
}
