/*
 * A singleton exposing an init call that takes a Context and a flag; its body is empty.
 */
package dalvobex.app.com.dalvobex

import android.content.Context

object SoLoader {

    fun init(context: Context, nativeExopackage: Boolean) {}
}
