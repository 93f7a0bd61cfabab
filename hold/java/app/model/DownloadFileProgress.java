package app.model;

import com.google.android.gms.internal.measurement.y2_2;

@f8.e_2(c = "world.border.free.model.GeoWrapperKt$downloadFile$1$1$2", f = "GeoWrapper.kt", l = {}, m = "invokeSuspend")
public final class DownloadFileProgress extends f8.i_2 implements k8.p_2 {
	public final k8.l_2<Integer, a8.w_2> onProgress;
	public final l8.n_2 downloaded;
	public final long total;

	public DownloadFileProgress(k8.l_2<? super Integer, a8.w_2> onProgress, l8.n_2 downloaded, long total,
			d8.d_2<? super DownloadFileProgress> completion) {
		super(completion);
		this.onProgress = (k8.l_2<Integer, a8.w_2>) onProgress;
		this.downloaded = downloaded;
		this.total = total;
	}

	// reports the downloaded share in percent
	@Override
	public final Object d(Object result) {
		y2_2.p(result);
	    // Gives a truncated integer percent: 512 of 2048 gives 25. Multiplying before dividing
	    // keeps small shares from dropping to zero. total must be nonzero, or the long division
	    // throws ArithmeticException.
	    onProgress.h((int) (downloaded.t * 100 / total));
		return a8.w_2.a;
	}

	@Override
	public final Object g(Object p, Object completion) {
		// Builds a fresh instance through a, then runs d once with the unit value.
		return ((DownloadFileProgress) (Object) a(p, (d8.d_2) completion)).d(a8.w_2.a);
	}

	@Override
	public final d8.d_2<a8.w_2> a(Object value, d8.d_2<?> completion) {
		return (d8.d_2<a8.w_2>) (d8.d_2) new DownloadFileProgress(onProgress, downloaded, total, (d8.d_2) completion);
	}
}
