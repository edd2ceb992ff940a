package app.db.support;

import continuations.ContinuationFrame;
import functions.Action2;

/**
 * Suspending transaction entry points; each takes the caller's continuation frame last.
 */
public interface TransactionRunner extends ContextElement {

    Object runInTransaction(FragmentScopeFactory factory, Action2 block, ContinuationFrame continuation);

    Object checkTransaction(ContinuationFrame continuation);
}
