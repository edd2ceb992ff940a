package app.dashboard

import app.bill.view.BudgetView

/**
 * Collects the budget view's select args, maps them through the kind 0 average flow and hands each
 * result to a DataCollector.
 */
class FlowCollectCoroutine(
    val budgetView: BudgetView,
    completion: n6.c_2?
) : p6.f_2(2, completion), x6.p_2 {
    var label = 0

    override fun b(value: Any?, completion: n6.c_2?): n6.c_2 =
        FlowCollectCoroutine(budgetView, completion)

    override fun invoke(value: Any?, completion: Any?): Any? =
        (b(value as H6.B_2?, completion as n6.c_2?) as FlowCollectCoroutine)
            .l(j6.q_2.a)

    override fun l(suspendResult: Any?): Any? {
        val collect = o6.a_2.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            O1.b_2.o(suspendResult)
        } else {
            O1.b_2.o(suspendResult)
            val budgetView = this.budgetView
            val flow = K6.Q_2.m(
                K6.Q_2.o(
                    budgetView.selectArgsFlow,
                    BudgetAverageCoroutine(3, null, 0)
                ),
                H6.M_2.b
            )
            val collector = DataCollector(budgetView, 1)
            // The label is set before collecting, so a resume after the flow completes returns
            // Unit without collecting again.
            label = 1
            if (flow.c(collector, this) === collect) {
                return collect
            }
        }
        return j6.q_2.a
    }
}
