/*
 * Pairs one Group with its ReturnVendor value in a single immutable record.
 */
package dalvobex.app.com.dalvobex.model.pojo.vendor

data class Groups(
    val group: Group,
    val vendors: ReturnVendor
)
