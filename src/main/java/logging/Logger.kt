package logging

import timber.log.Timber

/** The app's log, written through Timber. */
object Logger {
    fun log(message: String) = Timber.d(message)

    fun log(e: Throwable) = Timber.w(e)

    fun error(e: Throwable) = Timber.e(e)
}
