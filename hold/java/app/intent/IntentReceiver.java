package app.intent;

import a8.w_2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import k8.p_2;

import l8.i_2;

/**
 * Passes every broadcast it receives to handler unchanged. Which actions arrive depends only on
 * how it is registered.
 */
public final class IntentReceiver extends BroadcastReceiver {
	public final p_2<Context, Intent, w_2> handler;

	@Override
	public final void onReceive(Context context, Intent intent) {
		i_2.e(context, "context");
		i_2.e(intent, "intent");
		handler.g(context, intent);
	}

	public IntentReceiver(p_2<Context, Intent, w_2> handler) {
		this.handler = handler;
	}

}
