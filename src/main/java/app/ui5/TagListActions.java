/*
 * Supplies two callbacks for TransactionViewModel's category list, chosen by caseIndex. The
 * default branch configures the list: it registers a LayoutIdLambda binder for CategoryItem in one
 * of two binder maps, sets an ActionDispatcher click action and attaches case 0 as the child click
 * handler. Case 0 then keeps a single selection: it marks the clicked CategoryItem selected and
 * every other one unselected, copies the group and item names into the DateViewModel, and asks the
 * adapter to redraw the old and new rows.
 */
package app.ui5;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.adapter.ClickScope;
import app.adapter.RecordSetupScope;
import app.binding.EditorBinding;
import app.calendar.util.RecyclerUtils;
import app.collections.CollectionUtils2;
import app.core.UnitValue;
import app.ui.util.PercentFormatter;
import app.ledger.state.CategoryGroup;
import app.ledger.state.CategoryItem;
import app.runtime.Intrinsics;
import app.runtime.Reflection;
import app.sync2.DateViewModel;
import app.ui.util.Action2;
import app.ui4.ActionDispatcher;
import app.ui4.LayoutIdLambda;

public final class TagListActions implements Action2 {
    public final int caseIndex;
    public final TransactionViewModel owner;

    public TagListActions(TransactionViewModel owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (caseIndex) {
            case 0: {
                ClickScope $this$onClick = (ClickScope) o1;
                ((Integer) o2).intValue();

                Intrinsics.checkNotNullParameter($this$onClick, "$this$onClick");

                // The position comes from the scope's adapter position; the Integer argument is
                // only unboxed, so a null there still throws.
                int targetIndex = $this$onClick.getAdapterPosition();

                TransactionViewModel owner = this.owner;
                EditorBinding editorBinding = owner.binding;
                if (editorBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                RecyclerView recyclerView = (RecyclerView) editorBinding.categoryList;

                Iterable items = RecyclerUtils.getAdapterItems(recyclerView);
                // Defaults to 0, so when no item was selected before, row 0 is the one refreshed
                // as the old selection.
                int selectedIndex = 0;

                if (items != null) {
                    // Only CategoryItem entries are counted, so index matches the adapter position
                    // only when every adapter item is a CategoryItem.
                    ArrayList<Object> collected = new ArrayList<>();

                    for (Object item : items) {
                        if (item instanceof CategoryItem) {
                            collected.add(item);
                        }
                    }

                    // Deselect the currently selected item and select the new one
                    int index = 0;

                    for (Object obj : collected) {
                        int nextIndex = index + 1;
                        // index turns negative only after int overflow, which is reported instead
                        // of continuing with wrong positions.
                        if (index < 0) {
                            CollectionUtils2.throwIndexOverflow();
                            throw null;
                        }
                        CategoryItem item = (CategoryItem) obj;

                        // The old selection is read before the flag is overwritten; e.g. with item
                        // 1 selected and a click on row 3, selectedIndex becomes 1 and only item 3
                        // ends up selected.
                        if (item.selected) selectedIndex = index;
                        item.selected = index == targetIndex;

                        if (item.selected) {
                            // The DateViewModel changes only when a group is selected; otherwise
                            // the item is still marked but no names are copied.
                            CategoryGroup parentGroup = owner.getSelectedGroup();

                            if (parentGroup != null) {
                                // Update the selected category in DateViewModel
                                DateViewModel dateViewModel = owner.getDateViewModel();

                                String newGroupName = parentGroup.name;
                                Intrinsics.checkNotNullParameter(newGroupName, "<set-?>");
                                dateViewModel.groupName = newGroupName;

                                String newItemName = item.name;
                                Intrinsics.checkNotNullParameter(newItemName, "<set-?>");
                                dateViewModel.itemName = newItemName;

                                dateViewModel.refresh();
                            }
                        }
                        index = nextIndex;
                    }
                }

                RecyclerView.Adapter<?> recyclerAdapter = recyclerView.getAdapter();
                if (recyclerAdapter != null) {
                    // Update the UI for previously and newly selected items
                    recyclerAdapter.notifyItemChanged(selectedIndex);

                    // When the clicked row was already the selected one, the single notification
                    // above covers it.
                    if (selectedIndex != targetIndex) {
                        recyclerAdapter.notifyItemChanged(targetIndex);
                    }
                }

                return UnitValue.INSTANCE;
            }
            default:
            {
                RecordSetupScope $this$setup = (RecordSetupScope) o1;
                RecyclerView it = (RecyclerView) o2;

                boolean isSingleType = PercentFormatter.isSimpleType($this$setup, "$this$setup", it, "it", CategoryItem.class);

                if (isSingleType) {
                    $this$setup.bindersNormal.put(
                            Reflection.getOrCreateKotlinClass(CategoryItem.class), new LayoutIdLambda(2, 14));
                } else {
                    $this$setup.bindersSingle.put(
                            Reflection.getOrCreateKotlinClass(CategoryItem.class), new LayoutIdLambda(2, 15));
                }

                int[] ids = { 2131297023 };

                $this$setup.clickAction = new ActionDispatcher(28);

                // Each child click gets an instance with index 0, the selection branch above.
                $this$setup.addChildClick(ids, new TagListActions(owner, 0));
                return UnitValue.INSTANCE;
            }
        }
    }
}
