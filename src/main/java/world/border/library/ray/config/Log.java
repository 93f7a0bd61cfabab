/*
 * Holds the logging section of the configuration, whose only settable value is the level. The
 * error, access and dnsLog fields are final and initialized to null, so every instance built here
 * carries null for them. The LogLevel enum prints as its lowercase wire word, and equals, hashCode
 * and toString cover all four fields.
 */
package world.border.library.ray.config;

import kotlin.jvm.internal.Intrinsics;


public final class Log {

    private final String error = null;

    private final String access = null;

    private final Boolean dnsLog = null;

    private LogLevel loglevel; /* log level */

    /**
     * toString() returns the wire word; for example, Waring prints as "warning", so an adapter
     * keyed by toString reads "warning" back to Waring.
     */
    public enum LogLevel {
        None("none"), Info("info"), Debug("debug"), Error("error"), Waring("warning");

        public static final Companion Companion = new Companion();

        public static final class Companion {
        }

        private final String level;

        LogLevel(String level) {
            this.level = level;
        }

        public String toString() {
            return this.level;
        }
    }

    // bit 8 of mask selects the default level
    public Log(LogLevel logLevel, int mask) {
        if ((mask & 8) != 0) {
            logLevel = LogLevel.None;
        }
        loglevel = logLevel;
    }

    public String toString() {
        return new StringBuilder("Log(error=").append(error).append(", access=").append(access).append(", dnsLog=")
                .append(dnsLog).append(", loglevel=").append(loglevel).append(")").toString();
    }

    public Log() {
        // Mask 15 has bit 8 set (15 & 8 = 8), so the null argument is replaced and the level
        // becomes None.
        this((LogLevel) null, 15);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Log)) {
            return false;
        }
        Log log = (Log) other;
        if (!Intrinsics.areEqual(error, log.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(access, log.access)) {
            return false;
        }
        if (!Intrinsics.areEqual(dnsLog, log.dnsLog)) {
            return false;
        }
        return loglevel == log.loglevel;
    }

    public int hashCode() {
        String error = this.error;
        int hash1 = (error == null ? 0 : error.hashCode()) * 31;
        String access = this.access;
        int hash2 = (hash1 + (access == null ? 0 : access.hashCode())) * 31;
        Boolean dnsLog = this.dnsLog;
        int hash3 = (hash2 + (dnsLog == null ? 0 : dnsLog.hashCode())) * 31;
        LogLevel logLevel = loglevel;
        // With the three other fields null, hash1 to hash3 are all 0, so a default Log hashes to
        // its level's enum hashCode alone.
        return hash3 + (logLevel != null ? logLevel.hashCode() : 0);
    }
}
