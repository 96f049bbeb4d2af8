/*
 * String values telling whether a discount amount is a fixed amount or a percentage.
 */
package dalvobex.app.com.dalvobex.model.definition;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DiscountUnit {
    String FIXED = "FIXED";
    String PERCENTAGE = "PERCENTAGE";
}
