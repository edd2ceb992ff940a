/*
 * Opens a PickerDialog on the record list screen, listing the view model's items, with a title and
 * confirm text read from the activity. The pick goes to a SelectionHandler of type 2 on the same
 * activity. The body never suspends, so the dialog is shown before invokeSuspend returns.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import app.dialogs.PickerDialog;
import app.model.PickerConfig;
import app.screens.RecordListActivity;
import app.util.Ui;
import kotlin.coroutines.Continuation;
import core.VoidResult;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import results.Results;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PickerOpenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Supplies the strings and items and hosts the dialog; create copies it into each new
     * instance.
     */
    public final RecordListActivity activity;

    public PickerOpenCoroutine(RecordListActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each start gets a new instance carrying the same activity.
        return new PickerOpenCoroutine(activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        PickerOpenCoroutine coroutine = (PickerOpenCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        VoidResult unit = VoidResult.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result before the dialog is built.
        Results.throwOnFailure(result);
        PickerDialog dialog = new PickerDialog();
        RecordListActivity activity = this.activity;
        String title = activity.getString(2131887038);
        List items = activity.viewModel().items();
        String confirmText = activity.getString(2131886161);
        // The cast assumes items() returns an ArrayList; any other List type throws
        // ClassCastException here.
        ArrayList itemList = (ArrayList) items;
        // Only the title, item list and confirm text vary; every other argument is a constant.
        PickerConfig config = new PickerConfig(true, title, null, null, null, itemList, false, 0, confirmText, 220);
        SelectionHandler onPicked = new SelectionHandler(activity, 2);
        dialog.config = config;
        dialog.onPicked = onPicked;
        // Shown with false as the third argument, as with the other dialogs these callbacks open.
        Ui.showDialog(dialog, activity, false);
        return VoidResult.INSTANCE;
    }
}
