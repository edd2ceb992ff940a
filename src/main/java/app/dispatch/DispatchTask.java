package app.dispatch;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Runnable posted to a view's message queue. The (view, body, onError) form runs body once; a
 * Throwable from body goes to onError, or nowhere when onError is null. The body's result is
 * dropped. Other callers post it with a kind number and two values; those forms come with their
 * callers.
 */
public final class DispatchTask implements Runnable {
    public final View view;
    public final Function0 body;
    public final Function1 onError;

    public DispatchTask(View view, Function0 body, Function1 onError) {
        this.view = view;
        this.body = body;
        this.onError = onError;
    }

    @Override
    public void run() {
        try {
            body.invoke();
        } catch (Throwable error) {
            if (onError != null) {
                onError.invoke(error);
            }
        }
    }
}
