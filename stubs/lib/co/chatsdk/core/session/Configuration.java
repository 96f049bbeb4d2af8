// Stand-in for co.chatsdk.core.session.Configuration (+Builder) (chat SDK core, not served by any
// registry): the settings the app gives the chat SDK. Called members only.
package co.chatsdk.core.session;

public class Configuration {
    public String firebaseRootPath = "default";
    public int messageTextColorMe = 0xff000000;
    public int messageTextColorReply = 0xff000000;
    public int messageColorMe = 0xffabcff4;
    public int messageColorReply = 0xffeeeeee;
    public String messageTimeFormat = "HH:mm";
    public int pushNotificationImageDefaultResourceId;
    public int logoDrawableResourceID;

    public static class Builder {
        private final Configuration config = new Configuration();

        public Builder firebaseRootPath(String rootPath) {
            config.firebaseRootPath = rootPath;
            return this;
        }

        public Builder messageTextColorMe(int color) {
            config.messageTextColorMe = color;
            return this;
        }

        public Builder messageTextColorReply(int color) {
            config.messageTextColorReply = color;
            return this;
        }

        public Builder messageColorMe(int color) {
            config.messageColorMe = color;
            return this;
        }

        public Builder messageColorReply(int color) {
            config.messageColorReply = color;
            return this;
        }

        public Builder messageTimeFormat(String format) {
            config.messageTimeFormat = format;
            return this;
        }

        public Builder pushNotificationImageDefaultResourceId(int resourceId) {
            config.pushNotificationImageDefaultResourceId = resourceId;
            return this;
        }

        public Builder logoDrawableResourceID(int resourceId) {
            config.logoDrawableResourceID = resourceId;
            return this;
        }

        public Configuration build() {
            return config;
        }
    }
}
