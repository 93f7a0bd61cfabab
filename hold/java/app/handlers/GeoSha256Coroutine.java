package app.handlers;

import com.google.android.gms.internal.ads.l90;
import com.google.android.gms.internal.measurement.v4_2;
import com.google.android.gms.internal.measurement.y2_2;

import app.api.CommonUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.scheduling.c_2;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import world.border.free.ui.AssetActivity;

@DebugMetadata(c = "world.border.free.ui.AssetActivity$geoSha256ForLocals$1", f = "AssetActivity.kt", l = {}, m = "invokeSuspend")
public final class GeoSha256Coroutine extends f8.i_2 implements Function2 {
    public final Function1<Map<File, String>, Unit> callback;
    public final AssetActivity activity;
    // Holds the scope passed to a. d reads it to launch the result step.
    public Object result;

    public GeoSha256Coroutine(AssetActivity activity, Function1<? super Map<File, String>, Unit> callback, Continuation<? super GeoSha256Coroutine> cont) {
        super(cont);
        this.activity = activity;
        this.callback = (Function1<Map<File, String>, Unit>) (Function1) callback;
    }

    @Override
    public final Object d(Object obj) {
        y2_2.p(obj);
        CoroutineScope scope = (CoroutineScope) result;
        int i = AssetActivity.DEFAULT_FLAG;
        File[] listFiles = ((File) activity.assetsDir.getValue()).listFiles();
        Map map = null;
        // listFiles returns null when the path is not a readable directory, and then callback gets
        // null, not an empty map. An empty directory gives an empty map.
        if (listFiles != null) {
            int capacity = l90.h(listFiles.length);
            // Capacity never drops below 16. LinkedHashMap keeps the listFiles order.
            LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            for (File file : listFiles) {
                String sha256 = CommonUtils.fileSha256(file);
                linkedHashMap.put(file, sha256);
            }
            map = linkedHashMap;
        }

        c_2 dispatcher = kotlinx.coroutines.j0_2.a;
        // Hands the hashes back to the callback on the main dispatcher.
        v4_2.c(scope, kotlinx.coroutines.internal.k_2.a, (GeoSha256ResultCoroutine) (new GeoSha256ResultCoroutine(callback, map, null)), 2);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> a(Object obj, Continuation<?> cont) {
        GeoSha256Coroutine coroutine = new GeoSha256Coroutine(activity, callback, (Continuation) cont);
        // Must be set before d runs, since d casts it to the scope.
        coroutine.result = obj;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GeoSha256Coroutine coroutine = (GeoSha256Coroutine) (Object) a(obj, (Continuation) obj2);
        return coroutine.d(Unit.INSTANCE);
    }
}
