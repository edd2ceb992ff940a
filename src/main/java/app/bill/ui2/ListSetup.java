/*
 * Supplies BindingAdapter setup blocks and row handlers for a SettingsFragment, with the
 * constructor's int choosing which one invoke runs. Kinds 0 and 1 and the default set up an
 * adapter for NavigationItem or ItemSummary rows. Each registers a layout lookup and a bind
 * handler, then attaches a click on one child id. Those clicks are new ListSetup instances of
 * kinds 4, 3 and 2. Kinds 2 and 4 pass the clicked NavigationItem and its context to the
 * fragment's handleAction, and kind 3 posts a ConsentEvent for the clicked position.
 */
package app.bill.ui2;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.bill2.ItemSummary;
import app.bill2.NavigationItem;
import app.calendar.util.ViewUtils;

import app.coroutines.EventViewModel;
import app.events.ConsentEvent;
import app.support.SupportCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ListSetup implements Function2 {
    public final int kind;
    public final SettingsFragment fragment;

    public ListSetup(SettingsFragment settingsFragment, int kind) {
        this.kind = kind;
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke(Object receiver, Object arg) {
        switch (this.kind) {
            case 0: {
                com.drake.brv.BindingAdapter adapter = (com.drake.brv.BindingAdapter) receiver;
                // interface models and class models are registered in separate pools
                if (SupportCalls.isInterfaceModel(adapter, "$this$setup", arg, "it", NavigationItem.class)) {
                    adapter.getInterfacePool().put(Reflection.typeOf(NavigationItem.class), new ResourceLookupFunction(2, 4));
                } else {
                    adapter.getTypePool().put(Reflection.typeOf(NavigationItem.class), new ResourceLookupFunction(2, 5));
                }
                adapter.onBind(new ViewActionHandler2(16));
                // A click on the child with this id in any row runs ListSetup kind 4 for that row.
                adapter.onClick(new int[]{2131297015}, new ListSetup(this.fragment, 4));
                // A long press on the same child goes to SettingsRowLongClick, not to a ListSetup
                // instance.
                adapter.onLongClick(new int[]{2131297015}, new SettingsRowLongClick());
                return Unit.INSTANCE;
            }
            case 1: {
                com.drake.brv.BindingAdapter adapter = (com.drake.brv.BindingAdapter) receiver;
                if (SupportCalls.isInterfaceModel(adapter, "$this$setup", arg, "it", ItemSummary.class)) {
                    adapter.getInterfacePool().put(Reflection.typeOf(ItemSummary.class), new ResourceLookupFunction(2, 0));
                } else {
                    adapter.getTypePool().put(Reflection.typeOf(ItemSummary.class), new ResourceLookupFunction(2, 1));
                }
                adapter.onBind(new ViewActionHandler2(15));
                // Clicks in ItemSummary rows go to kind 3, which posts an event and does not call
                // handleAction.
                adapter.onClick(new int[]{2131297015}, new ListSetup(this.fragment, 3));
                return Unit.INSTANCE;
            }
            case 2: {
                com.drake.brv.BindingAdapter.BindingViewHolder holder = (com.drake.brv.BindingAdapter.BindingViewHolder) receiver;
                // The row's model must be a NavigationItem, or this cast throws
                // ClassCastException.
                NavigationItem item = (NavigationItem) holder.getModel();
                Context context = holder.context;
                this.fragment.handleAction(item, context);
                return Unit.INSTANCE;
            }
            case 3: {
                com.drake.brv.BindingAdapter.BindingViewHolder holder = (com.drake.brv.BindingAdapter.BindingViewHolder) receiver;
                // The event carries the row's position in the model list, and its other
                // constructor values are fixed.
                ConsentEvent event = new ConsentEvent(holder.getModelPosition(), false, false, null, false, 30);
                Fragment owner = this.fragment;
                // When ViewUtils.isFragmentActive reports the fragment as not active, no event is
                // posted and the click has no effect.
                if (owner == null || ViewUtils.isFragmentActive(owner)) {
                    ViewModelStore store = owner.getViewModelStore();
                    ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
                    // The provider uses the fragment's own store, factory and extras, so the
                    // EventViewModel it returns is scoped to this fragment.
                    ViewModelProvider provider = SupportCalls.newViewModelProvider(factory, "factory", store, factory, owner.getDefaultViewModelCreationExtras());
                    KClass modelClass = Reflection.getOrCreateKotlinClass(EventViewModel.class);
                    String qualifiedName = modelClass.getQualifiedName();
                    // getQualifiedName returns null for local and anonymous classes, which cannot
                    // serve as view model keys.
                    if (qualifiedName == null) {
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                    }
                    ((EventViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass))
                            .postEvent(ConsentEvent.class.getName(), event, 0L);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                com.drake.brv.BindingAdapter.BindingViewHolder holder = (com.drake.brv.BindingAdapter.BindingViewHolder) receiver;
                NavigationItem item = (NavigationItem) holder.getModel();
                Context context = holder.context;
                this.fragment.handleAction(item, context);
                return Unit.INSTANCE;
            }
            default: {
                // Same setup as kind 0, with different lookup and bind handler variants and clicks
                // routed to kind 2.
                com.drake.brv.BindingAdapter adapter = (com.drake.brv.BindingAdapter) receiver;
                if (SupportCalls.isInterfaceModel(adapter, "$this$setup", arg, "it", NavigationItem.class)) {
                    adapter.getInterfacePool().put(Reflection.typeOf(NavigationItem.class), new ResourceLookupFunction(2, 2));
                } else {
                    adapter.getTypePool().put(Reflection.typeOf(NavigationItem.class), new ResourceLookupFunction(2, 3));
                }
                adapter.onBind(new ViewActionHandler2(14));
                adapter.onClick(new int[]{2131297015}, new ListSetup(this.fragment, 2));
                return Unit.INSTANCE;
            }
        }
    }
}
