package dalvobex.app.com.dalvobex.model.pojo

import dalvobex.app.com.dalvobex.model.pojo.values.Data

/**
 * A configuration entry (deletable, key, type, value): the same shape as the entries of a
 * configuration push.
 */
typealias Values = Data
