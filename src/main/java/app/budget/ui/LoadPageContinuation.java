/*
 * Continuation for CarouselView.saveCurItem. On resume it stores the incoming result, sets the
 * flag bit on label and calls saveCurItem again with itself as the continuation. A finished result
 * is wrapped in a ResultBox, while the suspended marker is passed through unchanged.
 */
package app.budget.ui;

public final class LoadPageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object data;
    public int label;
    public final app.ui3.CarouselView owner;

    public LoadPageContinuation(app.ui3.CarouselView owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object inputData) {
        this.data = inputData;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        Object result = app.ui3.CarouselView.saveCurItem(this.owner, 0, this);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : new results.ResultBox(result);
    }
}
