/*
 * Lowercase strings naming where a merchant view was opened from: homepage, search, deep link,
 * category or group.
 */
package dalvobex.app.com.dalvobex.model.definition;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ViewMerchantSource {
    String HOMEPAGE = "homepage";
    String SEARCH = "search";
    String DEEPLINK = "deeplink";
    String CATEGORY = "category";
    String GROUP = "group";
}
