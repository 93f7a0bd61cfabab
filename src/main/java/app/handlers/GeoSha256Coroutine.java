/*
 * Coroutine body that hashes every entry of the activity's assets directory with
 * CommonUtils.sha256. It then launches GeoSha256ResultCoroutine on the main dispatcher to hand the
 * file-to-hash map to the callback. The CoroutineScope received by create is stored and used as
 * the scope for that launch, and hashing runs on whatever dispatcher started this coroutine.
 */
package app.handlers;

import kotlin.collections.MapsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.ResultKt;

import app.api.CommonUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import world.border.free.ui.AssetActivity;

@DebugMetadata(c = "world.border.free.ui.AssetActivity$geoSha256ForLocals$1", f = "AssetActivity.kt", l = {}, m = "invokeSuspend")
public final class GeoSha256Coroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<Map<File, String>, Unit> callback;
    public final AssetActivity activity;
    // Holds the scope passed to create. invokeSuspend reads it to launch the result step.
    public Object coroutineScope;

    public GeoSha256Coroutine(AssetActivity activity, Function1<? super Map<File, String>, Unit> callback, Continuation<? super GeoSha256Coroutine> cont) {
        super(2, (Continuation) cont);
        this.activity = activity;
        this.callback = (Function1<Map<File, String>, Unit>) (Function1) callback;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) coroutineScope;
        // listFiles returns null when the path is not a directory or cannot be read. The map then
        // stays null and the callback receives null; an empty directory gives an empty map
        // instead.
        File[] listFiles = ((File) activity.assetsDir.getValue()).listFiles();
        Map map = null;
        if (listFiles != null) {
            int capacity = MapsKt.mapCapacity(listFiles.length);
            // The capacity comes from Kotlin's mapCapacity for the file count, with a floor of 16.
            // For example, 5 files give 7, which is raised to 16, while 30 files give 41.
            LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            // Entries are added in listFiles order, which LinkedHashMap keeps; subdirectories are
            // passed to sha256 the same way as files.
            for (File file : listFiles) {
                String sha256 = CommonUtils.sha256(file);
                linkedHashMap.put(file, sha256);
            }
            map = linkedHashMap;
        }

        // Hands the hashes back to the callback on the main dispatcher.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new GeoSha256ResultCoroutine(callback, map, null));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> cont) {
        GeoSha256Coroutine coroutine = new GeoSha256Coroutine(activity, callback, (Continuation) cont);
        // Must be set before invokeSuspend runs, since it casts it to the scope.
        coroutine.coroutineScope = obj;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GeoSha256Coroutine coroutine = (GeoSha256Coroutine) (Object) create(obj, (Continuation) obj2);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }
}
