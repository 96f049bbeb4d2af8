/*
 * Int codes for where a login was started; values run from 1 to 5, so 0 matches none of them.
 */
package dalvobex.app.com.dalvobex.model.definition;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface LoginFrom {
    int PROFILE = 1;
    int FACEBOOK = 2;
    int FACEBOOK_PROFILE = 3;
    int SKIP_PROFILE = 4;
    int SKIP_CART = 5;
}
