/*
 * View model holding a FeatureSet state that starts with 0 and two empty lists, exposed read-only
 * as features. The constructor launches ContentPageLoad for this view model in the view-model
 * scope, so loading starts with construction and is cancelled along with that scope.
 */
package app.sync2;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.bill2.FeatureSet;
import kotlin.collections.EmptyList;
import app.bill.ui2.ContentPageLoad;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import coroutines.CoroutineHelper;

public final class CurrencyViewModel extends ViewModel {
    public static Object consent;
    public final MutableStateFlow featureState;
    public final StateFlow features;

    public CurrencyViewModel() {
        EmptyList emptyList = EmptyList.INSTANCE;
        MutableStateFlow featureFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new FeatureSet(0, emptyList, emptyList));
        this.featureState = featureFlow;
        this.features = kotlinx.coroutines.flow.FlowKt.asStateFlow(featureFlow);
        // featureState is assigned before the launch, so the started job never sees it unset.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContentPageLoad(this, null));
    }
}
