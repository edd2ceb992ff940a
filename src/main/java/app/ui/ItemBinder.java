/*
 * Supplies the row-binding and event callbacks for SettingsActivity's lists, chosen by kind. Kinds
 * 0, 1 and 2 bind a switch row. They get a SwitchItemBinding for the row view, creating it
 * reflectively the first time and caching it on the ClickScope, then pass it with the row's
 * LedgerState to SettingsActivity.bindSwitchItem. Kind 3 does the same and then colors the value
 * text; for the item with id 101 it also picks that text from a string loaded synchronously. Any
 * other kind takes a ViewEvent and tells the tabs list adapter to refresh.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ClickScope;
import coroutines.CoroutineHelper;
import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;
import app.context.CoroutineDispatchers;
import app.core.UnitValue;
import app.event.ViewEvent;
import app.function.ActionBlock;
import app.internal.Intrinsics;
import app.ledger.state.LedgerState;
import app.query.LoadStringTask;
import app.ui.binding.DashboardBinding;
import app.ui.binding.SwitchItemBinding;
import app.ui2.SettingsActivity;
import app.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;

public final class ItemBinder implements ActionBlock {
    public final int kind;
    public final SettingsActivity owner;

    /**
     * kind fixes the branch for the life of the instance; owner is the activity whose binding and
     * static helpers are used.
     */
    public ItemBinder(SettingsActivity settingsActivity, int n) {
        this.kind = n;
        this.owner = settingsActivity;
    }

    @Override
    public final Object invoke(Object object) {
        // The outer try catches everything, including the checked exceptions that getMethod and
        // invoke can throw, and hands it to rethrow unchanged.
        try {
            int n = this.kind;
            if (n != 0) {
                if (n != 1) {
                    if (n != 2) {
                        if (n != 3) {
                            // Reached for every kind other than 0 to 3, including negative ones.
                            ViewEvent viewEvent = (ViewEvent) object;
                            int flag = SettingsActivity.REQUEST_NONE;
                            Intrinsics.checkNotNullParameter(viewEvent, "it");
                            DashboardBinding binding = this.owner.binding;
                            // Throws if the activity's binding has not been set, so this callback
                            // must only run after the activity has created it.
                            if (binding != null) {
                                // The event is only null-checked; its contents don't affect the
                                // refresh.
                                CalendarUtils.getBindingAdapter((RecyclerView) binding.tabsLayout).notifyDataChanged();
                                return UnitValue.INSTANCE;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            ClickScope clickScope = (ClickScope) object;
                            int flag = SettingsActivity.REQUEST_NONE;
                            Intrinsics.checkNotNullParameter(clickScope, "$this$onBind");
                            ViewBinding cached = clickScope.binding;
                            SwitchItemBinding switchItemBinding;
                            if (cached == null) {
                                try {
                                    // Looks up the static method a(View) on SwitchItemBinding and
                                    // calls it on the row view; on success the result is cached on
                                    // the scope, so later binds of the same scope skip the
                                    // reflection.
                                    Object inflated = SwitchItemBinding.class.getMethod("a", View.class).invoke(null, clickScope.view);
                                    // A result of another type is stored as null, so the lookup is
                                    // tried again on the next bind.
                                    switchItemBinding = inflated instanceof SwitchItemBinding ? (SwitchItemBinding) inflated : null;
                                    clickScope.binding = switchItemBinding;
                                } catch (InvocationTargetException invocationTargetException) {
                                    // If a throws, nothing is cached and the row is left unbound
                                    // for this pass; the next bind repeats the lookup.
                                    switchItemBinding = null;
                                }
                            } else {
                                // A cached binding of another type is treated as absent and is not
                                // replaced, so such a row is never bound here.
                                switchItemBinding = cached instanceof SwitchItemBinding ? (SwitchItemBinding) cached : null;
                            }
                            if (switchItemBinding != null) {
                                // getItem is cast to LedgerState, so the adapter behind this scope
                                // must hold LedgerState items or a ClassCastException is thrown.
                                LedgerState ledgerState = (LedgerState) clickScope.getItem();
                                // getClass throws NullPointerException when owner is null, before
                                // the static bind runs.
                                this.owner.getClass();
                                SettingsActivity.bindSwitchItem(switchItemBinding, ledgerState);
                                TextView valueText = switchItemBinding.valueText;
                                // Only the item with id 101 gets the first color and the loaded
                                // text; every other item gets the second color and keeps its text
                                // as is.
                                if (ledgerState.id == 101) {
                                    valueText.setTextColor(ViewUtils.getColor(2131099682, 100));
                                    LoadStringTask loadStringTask = new LoadStringTask(2, null);
                                    // runBlocking holds the calling thread until LoadStringTask
                                    // returns; a non-empty string selects the first resource and
                                    // an empty one the second.
                                    valueText.setText(((String) CoroutineHelper.runBlocking(CoroutineDispatchers.EMPTY, loadStringTask)).length() > 0 ? 2131886851 : 2131886852);
                                } else {
                                    valueText.setTextColor(ViewUtils.getColor(2131099685, 100));
                                }
                            }
                            return UnitValue.INSTANCE;
                        }
                    } else {
                        ClickScope clickScope = (ClickScope) object;
                        int flag = SettingsActivity.REQUEST_NONE;
                        Intrinsics.checkNotNullParameter(clickScope, "$this$onBind");
                        // Kinds 2, 1 and 0 repeat this same lookup, caching and bind, without the
                        // extra coloring that kind 3 adds.
                        SwitchItemBinding switchItemBinding = null;
                        ViewBinding cached = clickScope.binding;
                        if (cached == null) {
                            try {
                                Object inflated = SwitchItemBinding.class.getMethod("a", View.class).invoke(null, clickScope.view);
                                switchItemBinding = inflated instanceof SwitchItemBinding ? (SwitchItemBinding) inflated : null;
                                clickScope.binding = switchItemBinding;
                            } catch (InvocationTargetException invocationTargetException) {
                                // the item is left unbound when inflation fails
                            }
                        } else if (cached instanceof SwitchItemBinding) {
                            switchItemBinding = (SwitchItemBinding) cached;
                        }
                        if (switchItemBinding != null) {
                            LedgerState ledgerState = (LedgerState) clickScope.getItem();
                            this.owner.getClass();
                            SettingsActivity.bindSwitchItem(switchItemBinding, ledgerState);
                        }
                        return UnitValue.INSTANCE;
                    }
                } else {
                    ClickScope clickScope = (ClickScope) object;
                    int flag = SettingsActivity.REQUEST_NONE;
                    Intrinsics.checkNotNullParameter(clickScope, "$this$onBind");
                    SwitchItemBinding switchItemBinding = null;
                    ViewBinding cached = clickScope.binding;
                    if (cached == null) {
                        try {
                            Object inflated = SwitchItemBinding.class.getMethod("a", View.class).invoke(null, clickScope.view);
                            switchItemBinding = inflated instanceof SwitchItemBinding ? (SwitchItemBinding) inflated : null;
                            clickScope.binding = switchItemBinding;
                        } catch (InvocationTargetException invocationTargetException) {
                            // the item is left unbound when inflation fails
                        }
                    } else if (cached instanceof SwitchItemBinding) {
                        switchItemBinding = (SwitchItemBinding) cached;
                    }
                    if (switchItemBinding != null) {
                        LedgerState ledgerState = (LedgerState) clickScope.getItem();
                        this.owner.getClass();
                        SettingsActivity.bindSwitchItem(switchItemBinding, ledgerState);
                    }
                    return UnitValue.INSTANCE;
                }
            } else {
                ClickScope clickScope = (ClickScope) object;
                int flag = SettingsActivity.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(clickScope, "$this$onBind");
                SwitchItemBinding switchItemBinding = null;
                ViewBinding cached = clickScope.binding;
                if (cached == null) {
                    try {
                        Object inflated = SwitchItemBinding.class.getMethod("a", View.class).invoke(null, clickScope.view);
                        switchItemBinding = inflated instanceof SwitchItemBinding ? (SwitchItemBinding) inflated : null;
                        clickScope.binding = switchItemBinding;
                    } catch (InvocationTargetException invocationTargetException) {
                        // the item is left unbound when inflation fails
                    }
                } else if (cached instanceof SwitchItemBinding) {
                    switchItemBinding = (SwitchItemBinding) cached;
                }
                if (switchItemBinding != null) {
                    LedgerState ledgerState = (LedgerState) clickScope.getItem();
                    this.owner.getClass();
                    SettingsActivity.bindSwitchItem(switchItemBinding, ledgerState);
                }
                return UnitValue.INSTANCE;
            }
        } catch (Throwable throwable) {
            // rethrow always throws, so this throw is never reached; it only lets the catch end
            // the method.
            throw rethrow(throwable);
        }
    }

    // rethrows checked exceptions from the reflective lookup without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original Throwable, checked or
        // not, is thrown as is.
        throw (T) thrown;
    }
}
