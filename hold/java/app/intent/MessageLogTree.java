package app.intent;

import l8.i_2;

/**
 * Its d override keeps nothing: every message is dropped after the i_2.e call.
 */
public final class MessageLogTree extends y9.a_2.b_2 {

    @Override
    public final void d(String message) {
        i_2.e(message, "message");
    }

}
