/*
 * Coroutine body that, on its first run, passes budgetView.selectArgsFlow and a kind-0
 * BudgetAverageCoroutine to K6.Q_2.o. It hands that result and Dispatchers.IO to K6.Q_2.m, then
 * calls c on the outcome with a DataCollector for the same view. label is 0 when starting and 1
 * when resuming after that call.
 */
package app.dashboard

import app.bill.view.BudgetView
import kotlinx.coroutines.Dispatchers

class FlowCollectCoroutine(
    val budgetView: BudgetView,
    completion: kotlin.coroutines.Continuation?
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    var label = 0

    /**
     * The value argument is ignored. The new instance keeps only budgetView and the given
     * completion.
     */
    override fun b(value: Any?, completion: kotlin.coroutines.Continuation?): kotlin.coroutines.Continuation =
        FlowCollectCoroutine(budgetView, completion)

    /**
     * Each invoke builds a fresh instance through b and starts it at label 0.
     */
    override fun invoke(value: Any?, completion: Any?): Any? =
        (b(value as kotlinx.coroutines.CoroutineScope?, completion as kotlin.coroutines.Continuation?) as FlowCollectCoroutine)
            .l(Unit)

    override fun l(suspendResult: Any?): Any? {
        val collect = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            kotlin.ResultKt.throwOnFailure(suspendResult)
        } else {
            kotlin.ResultKt.throwOnFailure(suspendResult)
            val budgetView = this.budgetView
            val flow = K6.Q_2.m(
                K6.Q_2.o(
                    budgetView.selectArgsFlow,
                    BudgetAverageCoroutine(3, null, 0)
                ),
                Dispatchers.IO
            )
            val collector = DataCollector(budgetView, 1)
            label = 1
            // When c suspends, the marker is returned so that the caller waits; a later resume
            // rethrows any failure and returns Unit.
            if (flow.c(collector, this) === collect) {
                return collect
            }
        }
        return Unit
    }
}
