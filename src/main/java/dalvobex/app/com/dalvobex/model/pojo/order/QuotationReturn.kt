/*
 * Holds a nullable quotation and a nullable Throwable; nothing here requires exactly one of them
 * to be set.
 */
package dalvobex.app.com.dalvobex.model.pojo.order

data class QuotationReturn(
        val quotation: Quotation?,
        val error: Throwable?
)
