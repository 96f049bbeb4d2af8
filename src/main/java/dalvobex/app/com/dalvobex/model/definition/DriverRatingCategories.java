/*
 * Driver rating category labels written as readable phrases with spaces and capitals, so any
 * comparison must match the exact text, spelling included.
 */
package dalvobex.app.com.dalvobex.model.definition;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DriverRatingCategories {
    String DELIVERY_TIME = "Delivery time";
    String RESPONSIVENESSS = "Responsiveness";
    /**
     * QUALITY and ACCURACY hold the same text as the matching MerchantRatingCategories constants,
     * so the value alone does not show which rating kind it came from.
     */
    String QUALITY = "Quality of items delivered";
    String ACCURACY = "Accuracy of items delivered";
    String ACCURACY_2 = "Accuracy of notes and special instrucstions";
    String ATTITUDE = "Attitude";
    String DELIVERY_ROUTE = "Delivery route";
}
