/*
 * Reacts to a selection callback in one of two modes, chosen at construction, and acts on the
 * views and view model of an OptionPickerDialog2. In mode 0 it compares the argument's text with
 * three string resources. On a match it switches which rows, panels and lists of the fragment's
 * binding are visible. It then launches a ListRefresher coroutine in the view model's scope with
 * the matched index 0, 1 or 2. In any other mode it rebuilds the recycler list from the fragment's
 * current first-level category and marks the child whose keys match the view model's selection.
 */
package app.settings;

import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.bill2.BillFstCategoryUiState;
import app.bill2.BillSecCategoryUiState;
import app.calendar.util.ViewUtils;

import app.sketch.SketchConfigDump;
import app.sync2.CategoryViewModel3;
import app.sync2.ListRefresher;
import app.ui3.CardTextView;

import com.google.android.material.tabs.TabLayout;

import T4.d_2;
import T4.h_2;

import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * One class serves two behaviours: the mode field picks the branch in b, so instances built with 0
 * behave differently from instances built with any other value.
 */
public final class ContentStateListener implements d_2 {
    /**
     * 0 selects the visibility-switching branch; every other value selects the list-rebuilding
     * branch.
     */
    public final int mode;
    /**
     * Dialog whose binding, view model and current category both branches read and change.
     */
    public final OptionPickerDialog2 fragment;

    public ContentStateListener(OptionPickerDialog2 optionPickerDialog2, int i) {
        this.mode = i;
        this.fragment = optionPickerDialog2;
    }

    private final void onEmptyState(h_2 data) {
    }

    private final void onErrorState(h_2 data) {
    }

    /**
     * Has no effect; all the work happens in b.
     */
    @Override
    public final void a(h_2 tab) {
    }

