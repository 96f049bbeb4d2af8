// Stand-in for co.chatsdk.ui.chat.handlers.AbstractMessageDisplayHandler (chat SDK UI, not served
// by any registry): makes the rows of the chat screen's message list. Called members only.
package co.chatsdk.ui.chat.handlers;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import co.chatsdk.core.base.AbstractMessageViewHolder;
import co.chatsdk.core.dao.Message;
import co.chatsdk.core.message_action.MessageAction;
import co.chatsdk.ui.chat.viewholder.BaseMessageViewHolder;
import io.reactivex.subjects.PublishSubject;

public abstract class AbstractMessageDisplayHandler {
    public abstract void updateMessageCellView(Message message, AbstractMessageViewHolder viewHolder, Context context);

    public abstract String displayName(Message message);

    public abstract AbstractMessageViewHolder newViewHolder(boolean isReply, Activity activity, PublishSubject<List<MessageAction>> actionPublishSubject);

    /** A row: avatar and a bubble (text over time); replies sit on the left, own messages on the right. */
    public View row(boolean isReply, Activity activity) {
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, activity.getResources().getDisplayMetrics());
        LinearLayout row = new LinearLayout(activity);
        row.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        row.setGravity(isReply ? Gravity.START : Gravity.END);
        row.setPadding(pad, pad / 2, pad, pad / 2);

        SimpleDraweeView avatar = new SimpleDraweeView(activity);
        avatar.setTag(BaseMessageViewHolder.TAG_AVATAR);
        avatar.setLayoutParams(new LinearLayout.LayoutParams(pad * 4, pad * 4));

        LinearLayout bubble = new LinearLayout(activity);
        bubble.setTag(BaseMessageViewHolder.TAG_BUBBLE);
        bubble.setOrientation(LinearLayout.VERTICAL);
        bubble.setPadding(pad, pad, pad, pad);
        TextView text = new TextView(activity);
        text.setTag(BaseMessageViewHolder.TAG_TEXT);
        TextView time = new TextView(activity);
        time.setTag(BaseMessageViewHolder.TAG_TIME);
        time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        bubble.addView(text);
        bubble.addView(time);

        if (isReply) {
            row.addView(avatar);
            row.addView(bubble);
        } else {
            row.addView(bubble);
            row.addView(avatar);
        }
        return row;
    }
}
