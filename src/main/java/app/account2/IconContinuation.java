/*
 * Continuation for CurrencyRepository.refreshRatesFor. Besides result and label it carries Object,
 * String, boolean and int slots for that method's use. invokeSuspend flags label and re-enters the
 * method with null and itself.
 */
package app.account2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IconContinuation extends ContinuationImpl {
    public Object L$0;
    public String L$1;
    public boolean Z$0;
    public int I$0;
    public Object result;
    public int label;
    public final CurrencyRepository this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshRatesFor(null, this);
    }

    public IconContinuation(CurrencyRepository currencyRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = currencyRepository;
    }
}
