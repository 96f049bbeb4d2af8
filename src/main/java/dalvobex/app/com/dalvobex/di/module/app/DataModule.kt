/*
 * Provides one shared Gson whose output is indented by setPrettyPrinting. It also provides one
 * SimpleDateFormat for timestamps with milliseconds, a literal T and a numeric zone offset such as
 * +0800, using the device locale read when the instance is first created.
 */
package dalvobex.app.com.dalvobex.di.module.app

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import java.text.SimpleDateFormat
import java.util.Locale

import dalvobex.app.com.dalvobex.di.scope.AppScope

@Module
class DataModule {

    @Provides
    @AppScope
    fun getGson(): Gson {
        return GsonBuilder().setPrettyPrinting().create()
    }

    @Provides
    @AppScope
    fun getDateFormat(): SimpleDateFormat {
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault())
    }


}
