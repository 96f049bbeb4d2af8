/*
 * Reads a whole asset file as text, returning null when it cannot be opened or read.
 */
package dalvobex.app.com.dalvobex.model.utils

import android.content.Context
import java.io.IOException

fun getJsonDataFromAsset(context: Context, fileName: String): String? {
    val jsonString: String
    try {
        // use closes the reader even when readText throws.
        jsonString = context.assets.open(fileName).bufferedReader().use { it.readText() }
    } catch (ioException: IOException) {
        ioException.printStackTrace()
        return null
    }
    return jsonString
}
