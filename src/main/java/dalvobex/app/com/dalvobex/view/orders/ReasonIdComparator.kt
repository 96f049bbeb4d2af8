/*
 * Orders adjustment reason items by ascending reasonId; any other element type throws
 * ClassCastException when compared.
 */
package dalvobex.app.com.dalvobex.view.orders

import dalvobex.app.com.dalvobex.model.pojo.order.response_track_ongoing.OrderAdjustmentReasonItem

class ReasonIdComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return (o1 as OrderAdjustmentReasonItem).reasonId.compareTo((o2 as OrderAdjustmentReasonItem).reasonId)
    }
}
