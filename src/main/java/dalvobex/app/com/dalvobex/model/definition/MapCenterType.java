/*
 * One string of two comma-separated decimals; callers must split and parse it themselves.
 */
package dalvobex.app.com.dalvobex.model.definition;

public @interface MapCenterType {
    String MANILA = "14.5995,120.9842";
}
