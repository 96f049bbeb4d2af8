/*
 * Holds a contact email and phone number, both as non-null strings.
 */
package dalvobex.app.com.dalvobex.model.pojo

data class Contact(

	val email: String,

	val phone: String
)
