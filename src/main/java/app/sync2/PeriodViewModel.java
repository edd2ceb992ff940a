/*
 * A ViewModel for period selection. It holds a mutable period state, published read-only as
 * periodFlow, plus a selected index starting at 0 and an updatedAt time starting at construction.
 * labels and formatter are lazy and built on first use. selectPeriod starts an EmitValueJob for
 * the given index in viewModelScope and returns without waiting for it.
 */
package app.sync2;

import app.account2.SessionRequest;
import app.bill2.TimedList;
import app.privacy.ProviderFactory;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PeriodViewModel extends androidx.lifecycle.ViewModel {

	public final kotlin.Lazy labels = kotlin.LazyKt.lazy(new ProviderFactory(2));

	public final kotlin.Lazy formatter = kotlin.LazyKt.lazy(new SessionRequest(1));

	public final kotlinx.coroutines.flow.MutableStateFlow periodState = StateFlowKt.MutableStateFlow(new TimedList(0, 0, 0, 0, null, 63));

	/**
	 * Outside code collects periodFlow, which cannot be written, while changes go through
	 * periodState.
	 */
	public final kotlinx.coroutines.flow.StateFlow periodFlow = FlowKt.asStateFlow(periodState);

	public final kotlinx.coroutines.flow.MutableStateFlow selectedIndex = StateFlowKt.MutableStateFlow(0);

	/**
	 * Starts at the construction time, in milliseconds.
	 */
	public final kotlinx.coroutines.flow.MutableStateFlow updatedAt = StateFlowKt.MutableStateFlow(System.currentTimeMillis());

	public final void selectPeriod(int index) {
		// Because the job runs in viewModelScope, it is cancelled when the ViewModel is cleared,
		// and two quick calls can overlap.
		BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmitValueJob(this, index, null));
	}
}
