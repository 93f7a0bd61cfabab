/*
 * Adapts the platform's own TLS sockets, on API level 29 and later, to SocketAdapter: it checks
 * whether a socket comes from the platform provider, reads the negotiated ALPN protocol and writes
 * the ALPN list into the socket's parameters.
 */
package ssl.provider

import android.net.ssl.SSLSockets
import android.os.Build
import androidx.appcompat.widget.p0_2
import java.io.IOException
import javax.net.ssl.SSLSocket
import net.jalvovia.Protocol
import ssl.platform.Platform

internal class AndroidSocketAdapter : SocketAdapter {
    override val isSupported: Boolean
        get() = Platform.isAndroid && Build.VERSION.SDK_INT >= 29

    override fun isSupportedSocket(socket: SSLSocket): Boolean = SSLSockets.isSupportedSocket(socket)

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // An absent and an empty protocol both come back as null, so callers test for a single
        // "nothing negotiated" value.
        return socket.applicationProtocol.takeIf { it != null && it != "" }
    }

    override fun configureTls(socket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        try {
            socket.apply {
                // Applies socket-level setup before the parameters are changed
                p0_2.e(this)

                val sslParameters = this.sslParameters

                sslParameters.applicationProtocols =
                    Platform.alpnProtocolNames(protocols).toTypedArray()

                // The edited parameters take effect only once they are written back through the
                // setter.
                this.sslParameters = sslParameters
            }
        } catch (e: IllegalArgumentException) {
            // Wrapping the exception sends the failure down the caller's IOException path rather
            // than as an unchecked exception.
            throw IOException("Android internal error", e)
        }
    }
}
