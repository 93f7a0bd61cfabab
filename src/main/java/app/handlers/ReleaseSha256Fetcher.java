/*
 * Coroutine body that downloads the published SHA-256 for a release file and hands it to a
 * callback on the main thread. The server is asked for baseUrl + fileName + ".sha256sum",
 * optionally through an HTTP proxy, and the digest is taken as the first space-separated token.
 * Network or read failures are logged and reported as null. The result is delivered by launching
 * Sha256Callback on Dispatchers.Main in the same scope.
 */
package app.handlers;

import kotlin.ResultKt;

import java.net.InetSocketAddress;
import java.net.Proxy;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import logging.Logger;

@DebugMetadata(c = "world.border.free.ui.AssetActivity$getReleaseSha256$1", f = "AssetActivity.kt", l = {}, m = "invokeSuspend")
public final class ReleaseSha256Fetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create to the CoroutineScope the body runs in, and used later to launch the
    // main-thread callback.
    public Object scope;
    public final String proxyHost;
    public final Integer proxyPort;
    public final String baseUrl;
    public final String fileName;
    public final Function1<String, Unit> callback;

    public ReleaseSha256Fetcher(String proxyHost, Integer proxyPort, String baseUrl, String fileName, Function1<? super String, Unit> callback, Continuation<? super ReleaseSha256Fetcher> completion) {
        super(2, (Continuation) completion);
        this.proxyHost = proxyHost;
        this.proxyPort = proxyPort;
        this.baseUrl = baseUrl;
        this.fileName = fileName;
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start builds a fresh instance with the same captured arguments, so one fetcher can
        // be started more than once without sharing scope state.
        ReleaseSha256Fetcher releaseSha256Fetcher = new ReleaseSha256Fetcher(this.proxyHost, this.proxyPort, this.baseUrl, this.fileName, this.callback, (Continuation) completion);
        releaseSha256Fetcher.scope = value;
        return (Continuation<Unit>) (Continuation) releaseSha256Fetcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReleaseSha256Fetcher) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        OkHttpClient.Builder newBuilder = new OkHttpClient.Builder();
        String host = this.proxyHost;
        // The proxy is applied only when both host and port are non-null; if either is missing the
        // client connects directly.
        if (host != null) {
            Integer port = this.proxyPort;
            if (port != null) {
                newBuilder.proxy(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(host, port.intValue())));
            }
        }
        OkHttpClient httpClient = newBuilder.build();
        Request.Builder requestBuilder = new Request.Builder();
        // The URL is formed by plain concatenation, so baseUrl must already end with whatever
        // separator precedes the file name.
        requestBuilder.url(this.baseUrl + this.fileName + ".sha256sum");
        Request request = requestBuilder.build();
        String sha256;
        try {
            // execute() blocks this coroutine's thread until the response arrives; the HTTP status
            // is not checked, only whether a body exists.
            ResponseBody body = httpClient.newCall(request).execute().body();
            String responseString;
            if (body != null) {
                responseString = body.string();
            } else {
                responseString = null;
            }
            if (responseString != null) {
                // Takes the text before the first space, e.g. "abc123  app.apk" gives "abc123"; a
                // body without spaces is passed through whole.
                sha256 = (String) StringsKt.split(responseString, new String[]{" "}, false, 0).get(0);
            } else {
                sha256 = null;
            }
        } catch (Exception e) {
            Logger.INSTANCE.error(e);
            sha256 = null;
        }
        // Switches to Dispatchers.Main so the callback runs on the UI thread, receiving either the
        // digest or null.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new Sha256Callback(this.callback, sha256, null));
        return Unit.INSTANCE;
    }
}
