/*
 * Runs SntpClient against a responder thread that answers one request and then closes its socket.
 * An answer an hour ahead must land within two seconds of the skewed clock. A header with leap
 * indicator 3 must make requestTime fail.
 */
package dalvobex.app.com.dalvobex.model.utils

import dalvobex.app.com.dalvobex.host.HostRunner
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import kotlin.concurrent.thread
import kotlin.math.abs

/** SntpClient against a tiny NTP responder on 127.0.0.1:123 whose clock runs [skewMs] ahead. */
@RunWith(HostRunner::class)
class SntpClientTest {

    private fun serveOnce(skewMs: Long, header: Int = 0x24 /* leap 0, v4, server */) = DatagramSocket(123, InetAddress.getByName("127.0.0.1")).let { socket ->
        thread {
            socket.use {
                val packet = DatagramPacket(ByteArray(48), 48)
                it.receive(packet)
                val q = packet.data
                val a = ByteArray(48)
                a[0] = header.toByte(); a[1] = 2
                System.arraycopy(q, 40, a, 24, 8) // originate = client's transmit
                // Whole seconds only, shifted to NTP's 1900 epoch; the receive and transmit stamps
                // below get these four bytes and a zero fraction.
                val now = (System.currentTimeMillis() + skewMs) / 1000 + 2208988800L
                for (off in intArrayOf(32, 40)) for (i in 0 until 4) a[off + i] = (now shr (8 * (3 - i))).toByte()
                it.send(DatagramPacket(a, 48, packet.socketAddress))
            }
        }
    }

    @Test
    fun readsTheServersTime_andRejectsAnUnsynchronisedServer() {
        val skew = 3_600_000L
        val server = serveOnce(skew)
        val client = SntpClient()
        assertTrue(client.requestTime("127.0.0.1", 3000))
        // The stamps drop up to a second of fraction and the round trip adds a little, so
        // 3,600,000 ms of skew is checked to within 2,000 ms.
        assertTrue(abs(client.ntpTime - (System.currentTimeMillis() + skew)) < 2000)
        // The first responder must release port 123 before the second one binds it.
        server.join()

        serveOnce(skew, header = 0xE4) // leap indicator 3: unsynchronised
        assertFalse(SntpClient().requestTime("127.0.0.1", 3000))
    }
}
