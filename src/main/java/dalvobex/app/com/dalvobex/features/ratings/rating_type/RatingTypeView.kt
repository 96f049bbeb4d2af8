/*
 * Marker view contract for the rating step, adding nothing to RootView.
 */
package dalvobex.app.com.dalvobex.features.ratings.rating_type

import dalvobex.app.com.dalvobex.features.root.RootView

interface RatingTypeView : RootView
