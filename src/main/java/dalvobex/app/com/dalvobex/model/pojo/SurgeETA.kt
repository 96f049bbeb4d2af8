/*
 * Stores start, end and multiplier as strings, so callers must parse them.
 */
package dalvobex.app.com.dalvobex.model.pojo

data class SurgeETA (
    val endAt: String,
    val multiplier: String,
    val startAt: String
)
