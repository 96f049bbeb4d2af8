/*
 * Int codes for where a news item redirects; 0 means no redirect, and 1 to 3 name a target.
 */
package dalvobex.app.com.dalvobex.model.definition;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NewsRedirectType {
    int NONE = 0;
    int NEWS = 1;
    int GROUP = 2;
    int KEYWORD = 3;
}
