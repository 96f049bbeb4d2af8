package dalvobex.app.com.dalvobex.model.chat

import co.chatsdk.core.dao.Thread

/**
 * A wrapper class used to hold a chat {@link Thread} and any error that may be related to it.
 */
data class ChatThread(
    val thread: Thread?,
    val error: Throwable?
)
