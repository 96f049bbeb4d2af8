/*
 * Error key strings for reorder failures, compared by exact value; they refer to a choice, set or
 * option being available and to an invalid establishment type for the city.
 */
package dalvobex.app.com.dalvobex.model.definition;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ReorderErrorType {
    String CHOICE = "error.order.choice.available";
    String SET = "error.order.set.available";
    String OPTION = "error.order.option.available";
    String ESTABLISHMENT_TYPE = "error.order.invalid.city.establishmenttype";
}
