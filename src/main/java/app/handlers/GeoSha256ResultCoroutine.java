/*
 * Coroutine body that delivers an already computed file-to-hash map to a callback;
 * GeoSha256Coroutine launches it on the main dispatcher, so the callback runs there. The map is
 * null when the assets directory could not be listed, and it is passed on unchanged.
 */
package app.handlers;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.io.File;
import java.util.Map;

@DebugMetadata(c = "world.border.free.ui.AssetActivity$geoSha256ForLocals$1$1", f = "AssetActivity.kt", l = {}, m = "invokeSuspend")
public final class GeoSha256ResultCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<Map<File, String>, Unit> callback;
    public final Map<File, String> map;

    public GeoSha256ResultCoroutine(Function1<? super Map<File, String>, Unit> callback, Map<File, String> map, Continuation<? super GeoSha256ResultCoroutine> cont) {
        super(2, (Continuation) cont);
        this.callback = (Function1<Map<File, String>, Unit>) (Function1) callback;
        this.map = map;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The callback must accept a null map.
        callback.invoke(map);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> cont) {
        // create copies the stored callback and map into a new instance, and invoke runs that
        // instance's body at once with Unit.
        return (Continuation<Unit>) (Continuation) new GeoSha256ResultCoroutine(callback, map, (Continuation) cont);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GeoSha256ResultCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
