// Stand-in for co.chatsdk.core.dao.Message (chat SDK core, not served by any registry): a text
// message of a thread, kept in memory. Called members only.
package co.chatsdk.core.dao;

import java.util.Date;

public class Message {
    private final String text;
    private final User sender;
    private final Date date;

    public Message(String text, User sender, Date date) {
        this.text = text;
        this.sender = sender;
        this.date = date;
    }

    public String getText() {
        return text;
    }

    public User getSender() {
        return sender;
    }

    public Date getDate() {
        return date;
    }
}
