package dalvobex.app.com.dalvobex.model.event

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * App-wide event bus. Subscribers of events() get every event posted after they subscribed, on
 * the posting thread.
 */
object EventBus {
    private val subject = PublishSubject.create<BaseEvent>().toSerialized()

    fun post(event: BaseEvent) {
        subject.onNext(event)
    }

    fun events(): Observable<BaseEvent> = subject
}
