/*
 * Location precision strings; without @Retention the annotation keeps the default class retention
 * and is not visible to runtime reflection.
 */
package dalvobex.app.com.dalvobex.model.definition;

public @interface GeometryLocationType {

    String APPROXIMATE = "APPROXIMATE";
    String GEOMETRIC_CENTER = "GEOMETRIC_CENTER";
    String RANGE_INTERPOLATED = "RANGE_INTERPOLATED";
    String ROOFTOP = "ROOFTOP";
}
