/*
 * Strings describing a service area check result; NONE means no error, and the others name
 * out-of-area, connection or timeout failures.
 */
package dalvobex.app.com.dalvobex.model.definition;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ServiceAreaErrorType {
    String NONE = "NONE";
    String OUT_OF_SA = "OUT_OF_SA";
    String CONNECTION = "CONNECTION";
    String TIMEOUT = "TIMEOUT";
}
