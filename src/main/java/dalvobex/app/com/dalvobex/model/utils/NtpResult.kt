/*
 * Holds one network time reading and its matching elapsed-clock reference.
 */
package dalvobex.app.com.dalvobex.model.utils

data class NtpResult(val ntpTime: Long, val ntpTimeReference: Long)
