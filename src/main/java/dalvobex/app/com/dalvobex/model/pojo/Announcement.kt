/*
 * Holds an announcement's title, message, displayedIn value and start and end times, all as plain
 * strings.
 */
package dalvobex.app.com.dalvobex.model.pojo

data class Announcement(

	val displayedIn: String,

	val endAt: String,

	val message: String,

	val startAt: String,

	val title: String
)
