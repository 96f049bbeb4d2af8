package dalvobex.app.com.dalvobex.model.pojo

/**
 * Immutable single flag; create a changed instance with copy(ftu = ...).
 */
data class Metadata(val ftu: Boolean)//For the first time user
