/*
 * Handles clicks for a HomeSelectCardActivity, with the action chosen by the kind value fixed at
 * construction. Kind 0 closes the activity. Every other kind opens a StringPickerSheet of two
 * labels; its preselected index comes from a LoadChartSortType coroutine run to completion. The
 * chosen row goes to ListScrollAndStateListener kind 2, which launches SetPeriodTask on the
 * activity's ExchangeViewModel.
 */
package app.ui2;

import android.view.View;
import app.R;
import app.calendar.util.ViewUtils;


import app.screens.HomeSelectCardActivity;
import app.settings.StringPickerSheet;
import app.sync2.ExchangeViewModel;
import app.sync2.LoadChartSortType;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

public final class ActivityCloseOrOptionsClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 finishes the activity, and any other value, negatives
     * included, shows the picker.
     */
    public final int kind;
    public final HomeSelectCardActivity activity;

    public ActivityCloseOrOptionsClickListener(HomeSelectCardActivity homeSelectCardActivity, int i) {
        this.kind = i;
        this.activity = homeSelectCardActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int i = HomeSelectCardActivity.DEFAULT_CARD_INDEX;
                this.activity.finish();
                return;
            default:
                int i2 = HomeSelectCardActivity.DEFAULT_CARD_INDEX;
                StringPickerSheet sheet = new StringPickerSheet();
                HomeSelectCardActivity homeSelectCardActivity = this.activity;
                ExchangeViewModel exchangeViewModel = (ExchangeViewModel) homeSelectCardActivity.viewModelLazy.getValue();
                LoadChartSortType loadSortType = new LoadChartSortType(2, null);
                // runBlocking returns only once the LoadChartSortType coroutine completes, and its
                // Number result becomes the preselected row among the two labels read through
                // ViewUtils.getStringSafe.
                StringPickerSheet.show(sheet, homeSelectCardActivity, ((Number) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, loadSortType)).intValue(), kotlin.collections.CollectionsKt.listOf(new String[]{ViewUtils.getStringSafe(R.string.recur_tasks, "", new Object[0]), ViewUtils.getStringSafe(R.string.anb_tasks, "", new Object[0])}), new ListScrollAndStateListener(homeSelectCardActivity, 2));
                return;
        }
    }
}
