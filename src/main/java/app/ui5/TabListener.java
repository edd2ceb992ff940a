/*
 * Reacts to tab selection for a TransactionViewModel, with kind choosing which tab row it serves.
 * Kind 0 handles the type tabs: it compares the selected tab's b value with three localized
 * strings, switches the visibility of the category views, mode buttons and alternate panel to
 * match, and launches a SchemeRefresh with index 0, 1 or 2 on the DateViewModel's viewModelScope.
 * Any other kind handles the category tabs: it stores the selected position in the TabLayout's
 * tag, which ResultCollector reads back when it rebuilds those tabs. It then refreshes the
 * category list with the selected group's items, marking the one that matches the date view model.
 * Every binding read goes through the view model's lateinit binding, which throws if it is not yet
 * set.
 */
package app.ui5;

import app.bill.view.ActionButton;
import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;
import app.databinding.TransactionBinding;
import app.ledger.state.CategoryGroup;
import app.ledger.state.CategoryItem;
import app.sync2.DateViewModel;
import app.sync2.SchemeRefresh;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.Iterator;
import java.util.List;

public final class TabListener implements T4.d_2 {
    /**
     * 0 serves the type tabs; every other value serves the category tabs.
     */
    public final int kind;
    /**
     * Supplies the binding, the DateViewModel and the selected group; the listener keeps no state
     * of its own.
     */
    public final TransactionViewModel owner;

