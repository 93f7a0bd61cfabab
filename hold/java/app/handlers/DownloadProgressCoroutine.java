package app.handlers;

import com.google.android.gms.internal.measurement.y2_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import l8.n_2;

@DebugMetadata(c = "world.border.free.ui.AssetActivity$downloadFile$1$1$2", f = "AssetActivity.kt", l = {}, m = "invokeSuspend")
public final class DownloadProgressCoroutine extends f8.i_2 implements Function2 {
    public final n_2 counter;
    public final long total;
    public final Function1<Integer, Unit> onProgress;

    // total must be nonzero, because d divides by it.
    public DownloadProgressCoroutine(Function1<? super Integer, Unit> onProgress, n_2 counter, long total, Continuation<? super DownloadProgressCoroutine> cont) {
        super(cont);
        this.onProgress = (Function1<Integer, Unit>) onProgress;
        this.counter = counter;
        this.total = total;
    }

    @Override
    public final Object d(Object obj) {
        y2_2.p(obj);
        // Reports the downloaded share as a percentage.
        Integer value = new Integer((int) (counter.t * 100 / total));
        onProgress.invoke(value);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> a(Object obj, Continuation<?> cont) {
        // Each start gets a fresh instance carrying the same callback, counter and total.
        return (Continuation<Unit>) (Continuation) new DownloadProgressCoroutine(onProgress, counter, total, (Continuation) cont);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DownloadProgressCoroutine) (Object) a(obj, (Continuation) obj2)).d(Unit.INSTANCE);
    }
}
