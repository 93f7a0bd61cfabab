/*
 * Coroutine body that invokes a String callback with a precomputed SHA-256 value, which may be
 * null. ReleaseSha256Fetcher launches it on Dispatchers.Main so the callback runs on the UI
 * thread. Its work is a single call with no suspension.
 */
package app.handlers;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "world.border.free.ui.AssetActivity$getReleaseSha256$1$1", f = "AssetActivity.kt", l = {}, m = "invokeSuspend")
public final class Sha256Callback extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<String, Unit> callback;
    public final String sha256;

    public Sha256Callback(Function1<? super String, Unit> callback, String sha256, Continuation<? super Sha256Callback> completion) {
        super(2, (Continuation) completion);
        this.callback = (Function1<String, Unit>) callback;
        this.sha256 = sha256;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The scope value is ignored because the body never launches anything; only the callback
        // and digest are carried over.
        return (Continuation<Unit>) (Continuation) new Sha256Callback(this.callback, this.sha256, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((Sha256Callback) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The digest is passed exactly as received, so the callback must handle null for a failed
        // or empty download.
        this.callback.invoke(this.sha256);
        return Unit.INSTANCE;
    }
}
