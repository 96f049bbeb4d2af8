/*
 * Marker type for screens that a RootViewModel can hold as its view.
 */
package dalvobex.app.com.dalvobex.features.root

interface RootView
