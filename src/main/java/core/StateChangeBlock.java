/*
 * Wraps one call to RayServiceBinder.stateChanged in a Kotlin suspend lambda so it can be launched
 * as a coroutine. create copies the three captured values into a fresh instance bound to the given
 * completion, and invoke runs that copy's invokeSuspend with Unit. The binder therefore gets
 * exactly the state and message given to the constructor.
 */
package core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.service.bandwidth.ConnectionState;
import app.service.bandwidth.RayServiceBinder;

/**
 * Coroutine body that tells every client of the binder the new state (and its message).
 */
public final class StateChangeBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RayServiceBinder binder;
    public final ConnectionState state;
    public final String message;

    public StateChangeBlock(RayServiceBinder binder, ConnectionState state, String message, Continuation<? super StateChangeBlock> completion) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, (kotlin.coroutines.Continuation) completion);
        this.binder = binder;
        this.state = state;
        this.message = message;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new StateChangeBlock(binder, state, message, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke builds a new instance through create rather than running on this one.
        return ((StateChangeBlock) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resumed value carries a failure, so stateChanged runs only on a normal
        // start.
        ResultKt.throwOnFailure(obj);
        binder.stateChanged(state, message);
        return Unit.INSTANCE;
    }
}
