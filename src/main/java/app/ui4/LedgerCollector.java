/*
 * Flow collector for BillEditFragment that applies one of two streamed values to the screen,
 * chosen by mode. Mode 0 takes a LedgerInfo and writes the ledger name to the title and the
 * calculator. It then fills the ViewPager2 adapter with the ledger's category groups and, on the
 * first fill for a saved bill, scrolls back to the group and item named in the view model. Any
 * other mode takes a RateResult and sets the calculator's party and number format. Every read of
 * the fragment's binding throws if the binding has not been set.
 */
package app.ui4;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.account.AccountRate;
import app.adapter.RecyclerSetupScope;
import app.bill.view.CalculatorView;
import bindings.BillTypeBinding;
import app.ledger.state.CategoryGroup;
import app.ledger.state.CategoryItem;
import app.ledger.state.LedgerInfo;
import app.ledger.state.RateResult;
import app.tasks.ScrollRunnable;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class LedgerCollector implements FlowCollector {

    /**
     * A value of 0 selects the ledger handler in emit, and any other value selects the rate
     * handler.
     */
    public final int mode;

    public final BillEditFragment fragment;

    public LedgerCollector(BillEditFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object obj, Continuation cVar) {
        switch (mode) {
            case 0: {
                LedgerInfo ledger = (LedgerInfo) obj;
                BillEditFragment state = fragment;
                BillTypeBinding binding = state.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView titleView = (TextView) binding.titleView;
                titleView.setText(ledger.name);
                binding = state.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CalculatorView calculator = (CalculatorView) binding.calculator;
                String ledgerName = ledger.name;
                calculator.viewBinding.ledgerNameView.setText(ledgerName);
                binding = state.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Only a RecyclerSetupScope adapter holds the group list, so with any other
                // adapter, or none, the ledger's groups are not applied at all.
                RecyclerView.Adapter pagerAdapter = ((ViewPager2) binding.pager).getAdapter();
                RecyclerSetupScope adapter;
                if (pagerAdapter instanceof RecyclerSetupScope) {
                    adapter = (RecyclerSetupScope) pagerAdapter;
                } else {
                    adapter = null;
                }
                if (adapter != null) {
                    Collection items = adapter.items;
                    List grp = ledger.groups;
                    // Restore the saved selection only on the first fill of an existing bill
                    if ((items == null || items.isEmpty()) && state.billId != 0L) {
                        adapter.setItems(grp);
                        // Linear search for the first group whose name equals the view model's
                        // filterLabel; group stays null when none matches.
                        Iterator groupIterator = grp.iterator();
                        Object obj2;
                        do {
                            if (!groupIterator.hasNext()) {
                                obj2 = null;
                                break;
                            }
                            obj2 = groupIterator.next();
                        } while (!Intrinsics.areEqual(
                                ((CategoryGroup) obj2).name,
                                state.getViewModel().filterLabel));
                        CategoryGroup group = (CategoryGroup) obj2;
                        Iterable groupItems;
                        CategoryItem item2;
                        if (group != null && (groupItems = group.items) != null) {
                            // Within that group, this finds the first item whose name equals the
                            // view model's query; a missing group or item leaves item2 null.
                            Iterator itemIterator = groupItems.iterator();
                            Object obj3;
                            do {
                                if (!itemIterator.hasNext()) {
                                    obj3 = null;
                                    break;
                                }
                                obj3 = itemIterator.next();
                            } while (!Intrinsics.areEqual(
                                    ((CategoryItem) obj3).name,
                                    state.getViewModel().query));
                            item2 = (CategoryItem) obj3;
                        } else {
                            item2 = null;
                        }
                        // For example, groups [Food, Travel] with filterLabel "Travel" give
                        // itemPosition 1, and a query matching Travel's third item gives itemIndex
                        // 2; each value is -1 when nothing is found.
                        int itemPosition = grp.indexOf(group);
                        List groupItemList;
                        int itemIndex;
                        if (group != null && (groupItemList = group.items) != null) {
                            itemIndex = groupItemList.indexOf(item2);
                        } else {
                            itemIndex = -1;
                        }
                        binding = state.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The scroll is posted to the pager rather than run at once, so it happens
                        // after the current UI pass in which setItems was called.
                        if (group != null && itemPosition >= 0) {
                            View pager = (ViewPager2) binding.pager;
                            pager.post(new ScrollRunnable(itemPosition, 4, pager, state));
                        }
                        if (item2 != null && itemIndex >= 0) {
                            // Any job left in pendingSelection by an earlier emission is handed
                            // null through b before the field is overwritten. The new job runs a
                            // DelayedSyncCoroutine in the fragment's lifecycle scope with the
                            // found group, item and item index.
                            H6.o0_2 pendingJob = state.pendingSelection;
                            if (pendingJob != null) {
                                pendingJob.b(null);
                            }
                            state.pendingSelection = H6.D_2.t(
                                    LifecycleOwnerKt.getLifecycleScope(state),
                                    null, 0,
                                    new DelayedSyncCoroutine(
                                            state,
                                            group,
                                            item2,
                                            itemIndex,
                                            0L, null),
                                    3);
                        }
                    } else {
                        // This branch runs when the adapter already has items, or when billId is
                        // 0. It only refreshes the groups and registers the page listener, and no
                        // saved selection is restored.
                        adapter.setItems(grp);
                        state.registerPageListener();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // The rate pairs a numeric id, read as a long, with an AccountRate; a null pair
                // leaves the calculator unchanged.
                Pair rate = ((RateResult) obj).rate;
                if (rate != null) {
                    BillTypeBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    long l = ((Number) rate.getFirst()).longValue();
                    CalculatorView calculator = (CalculatorView) binding.calculator;
                    calculator.setPartyById(l);
                    calculator.applyNumberFormat((AccountRate) rate.getSecond());
                }
                return Unit.INSTANCE;
            }
        }
    }
}
