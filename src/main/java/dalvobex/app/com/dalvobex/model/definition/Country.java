/*
 * Two-letter country code strings, compared by exact value; the annotation declares no elements.
 */
package dalvobex.app.com.dalvobex.model.definition;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Country {
    String HK = "HK";
    String US = "US";
    String PH = "PH";
}
