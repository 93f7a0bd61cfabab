/*
 * Coroutine body that turns a running count into a whole percentage of total and passes it to
 * onProgress. It reads the shared LongRef at the moment it runs, so it reports the count held
 * then, not the count when the coroutine was created.
 */
package app.handlers;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "world.border.free.ui.AssetActivity$downloadFile$1$1$2", f = "AssetActivity.kt", l = {}, m = "invokeSuspend")
public final class DownloadProgressCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Ref.LongRef counter;
    public final long total;
    public final Function1<Integer, Unit> onProgress;

    // total must be nonzero, because invokeSuspend divides by it.
    public DownloadProgressCoroutine(Function1<? super Integer, Unit> onProgress, Ref.LongRef counter, long total, Continuation<? super DownloadProgressCoroutine> cont) {
        super(2, (Continuation) cont);
        this.onProgress = (Function1<Integer, Unit>) onProgress;
        this.counter = counter;
        this.total = total;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Reports the downloaded share as a percentage.
        Integer value = new Integer((int) (counter.element * 100 / total));
        onProgress.invoke(value);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> cont) {
        return (Continuation<Unit>) (Continuation) new DownloadProgressCoroutine(onProgress, counter, total, (Continuation) cont);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a new instance through create and runs its body at once with Unit.
        return ((DownloadProgressCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
