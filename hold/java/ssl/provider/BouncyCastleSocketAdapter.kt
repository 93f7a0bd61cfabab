/*
 * Adapts Bouncy Castle JSSE sockets to SocketAdapter. It reads and writes the ALPN protocol list
 * through BCSSLSocket's own parameters. The companion FACTORY lets a deferred adapter build one
 * only after a matching socket is seen.
 */
package ssl.provider

import javax.net.ssl.SSLSocket
import net.jalvovia.Protocol
import org.bouncycastle.jsse.BCSSLSocket
import ssl.platform.BouncyCastleSupport
import ssl.platform.Platform

internal class BouncyCastleSocketAdapter : SocketAdapter {
    override val isSupported: Boolean
        get() = BouncyCastleSupport.isAvailable

    override fun isSupportedSocket(socket: SSLSocket): Boolean =
        socket is BCSSLSocket

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // Precondition: the socket must be a BCSSLSocket, as isSupportedSocket checks, because the
        // cast is not guarded here.
        return (socket as BCSSLSocket).applicationProtocol.takeIf { it != null && it != "" }
    }

    override fun configureTls(socket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        // Sockets from other providers are left unchanged, with no error.
        if (isSupportedSocket(socket)) {
            (socket as BCSSLSocket).apply {
                val sslParameters = this.parameters

                sslParameters.applicationProtocols =
                    Platform.alpnProtocolNames(protocols).toTypedArray()

                this.parameters = sslParameters
            }
        }
    }

    companion object {
        /**
         * supportsSocket also checks that the library is available, so create is reached only for
         * BCSSLSocket instances, and create does not look at the socket.
         */
        val FACTORY: DeferredSocketAdapter.Factory = object : DeferredSocketAdapter.Factory {
            override fun supportsSocket(socket: SSLSocket): Boolean =
                BouncyCastleSupport.isAvailable && socket is BCSSLSocket

            override fun create(socket: SSLSocket): SocketAdapter = BouncyCastleSocketAdapter()
        }
    }
}
