/*
 * A context element contract for running a suspending block inside a transaction and for checking
 * the current transaction.
 */
package app.db.support;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface TransactionRunner extends ContextElement {

    Object runInTransaction(FragmentScopeFactory factory, Function2 block, Continuation continuation);

    Object checkTransaction(Continuation continuation);
}
