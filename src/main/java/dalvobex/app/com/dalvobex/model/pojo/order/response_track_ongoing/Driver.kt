/*
 * Carries only a name, reached from Content through Partner's driver field.
 */
package dalvobex.app.com.dalvobex.model.pojo.order.response_track_ongoing

data class Driver(val name: String
)
