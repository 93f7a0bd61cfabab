package app.handlers;

import com.google.android.gms.internal.measurement.v4_2;
import com.google.android.gms.internal.measurement.y2_2;

import java.net.InetSocketAddress;
import java.net.Proxy;

import a8.Unit;
import d8.Continuation;
import net.jalvovia.HttpClient;
import net.jalvovia.HttpRequest;
import net.jalvovia.ResponseBody;
import f8.DebugMetadata;
import f8.SuspendLambda;
import h9.RealCall;
import k8.Callback;
import k8.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import r8.StringUtils;
import y9.Logger;

/**
 * Coroutine body that fetches the checksum file for a release asset and delivers its first token
 * to the callback on the main thread.
 */
@DebugMetadata(c = "world.border.free.ui.AssetActivity$getReleaseSha256$1", f = "AssetActivity.kt", l = {}, m = "invokeSuspend")
public final class ReleaseSha256Fetcher extends SuspendLambda implements Function2 {
    public Object L$0;
    public final String $proxyHost;
    public final Integer $proxyPort;
    public final String $baseUrl;
    public final String $fileName;
    public final Callback<String, Unit> $callback;

    public ReleaseSha256Fetcher(String $proxyHost, Integer $proxyPort, String $baseUrl, String $fileName, Callback<? super String, Unit> $callback, Continuation<? super ReleaseSha256Fetcher> $completion) {
        super($completion);
        this.$proxyHost = $proxyHost;
        this.$proxyPort = $proxyPort;
        this.$baseUrl = $baseUrl;
        this.$fileName = $fileName;
        this.$callback = (Callback<String, Unit>) $callback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        ReleaseSha256Fetcher releaseSha256Fetcher = new ReleaseSha256Fetcher(this.$proxyHost, this.$proxyPort, this.$baseUrl, this.$fileName, this.$callback, (Continuation) $completion);
        releaseSha256Fetcher.L$0 = value;
        return (Continuation<Unit>) (Continuation) releaseSha256Fetcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReleaseSha256Fetcher) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        y2_2.p($result);
        CoroutineScope $this$launch = (CoroutineScope) this.L$0;
        HttpClient.Builder newBuilder = new HttpClient.Builder();
        String str = this.$proxyHost;
        // The HTTP proxy is used only when both host and port are given; otherwise the connection
        // is direct.
        if (str != null) {
            Integer num = this.$proxyPort;
            if (num != null) {
                newBuilder.proxy(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(str, num.intValue())));
            }
        }
        HttpClient httpClient = new HttpClient(newBuilder);
        HttpRequest.Builder requestBuilder = new HttpRequest.Builder();
        // No separator is inserted: baseUrl must end with one. For example, fileName "geoip.dat"
        // appends "geoip.dat.sha256sum".
        requestBuilder.url(this.$baseUrl + this.$fileName + ".sha256sum");
        HttpRequest request = requestBuilder.build();
        String sha256;
        try {
            // This call blocks, so this body must run off the main thread.
            ResponseBody body = new RealCall(httpClient, request, false).execute().body;
            String responseString;
            if (body != null) {
                responseString = body.string();
            } else {
                responseString = null;
            }
            if (responseString != null) {
                // The file holds "hash name", so the first space-separated token is the hash. A
                // body without spaces is passed whole.
                sha256 = (String) StringUtils.split(responseString, new String[]{" "}).get(0);
            } else {
                sha256 = null;
            }
        } catch (Exception e) {
            Logger.Companion logger = Logger.Companion;
            logger.prepare();
            logger.error(e);
            sha256 = null;
        }
        // The callback runs exactly once, on the main thread, with null on failure or an empty
        // body.
        v4_2.c($this$launch, Dispatchers.getMain(), new Sha256Callback(this.$callback, sha256, null), 2);
        return Unit.INSTANCE;
    }
}
