package app.background;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

import checks.Intrinsics;
import functions.ActionCallback;
import model.CoroutineResults;

public final class ContextCallbackSpan extends ClickableSpan {
    public final ActionCallback action;

    public ContextCallbackSpan(ActionCallback actionCallback) {
        this.action = actionCallback;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        // The action gets the clicked widget's context; any error from it is caught so the click
        // never throws.
        try {
            this.action.invoke(widget.getContext());
        } catch (Throwable t) {
            CoroutineResults.failure(t);
        }
    }
}
