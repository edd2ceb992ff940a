/*
 * Callbacks for SwipeListFragment's list of TitledItem rows, chosen by the stored kind. Kind 1
 * sets up the BindingAdapter and registers kinds 2 and 3 of this class as click handlers on two
 * row view IDs. Kind 2 deletes the clicked item through a coroutine in the view model's scope. Any
 * kind above 2 opens an InputFragment for the clicked item. Kind 0 takes two Boolean flags and,
 * when the second is true, sets the view model's loadingState to 2 or 1.
 */
package app.settings;

import androidx.recyclerview.widget.RecyclerView;

import app.background.AppUtils;
import app.bill.ui2.ClickActions;
import app.bill2.TitledItem;
import app.calendar.util.ViewUtils;

import app.sync2.DeleteCardCoroutine;
import app.sync2.SettingsViewModel2;
import app.ui2.BillListSetup;
import app.ui2.ItemCheckAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PageListSetup implements Function2 {
    public final int kind;

    public final SwipeListFragment owner;

    public PageListSetup(SwipeListFragment owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object unit = Unit.INSTANCE;

        SwipeListFragment fragment = this.owner;

        // Any kind other than 0, 1 or 2 falls to the default branch.
        switch (this.kind) {
            case 0: {
                boolean firstFlag = ((Boolean) p1).booleanValue();
                // When the second flag is false, loadingState is left unchanged; the callback
                // returns true either way.
                if (((Boolean) p2).booleanValue()) {
                    Object strategy = AppUtils.logEntries;
                    fragment.getClass();
                    Integer pendingState = null;
                    // Example: (true, true) stores 2, (false, true) stores 1, and (either, false)
                    // stores nothing.
                    if (firstFlag) {
                        pendingState = 2;
                    } else {
                        pendingState = 1;
                    }

                    // pendingState is always assigned by the branch above, so this check always
                    // passes.
                    if (pendingState != null) {
                        int intValue = pendingState.intValue();
                        SettingsViewModel2 viewModel = fragment.getViewModel();
                        MutableStateFlow loadingState;
                        Object newValue;
                        // Replace the current state with a compare-and-set retry loop
                        do {
                            // compareAndSet fails only if another writer changed loadingState
                            // between the read and the write. The loop then re-reads and retries,
                            // and the old value is otherwise discarded. It must be a Number or the
                            // cast throws.
                            loadingState = viewModel.loadingState;
                            newValue = loadingState.getValue();
                            ((Number) newValue).intValue();
                        } while (!loadingState.compareAndSet(newValue, intValue));
                    }
                }

                return Boolean.TRUE;
            }

            case 1: {
                // The result of x decides whether the TitledItem layout lambda goes to the
                // interface pool or the type pool. The two ResourceIdLambda instances differ only
                // in kind, 4 versus 5.
                if (f1.y_2.x((com.drake.brv.BindingAdapter) p1, "$this$setup", (RecyclerView) p2, "it", TitledItem.class)) {
                    ((com.drake.brv.BindingAdapter) p1).getInterfacePool().put(
                            Reflection.typeOf(TitledItem.class),
                            new ResourceIdLambda(2, 4));
                } else {
                    ((com.drake.brv.BindingAdapter) p1).getTypePool().put(
                            Reflection.typeOf(TitledItem.class),
                            new ResourceIdLambda(2, 5));
                }

                ViewUtils.registerObjectAdapter((com.drake.brv.BindingAdapter) p1);
                ((com.drake.brv.BindingAdapter) p1).E(
                        new F0.y_2(
                                new BillListSetup(
                                        fragment, (com.drake.brv.BindingAdapter) p1,
                                        4
                                )));
                ((com.drake.brv.BindingAdapter) p1).onBind(new ViewHolderBinder(2));
                ((com.drake.brv.BindingAdapter) p1).onClick(
                        new int[]{2131296633}, new ClickActions(9));
                ((com.drake.brv.BindingAdapter) p1).onClick(
                        new int[]{2131296461}, new PageListSetup(fragment, 2));
                ((com.drake.brv.BindingAdapter) p1).onClick(
                        new int[]{2131296435}, new PageListSetup(fragment, 3));
                ((com.drake.brv.BindingAdapter) p1).onClick(
                        new int[]{2131296875}, new ClickActions(10));
                ((com.drake.brv.BindingAdapter) p1).onChecked(new ItemCheckAction((com.drake.brv.BindingAdapter) p1, 6));
                return unit;
            }

            case 2: {
                // The clicked row's model is cast to TitledItem; another model type throws
                // ClassCastException.
                TitledItem item = (TitledItem) f1.y_2.j((Integer) p2, (com.drake.brv.BindingAdapter.BindingViewHolder) p1, "$this$onClick");
                SettingsViewModel2 viewModel = fragment.getViewModel();

                // The delete runs in viewModelScope, so it continues after this click returns and
                // is cancelled only when the model is cleared.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteCardCoroutine(viewModel, item, null));
                return unit;
            }

            default: {
                TitledItem str = (TitledItem) f1.y_2.j((Integer) p2, (com.drake.brv.BindingAdapter.BindingViewHolder) p1, "$this$onClick");
                InputFragment inputFragment = new InputFragment();
                // The host from getHost is passed straight to showDialogFragment.
                androidx.fragment.app.FragmentActivity host = fragment.getHost();
                MenuClickListener listener = new MenuClickListener(fragment, 1);
                // The item and the kind-1 MenuClickListener are assigned before showDialogFragment
                // is called.
                inputFragment.item = str;
                inputFragment.onConfirmed = listener;
                ViewUtils.showDialogFragment(inputFragment, host);
                return unit;
            }
        }
    }
}
