/*
 * Reacts to an observed clicked view by removing the set it stands for from the stored cart. It
 * climbs three parents to the item's root layout and parses that layout's tag into a Set. If a
 * cart is stored under "user_cart", the activity prunes the order's sets and menus. A cart with no
 * menus left is deleted together with its payment type, and the cart sheet and stepper are hidden.
 * Otherwise the pruned order is saved back and the address-change flag is raised. In both cases
 * subtractItem runs 60 ms later.
 */
package dalvobex.app.com.dalvobex.view.restau

import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.orhanobut.hawk.Hawk
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.pojo.order.BodyOrder
import dalvobex.app.com.dalvobex.model.pojo.order.response.Set

internal class ItemClickedObserver(private val activity: RestauDetailsActivity) : Observer<View> {

    override fun onChanged(view: View?) {

        if (view != null) {

            // The item's root layout carries the clicked set as a JSON tag
            activity.itemClickedLayout = (((view.parent as LinearLayout)
                .parent as FrameLayout).parent as ConstraintLayout)

            // The tag is parsed with the app's shared Gson instance, so its string form has to be
            // the JSON of a Set.
            val set = (activity.application as App).gson.fromJson(activity.itemClickedLayout.tag.toString(), Set::class.java)

            if (Hawk.contains("user_cart")) {

                // The cast expects the stored cart to be a BodyOrder.
                val order = Hawk.get("user_cart") as BodyOrder

                // Sets are pruned before menus, so the menu check runs on the order as it stands
                // after the set is removed.
                activity.verifyOrderSets(order, set)
                activity.verifyOrderMenus(order)

                // Only the first vendor is checked, so the order needs at least one vendor or the
                // index throws.
                if (order.vendors[0].menus.isEmpty()) {

                    // Both keys are cleared together, so an emptied cart leaves no stored payment
                    // type behind.
                    Hawk.delete("user_cart")
                    Hawk.delete("hawk_payment_type")

                    activity.cartSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)

                    activity.hideStepper()

                    // The Handler is created on the calling thread, so subtractItem runs on that
                    // thread about 60 ms later, not inside this callback.
                    Handler().postDelayed({
                        activity.subtractItem()
                    }, 60)

                } else {

                    Handler().postDelayed({
                        activity.subtractItem()
                    }, 60)

                    // The pruned order overwrites the stored cart under the same key.
                    Hawk.put("user_cart", order)

                    // The Configurator flag is global, so any code that reads it sees that the
                    // cart changed.
                    Configurator.CART_MAP_ADDRESS_CHANGED = true

                }

            }

        }

     }

}