    public TabListener(TransactionViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    private final void handleReselect(T4.h_2 tabItem) {
    }

    private final void handleUnselect(T4.h_2 tabItem) {
    }

    /**
     * Does nothing when tab is null; otherwise kind decides which row's handling runs.
     */
    @Override
    public final void b(T4.h_2 tab) {
        int i = this.kind;
        TransactionViewModel transactionViewModel = this.owner;
        switch (i) {
            case 0:
                if (tab != null) {
                    Number number;
                    // Matching is by string equality with getStringSafe results, so the branch
                    // depends on the current locale's strings rather than on tab position. A tab
                    // that matches none of the three changes nothing.
                    if (Intrinsics.areEqual(tab.b, ViewUtils.getStringSafe(R.string.s_t_c_bc603, "", new Object[0]))) {
                        // First mode: category tabs and list are shown, the alternate-mode button
                        // and panel are hidden, and all four category-side buttons are shown. It
                        // maps to index 0.
                        TransactionBinding transactionBinding = transactionViewModel.binding;
                        if (transactionBinding != null) {
                            ((TabLayout) transactionBinding.categoryTabs).setVisibility(0);
                            // Each view is fetched through a fresh read of the binding. A null at
                            // any step throws before the remaining visibility changes, leaving the
                            // views partly switched.
                            TransactionBinding transactionBinding2 = transactionViewModel.binding;
                            if (transactionBinding2 != null) {
                                ((RecyclerView) transactionBinding2.categoryList).setVisibility(0);
                                TransactionBinding transactionBinding3 = transactionViewModel.binding;
                                if (transactionBinding3 != null) {
                                    ((ActionButton) transactionBinding3.altModeButton).setVisibility(8);
                                    TransactionBinding transactionBinding4 = transactionViewModel.binding;
                                    if (transactionBinding4 != null) {
                                        ((ActionButton) transactionBinding4.categoryButton).setVisibility(0);
                                        TransactionBinding transactionBinding5 = transactionViewModel.binding;
                                        if (transactionBinding5 != null) {
                                            ((ActionButton) transactionBinding5.sharedButton).setVisibility(0);
                                            TransactionBinding transactionBinding6 = transactionViewModel.binding;
                                            if (transactionBinding6 != null) {
                                                ((ActionButton) transactionBinding6.firstModeButton).setVisibility(0);
                                                TransactionBinding transactionBinding7 = transactionViewModel.binding;
                                                if (transactionBinding7 != null) {
                                                    ((ActionButton) transactionBinding7.categoryExtraButton).setVisibility(0);
                                                    TransactionBinding transactionBinding8 = transactionViewModel.binding;
                                                    if (transactionBinding8 != null) {
                                                        ((LinearLayout) transactionBinding8.altModePanel).setVisibility(8);
                                                        // Visibility values are Android's View constants: 0
                                                        // is VISIBLE and 8 is GONE, so hidden views take no
                                                        // layout space.
                                                        number = 0;
                                                    } else {
                                                        // Kotlin's lateinit check: the call throws, and the
                                                        // following throw null only satisfies Java's flow
                                                        // analysis.
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else if (Intrinsics.areEqual(tab.b, ViewUtils.getStringSafe(R.string.s_t_c_82ded, "", new Object[0]))) {
                        TransactionBinding transactionBinding9 = transactionViewModel.binding;
                        if (transactionBinding9 != null) {
                            ((TabLayout) transactionBinding9.categoryTabs).setVisibility(0);
                            TransactionBinding transactionBinding10 = transactionViewModel.binding;
                            if (transactionBinding10 != null) {
                                ((RecyclerView) transactionBinding10.categoryList).setVisibility(0);
                                TransactionBinding transactionBinding11 = transactionViewModel.binding;
                                if (transactionBinding11 != null) {
                                    ((ActionButton) transactionBinding11.altModeButton).setVisibility(8);
                                    TransactionBinding transactionBinding12 = transactionViewModel.binding;
                                    if (transactionBinding12 != null) {
                                        ((ActionButton) transactionBinding12.categoryButton).setVisibility(0);
                                        TransactionBinding transactionBinding13 = transactionViewModel.binding;
                                        if (transactionBinding13 != null) {
                                            ((ActionButton) transactionBinding13.sharedButton).setVisibility(0);
                                            TransactionBinding transactionBinding14 = transactionViewModel.binding;
                                            if (transactionBinding14 != null) {
                                                ((ActionButton) transactionBinding14.firstModeButton).setVisibility(8);
                                                TransactionBinding transactionBinding15 = transactionViewModel.binding;
                                                if (transactionBinding15 != null) {
                                                    ((ActionButton) transactionBinding15.categoryExtraButton).setVisibility(0);
                                                    TransactionBinding transactionBinding16 = transactionViewModel.binding;
                                                    if (transactionBinding16 != null) {
                                                        ((LinearLayout) transactionBinding16.altModePanel).setVisibility(8);
                                                        // Index 1 follows the same numbering ResultCollector
                                                        // uses when it selects type-tab position 1 for
                                                        // calendarOffset 1.
                                                        number = 1;
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else if (Intrinsics.areEqual(tab.b, ViewUtils.getStringSafe(R.string.s_t_c_6f0a8, "", new Object[0]))) {
                        TransactionBinding transactionBinding17 = transactionViewModel.binding;
                        if (transactionBinding17 != null) {
                            ((TabLayout) transactionBinding17.categoryTabs).setVisibility(8);
                            TransactionBinding transactionBinding18 = transactionViewModel.binding;
                            if (transactionBinding18 != null) {
                                ((RecyclerView) transactionBinding18.categoryList).setVisibility(8);
                                TransactionBinding transactionBinding19 = transactionViewModel.binding;
                                if (transactionBinding19 != null) {
                                    ((ActionButton) transactionBinding19.altModeButton).setVisibility(0);
                                    TransactionBinding transactionBinding20 = transactionViewModel.binding;
                                    if (transactionBinding20 != null) {
                                        ((ActionButton) transactionBinding20.categoryButton).setVisibility(8);
                                        TransactionBinding transactionBinding21 = transactionViewModel.binding;
                                        // sharedButton is set visible in all three modes.
                                        if (transactionBinding21 != null) {
                                            ((ActionButton) transactionBinding21.sharedButton).setVisibility(0);
                                            TransactionBinding transactionBinding22 = transactionViewModel.binding;
                                            if (transactionBinding22 != null) {
                                                ((ActionButton) transactionBinding22.firstModeButton).setVisibility(8);
                                                TransactionBinding transactionBinding23 = transactionViewModel.binding;
                                                if (transactionBinding23 != null) {
                                                    ((ActionButton) transactionBinding23.categoryExtraButton).setVisibility(8);
                                                    TransactionBinding transactionBinding24 = transactionViewModel.binding;
                                                    if (transactionBinding24 != null) {
                                                        ((LinearLayout) transactionBinding24.altModePanel).setVisibility(0);
                                                        number = 2;
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        // An unmatched tab keeps number null, so nothing is launched and the
                        // current visibility stays.
                        number = null;
                    }
                    // Only the three matched cases reach here with a value, after all eight
                    // visibility changes for that mode have been applied.
                    if (number != null) {
                        int intValue = number.intValue();
                        DateViewModel dateViewModel = transactionViewModel.getDateViewModel();
                        // The index, a null and the DateViewModel go into a new SchemeRefresh,
                        // which H6.D_2.t receives together with that view model's viewModelScope.
                        H6.D_2.t(ViewModelKt.getViewModelScope(dateViewModel), null, 0, new SchemeRefresh(intValue, null, dateViewModel), 3);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Category branch: the position is recorded first, then the item list is rebuilt
                // for the group the view model reports as selected.
                if (tab != null) {
                    // A null binding throws here, before the tag is written.
                    TransactionBinding transactionBinding25 = transactionViewModel.binding;
                    if (transactionBinding25 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TabLayout tabLayout = (TabLayout) transactionBinding25.categoryTabs;
                    // ResultCollector prefers this Integer tag over primaryText matching when it
                    // rebuilds the category tabs, so the user's choice survives a new
                    // LedgerSummary.
                    tabLayout.setTag(Integer.valueOf(tabLayout.getSelectedTabPosition()));
                    TransactionBinding transactionBinding26 = transactionViewModel.binding;
                    if (transactionBinding26 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView = (RecyclerView) transactionBinding26.categoryList;
                    // getSelectedGroup decides which group's items appear; a null result takes the
                    // empty-list path.
                    CategoryGroup selectedGroup = transactionViewModel.getSelectedGroup();
                    // The scroll index defaults to 0 and ends as the index of the last item marked
                    // selected.
                    int i3 = 0;
                    List list;
                    if (selectedGroup != null) {
                        // The list submitted is the group's own items list, the same objects whose
                        // selected flags are updated here.
                        list = selectedGroup.items;
                        Iterator it = list.iterator();
                        int i2 = 0;
                        while (it.hasNext()) {
                            Object next = it.next();
                            int i4 = i2 + 1;
                            // i2 only goes negative after the count wraps past Integer.MAX_VALUE
                            // items, which throwIndexOverflow reports.
                            if (i2 < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            CategoryItem categoryItem = (CategoryItem) next;
                            // Each item's flag is rewritten in place, so marks from earlier
                            // selections are cleared. An item is selected only when primaryText
                            // equals this group's id and secondaryText equals the item's id.
                            // Example: group food with items [x, y, z], primaryText food and
                            // secondaryText y marks only y and gives index 1. With primaryText
                            // rent, none are marked and the index stays 0.
                            categoryItem.selected = Intrinsics.areEqual(transactionViewModel.getDateViewModel().primaryText, selectedGroup.id) && Intrinsics.areEqual(transactionViewModel.getDateViewModel().secondaryText, categoryItem.id);
                            if (categoryItem.selected) {
                                i3 = i2;
                            }
                            i2 = i4;
                        }
                    } else {
                        // With no selected group, an empty list is submitted and index 0 is passed
                        // on.
                        list = EmptyList.INSTANCE;
                    }
                    // CalendarUtils.submitList gets the list after every flag is set, so it sees
                    // the final selection.
                    CalendarUtils.submitList(recyclerView, list);
                    // i3 is handed to the RecyclerView's e0 after the list is submitted, so it
                    // refers to a position in the new list.
                    recyclerView.e0(i3);
                    return;
                }
                return;
        }
    }

    /**
     * Does nothing for either kind.
     */
    @Override
    public final void a(T4.h_2 tabItem) {
        if (this.kind != 0) {
        }
    }
}
