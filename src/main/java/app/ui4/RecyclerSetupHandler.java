/*
 * Sets up the settings screen's recycler lists and reacts to taps on their rows, with the action
 * id picking the job. Ids 0, 1 and any unlisted id receive a BindingAdapter and its RecyclerView.
 * Each of these registers one model class in the adapter's interface or type pool, installs a bind
 * callback and wires clicks on one view id to a new instance of this class. Setup 0 yields click
 * handler 4, setup 1 yields 3 and the default setup yields 2. Ids 2 to 4 receive the tapped view
 * holder and either open the bound bill item or post the row's position as a SettingsEvent to a
 * shared view model.
 */
package app.ui4;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.internal.ViewModelProviderImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import app.bus.BillEventViewModel;
import app.calendar.util.ViewUtils;
import app.event.SettingsEvent;
import app.ledger.state.BillItem2;
import app.ledger.state.OptionItem;
import app.tasks.ArgChecks;
import app.ui.util.PercentFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class RecyclerSetupHandler implements Function2 {
    public final int actionId;
    /**
     * Passed on to every click handler that a setup creates, so all handlers from one setup act on
     * the same screen.
     */
    public final SettingsFragment fragment;

    public RecyclerSetupHandler(SettingsFragment settingsFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.actionId) {
            case 0:
                BindingAdapter bindingAdapter = (BindingAdapter) obj;
                RecyclerView recyclerView = (RecyclerView) obj2;
                // Interface models go to the interface pool, concrete ones to the type pool.
                if (PercentFormatter.isInterfaceModel(bindingAdapter, "$this$setup", recyclerView, "it", BillItem2.class)) {
                    bindingAdapter.getInterfacePool().put(Reflection.typeOf(BillItem2.class), new ItemLayoutLambda(2, 2));
                } else {
                    bindingAdapter.getTypePool().put(Reflection.typeOf(BillItem2.class), new ItemLayoutLambda(2, 3));
                }
                bindingAdapter.onBind(new ActionDispatcher(19));
                // Handler 4 casts each model to BillItem2, which holds because this setup
                // registers only BillItem2 rows; the same view id is wired in all three setups.
                bindingAdapter.onClick(new int[]{2131297023}, new RecyclerSetupHandler(this.fragment, 4));
                bindingAdapter.onLongClick(new int[]{2131297023}, new LongClickAction(2));
                return Unit.INSTANCE;

            case 1:
                BindingAdapter bindingAdapter2 = (BindingAdapter) obj;
                RecyclerView recyclerView2 = (RecyclerView) obj2;
                if (PercentFormatter.isInterfaceModel(bindingAdapter2, "$this$setup", recyclerView2, "it", OptionItem.class)) {
                    bindingAdapter2.getInterfacePool().put(Reflection.typeOf(OptionItem.class), new ResourceLambda(2, 28));
                } else {
                    bindingAdapter2.getTypePool().put(Reflection.typeOf(OptionItem.class), new ResourceLambda(2, 29));
                }
                bindingAdapter2.onBind(new ActionDispatcher(18));
                // Handler 3 uses only the row position and never the model, so it works with the
                // OptionItem rows this setup registers.
                bindingAdapter2.onClick(new int[]{2131297023}, new RecyclerSetupHandler(this.fragment, 3));
                return Unit.INSTANCE;

            case 2:
                BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) obj;
                ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(holder, "$this$onClick");
                // The holder's model must be a BillItem2, which the default setup ensures by
                // registering only that class.
                this.fragment.openItem((BillItem2) holder.getModel(), holder.getContext());
                return Unit.INSTANCE;

            case 3:
                BindingAdapter.BindingViewHolder holder2 = (BindingAdapter.BindingViewHolder) obj;
                ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(holder2, "$this$onClick");
                // The event carries the tapped row's model position, so a receiver can tell which
                // option was chosen.
                final SettingsEvent positionEvent = new SettingsEvent(holder2.getModelPosition(), false, false, null, false, 30);
                Fragment hostFragment = this.fragment;
                // When the fragment is detached the tap is dropped: nothing is posted and no view
                // model is fetched.
                if (hostFragment == null || ViewUtils.isAttached(hostFragment)) {
                    final Fragment owner = hostFragment;
                    Intrinsics.checkNotNullParameter(owner, "owner");
                    ViewModelStore store = owner.getViewModelStore();
                    ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
                    ViewModelProviderImpl provider = ArgChecks.createProvider(factory, "factory", store, factory, owner.getDefaultViewModelCreationExtras());
                    KClass kClass = Reflection.getOrCreateKotlinClass(BillEventViewModel.class);
                    String qualifiedName = kClass.getQualifiedName();
                    if (qualifiedName != null) {
                        // Asking for the view model under ViewModelProvider's default key prefix
                        // plus the class's qualified name returns the same BillEventViewModel
                        // instance that a plain get on this fragment's store would return, and
                        // creates it only the first time.
                        BillEventViewModel billEventViewModel = (BillEventViewModel) provider.getViewModel(kClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
                        // The event is keyed by SettingsEvent's class name, the same key that
                        // ScreenActionHandler's buttons use when they post their own
                        // SettingsEvents.
                        billEventViewModel.postEvent(SettingsEvent.class.getName(), positionEvent, 0L);
                    } else {
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                    }
                }
                return Unit.INSTANCE;

            case 4:
                BindingAdapter.BindingViewHolder holder3 = (BindingAdapter.BindingViewHolder) obj;
                ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(holder3, "$this$onClick");
                // Identical to id 2, so rows set up by setup 0 and by the default setup open items
                // the same way.
                this.fragment.openItem((BillItem2) holder3.getModel(), holder3.getContext());
                return Unit.INSTANCE;

            default:
                BindingAdapter bindingAdapter3 = (BindingAdapter) obj;
                RecyclerView recyclerView3 = (RecyclerView) obj2;
                if (PercentFormatter.isInterfaceModel(bindingAdapter3, "$this$setup", recyclerView3, "it", BillItem2.class)) {
                    bindingAdapter3.getInterfacePool().put(Reflection.typeOf(BillItem2.class), new ItemLayoutLambda(2, 0));
                } else {
                    bindingAdapter3.getTypePool().put(Reflection.typeOf(BillItem2.class), new ItemLayoutLambda(2, 1));
                }
                // Differs from setup 0 only in the lambda and dispatcher ids and the click handler
                // it installs, and it adds no long-click handler.
                bindingAdapter3.onBind(new ActionDispatcher(17));
                bindingAdapter3.onClick(new int[]{2131297023}, new RecyclerSetupHandler(this.fragment, 2));
                return Unit.INSTANCE;
        }
    }
}
