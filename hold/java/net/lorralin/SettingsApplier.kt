/*
 * Handles a settings update from the peer by combining it with the connection's current peer
 * settings and storing the result. It then schedules an ApplySettingsTask on the settings queue
 * and hands the settings to the writer, all while holding the writer lock and then the connection
 * lock. After both locks are released, it shifts each open stream's write window by the change in
 * initial window size.
 */
package net.lorralin

import java.io.IOException
import kotlin.jvm.internal.Ref
import net.tasks.Task

class SettingsApplier(name: String, private val reader: Connection.Reader, private val settings: Settings) :
    Task(name, true) {

    /**
     * Because this is false, runOnce always builds a merged Settings from the previous and new
     * values rather than replacing them outright.
     */
    private val clearPrevious = false

    override fun runOnce(): Long {
        val clearPrevious: Boolean = this@SettingsApplier.clearPrevious
        var newSettings = settings
        val appliedSettings = Ref.ObjectRef<Settings>()
        var delta: Long = 0
        var streamsToNotify: Array<Stream>? = null

        synchronized(reader.connection.writer) {
            synchronized(reader.connection) {
                val previousSettings = reader.connection.peerSettings
                if (!clearPrevious) {
                    var merged = Settings()
                    merged.merge(previousSettings)
                    merged.merge(newSettings)
                    newSettings = merged
                }
                appliedSettings.element = newSettings

                // Window size change that open streams must absorb.
                delta = newSettings.initialWindowSize().toLong() - previousSettings.initialWindowSize()
                // Example: an initial window going from 65535 to 131072 gives delta 65537; streams
                // are copied into an array so their windows can be adjusted after the connection
                // locks are released.
                if (delta != 0L && reader.connection.streams.isNotEmpty()) {
                    streamsToNotify = reader.connection.streams.values.toTypedArray()
                }

                reader.connection.peerSettings = appliedSettings.element

                reader.connection.settingsQueue
                    .schedule(ApplySettingsTask(" onSettings" + reader.connection.connectionName, reader.connection, appliedSettings), 0L)
            }

            try {
                // An IOException from the writer fails the whole connection instead of escaping
                // runOnce.
                reader.connection.writer.applySettings(appliedSettings.element)
            } catch (e: IOException) {
                reader.connection.fail(e)
            }
        }

        if (streamsToNotify != null) {
            for (stream in streamsToNotify!!) {
                // Each stream is changed under its own monitor; waiting threads are woken only
                // when the window grew, since a shrink frees no space.
                synchronized(stream) {
                    stream.writeWindow += delta
                    if (delta > 0L) {
                        stream.notifyAll()
                    }
                }
            }
        }

        return -1
    }
}
