/*
 * Int codes 0 to 2 for follow-up actions; without @Retention, class retention applies.
 */
package dalvobex.app.com.dalvobex.model.definition;

public @interface OrderTrackingUpdateAction {
    int GO_TO_CART = 0;
    int TRY_AGAIN = 1;
    int SEARCH_RESTAU = 2;
}
