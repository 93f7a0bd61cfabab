/*
 * Wraps a progress callback as a two-argument suspend lambda that, when run, reports how much of a
 * download is done as a whole percentage. The byte count sits in a shared Ref.LongRef, so each run
 * reads its latest value.
 */
package app.model;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "world.border.free.model.GeoWrapperKt$downloadFile$1$1$2", f = "GeoWrapper.kt", l = {}, m = "invokeSuspend")
public final class DownloadFileProgress extends SuspendLambda implements Function2<Object, Object, Object> {
	public final Function1<Integer, Unit> onProgress;
	public final Ref.LongRef downloaded;
	public final long total;

	public DownloadFileProgress(Function1<? super Integer, Unit> onProgress, Ref.LongRef downloaded, long total,
			Continuation<? super DownloadFileProgress> completion) {
		super(2, (Continuation) completion);
		this.onProgress = (Function1<Integer, Unit>) onProgress;
		this.downloaded = downloaded;
		this.total = total;
	}

	// reports the downloaded share in percent
	@Override
	protected final Object invokeSuspend(Object result) {
		ResultKt.throwOnFailure(result);
	    // Multiplies before dividing so that small shares survive integer division: 250 of 1000
	    // gives 25000 / 1000 = 25, where dividing first would give 0. total must not be 0, because
	    // long division by zero throws ArithmeticException.
	    onProgress.invoke((int) (downloaded.element * 100 / total));
		return Unit.INSTANCE;
	}

	@Override
	public final Object invoke(Object p, Object completion) {
		// Builds a fresh instance through create, then runs invokeSuspend once with the unit value.
		return ((DownloadFileProgress) (Object) create(p, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> completion) {
		// The value argument is not used; the new instance shares the same callback, counter and
		// total.
		return (Continuation<Unit>) (Continuation) new DownloadFileProgress(onProgress, downloaded, total, (Continuation) completion);
	}
}
