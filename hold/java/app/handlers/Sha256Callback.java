package app.handlers;

import com.google.android.gms.internal.measurement.y2_2;

import a8.Unit;
import d8.Continuation;
import f8.DebugMetadata;
import f8.SuspendLambda;
import k8.Callback;
import k8.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Main-thread step of the checksum fetch that hands the hash, or null, to the callback.
 */
@DebugMetadata(c = "world.border.free.ui.AssetActivity$getReleaseSha256$1$1", f = "AssetActivity.kt", l = {}, m = "invokeSuspend")
public final class Sha256Callback extends SuspendLambda implements Function2 {
    public final Callback<String, Unit> $callback;
    public final String $sha256;

    public Sha256Callback(Callback<? super String, Unit> $callback, String $sha256, Continuation<? super Sha256Callback> $completion) {
        super($completion);
        this.$callback = (Callback<String, Unit>) $callback;
        this.$sha256 = $sha256;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        // No scope value is kept because this step only invokes the callback.
        return (Continuation<Unit>) (Continuation) new Sha256Callback(this.$callback, this.$sha256, (Continuation) $completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((Sha256Callback) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        y2_2.p($result);
        this.$callback.invoke(this.$sha256);
        return Unit.INSTANCE;
    }
}
