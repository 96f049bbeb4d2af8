package dalvobex.app.com.dalvobex.model.event

/**
 * An event posted on the EventBus; label is its text, such as an error message.
 */
open class BaseEvent {
    var label: String? = null
}
