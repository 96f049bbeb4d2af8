package dalvobex.app.com.dalvobex.model.pojo

/**
 * The configuration's version block. Nothing reads it, so it holds no fields.
 */
class Version
