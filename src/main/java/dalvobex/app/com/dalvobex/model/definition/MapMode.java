/*
 * Int flags for a map screen's mode: input is 0, location is 1.
 */
package dalvobex.app.com.dalvobex.model.definition;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface MapMode {
    int INPUT = 0;
    int LOCATION = 1;
}
