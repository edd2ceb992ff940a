package lambdas

import app.ui3.CalculatorParts
import app.ui3.CalculatorView
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The keypad's save run from outside the keypad (the editor's "save" button of a template or a
 * recurring entry): a pending sum is worked out first, then the record goes to the confirm
 * listener; [confirm] false only works out the sum, [keepOpen] keeps the editor open after saving.
 */
class CalculatorLoadJob(
    private val view: CalculatorView,
    private val confirm: Boolean,
    private val keepOpen: Boolean,
) : suspend (CoroutineScope) -> Unit {
    constructor(view: CalculatorView, confirm: Boolean, keepOpen: Boolean, continuation: Continuation<*>?) :
        this(view, confirm, keepOpen)

    override suspend fun invoke(scope: CoroutineScope) {
        if (CalculatorView.isArithmeticKey(view.expression)) view.onKeyPressed("=")
        if (confirm) CalculatorParts.confirm(view, keepOpen)
    }
}
