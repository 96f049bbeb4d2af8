/*
 * Key name strings for search parameters such as position, query, radius, page and categories.
 */
package dalvobex.app.com.dalvobex.model.definition;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SearchFilters {
    /**
     * ETA holds "sortBy", so this constant's name does not match the key text it carries.
     */
    String ETA = "sortBy";
    String DELIVERY_TIME = "deliveryTime";
    String LATITUDE = "latitude";
    String LONGITUDE = "longitude";
    String QUERY = "query";
    String WITHIN = "within";
    String PAGE = "page";
    String CATEGORIES = "categories";
}
