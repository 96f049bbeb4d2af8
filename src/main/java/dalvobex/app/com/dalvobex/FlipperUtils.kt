/*
 * init wraps a new OkHttpClient.Builder in a Results object. Each call makes a fresh builder, and
 * neither the context nor the client is read.
 */
package dalvobex.app.com.dalvobex

import android.content.Context

import com.facebook.flipper.core.FlipperClient

import okhttp3.OkHttpClient

object FlipperUtils {

    interface Results {
        val okHttpClientBuilder: OkHttpClient.Builder
    }

    fun init(context: Context, client: FlipperClient): Results {
        return object : Results {
            override val okHttpClientBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
        }
    }
}
