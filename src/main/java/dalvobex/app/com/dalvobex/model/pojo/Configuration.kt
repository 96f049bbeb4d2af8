/*
 * Groups one Version, Contact, Region and Cities with lists of URL, Values and Reasons entries.
 */
package dalvobex.app.com.dalvobex.model.pojo

data class Configuration(

	val version: Version,

	val contact: Contact,

	val urls: List<URL>,

	val region: Region,

	val values: List<Values>,

	val reasons: List<Reasons>,

	val cities: Cities
)
