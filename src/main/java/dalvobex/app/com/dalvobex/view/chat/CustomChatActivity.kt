/*
 * Restyles the chat SDK's chat screen once the base activity has built its views. It shows the
 * action bar's up button, hides the avatar and restyles the name label in the action bar's custom
 * view, and swaps the icons on the text input bar. The action bar's home button is then handled as
 * back navigation.
 */
package dalvobex.app.com.dalvobex.view.chat

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import co.chatsdk.ui.chat.ChatActivity
import com.facebook.drawee.view.SimpleDraweeView
import dalvobex.app.com.dalvobex.R

class CustomChatActivity : ChatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The base class must run first, because the action bar, its custom view and textInputView
        // are only queried after it returns.
        super.onCreate(savedInstanceState)

        val actionBarX = this.supportActionBar
        if (actionBarX != null) {
            actionBarX.setHomeButtonEnabled(true)
            actionBarX.setDisplayHomeAsUpEnabled(true)

            // Any restyling of the header depends on a custom view being present; without one,
            // only the up button is set.
            if (actionBarX.customView != null) {
                val customView = actionBarX.customView

                val userIconView =
                    customView.findViewById<SimpleDraweeView>(R.id.image_avatar)
                userIconView.visibility = View.GONE

                val chatSdkImageContainer =
                    customView.findViewById<ConstraintLayout>(R.id.chat_sdk_image_container)

                val textName = customView.findViewById<TextView>(R.id.text_name)

                textName.setTextColor(ContextCompat.getColor(this, android.R.color.black))
                textName.setTypeface(null, Typeface.NORMAL)
                // Size is in scaled pixels, so the label follows the user's font-size setting.
                textName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                val params = textName.layoutParams as ConstraintLayout.LayoutParams

                // setMargins takes raw pixels, so 16 and 32 are not density-scaled.
                params.setMargins(16, 32, 0, 0)
                textName.layoutParams = params
            }
        }
        // The safe calls leave the default icons in place if the input layout has no view with
        // that id.
        val optionsButton = textInputView.findViewById<ImageView>(R.id.button_options)
        optionsButton?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_chat_add))

        textInputView.findViewById<ImageView>(R.id.button_send)?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_chat_send))

    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            // The inner return exits the function directly with true, marking the tap as handled
            // after back navigation.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> super.onOptionsItemSelected(menuItem)
        }
    }

}
