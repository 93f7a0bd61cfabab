package app.intent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Its log override keeps nothing: every message is dropped after the null check.
 */
public final class MessageLogTree extends timber.log.Timber.Tree {

    @Override
    protected final void log(int priority, String tag, String message, Throwable t) {
        Intrinsics.checkNotNullParameter(message, "message");
    }

}
