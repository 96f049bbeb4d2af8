/*
 * String constants naming the context of an address change: initial setup, a later update, or
 * signup; the annotation itself declares no elements.
 */
package dalvobex.app.com.dalvobex.model.definition;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AddressChangeType {
    String INIT = "INIT";
    String UPDATE = "UPDATE";
    String SIGNUP = "SIGNUP";
}
