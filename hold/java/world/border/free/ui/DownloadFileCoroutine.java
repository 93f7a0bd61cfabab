package world.border.free.ui;

import call.RealCall;

import com.google.android.gms.internal.measurement.v4_2;
import com.google.android.gms.internal.measurement.y2_2;

import continuation.Continuation;

import functions.Function2;

import app.handlers.DownloadProgressCoroutine;

import http.Client;
import http.Request;
import http.Response;
import net.jalvovia.ResponseBody;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;

import lang.Intrinsics;
import lang.LongRef;

import logging.Logger;

import runtime.CloseableUtil;
import runtime.LifecycleScopes;
import runtime.Triple;
import runtime.Unit;

import suspend.DebugMetadata;
import suspend.SuspendLambda;

import text.Strings;

@DebugMetadata(c = "world.border.free.ui.AssetActivity$AssetAdapter$AssetViewHolder$onClick$1", f = "AssetActivity.kt", l = {}, m = "invokeSuspend")
public final class DownloadFileCoroutine extends SuspendLambda implements Function2 {
    public final AssetActivity this$0;
    public final Triple<File, String, Boolean> data;
    public final AssetActivity.AssetAdapter.AssetViewHolder this$1;

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            y2_2.p(obj);
            final AssetActivity activity = this$0;
            final AssetActivity.AssetAdapter.AssetViewHolder viewHolder = this$1;
            Triple<File, String, Boolean> pair = data;
            String urlString = Strings.concat("https://rules.example/releases/latest/download/", pair.first.getName());
            String path = ((File) activity.assetsDir.getValue()).getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(path, "assetsDir.absolutePath");
            String name = pair.first.getName();
            Intrinsics.checkNotNullExpressionValue(name, "data.first.name");
            Integer num = new Integer(2088);
            ProgressCallback progressCallback = new ProgressCallback(viewHolder);
            Client.Builder clientBuilder = new Client.Builder();
            clientBuilder.proxy(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("192.168.1.100", num.intValue())));
            Client client = new Client(clientBuilder);
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(urlString);
            Request request = requestBuilder.build();
            try {
                RealCall realCall = new RealCall(client, request, false);
                Response response = realCall.execute();
                int code = response.code;
                if (!(200 <= code && code < 300)) {
                    throw new IOException("Unexpected code " + response);
                }
                ResponseBody responseBody = response.body;
                long contentLength = responseBody != null ? responseBody.contentLength() : -1L;
                InputStream inputStream = responseBody != null ? responseBody.source().inputStream() : null;
                // Download into a temporary file and rename it once complete.
                File tmp = new File(path, name + ".tmp");
                File file = new File(path, name);
                OutputStream outputStream = new FileOutputStream(tmp);
                OutputStream output = outputStream instanceof BufferedOutputStream ? (BufferedOutputStream) outputStream : new BufferedOutputStream(outputStream, 8192);
                try {
                    if (inputStream != null) {
                        try {
                            LongRef bytesCopied = new LongRef();
                            byte[] buffer = new byte[8192];
                            while (true) {
                                int len = inputStream.read(buffer);
                                if (len == -1) {
                                    break;
                                }
                                output.write(buffer, 0, len);
                                bytesCopied.element += (long) len;
                                v4_2.c(LifecycleScopes.get(activity), null, new DownloadProgressCoroutine(progressCallback, bytesCopied, contentLength, null), 3);
                            }
                        } catch (Throwable th) {
                            CloseableUtil.closeFinally(inputStream, th);
                            throw th;
                        }
                        CloseableUtil.closeFinally(inputStream, null);
                    }
                } catch (Throwable th) {
                    CloseableUtil.closeFinally(output, th);
                    throw th;
                }
                CloseableUtil.closeFinally(output, null);
                tmp.renameTo(file);
            } catch (Exception e) {
                Logger.Tree type = Logger.ROOT;
                type.prepare();
                type.error(e);
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public DownloadFileCoroutine(AssetActivity assetActivity, Triple<? extends File, String, Boolean> pair, AssetActivity.AssetAdapter.AssetViewHolder viewHolder, Continuation<? super DownloadFileCoroutine> continuation) {
        super(continuation);
        this$0 = assetActivity;
        data = (Triple<File, String, Boolean>) pair;
        this$1 = viewHolder;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DownloadFileCoroutine(this$0, data, this$1, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DownloadFileCoroutine) (Object) create((kotlinx.coroutines.y_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
