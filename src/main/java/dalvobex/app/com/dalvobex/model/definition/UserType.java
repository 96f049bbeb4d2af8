/*
 * Account type strings, USER or VENDOR, each value equal to its constant name.
 */
package dalvobex.app.com.dalvobex.model.definition;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface UserType {
    String USER = "USER";
    String VENDOR = "VENDOR";
}
