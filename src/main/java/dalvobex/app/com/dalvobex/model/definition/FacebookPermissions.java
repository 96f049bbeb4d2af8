/*
 * Facebook Login permission name strings for email and public profile access, used by exact value.
 */
package dalvobex.app.com.dalvobex.model.definition;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FacebookPermissions {
    String EMAIL = "email";
    String PROFILE = "public_profile";
}
