/*
 * Sets up initial state and does no other work. The UI state starts as a BillGroup with an empty
 * string and an empty list, and is exposed read-only through uiStateFlow. settings start as a
 * default CategoryItem, categories start empty, and pickerHelper is built lazily on first access.
 */
package app.sync2;

import androidx.lifecycle.ViewModel;
import app.account2.SessionRequest;
import app.bill2.BillGroup;
import app.util2.LedgerUtils;
import F6.Q_2;
import F6.V_2;
import F6.Z_2;
import kotlin.Lazy;
import app.bind.EmptyList;
import java.util.List;
import kotlinx.coroutines.flow.FlowKt;

public final class RebateSelectViewModel extends ViewModel {
    public BillFilter billFilter;
    public final Lazy pickerHelper;
    public final Z_2 uiState;
    public final Q_2 uiStateFlow;
    public CategoryItem settings;
    public List categories;

    public RebateSelectViewModel() {
        this.pickerHelper = LedgerUtils.newLazyValue(new SessionRequest(1));
        BillGroup initialState = new BillGroup("", EmptyList.INSTANCE);
        Z_2 mutableStateFlow = V_2.MutableStateFlow(initialState);
        this.uiState = mutableStateFlow;
        this.uiStateFlow = FlowKt.asStateFlow(mutableStateFlow);
        this.settings = new CategoryItem(0L, 0L, 0L, 0, 0, null, null, 0L, 0, null, 0, null, false, null, false, 131071);
        this.categories = EmptyList.INSTANCE;
    }
}
