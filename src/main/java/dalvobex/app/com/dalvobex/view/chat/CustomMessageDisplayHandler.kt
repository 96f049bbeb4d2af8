/*
 * Supplies the chat SDK's message rows. Each row view comes from the base handler's layout,
 * wrapped in CustomMessageViewHolder, which fills in the content. A message's display name is its
 * own text.
 */
package dalvobex.app.com.dalvobex.view.chat

import android.app.Activity
import android.content.Context
import android.view.View
import co.chatsdk.core.base.AbstractMessageViewHolder
import co.chatsdk.core.dao.Message
import co.chatsdk.core.message_action.MessageAction
import co.chatsdk.ui.chat.handlers.AbstractMessageDisplayHandler
import io.reactivex.subjects.PublishSubject

class CustomMessageDisplayHandler : AbstractMessageDisplayHandler() {
    override fun newViewHolder(
        isReply: Boolean,
        activity: Activity?,
        actionPublishSubject: PublishSubject<List<MessageAction>>?
    ): AbstractMessageViewHolder {
        // The SDK's view for the reply or non-reply side is reused, so only the holder's binding
        // behaviour changes.
        return CustomMessageViewHolder(row(isReply, activity), activity, actionPublishSubject)
    }
    override fun updateMessageCellView(message: Message?, viewHolder: AbstractMessageViewHolder?, context: Context?) {}

    override fun displayName(message: Message?): String {
        // A null message and a message with null text both give an empty string.
        return if(message == null) "" else message.text ?: ""
    }

    override fun row(isReply: Boolean, activity: Activity?): View {
        val v = super.row(isReply, activity);
        return v;
    }
}
