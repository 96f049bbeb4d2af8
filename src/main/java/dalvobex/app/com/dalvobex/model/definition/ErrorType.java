/*
 * Holds the text "HTTP 401", space included, for exact comparison against error text.
 */
package dalvobex.app.com.dalvobex.model.definition;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ErrorType {
    String HTTP_401 = "HTTP 401";
}
