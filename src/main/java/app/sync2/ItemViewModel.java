package app.sync2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.account2.SessionRequest;
import app.bill2.BillGroups;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * State starts as an empty BillGroups. LoadSettingsCoroutine is launched at construction in the
 * view model scope.
 */
public final class ItemViewModel extends ViewModel {
    public final kotlin.Lazy repository = kotlin.LazyKt.lazy(new SessionRequest(3));

    public final F6.Z_2 stateFlow = StateFlowKt.MutableStateFlow(new BillGroups(f6.s_2.a));

    public final F6.Q_2 state = FlowKt.asStateFlow(stateFlow);

    public ItemViewModel() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadSettingsCoroutine(this, null));
    }
}
