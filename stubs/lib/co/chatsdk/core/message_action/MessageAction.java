// Stand-in for co.chatsdk.core.message_action.MessageAction (chat SDK core, not served by any
// registry): an action offered on a message; the app only names the type.
package co.chatsdk.core.message_action;

public abstract class MessageAction {
}
