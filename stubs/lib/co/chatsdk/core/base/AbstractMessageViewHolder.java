// Stand-in for co.chatsdk.core.base.AbstractMessageViewHolder (chat SDK core, not served by any
// registry): a row of the chat screen's message list.
package co.chatsdk.core.base;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import co.chatsdk.core.dao.Message;
import co.chatsdk.core.message_action.MessageAction;
import io.reactivex.subjects.PublishSubject;

public abstract class AbstractMessageViewHolder extends RecyclerView.ViewHolder {
    protected Activity activity;
    protected PublishSubject<List<MessageAction>> actionPublishSubject;
    protected Message message;

    public AbstractMessageViewHolder(View itemView, Activity activity, PublishSubject<List<MessageAction>> actionPublishSubject) {
        super(itemView);
        this.activity = activity;
        this.actionPublishSubject = actionPublishSubject;
    }

    public abstract void setMessage(Message message);
}
