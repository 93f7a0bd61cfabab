/*
 * Broadcast receiver that checks the delivered context and intent for null and passes both to the
 * handler function given at construction; it keeps no state of its own.
 */
package app.intent;

import kotlin.Unit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class IntentReceiver extends BroadcastReceiver {
	public final Function2<Context, Intent, Unit> handler;

	@Override
	public final void onReceive(Context context, Intent intent) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(intent, "intent");
		handler.invoke(context, intent);
	}

	public IntentReceiver(Function2<Context, Intent, Unit> handler) {
		this.handler = handler;
	}

}
