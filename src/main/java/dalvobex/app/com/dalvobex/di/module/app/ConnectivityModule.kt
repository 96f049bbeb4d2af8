package dalvobex.app.com.dalvobex.di.module.app

import android.content.Context
import com.novoda.merlin.Merlin
import com.novoda.merlin.MerlinsBeard
import dagger.Module
import dagger.Provides

/**
 * Unscoped: every injection gets its own Merlin and MerlinsBeard for the given context.
 */
@Module
class ConnectivityModule {
    @Provides
    fun getMerlin(context: Context): Merlin {
        return Merlin.Builder().build(context)
    }

    @Provides
    fun getMerlinsBeard(context: Context): MerlinsBeard {
        return MerlinsBeard.from(context)
    }
}
