/*
 * View model with a selection state that starts at 5 and an overview state that starts with two
 * empty strings and an empty list, exposed read-only. billType is declared after selection, so it
 * takes the flow that already exists. uiState is assigned after overview in the constructor for
 * the same reason, so an update to overviewState is seen through both names.
 */
package app.sync2;

import androidx.lifecycle.ViewModel;
import app.bill2.LendBorrowOverview;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.Lazy;

public final class SettingsViewModel7 extends ViewModel {
    public final MutableStateFlow selection = StateFlowKt.MutableStateFlow(5);
    public final MutableStateFlow overviewState;
    /** BillFragment's names: billType is the selection (5 lent, 7 borrowed), uiState the overview. */
    public final MutableStateFlow billType = this.selection;
    public final StateFlow uiState;

    public final StateFlow overview;

    public SettingsViewModel7() {
        MutableStateFlow overviewFlow = StateFlowKt.MutableStateFlow(new LendBorrowOverview("", "", CollectionsKt.emptyList()));
        this.overviewState = overviewFlow;
        this.overview = FlowKt.asStateFlow(overviewFlow);
        this.uiState = this.overview;
    }
}
