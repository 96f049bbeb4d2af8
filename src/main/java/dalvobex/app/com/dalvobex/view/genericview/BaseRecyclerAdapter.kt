/*
 * Provides shared helpers for data-binding RecyclerView adapters: inflating an item layout into a
 * binding and holder, entry animations, a delivery-radius check and Glide image loading. bind must
 * run before setAnimation or loadImage, because it sets the context they use. loadImage first
 * requests a size-suffixed variant of the URL and, if that fails, posts reloadImage to fetch the
 * plain URL once.
 */
package dalvobex.app.com.dalvobex.view.genericview

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.webkit.URLUtil
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.di.module.GlideApp

abstract class BaseRecyclerAdapter<B : ViewDataBinding> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Highest position animated so far; starting at 0 means the item at position 0 is never
     * animated.
     */
    private var lastPosition = 0
    /**
     * Replaced on every bind call, so it refers only to the most recently inflated item.
     */
    lateinit var binding: B
    private lateinit var context: Context

    /**
     * Inflates without attaching to the parent, since RecyclerView attaches item views itself, and
     * captures the parent's context for later animation and image calls.
     */
    fun bind(parent: ViewGroup, layout: Int): ViewHolder {
        context = parent.context
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            layout, parent, false
        )
        return ViewHolder(binding.root)
    }

    /**
     * The same as bind(parent, layout), called on the parent; the JVM name keeps them apart.
     */
    @JvmName("bindOn")
    fun <T : B> ViewGroup.bind(layout: Int): ViewHolder = this@BaseRecyclerAdapter.bind(this, layout)

    /**
     * Animates only when moving past the furthest position seen: binding 3, 4 and 5 animates each
     * one, but scrolling back to 2 does not. A null resource falls back to the fall-down
     * animation.
     */
    fun setAnimation(viewToAnimate: View, position: Int, resource: Int? = null) {
        if (position > lastPosition) {
            val animation =
                AnimationUtils.loadAnimation(context, resource ?: R.anim.list_animation_fall_down)
            viewToAnimate.startAnimation(animation)
            lastPosition = position
        }
    }

    /**
     * A null radius means no limit, and the boundary counts as inside, so a distance of 5.0 with a
     * radius of 5.0 gives true.
     */
    fun withinDeliveryRadius(distance: Float, deliverRadius: Double?) =
        (deliverRadius == null || distance <= deliverRadius)

    fun loadImage(url: String, view: ImageView, imageSize: String? = null) {
        // The name is split at its first dot, so with imageSize "small", "photo.jpg" becomes
        // "photo-small.jpg" in the URL.
        val fileName = URLUtil.guessFileName(url, null, null)
        val bodyUrl =
            fileName.substring(0, fileName.indexOf("."))
        val bodyExtension =
            fileName.substring(fileName.indexOf(".") + 1)
        // The timestamp signature gives each request a new cache key, so earlier cached results
        // are not reused. Any exception while building the request is swallowed and leaves the
        // view unchanged.
        try {
            // A sized variant is requested by inserting "-<size>" before the file extension
            GlideApp.with(context.applicationContext)
                .load(if (imageSize == null) url else url.replace(
                    fileName, "$bodyUrl-$imageSize.$bodyExtension"
                ))
                .placeholder(R.drawable.ic_placeholder_food)
                .error(R.drawable.ic_placeholder_food)
                .signature(ObjectKey(System.currentTimeMillis().toString()))
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ) = false

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Falls back to the original URL when the requested variant fails
                        if (imageSize != "image")
                            // The reload is queued on the calling thread's looper instead of
                            // starting inside this callback. A size of "image" is not retried.
                            Handler().post {
                                reloadImage(url, view)
                            }
                        return false
                    }
                }).into(view)
        } catch (e: Exception) {
        }
    }

    /**
     * Has no listener, so a second failure only shows the error placeholder and the retries stop.
     */
    private fun reloadImage(url: String, view: ImageView) {
        GlideApp.with(context.applicationContext)
            .load(url)
            .placeholder(R.drawable.ic_placeholder_food)
            .error(R.drawable.ic_placeholder_food)
            .signature(ObjectKey(System.currentTimeMillis().toString()))
            .optionalCenterCrop()
            .into(view)
    }

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)
}
