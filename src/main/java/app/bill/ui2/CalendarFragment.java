/*
 * Fragment that shows a tab strip, an image button and a list, backed by a PeriodViewModel that a
 * view model delegate supplies on demand. onCreateView inflates the layout, checks that four
 * required children exist, stores them in binding, and then wires the click action, the tab
 * listener and the list adapter. Every later read of binding throws if it is still unset.
 * onViewCreated runs after the view is inflated: it starts collecting the view model's period flow
 * into a FragmentCollector and launches a FlagUpdater coroutine on the view model's own scope.
 */
package app.bill.ui2;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lowae.shadows.widgets.ShadowFrameLayout;

import actions.ClickAction;
import app.bill.ui.AppUtils;
import app.calendar.util.ViewUtils;

import app.dispatch.ViewModelDelegate;
import app.launch.MainActivity;
import app.sync2.FlagUpdater;
import app.sync2.PeriodViewModel;
import app.sync2.ThemeSettings;
import app.ui2.TabSelectionHandler;
import app.util2.LedgerUtils;
import core.LazyMode;
import core.LazyValue;
import coroutines.CoroutineHelper;
import databinding.TabListBinding;
import producers.ViewModelFactoryProducer;
import runtime.ClassRefs;
import kotlin.jvm.internal.Intrinsics;
import runtime.Reflection;
import theme.NightModeStore;
import views.ViewFinder;

public final class CalendarFragment extends InsetsFragment {
    /**
     * Assigned only in onCreateView and null before that.
     */
    public TabListBinding binding;
    public final ViewModelDelegate viewModel;

    public CalendarFragment() {
        // The owner producer is wrapped once more, and the single lazy value built from it is
        // shared by the store, extras and factory producers, so all three resolve against the same
        // owner.
        OwnerProducer ownerProducer = new OwnerProducer(9, this);
        LazyValue lazy = LedgerUtils.createStrategy(LazyMode.NONE, new OwnerProducer(10, ownerProducer));
        ClassRefs reference = Reflection.getOrCreateKotlinClass(PeriodViewModel.class);
        LazyProducer storeProducer = new LazyProducer(lazy, 4);
        LazyProducer extrasProducer = new LazyProducer(lazy, 5);
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(19, this, lazy);
        // The delegate builds the PeriodViewModel from these parts; onViewCreated reads it through
        // getValue().
        this.viewModel = new ViewModelDelegate(reference, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final boolean shouldApplyTopInset() {
        // Only a MainActivity host gets the top inset. Any other host, or a null from getActivity(), gets
        // none.
        return getActivity() instanceof MainActivity;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(2131493032, container, false);
        // id always holds the child being looked up at that moment, so when a lookup returns null
        // the exception at the end names that exact resource.
        int id = 2131296393;
        AppCompatImageView imageView = (AppCompatImageView) ViewFinder.findChildViewById(inflate, 2131296393);
        if (imageView != null) {
            id = 2131296445;
            // The shadow frame is only checked for presence; it is not kept in the binding.
            if ((ShadowFrameLayout) ViewFinder.findChildViewById(inflate, 2131296445) != null) {
                id = 2131297061;
                TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(inflate, 2131297061);
                if (tabLayout != null) {
                    id = 2131297306;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, 2131297306);
                    if (recyclerView != null) {
                        binding = new TabListBinding((FrameLayout) inflate, imageView, tabLayout, recyclerView);
                        ViewUtils.setThrottledClickListener(imageView, new ClickAction(21, this));
                        TabListBinding tabBinding = binding;
                        if (tabBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TabSelectionHandler tabSelectionHandler = new TabSelectionHandler(9, this);
                        ((TabLayout) tabBinding.tabLayout).a(tabSelectionHandler);
                        NightModeStore nightModeStore = ThemeSettings.nightModeStore;
                        // Both text colours switch together on the cached night mode: a cached
                        // value of 3 picks the first pair of colour resources and any other value
                        // picks the second pair. The chosen pair is handed to the adapter setup
                        // below.
                        int textColorPrimary = NightModeStore.getCachedMode() == 3 ? 2131099778 : 2131099686;
                        int textColorSecondary = NightModeStore.getCachedMode() == 3 ? 2131099779 : 2131099682;
                        TabListBinding listBinding = binding;
                        if (listBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView list = (RecyclerView) listBinding.recyclerView;
                        AppUtils.setLinearLayout(list, 15);
                        // The divider spacing is 10 dp converted to pixels.
                        AppUtils.setDivider(list, (int) ViewUtils.dpToPx(10.0F, null), 2);
                        AppUtils.setup(list, new AdapterSetup(textColorPrimary, textColorSecondary, 0));
                        TabListBinding rootBinding = binding;
                        if (rootBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        FrameLayout frameLayout = (FrameLayout) rootBinding.root;
                        Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
                        return frameLayout;
                    }
                }
            }
        }
        // Any missing child ends here; getResourceName turns the id that failed into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentCollector flowCollector = new FragmentCollector(3, this);
        // Passes this fragment as the lifecycle owner for collecting periodFlow into the
        // collector.
        ViewUtils.collectInLifecycle(((PeriodViewModel) this.viewModel.getValue()).periodFlow, this, flowCollector);
        PeriodViewModel iBillRecordViewModel = (PeriodViewModel) this.viewModel.getValue();
        // Launched in the view model's scope rather than the fragment's, so the coroutine is
        // cancelled when the view model is cleared, not when this view is destroyed; true is
        // passed to FlagUpdater.
        BuildersKt.launch(ViewModelKt.getViewModelScope(iBillRecordViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlagUpdater(null, iBillRecordViewModel, true));
    }
}
