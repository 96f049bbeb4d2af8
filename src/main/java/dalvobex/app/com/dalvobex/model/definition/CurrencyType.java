/*
 * Holds one currency code string constant, PHP, for exact-value comparison.
 */
package dalvobex.app.com.dalvobex.model.definition;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface CurrencyType {
    String PHP = "PHP";
}
