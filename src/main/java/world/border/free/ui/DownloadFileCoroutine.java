/*
 * Downloads one asset file over HTTP into the activity's assets directory and reports progress to
 * the row that was clicked. The body runs on the IO dispatcher: it builds the URL from the base
 * URL setting and the file's name, routes through the local HTTP proxy when that setting is on,
 * streams the body into a temporary file, and renames it to the final name after the copy. Each
 * chunk written launches a DownloadProgressCoroutine with the ProgressCallback, the running byte
 * count and the total length. Request and copy failures are logged and go no further.
 */
package world.border.free.ui;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import app.handlers.DownloadProgressCoroutine;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import logging.Logger;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import world.border.library.ray.database.SettingsStore;

@DebugMetadata(c = "world.border.free.ui.AssetActivity$AssetAdapter$AssetViewHolder$onClick$1", f = "AssetActivity.kt", l = {}, m = "invokeSuspend")
public final class DownloadFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Captured on construction and passed on by create to each new instance.
    public final AssetActivity activity;
    public final Triple<File, String, Boolean> data;
    public final AssetActivity.AssetAdapter.AssetViewHolder viewHolder;

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            Triple<File, String, Boolean> pair = data;
            // No separator is added, so the base must end with one; for geoip.dat the URL is the
            // configured base followed directly by geoip.dat.
            String urlString = SettingsStore.getGeoBaseUrl("https://rules.example/releases/latest/download/").concat(pair.getFirst().getName());
            String path = ((File) activity.assetsDir.getValue()).getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(path, "assetsDir.absolutePath");
            String name = pair.getFirst().getName();
            Intrinsics.checkNotNullExpressionValue(name, "data.first.name");
            // The port is read every time but used only when the proxy setting is on.
            Integer num = (Integer) SettingsStore.port10809Lazy.getValue();
            ProgressCallback progressCallback = new ProgressCallback(viewHolder);
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            // As in GeoDataDownloader: through the local HTTP port only when the geo proxy setting is on.
            if (SettingsStore.isGeoProxyEnabled()) {
                clientBuilder.proxy(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(SettingsStore.getLanBindAddress(), num.intValue())));
            }
            OkHttpClient client = clientBuilder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(urlString);
            Request request = requestBuilder.build();
            try {
                Response response = client.newCall(request).execute();
                int code = response.code();
                // Only 2xx counts as success: a 404, for example, closes the response and throws,
                // and the catch below logs it.
                if (!(200 <= code && code < 300)) {
                    response.close();
                    throw new IOException("Unexpected code " + response);
                }
                ResponseBody responseBody = response.body();
                // -1 stands for no body or an unknown length, and the progress coroutine receives
                // that value unchanged.
                long contentLength = responseBody != null ? responseBody.contentLength() : -1L;
                InputStream inputStream = responseBody != null ? responseBody.source().inputStream() : null;
                // Download into a temporary file and rename it once complete.
                File tmp = new File(path, name + ".tmp");
                File file = new File(path, name);
                OutputStream outputStream = new FileOutputStream(tmp);
                // A new FileOutputStream is never already buffered, so this always wraps it in an
                // 8192-byte buffer.
                OutputStream output = outputStream instanceof BufferedOutputStream ? (BufferedOutputStream) outputStream : new BufferedOutputStream(outputStream, 8192);
                try {
                    // With no body, the temporary file is still created empty and then renamed to
                    // the final name.
                    if (inputStream != null) {
                        try {
                            Ref.LongRef bytesCopied = new Ref.LongRef();
                            byte[] buffer = new byte[8192];
                            while (true) {
                                // Each read returns at most 8192 bytes; after reads of 8192, 8192
                                // and 100 bytes the count is 16484.
                                int len = inputStream.read(buffer);
                                if (len == -1) {
                                    break;
                                }
                                output.write(buffer, 0, len);
                                bytesCopied.element += (long) len;
                                // The launch uses the lifecycle scope's main-thread dispatcher, so
                                // UI updates happen there. The LongRef is shared, so each launched
                                // coroutine reads whatever count it holds when it runs.
                                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DownloadProgressCoroutine(progressCallback, bytesCopied, contentLength, null));
                            }
                        } catch (Throwable th) {
                            // closeFinally closes the stream and attaches any failure from closing
                            // to the original throwable as a suppressed exception.
                            CloseableKt.closeFinally(inputStream, th);
                            throw th;
                        }
                        CloseableKt.closeFinally(inputStream, null);
                    }
                } catch (Throwable th) {
                    CloseableKt.closeFinally(output, th);
                    throw th;
                }
                // The output is closed, flushing its buffer, before the rename, so the file
                // reaches its final name fully written.
                CloseableKt.closeFinally(output, null);
                tmp.renameTo(file);
            } catch (Exception e) {
                Logger.INSTANCE.error(e);
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // rethrow throws the Throwable unchecked through a generic cast, so errors outside the
            // inner catch propagate unchanged.
            throw rethrow(th);
        }
    }

    public DownloadFileCoroutine(AssetActivity assetActivity, Triple<? extends File, String, Boolean> pair, AssetActivity.AssetAdapter.AssetViewHolder viewHolder, Continuation<? super DownloadFileCoroutine> continuation) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, (Continuation) continuation);
        activity = assetActivity;
        data = (Triple<File, String, Boolean>) pair;
        this.viewHolder = viewHolder;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DownloadFileCoroutine(activity, data, viewHolder, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DownloadFileCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
