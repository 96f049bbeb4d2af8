/*
 * Category kind strings; CATEGORY's value is "TYPE", so comparisons must use that text, not the
 * constant's name.
 */
package dalvobex.app.com.dalvobex.model.definition;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface CategoriesType {
    String CATEGORY = "TYPE";
    String CUISINE = "CUISINE";
}
