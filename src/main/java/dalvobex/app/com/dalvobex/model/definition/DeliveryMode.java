/*
 * Int flags choosing whether delivery uses the current location (0) or a selected one (1).
 */
package dalvobex.app.com.dalvobex.model.definition;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DeliveryMode {
    int CURRENT_LOCATION = 0;
    int SELECTED_LOCATION = 1;
}
