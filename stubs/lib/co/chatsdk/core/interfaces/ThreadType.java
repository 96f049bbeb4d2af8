// Stand-in for co.chatsdk.core.interfaces.ThreadType (chat SDK core, not served by any registry).
package co.chatsdk.core.interfaces;

public class ThreadType {
    public static final int Private1to1 = 0x2;
}
