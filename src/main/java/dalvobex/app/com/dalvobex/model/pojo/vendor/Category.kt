/*
 * Parcelable category record generated by Parcelize; image is its only nullable field.
 */
package dalvobex.app.com.dalvobex.model.pojo.vendor

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Category(
    val id: Int,
    val name: String,
    val sortOrder: Int,
    val type: String,
    val image: String?
) : Parcelable
