/*
 * Orders menus by ascending sortOrder through compareValues; equal values compare as zero.
 */
package dalvobex.app.com.dalvobex.view.restau

import dalvobex.app.com.dalvobex.model.pojo.order.response.Menu

class MenuSortOrderComparator : Comparator<Menu> {

    override fun compare(first: Menu,
                         second: Menu) = compareValues(first.sortOrder, second.sortOrder)

}
