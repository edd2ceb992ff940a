/*
 * A coroutine context element that carries a dispatcher and a transaction counter under one shared
 * static key, so a context holds at most one such element. Context arithmetic (plus, minusKey and
 * get) is delegated to TransactionKt helpers.
 */
package app.db.support;

import contexts.TransactionKt;
import keys.TabKey;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.jvm.functions.Function2;

public final class TransactionElement implements Element {

    public static final TabKey key = new TabKey(7);

    public final ContinuationInterceptor dispatcher;

    /**
     * Starts at zero for each new element and is atomic, so concurrent updates from coroutines
     * that share the context do not lose counts.
     */
    public final AtomicInteger transactionCount;

    public TransactionElement(ContinuationInterceptor dispatcher) {
        this.dispatcher = dispatcher;
        this.transactionCount = new AtomicInteger(0);
    }

    @Override
    public final Key getKey() {
        return key;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return TransactionKt.plus(this, context);
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        return TransactionKt.minusKey(this, key);
    }

    @Override
    public final Element get(Key key) {
        return TransactionKt.get(this, key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // A single element folds by applying operation once to initial and itself.
        return operation.invoke(initial, this);
    }
}
