/*
 * Receives three-argument date callbacks and applies them either to the batch-edit view model or
 * to a date picker sheet, depending on the variant. The held host is cast to BatchEditFragment for
 * variant 0 and to DatePickerSheet otherwise, so the variant must match the host passed in, or the
 * cast throws.
 */
package app.bill.ui2;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import coroutines.CoroutineHelper;
import fragment.BillEditHost;
import kotlin.jvm.functions.Function3;
import app.settings.DatePickerSheet;
import app.sync2.CardSortViewModel;
import app.sync2.TimeRangeUpdate;

public final class BillTimeRangeListener implements Function3 {
    public final int variant;
    public final BillEditHost fragment;

    public BillTimeRangeListener(int variant, BillEditHost billEditHost) {
        this.variant = variant;
        this.fragment = billEditHost;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.variant) {
            case 0: {
                int mode = (Integer) first;
                long startMillis = (Long) second;
                long endMillis = (Long) third;
                CardSortViewModel viewModel = ((BatchEditFragment) this.fragment).getViewModel();
                // The callback delivers mode first, but the update takes start, end and then mode.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TimeRangeUpdate(viewModel, startMillis, endMillis, mode, null));
                return Unit.INSTANCE;
            }
            default: {
                long dateMillis = (Long) first;
                long maxMillis = (Long) second;
                int mode = (Integer) third;
                DatePickerSheet datePickerSheet = (DatePickerSheet) this.fragment;
                datePickerSheet.mode = mode;
                datePickerSheet.dateMillis = dateMillis;
                datePickerSheet.maxMillis = maxMillis;
                // All three fields are set before the label refresh, so the label reads the new
                // values together.
                datePickerSheet.updateDateLabel();
                return Unit.INSTANCE;
            }
        }
    }
}
