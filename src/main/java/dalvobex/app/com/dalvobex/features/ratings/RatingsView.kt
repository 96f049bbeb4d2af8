/*
 * Declares the rating screen's view contract, adding nothing to RootView.
 */
package dalvobex.app.com.dalvobex.features.ratings

import dalvobex.app.com.dalvobex.features.root.RootView

interface RatingsView: RootView {
}
