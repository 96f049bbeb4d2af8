package dalvobex.app.com.dalvobex.model.utils

import android.os.SystemClock
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.SocketTimeoutException

/**
 * Asks one NTP server for the time over UDP (client mode, RFC 5905). After a successful
 * requestTime, ntpTime is the server's time in epoch milliseconds and ntpTimeReference the
 * SystemClock.elapsedRealtime() reading it belongs to.
 */
class SntpClient {

    companion object {
        private const val NTP_PORT = 123
        private const val PACKET_SIZE = 48
        // Byte 0: leap indicator 0, version 4, mode 3 (client)
        private const val CLIENT_HEADER = (4 shl 3) or 3
        private const val MODE_SERVER = 4
        private const val MODE_BROADCAST = 5
        private const val LEAP_UNSYNCHRONIZED = 3
        private const val ORIGINATE_OFFSET = 24
        private const val RECEIVE_OFFSET = 32
        private const val TRANSMIT_OFFSET = 40
        // Seconds from 1900-01-01 (the NTP epoch) to 1970-01-01
        private const val OFFSET_1900_TO_1970 = 2208988800L
    }

    var ntpTime: Long = 0
        private set
    var ntpTimeReference: Long = 0
        private set

    /**
     * Returns false when the server does not answer within timeout milliseconds, or answers with a
     * packet that fails the checks below.
     */
    fun requestTime(host: String, timeout: Int): Boolean {
        DatagramSocket().use { socket ->
            socket.soTimeout = timeout
            val address = InetAddress.getByName(host)
            val buffer = ByteArray(PACKET_SIZE)
            buffer[0] = CLIENT_HEADER.toByte()

            // T1: our clock when the request leaves. The server copies it back as the originate
            // timestamp, which ties its answer to this request.
            val requestTime = System.currentTimeMillis()
            val requestTicks = SystemClock.elapsedRealtime()
            writeTimestamp(buffer, TRANSMIT_OFFSET, requestTime)
            socket.send(DatagramPacket(buffer, buffer.size, address, NTP_PORT))

            val response = DatagramPacket(buffer.copyOf(), PACKET_SIZE)
            try {
                socket.receive(response)
            } catch (e: SocketTimeoutException) {
                return false
            }
            val responseTicks = SystemClock.elapsedRealtime()
            // T4 is measured on the monotonic clock, so a wall-clock change meanwhile is ignored.
            val responseTime = requestTime + (responseTicks - requestTicks)
            val data = response.data

            val leap = (data[0].toInt() shr 6) and 0x3
            val mode = data[0].toInt() and 0x7
            val stratum = data[1].toInt() and 0xff
            if (leap == LEAP_UNSYNCHRONIZED) return false
            if (mode != MODE_SERVER && mode != MODE_BROADCAST) return false
            // Stratum 0 is a kiss-o'-death answer; above 15 the server is unsynchronised.
            if (stratum == 0 || stratum > 15) return false
            for (i in 0 until 8) {
                if (data[ORIGINATE_OFFSET + i] != buffer[TRANSMIT_OFFSET + i]) return false
            }
            val transmitTime = readTimestamp(data, TRANSMIT_OFFSET)
            if (transmitTime == 0L) return false
            val receiveTime = readTimestamp(data, RECEIVE_OFFSET)

            // offset = ((T2 - T1) + (T3 - T4)) / 2
            val clockOffset = ((receiveTime - requestTime) + (transmitTime - responseTime)) / 2
            ntpTime = responseTime + clockOffset
            ntpTimeReference = responseTicks
            return true
        }
    }

    /**
     * An NTP timestamp is 32 bits of seconds since 1900 and 32 bits of fraction of a second. A
     * seconds value with its top bit clear is taken to be in the era after 2036.
     */
    private fun readTimestamp(buffer: ByteArray, offset: Int): Long {
        val seconds = readUnsigned32(buffer, offset)
        val fraction = readUnsigned32(buffer, offset + 4)
        if (seconds == 0L && fraction == 0L) return 0
        val era = if (seconds and 0x80000000L == 0L) 1L shl 32 else 0L
        return (seconds + era - OFFSET_1900_TO_1970) * 1000 + fraction * 1000 / (1L shl 32)
    }

    private fun writeTimestamp(buffer: ByteArray, offset: Int, time: Long) {
        val seconds = time / 1000 + OFFSET_1900_TO_1970
        val fraction = (time % 1000) * (1L shl 32) / 1000
        writeUnsigned32(buffer, offset, seconds)
        writeUnsigned32(buffer, offset + 4, fraction)
    }

    private fun readUnsigned32(buffer: ByteArray, offset: Int): Long {
        var value = 0L
        for (i in 0 until 4) value = (value shl 8) or (buffer[offset + i].toLong() and 0xff)
        return value
    }

    private fun writeUnsigned32(buffer: ByteArray, offset: Int, value: Long) {
        for (i in 0 until 4) buffer[offset + i] = (value shr (8 * (3 - i))).toByte()
    }
}