    @Override
    public final void b(h_2 tab) {
        // Both branches ignore a null argument, so in that case no view changes and no coroutine
        // starts.
        switch (this.mode) {
            case 0:
                if (tab != null) {
                    CharSequence text = tab.b;
                    // The argument's b text is compared by value with three string resources in
                    // turn. The first match decides the layout and the index, and the resource
                    // lookups run again on every callback.
                    boolean isFirstTab = kotlin.jvm.internal.Intrinsics.areEqual(text, ViewUtils.getStringSafe(2131886850, "", new Object[0]));
                    OptionPickerDialog2 fragment = this.fragment;
                    // index of the selected tab, shown views follow the tab
                    Number tabIndex;
                    if (isFirstTab) {
                        // Every view access re-reads fragment.binding and throws
                        // UninitializedPropertyAccessException while it is null, so this callback
                        // must not arrive before the binding is assigned.
                        SketchConfigDump binding = fragment.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TabLayout) binding.tabLayout).setVisibility(0);
                        binding = fragment.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RecyclerView) binding.recyclerView).setVisibility(0);
                        binding = fragment.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((CardTextView) binding.thirdTabRow).setVisibility(8);
                        binding = fragment.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((CardTextView) binding.listTabsExtraRow).setVisibility(0);
                        binding = fragment.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((CardTextView) binding.commonRow).setVisibility(0);
                        binding = fragment.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((CardTextView) binding.firstTabRow).setVisibility(0);
                        binding = fragment.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((CardTextView) binding.listTabsRow).setVisibility(0);
                        binding = fragment.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((LinearLayout) binding.thirdTabPanel).setVisibility(8);
                        // Index 0 is handed to ListRefresher below.
                        tabIndex = 0;
                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(text, ViewUtils.getStringSafe(2131886886, "", new Object[0]))) {
                        SketchConfigDump binding = fragment.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TabLayout) binding.tabLayout).setVisibility(0);
                        binding = fragment.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RecyclerView) binding.recyclerView).setVisibility(0);
                        binding = fragment.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((CardTextView) binding.thirdTabRow).setVisibility(8);
                        binding = fragment.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((CardTextView) binding.listTabsExtraRow).setVisibility(0);
                        binding = fragment.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((CardTextView) binding.commonRow).setVisibility(0);
                        binding = fragment.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((CardTextView) binding.firstTabRow).setVisibility(8);
                        binding = fragment.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((CardTextView) binding.listTabsRow).setVisibility(0);
                        binding = fragment.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((LinearLayout) binding.thirdTabPanel).setVisibility(8);
                        tabIndex = 1;
                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(text, ViewUtils.getStringSafe(2131886296, "", new Object[0]))) {
                        SketchConfigDump binding = fragment.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TabLayout) binding.tabLayout).setVisibility(8);
                        binding = fragment.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RecyclerView) binding.recyclerView).setVisibility(8);
                        binding = fragment.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((CardTextView) binding.thirdTabRow).setVisibility(0);
                        binding = fragment.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((CardTextView) binding.listTabsExtraRow).setVisibility(8);
                        binding = fragment.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((CardTextView) binding.commonRow).setVisibility(0);
                        binding = fragment.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((CardTextView) binding.firstTabRow).setVisibility(8);
                        binding = fragment.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((CardTextView) binding.listTabsRow).setVisibility(8);
                        binding = fragment.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((LinearLayout) binding.thirdTabPanel).setVisibility(0);
                        tabIndex = 2;
                    } else {
                        // Text that matches none of the resources leaves every view as it was and
                        // skips the refresh below.
                        tabIndex = null;
                    }
                    // The refresh starts only after the views have been switched. It runs on the
                    // view model's scope, so it is tied to the view model rather than to this
                    // listener, and it receives the index, null and the view model.
                    if (tabIndex != null) {
                        int index = tabIndex.intValue();
                        CategoryViewModel3 viewModel = fragment.getViewModel();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ListRefresher(index, null, viewModel));
                    }
                }
                return;
            default:
                // Any other mode rebuilds the list for the fragment's current first-level
                // category.
                if (tab != null) {
                    OptionPickerDialog2 fragment = this.fragment;
                    SketchConfigDump binding = fragment.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TabLayout tabLayout = (TabLayout) binding.tabLayout;
                    // Stores the currently selected tab position as the tab strip's tag before the
                    // list is rebuilt. It is boxed as Integer, so code reading the tag must cast
                    // to Integer.
                    tabLayout.setTag(Integer.valueOf(tabLayout.getSelectedTabPosition()));
                    SketchConfigDump binding2 = fragment.binding;
                    if (binding2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView = (RecyclerView) binding2.recyclerView;
                    // May be null; in that case no child is marked and selectedIndex stays 0.
                    BillFstCategoryUiState category = fragment.getCurrentFstCategory();
                    int selectedIndex = 0;
                    List items;
                    if (category != null) {
                        // mark the sub-category chosen in the view model and remember its position
                        items = category.children;
                        // Example: take children [A, B, C] while the view model holds this
                        // category's key and B's key. The flags become false, true, false and
                        // selectedIndex becomes 1. If the first-level key differs, all three flags
                        // are cleared and selectedIndex stays 0.
                        Iterator iterator = items.iterator();
                        int index = 0;
                        selectedIndex = 0;
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            int nextIndex = index + 1;
                            // Guards against the counter wrapping negative after more than
                            // Integer.MAX_VALUE items, as Kotlin's indexed iteration does.
                            if (index < 0) {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            BillSecCategoryUiState subCategory = (BillSecCategoryUiState) item;
                            boolean selected;
                            // Both keys must match, so a child whose key matches but which sits
                            // under a different first-level category is not selected.
                            if (kotlin.jvm.internal.Intrinsics.areEqual(fragment.getViewModel().selectedFstKey, category.key) && kotlin.jvm.internal.Intrinsics.areEqual(fragment.getViewModel().selectedSecKey, subCategory.key)) {
                                selected = true;
                            } else {
                                selected = false;
                            }
                            // Every child's flag is overwritten, which clears marks left from an
                            // earlier selection. If several children match, the last one's
                            // position wins.
                            subCategory.selected = selected;
                            if (selected) {
                                selectedIndex = index;
                            }
                            index = nextIndex;
                        }
                    } else {
                        // Without a category, the list gets f6.s_2.a and the marking loop is
                        // skipped.
                        items = f6.s_2.a;
                    }
                    // The models are replaced after the flags are set, so the bound rows see the
                    // new selection; selectedIndex is then passed to e0.
                    com.drake.brv.utils.RecyclerUtilsKt.setModels(recyclerView, items);
                    recyclerView.e0(selectedIndex);
                }
                return;
        }
    }
}
