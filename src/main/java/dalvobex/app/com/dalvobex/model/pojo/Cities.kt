/*
 * Holds seventeen non-null string values under fixed uppercase three-letter names; any new name
 * needs its own property here.
 */
package dalvobex.app.com.dalvobex.model.pojo

data class Cities(

	val APN: String,

	val CAC: String,

	val MAR: String,

	val MBL: String,

	val MDL: String,

	val MNL: String,

	val MNT: String,

	val MTI: String,

	val NAV: String,

	val NJU: String,

	val PAT: String,

	val PPA: String,

	val PSC: String,

	val PSG: String,

	val QZT: String,

	val TUI: String,

	val VZA: String
)
