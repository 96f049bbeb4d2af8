/*
 * Int states 0 to 4 for the search fragment: base, category, details, expanded details and
 * featured.
 */
package dalvobex.app.com.dalvobex.model.definition;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SearchFragmentState {
    int BASE = 0;
    int CATEGORY = 1;
    int DETAILS = 2;
    int DETAILS_EXPANDED = 3;
    int FEATURED = 4;
}
