/*
 * Sorts menus in ascending sortOrder; each element must be a Menu with a non-null sortOrder, or
 * the cast or assertion throws.
 */
package dalvobex.app.com.dalvobex.view.lalamart

import dalvobex.app.com.dalvobex.model.pojo.order.response.Menu

class MenuSortOrderComparator<T> : Comparator<T> {
    override fun compare(
        o1: T,
        o2: T
    ): Int {
        return (o1 as Menu).sortOrder!!.compareTo(
            (o2 as Menu).sortOrder!!
        )
    }


}
