/*
 * Merchant rating category labels written as readable phrases, compared by exact text including
 * spaces, capitals and the slash in PREP_TIME.
 */
package dalvobex.app.com.dalvobex.model.definition;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface MerchantRatingCategories {
    String PREP_TIME = "Cooking/preparation time";
    String HOURS = "Store hours";
    /**
     * QUALITY and ACCURACY repeat the text of the DriverRatingCategories constants of the same
     * names, so a label alone cannot tell merchant and driver ratings apart.
     */
    String QUALITY = "Quality of items delivered";
    String ACCURACY = "Accuracy of items delivered";
    String ACCURACY_2 = "Accuracy of notes and special instructions";
    String PRICES = "Prices";
    String ITEMS_IN_STOCK = "Items in stock";
    String MENU_OPTIONS = "Menu options";
}
