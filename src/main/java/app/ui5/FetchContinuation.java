/*
 * Continuation for a suspended SettingsHelper.loadConfig call. On resume it stores the result,
 * sets the resume flag on label and calls loadConfig again with itself. The suspension marker is
 * passed straight through, while a finished value is passed to the j6.h_2 constructor.
 */
package app.ui5;

import app.settings.SettingsHelper;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public final SettingsHelper source;
    public int label;

    public FetchContinuation(SettingsHelper currencyHelper, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.source = currencyHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags that this call resumes a suspended invocation
        this.label |= Integer.MIN_VALUE;
        Object loadConfig = this.source.loadConfig(0, this);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (loadConfig == coroutineSingletons) {
            return loadConfig;
        }
        return new j6.h_2(loadConfig);
    }
}
