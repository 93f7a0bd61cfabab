package app.service.bandwidth;

/**
 * State of the proxy core, sent to clients by ordinal: MainActivity reads 1 as connecting and 3 as
 * connected.
 */
public enum ConnectionState {
    Idle, Connecting, Stopping, Connected, Stopped
}
