package app.sync2;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.bill2.FeatureSet;
import app.bind.EmptyList;
import app.flow.FlowUtils;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.flow.StorageWrapper;
import app.settings.PrivacyConsent;
import coroutines.CoroutineHelper;

/**
 * Holds the feature set, starting with zero and empty lists.
 */
public final class CurrencyViewModel extends ViewModel {
    public static PrivacyConsent consent;
    public final MutableStateFlow featureState;
    public final StorageWrapper features;

    public CurrencyViewModel() {
        EmptyList emptyList = EmptyList.INSTANCE;
        MutableStateFlow featureFlow = FlowUtils.stateOf(new FeatureSet(0, emptyList, emptyList));
        this.featureState = featureFlow;
        this.features = new StorageWrapper(featureFlow);
        // Launches SessionStarter in viewModelScope as soon as the view model is constructed.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionStarter(this, null));
    }
}
