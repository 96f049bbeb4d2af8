/*
 * Sets Glide's app-wide defaults when Glide is built. Images decode as RGB_565 where possible,
 * which uses 2 bytes per pixel instead of 4 and has no alpha. The disk cache keeps only
 * transformed resources. The memory cache and bitmap pool are sized by Glide's
 * MemorySizeCalculator and installed as explicit LRU caches.
 */
package dalvobex.app.com.dalvobex.di.module

import android.content.Context

import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.request.RequestOptions

@GlideModule
class AppGlideModule: com.bumptech.glide.module.AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // Apply options to the builder here.
        builder.setDefaultRequestOptions(
            RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        )

        // This targets two screens of pixels. For example, 1080×1920 at 4 bytes per pixel is about
        // 8.3 MB, so the target is about 16.6 MB, before the calculator caps it against available
        // memory.
        val calculator = MemorySizeCalculator.Builder(context)
            .setMemoryCacheScreens(2F)
            .build()

        val memoryCacheSize = calculator.memoryCacheSize
        // The calculator returns int byte counts, while the LRU constructors take long.
        builder.setMemoryCache(LruResourceCache(memoryCacheSize.toLong()))
        builder.setBitmapPool(LruBitmapPool(calculator.bitmapPoolSize.toLong()))

    }
}
