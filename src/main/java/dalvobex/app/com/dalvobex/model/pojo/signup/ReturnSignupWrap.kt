/*
 * Pairs a nullable signup result with a nullable throwable; either, both or neither may be set.
 */
package dalvobex.app.com.dalvobex.model.pojo.signup

data class ReturnSignupWrap(val returnSignUp: ReturnSignup?,val it: Throwable?)
