/*
 * Gives subclasses a helper that parses an error body into ReturnError with Gson.
 */
package dalvobex.app.com.dalvobex.model.repository

import com.google.gson.Gson
import dalvobex.app.com.dalvobex.model.pojo.ReturnError

open class BaseRepository {

    /**
     * Returns null instead of throwing when Gson cannot parse the body as a ReturnError.
     */
    fun wrapError(gson: Gson, body: String): ReturnError? {
        var errorResponse: ReturnError? = null
        try {
            errorResponse = gson.fromJson(body, ReturnError::class.java)
        } catch (ignored: Exception) {
            // an unparsable body yields null
        }
        return errorResponse
    }

}
