/*
 * A ClickableSpan that, when tapped, passes the tapped widget's Context to the callback given at
 * construction. Any exception from the callback is caught and dropped, so a failing action never
 * propagates out of the click.
 */
package app.background;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;

public final class ContextCallbackSpan extends ClickableSpan {
    public final Function1 action;

    public ContextCallbackSpan(Function1 actionCallback) {
        this.action = actionCallback;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        try {
            this.action.invoke(widget.getContext());
        } catch (Throwable t) {
            ResultKt.createFailure(t);
        }
    }
}
