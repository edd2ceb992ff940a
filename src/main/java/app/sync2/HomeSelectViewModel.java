/*
 * Holds screen state for a selection view. It keeps a mutable task-list state seeded with 0, an
 * empty string and an empty list, plus a read-only view of it. It also keeps a selection counter
 * starting at 0 and six labels loaded once at construction.
 */
package app.sync2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.ViewModel;
import app.bill2.TaskListState;
import kotlin.collections.CollectionsKt;
import app.calendar.util.ViewUtils;

import kotlin.Lazy;
import java.util.List;
import kotlinx.coroutines.flow.FlowKt;

public final class HomeSelectViewModel extends ViewModel {

    public final Lazy lazyPrimary;
    public final Lazy lazySecondary;
    public final MutableStateFlow state;
    public final StateFlow stateFlow;
    public final MutableStateFlow selectedCount;
    /**
     * Six strings read through getStringSafe with an empty fallback, in the fixed order of their
     * resource ids.
     */
    public final List labels;

    public HomeSelectViewModel() {
        super();

        // lazyOf yields an already-initialized Lazy, so both fields hold null from the start and
        // nothing is computed later.
        this.lazyPrimary = kotlin.LazyKt.lazyOf(null);
        this.lazySecondary = kotlin.LazyKt.lazyOf(null);
        MutableStateFlow flow = StateFlowKt.MutableStateFlow(
            new TaskListState(
                0,
                "",
                CollectionsKt.emptyList()
            )
        );
        this.state = flow;
        // Collectors see only this read-only view; updates must go through state.
        this.stateFlow = FlowKt.asStateFlow(this.state);
        MutableStateFlow countFlow = StateFlowKt.MutableStateFlow(0);
        this.selectedCount = countFlow;
        // 构造 labels
        this.labels = CollectionsKt.listOf(new String[]{
            ViewUtils.getStringSafe(2131886175, "", new Object[0]),
            ViewUtils.getStringSafe(2131886177, "", new Object[0]),
            ViewUtils.getStringSafe(2131887050, "", new Object[0]),
            ViewUtils.getStringSafe(2131886178, "", new Object[0]),
            ViewUtils.getStringSafe(2131886179, "", new Object[0]),
            ViewUtils.getStringSafe(2131887013, "", new Object[0])
        });
    }
}
