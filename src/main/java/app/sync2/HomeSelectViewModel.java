package app.sync2;

import kotlinx.coroutines.flow.MutableStateFlow;
import F6.ReadonlyStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.ViewModel;
import app.account2.SessionRequest;
import app.bill2.TaskListState;
import app.bind.CollectionUtils;
import app.bind.EmptyItems;
import app.calendar.util.ViewUtils;

import app.privacy.IndexedSupplier;
import app.util2.LedgerUtils;
import kotlin.Lazy;
import java.util.List;
import kotlinx.coroutines.flow.FlowKt;

public final class HomeSelectViewModel extends ViewModel {

    public final Lazy lazyPrimary;
    public final Lazy lazySecondary;
    public final MutableStateFlow state;
    public final ReadonlyStateFlow stateFlow;
    public final MutableStateFlow selectedCount;
    /**
     * Six labels resolved once, here in the constructor, in this fixed order, each with an empty
     * string as the default argument.
     */
    public final List labels;

    public HomeSelectViewModel() {
        super();

        this.lazyPrimary = LedgerUtils.newLazyValue(new SessionRequest(1));
        this.lazySecondary = LedgerUtils.newLazyValue(new IndexedSupplier(13));
        // Starts with 0, empty text and no items until an update replaces it.
        MutableStateFlow flow = StateFlowKt.MutableStateFlow(
            new TaskListState(
                0,
                "",
                EmptyItems.INSTANCE
            )
        );
        this.state = flow;
        // Read-only view over state; writes go through state itself.
        this.stateFlow = FlowKt.asStateFlow(this.state);
        // The selection count starts at zero.
        MutableStateFlow countFlow = StateFlowKt.MutableStateFlow(0);
        this.selectedCount = countFlow;
        // 构造 labels
        this.labels = CollectionUtils.listOf(new String[]{
            ViewUtils.getStringSafe(2131886175, "", new Object[0]),
            ViewUtils.getStringSafe(2131886177, "", new Object[0]),
            ViewUtils.getStringSafe(2131887050, "", new Object[0]),
            ViewUtils.getStringSafe(2131886178, "", new Object[0]),
            ViewUtils.getStringSafe(2131886179, "", new Object[0]),
            ViewUtils.getStringSafe(2131887013, "", new Object[0])
        });
    }
}
