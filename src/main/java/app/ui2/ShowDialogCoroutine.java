/*
 * Suspend block that opens the add-item dialog on TabbedActivity. It builds a
 * BaseCategoryEditUiState from string resources, the view model's items and the selected tab, sets
 * a kind 2 ViewActionHandler as the dialog's callback, and shows the fragment. It runs to the end
 * without suspending, and invoke discards its result and returns Unit.
 */
package app.ui2;

import app.R;
import app.bill2.BaseCategoryEditUiState;
import app.calendar.util.ViewUtils;

import app.settings.ItemDetailFragment;
import app.screens.TabbedActivity;

import kotlin.Unit;

import com.google.android.material.tabs.TabLayout;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.dispatch.ActivityBinding;

import results.CoroutineResults;

public final class ShowDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TabbedActivity host;

    public ShowDialogCoroutine(TabbedActivity host, Continuation completion) {
        super(2, completion);
        this.host = host;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new ShowDialogCoroutine(host, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        ShowDialogCoroutine created = (ShowDialogCoroutine) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResults.throwOnFailure(result);
        ItemDetailFragment fragment = new ItemDetailFragment();
        Object companion = BaseCategoryEditUiState.Companion;
        TabbedActivity activity = this.host;
        String string = activity.getString(R.string.btn_addLabel);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string1 = activity.getString(R.string.amount1);
        Intrinsics.checkNotNullExpressionValue(string1, "getString(...)");
        // getItems must return an ArrayList, because the state constructor below receives the list
        // through an ArrayList cast.
        List list = activity.getViewModel().getItems();
        ActivityBinding pageBinding = activity.binding;
        // The binding must already be set; otherwise an uninitialized-property exception is thrown
        // and no dialog is shown.
        if (pageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // The selected tab's position is stored in the state; TabLayout reports -1 when no tab
            // is selected.
            int selectedTabPosition = ((TabLayout) pageBinding.tabLayout).getSelectedTabPosition();
            String string2 = activity.getString(R.string.other_amount);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            BaseCategoryEditUiState state = new BaseCategoryEditUiState(true, string, null, null, string1, (ArrayList) list, true, selectedTabPosition, string2, 12);
            ViewActionHandler handler = new ViewActionHandler(activity, 2);
            // Entry and callback are set on the fragment before it is shown. The callback posts
            // any edit result as an EditResultEvent through the activity's EventViewModel.
            fragment.entry = state;
            fragment.callback = handler;
            ViewUtils.showDialogFragment(fragment, activity);
            return Unit.INSTANCE;
        }
    }
}
