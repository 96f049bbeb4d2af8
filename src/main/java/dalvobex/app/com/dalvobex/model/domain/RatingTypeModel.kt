/*
 * Rating target kinds, each carrying a string code, with a lookup from code back to its constant.
 */
package dalvobex.app.com.dalvobex.model.domain

enum class RatingTypeModel(
    val code: String
) {
    MERCHANT("MERCHANT"),
    DRIVER("DRIVER");

    companion object {

        /**
         * Scans values() in order and returns the first entry whose code matches exactly, case
         * included; an unknown code gives null.
         */
        fun findByValue(code: String): RatingTypeModel? {
            for (item in values()) {
                if (item.code == code) {
                    return item
                }
            }
            return null
        }
    }
}
