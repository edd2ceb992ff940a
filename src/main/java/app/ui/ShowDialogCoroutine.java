/*
 * Coroutine body that builds and shows an item-detail dialog for the category menu screen, running
 * straight through without suspending. It reads two titles and a label from string resources, the
 * repository's item list and the selected tab index, and packs them into a DetailState. It then
 * attaches an ActionHandler2 of kind 2 so that a tag picked in the dialog is passed back through
 * that handler.
 */
package app.ui;

import com.google.android.material.tabs.TabLayout;
import app.calendar.util.ViewUtils;


import app.ledger.state.DetailState;
import app.tasks.MenuDialogBinding;
import app.ui2.CategoryMenuDialogs;
import app.ui5.ItemDetailFragment2;

import java.util.ArrayList;
import java.util.List;

public final class ShowDialogCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final CategoryMenuDialogs fragment;

    public ShowDialogCoroutine(CategoryMenuDialogs fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Each launch gets a fresh instance bound to the same fragment and the new continuation.
        return new ShowDialogCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ShowDialogCoroutine coroutine = (ShowDialogCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body never suspends, so invoke runs it directly and returns Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons state = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in on resume is rethrown before any dialog work starts.
        kotlin.ResultKt.throwOnFailure(result);
        ItemDetailFragment2 dialog = new ItemDetailFragment2();
        DetailState.Companion companion = DetailState.Companion;
        CategoryMenuDialogs self = fragment;
        String title = self.getString(2131887053);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String hint = self.getString(2131887060);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(hint, "getString(...)");
        List table = self.getRepository().getItems();
        MenuDialogBinding wrapper = self.binding;
        // Reading binding before it is assigned throws UninitializedPropertyAccessException; the
        // throw null after it is never reached.
        if (wrapper == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int index = ((TabLayout) wrapper.tabLayout).getSelectedTabPosition();
        String extra = self.getString(2131886161);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(extra, "getString(...)");
        // The repository list is cast to ArrayList, so another list implementation throws
        // ClassCastException here. The selected tab position, which TabLayout reports as -1 when
        // no tab is selected, becomes the state's index.
        DetailState state2 = new DetailState(true, title, null, null, hint, (ArrayList) table, true, index, extra, 12);
        ActionHandler2 handler = new ActionHandler2(self, 2);
        dialog.item = state2;
        dialog.onItemTagSelected = handler;
        ViewUtils.showDialogFragment(dialog, self, false);
        return kotlin.Unit.INSTANCE;
    }
}
