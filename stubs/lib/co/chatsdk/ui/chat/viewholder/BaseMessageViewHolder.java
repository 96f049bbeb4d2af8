// Stand-in for co.chatsdk.ui.chat.viewholder.BaseMessageViewHolder (chat SDK UI, not served by any
// registry): shows a text message in a row made by AbstractMessageDisplayHandler.row. Called members only.
package co.chatsdk.ui.chat.viewholder;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import co.chatsdk.core.base.AbstractMessageViewHolder;
import co.chatsdk.core.dao.Message;
import co.chatsdk.core.message_action.MessageAction;
import co.chatsdk.core.session.ChatSDK;
import co.chatsdk.core.session.Configuration;
import io.reactivex.subjects.PublishSubject;

public class BaseMessageViewHolder extends AbstractMessageViewHolder {
    public static final String TAG_AVATAR = "avatar", TAG_BUBBLE = "bubble", TAG_TEXT = "text", TAG_TIME = "time";

    protected SimpleDraweeView avatarImageView;
    protected LinearLayout bubbleLayout;
    protected TextView messageTextView;
    protected TextView timeTextView;

    public BaseMessageViewHolder(View itemView, Activity activity, PublishSubject<List<MessageAction>> actionPublishSubject) {
        super(itemView, activity, actionPublishSubject);
        avatarImageView = itemView.findViewWithTag(TAG_AVATAR);
        bubbleLayout = itemView.findViewWithTag(TAG_BUBBLE);
        messageTextView = itemView.findViewWithTag(TAG_TEXT);
        timeTextView = itemView.findViewWithTag(TAG_TIME);
    }

    /** Text, time, bubble and text colours (own or reply, from the Configuration) and the sender's avatar. */
    @Override
    public void setMessage(Message message) {
        this.message = message;
        if (message == null) return;
        Configuration config = ChatSDK.config();
        boolean mine = message.getSender() != null && message.getSender().isMe();
        messageTextView.setText(message.getText());
        messageTextView.setTextColor(mine ? config.messageTextColorMe : config.messageTextColorReply);
        GradientDrawable bubble = new GradientDrawable();
        bubble.setCornerRadius(24);
        bubble.setColor(mine ? config.messageColorMe : config.messageColorReply);
        bubbleLayout.setBackground(bubble);
        timeTextView.setText(new SimpleDateFormat(config.messageTimeFormat, Locale.getDefault()).format(message.getDate()));
        String avatar = message.getSender() != null ? message.getSender().getAvatarURL() : null;
        if (avatar != null) avatarImageView.setImageURI(avatar);
    }

    public void setBubbleHidden(boolean hidden) {
        bubbleLayout.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
    }

    public void setTextHidden(boolean hidden) {
        messageTextView.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }
}
