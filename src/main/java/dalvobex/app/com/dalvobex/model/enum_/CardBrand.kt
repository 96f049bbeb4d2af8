package dalvobex.app.com.dalvobex.model.enum_

/**
 * Card brands accepted for card payments, told apart by the number's leading digits: VISA starts
 * with 4, MASTERCARD with 51-55 or 2221-2720.
 */
enum class CardBrand(private val prefix: Regex) {
    VISA(Regex("^4\\d*")),
    MASTERCARD(Regex("^(5[1-5]|222[1-9]|22[3-9]\\d|2[3-6]\\d{2}|27[01]\\d|2720)\\d*"));

    fun matches(number: String): Boolean = prefix.matches(number)
}
