/*
 * Adapts Conscrypt sockets to SocketAdapter through the static Conscrypt helpers. It turns on
 * session tickets and sets the ALPN list on Conscrypt sockets, and reads the chosen protocol back.
 * The companion FACTORY lets a deferred adapter create one when a Conscrypt socket turns up.
 */
package ssl.provider

import javax.net.ssl.SSLSocket
import net.jalvovia.Protocol
import org.conscrypt.Conscrypt
import ssl.platform.ConscryptSupport
import ssl.platform.Platform

internal class ConscryptSocketAdapter : SocketAdapter {
    override val isSupported: Boolean
        get() = ConscryptSupport.isAvailable

    override fun isSupportedSocket(socket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(socket)
    }

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // Non-Conscrypt sockets return null instead of reaching the Conscrypt call.
        return if (isSupportedSocket(socket)) Conscrypt.getApplicationProtocol(socket) else null
    }

    override fun configureTls(socket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        if (isSupportedSocket(socket)) {
            // Session tickets are enabled together with the ALPN list, so both apply to the same
            // handshake.
            Conscrypt.setUseSessionTickets(socket, true)
            Conscrypt.setApplicationProtocols(
                socket,
                Platform.alpnProtocolNames(protocols).toTypedArray()
            )
        }
    }

    companion object {
        val FACTORY: DeferredSocketAdapter.Factory = object : DeferredSocketAdapter.Factory {
            // This tests ConscryptSupport.isSupported, while the adapter's isSupported property
            // reads ConscryptSupport.isAvailable.
            override fun supportsSocket(socket: SSLSocket): Boolean =
                ConscryptSupport.isSupported && Conscrypt.isConscrypt(
                    socket
                )

            override fun create(socket: SSLSocket): SocketAdapter = ConscryptSocketAdapter()
        }
    }
}
