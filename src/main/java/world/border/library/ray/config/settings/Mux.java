/*
 * Holds multiplexing settings fixed at enabled false and concurrency 8, so every instance is equal
 * to every other.
 */
package world.border.library.ray.config.settings;

public final class Mux {
    private final boolean enabled = false;
    private final int concurrency = 8;

    @Override
    public final int hashCode() {
        int result = this.enabled ? 1 : 0;
        // With enabled false and concurrency 8 this is 31*0+8, so every Mux hashes to 8.
        return (31 * result) + this.concurrency;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Mux)) {
            return false;
        }
        Mux mux = (Mux)other;
        if (this.enabled != mux.enabled) {
            return false;
        }
        if (this.concurrency != mux.concurrency) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "Mux(enabled=" + this.enabled + ", concurrency=" + this.concurrency + ")";
    }
}
