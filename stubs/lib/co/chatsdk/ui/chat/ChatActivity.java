// Stand-in for co.chatsdk.ui.chat.ChatActivity (chat SDK UI, not served by any registry): the chat
// screen of one thread (extra BaseInterfaceAdapter.THREAD_ENTITY_ID): an action bar with the
// thread's other member (avatar, name), the message list, and an input bar that sends text
// messages. The views carry the library's ids (image_avatar, chat_sdk_image_container,
// text_name, button_options, button_send) where the app's resources declare them.
package co.chatsdk.ui.chat;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import co.chatsdk.core.base.AbstractMessageViewHolder;
import co.chatsdk.core.dao.Message;
import co.chatsdk.core.dao.Thread;
import co.chatsdk.core.dao.User;
import co.chatsdk.core.message_action.MessageAction;
import co.chatsdk.core.session.ChatSDK;
import co.chatsdk.ui.chat.handlers.AbstractMessageDisplayHandler;
import co.chatsdk.ui.chat.viewholder.BaseMessageViewHolder;
import co.chatsdk.ui.manager.BaseInterfaceAdapter;
import io.reactivex.subjects.PublishSubject;

public class ChatActivity extends AppCompatActivity {
    protected Thread thread;
    protected LinearLayout textInputView;
    protected RecyclerView recyclerView;

    private final AbstractMessageDisplayHandler messageHandler = new AbstractMessageDisplayHandler() {
        @Override
        public void updateMessageCellView(Message message, AbstractMessageViewHolder viewHolder, Context context) {
        }

        @Override
        public String displayName(Message message) {
            return message.getSender() != null ? message.getSender().getName() : "";
        }

        @Override
        public AbstractMessageViewHolder newViewHolder(boolean isReply, Activity activity, PublishSubject<List<MessageAction>> subject) {
            return new BaseMessageViewHolder(row(isReply, activity), activity, subject);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thread = ChatSDK.db().fetchOrCreateEntityWithEntityID(Thread.class,
                getIntent().getStringExtra(BaseInterfaceAdapter.THREAD_ENTITY_ID));
        if (thread == null) {
            finish();
            return;
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new MessagesAdapter());
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        textInputView = new LinearLayout(this);
        ImageView options = new ImageView(this);
        options.setId(id("button_options"));
        EditText input = new EditText(this);
        ImageView send = new ImageView(this);
        send.setId(id("button_send"));
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (text.isEmpty()) return;
            ChatSDK.thread().sendMessageWithText(text, thread);
            input.setText("");
            recyclerView.getAdapter().notifyDataSetChanged();
            recyclerView.scrollToPosition(thread.getMessages().size() - 1);
        });
        textInputView.addView(options);
        textInputView.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        textInputView.addView(send);
        root.addView(textInputView);
        setContentView(root);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setCustomView(actionBarView());
        }
    }

    /** The other member of the thread: avatar inside its container, and name. */
    private View actionBarView() {
        User other = null;
        for (User user : thread.getUsers()) if (!user.isMe()) other = user;
        ConstraintLayout bar = new ConstraintLayout(this);
        ConstraintLayout imageContainer = new ConstraintLayout(this);
        imageContainer.setId(id("chat_sdk_image_container"));
        SimpleDraweeView avatar = new SimpleDraweeView(this);
        avatar.setId(id("image_avatar"));
        if (other != null && other.getAvatarURL() != null) avatar.setImageURI(other.getAvatarURL());
        imageContainer.addView(avatar);
        bar.addView(imageContainer);
        TextView name = new TextView(this);
        name.setId(id("text_name"));
        name.setText(other != null && other.getName() != null ? other.getName() : thread.getName());
        bar.addView(name, new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return bar;
    }

    private int id(String name) {
        int id = getResources().getIdentifier(name, "id", getPackageName());
        return id != 0 ? id : View.NO_ID;
    }

    private class MessagesAdapter extends RecyclerView.Adapter<AbstractMessageViewHolder> {
        @Override
        public int getItemViewType(int position) {
            User sender = thread.getMessages().get(position).getSender();
            return sender != null && sender.isMe() ? 0 : 1;
        }

        @Override
        public AbstractMessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return messageHandler.newViewHolder(viewType == 1, ChatActivity.this, null);
        }

        @Override
        public void onBindViewHolder(AbstractMessageViewHolder holder, int position) {
            Message message = thread.getMessages().get(position);
            holder.setMessage(message);
            messageHandler.updateMessageCellView(message, holder, ChatActivity.this);
        }

        @Override
        public int getItemCount() {
            return thread.getMessages().size();
        }
    }
}
