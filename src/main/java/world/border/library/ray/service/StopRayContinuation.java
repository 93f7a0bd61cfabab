/*
 * Coroutine body that stops the core loop of a VpnController's V2RayPoint. Any exception is logged
 * and swallowed, so the coroutine still completes with Unit. invoke builds a fresh instance
 * through create and runs invokeSuspend at once. create copies only the service reference, so
 * every instance works on the same controller's getData().
 */
package world.border.library.ray.service;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import logging.Logger;

@DebugMetadata(c = "world.border.library.ray.service.BaseService$Instance$stopRay$1", f = "BaseService.kt", l = {}, m = "invokeSuspend")
public final class StopRayContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final VpnController service;

    @Override
    public final Object invokeSuspend(Object o) {
        // If o carries a failure result, it is thrown here before stopLoop is attempted.
        ResultKt.throwOnFailure(o);
        try {
            this.service.getData().v2RayPoint.stopLoop();
        } catch (Exception e) {
            Logger.INSTANCE.error(e);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((StopRayContinuation) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public StopRayContinuation(VpnController vpnController, Continuation<? super StopRayContinuation> continuation) {
        // The arity 2 matches the two parameters of invoke: the scope and the completion.
        super(2, (Continuation) continuation);
        this.service = vpnController;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new StopRayContinuation(service, (Continuation) continuation);
    }
}
