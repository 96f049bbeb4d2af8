/*
 * Extends the SDK's message view holder so that text and bubble are always shown after the base
 * binding, and the user's own messages get a fixed local avatar.
 */
package dalvobex.app.com.dalvobex.view.chat

import android.app.Activity
import android.view.View
import co.chatsdk.core.dao.Message
import co.chatsdk.core.message_action.MessageAction
import co.chatsdk.ui.chat.viewholder.BaseMessageViewHolder
import io.reactivex.subjects.PublishSubject
import dalvobex.app.com.dalvobex.R

class CustomMessageViewHolder(row: View, activity: Activity?, subject: PublishSubject<List<MessageAction>>?) : BaseMessageViewHolder(row, activity, subject) {
    override fun setMessage(message: Message?) {
        // The base binding runs first; the lines below override what it set for visibility, text
        // and avatar.
        super.setMessage(message);
        if (message != null) {
            // A null text is shown as an empty string.
            messageTextView.text = if(message.text == null) "" else message.text;
            setBubbleHidden(false);
            setTextHidden(false);
            // Only the sender's own messages get the local drawable; other senders keep the avatar
            // the base class set.
            if(message.sender.isMe){
                avatarImageView.setActualImageResource(
                    R.drawable.ic_driver_ph)
            }
        }
    }
}
