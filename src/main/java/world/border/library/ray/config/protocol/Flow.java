/*
 * Lists the flow modes, and each constant carries the lowercase string that toString returns in
 * place of the constant name.
 */
package world.border.library.ray.config.protocol;

public enum Flow {
    Direct("xtls-rprx-direct"), DirectUDP443("xtls-rprx-direct-udp443"), Splice("xtls-rprx-splice"), SpliceUdp443("xtls-rprx-splice-udp443"), Vision("xtls-rprx-vision");

    public static final Companion Companion = new Companion();
    private final String dest;

    Flow(String dest) {
        this.dest = dest;
    }

    @Override
    public final String toString() {
        // Returns dest rather than name(), so Vision prints as xtls-rprx-vision.
        return this.dest;
    }

    public static final class Companion {
    }
}
