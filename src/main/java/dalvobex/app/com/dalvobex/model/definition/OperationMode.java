/*
 * String names of order handling modes, each value equal to its constant name, compared by exact
 * text.
 */
package dalvobex.app.com.dalvobex.model.definition;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface OperationMode {
    String SIGNED_VENDOR = "SIGNED_VENDOR";
    String DRIVER_PURCHASE = "DRIVER_PURCHASE";
    String AMBASSADOR = "AMBASSADOR";
}
