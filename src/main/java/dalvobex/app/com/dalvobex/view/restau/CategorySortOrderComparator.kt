/*
 * Orders categories by ascending sortOrder through compareValues, so equal orders compare as zero.
 */
package dalvobex.app.com.dalvobex.view.restau

import dalvobex.app.com.dalvobex.model.pojo.vendor.Category

class CategorySortOrderComparator : Comparator<Category> {

    override fun compare(first: Category,
                         second: Category) = compareValues(first.sortOrder, second.sortOrder)

}
