/*
 * Int result of a permission request: 0 granted, 1 denied, 2 never.
 */
package dalvobex.app.com.dalvobex.model.definition;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PermissionResult {
    int GRANTED = 0;
    int DENIED = 1;
    int NEVER = 2;
}
