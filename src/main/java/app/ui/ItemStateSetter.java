/*
 * Reacts to a row-state change in a `BindingAdapter` list and writes it into the row's model
 * object. The branch is chosen by `caseIndex`. Cases 0 to 4 run the same lookup: they resolve the
 * adapter position to a header, footer or model entry, set `selected` on a `BillRecord`, and
 * refresh that one row. Case 5 sets `enabled` and a status on the model at that position. Any
 * other case sets an expanded flag and an order on a `ListHeaderItem`, and refreshes the whole
 * list when asked to. The call always returns `Unit`.
 */
package app.ui;

import app.collections.CollectionUtils;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import app.bill2.BillRecord;
import app.ledger.state.ListHeaderItem;
import com.drake.brv.BindingAdapter;
import app.ui2.LendBorrowDetailActivity;
import app.ui2.RebateDetailActivity;

import java.util.ArrayList;

/**
 * Invoked with an adapter position, a new state and a boolean. Cases 5 and default read that
 * boolean as a request to refresh the whole list.
 */
public final class ItemStateSetter implements Function3 {
    public final int caseIndex;
    public final BindingAdapter scope;

    public ItemStateSetter(BindingAdapter recyclerSetupScope, int i) {
        this.caseIndex = i;
        this.scope = recyclerSetupScope;
    }

    @Override
    public final Object invoke(Object index, Object holder, Object obj) {
        // The casts unbox directly, so a null position or state throws before any branch runs.
        int intValue = (Integer) index;
        boolean booleanValue = (Boolean) holder;
        Boolean bool = (Boolean) obj;
        int i = 0;
        BillRecord billItem = null;
        ListHeaderItem listHeaderItem = null;
        switch (this.caseIndex) {
            case 0:
                // Only checks that the third argument is not null; cases 0 to 4 do not otherwise
                // use it.
                bool.getClass();
                int i4 = LendBorrowDetailActivity.DEFAULT_FLAG;
                BindingAdapter recyclerSetupScope = this.scope;
                // Positions are laid out as headers first, then models, then footers. The item is
                // looked up in whichever of the three lists covers the position.
                if (recyclerSetupScope.isHeader(intValue)) {
                    Object obj2 = recyclerSetupScope.getHeaders().get(intValue);
                    if (obj2 instanceof BillRecord) {
                        billItem = (BillRecord) obj2;
                    }
                } else if (recyclerSetupScope.isFooter(intValue)) {
                    int size = recyclerSetupScope.getHeaders().size();
                    int extraCount = recyclerSetupScope.getModelCount();
                    // Footer index is the position minus the header count and the model count.
                    // With 2 headers and 5 models, position 8 reads footer 1.
                    Object obj3 = recyclerSetupScope.getFooters().get((intValue - size) - extraCount);
                    if (obj3 instanceof BillRecord) {
                        billItem = (BillRecord) obj3;
                    }
                } else {
                    ArrayList arrayList = recyclerSetupScope.getModels();
                    if (arrayList != null) {
                        int size2 = recyclerSetupScope.getHeaders().size();
                        // Model index is the position minus the header count. With 2 headers,
                        // position 3 reads model 1.
                        Object obj4 = CollectionUtils.getOrNull(intValue - size2, arrayList);
                        if (obj4 instanceof BillRecord) {
                            billItem = (BillRecord) obj4;
                        }
                    }
                }
                // Entries that are not a `BillRecord` are left alone, and no refresh is sent for
                // them.
                if (billItem != null) {
                    billItem.selected = booleanValue;
                    // Only the changed row is redrawn, not the whole list.
                    recyclerSetupScope.notifyItemChanged(intValue);
                    break;
                }
                break;
            // Same lookup and update as case 0.
            case 1:
                bool.getClass();
                int i5 = RebateDetailActivity.defaultCode;
                BindingAdapter recyclerSetupScope2 = this.scope;
                if (recyclerSetupScope2.isHeader(intValue)) {
                    Object obj5 = recyclerSetupScope2.getHeaders().get(intValue);
                    if (obj5 instanceof BillRecord) {
                        billItem = (BillRecord) obj5;
                    }
                } else if (recyclerSetupScope2.isFooter(intValue)) {
                    int size3 = recyclerSetupScope2.getHeaders().size();
                    int extraCount2 = recyclerSetupScope2.getModelCount();
                    Object obj6 = recyclerSetupScope2.getFooters().get((intValue - size3) - extraCount2);
                    if (obj6 instanceof BillRecord) {
                        billItem = (BillRecord) obj6;
                    }
                } else {
                    ArrayList arrayList2 = recyclerSetupScope2.getModels();
                    if (arrayList2 != null) {
                        int size4 = recyclerSetupScope2.getHeaders().size();
                        Object obj7 = CollectionUtils.getOrNull(intValue - size4, arrayList2);
                        if (obj7 instanceof BillRecord) {
                            billItem = (BillRecord) obj7;
                        }
                    }
                }
                if (billItem != null) {
                    billItem.selected = booleanValue;
                    recyclerSetupScope2.notifyItemChanged(intValue);
                    break;
                }
                break;
            // Same lookup and update as case 0.
            case 2:
                bool.getClass();
                BindingAdapter recyclerSetupScope3 = this.scope;
                if (recyclerSetupScope3.isHeader(intValue)) {
                    Object obj8 = recyclerSetupScope3.getHeaders().get(intValue);
                    if (obj8 instanceof BillRecord) {
                        billItem = (BillRecord) obj8;
                    }
                } else if (recyclerSetupScope3.isFooter(intValue)) {
                    int size5 = recyclerSetupScope3.getHeaders().size();
                    int extraCount3 = recyclerSetupScope3.getModelCount();
                    Object obj9 = recyclerSetupScope3.getFooters().get((intValue - size5) - extraCount3);
                    if (obj9 instanceof BillRecord) {
                        billItem = (BillRecord) obj9;
                    }
                } else {
                    ArrayList arrayList3 = recyclerSetupScope3.getModels();
                    if (arrayList3 != null) {
                        int size6 = recyclerSetupScope3.getHeaders().size();
                        Object obj10 = CollectionUtils.getOrNull(intValue - size6, arrayList3);
                        if (obj10 instanceof BillRecord) {
                            billItem = (BillRecord) obj10;
                        }
                    }
                }
                if (billItem != null) {
                    billItem.selected = booleanValue;
                    recyclerSetupScope3.notifyItemChanged(intValue);
                    break;
                }
                break;
            // Same lookup and update as case 0.
            case 3:
                bool.getClass();
                BindingAdapter recyclerSetupScope4 = this.scope;
                if (recyclerSetupScope4.isHeader(intValue)) {
                    Object obj11 = recyclerSetupScope4.getHeaders().get(intValue);
                    if (obj11 instanceof BillRecord) {
                        billItem = (BillRecord) obj11;
                    }
                } else if (recyclerSetupScope4.isFooter(intValue)) {
                    int size7 = recyclerSetupScope4.getHeaders().size();
                    int extraCount4 = recyclerSetupScope4.getModelCount();
                    Object obj12 = recyclerSetupScope4.getFooters().get((intValue - size7) - extraCount4);
                    if (obj12 instanceof BillRecord) {
                        billItem = (BillRecord) obj12;
                    }
                } else {
                    ArrayList arrayList4 = recyclerSetupScope4.getModels();
                    if (arrayList4 != null) {
                        int size8 = recyclerSetupScope4.getHeaders().size();
                        Object obj13 = CollectionUtils.getOrNull(intValue - size8, arrayList4);
                        if (obj13 instanceof BillRecord) {
                            billItem = (BillRecord) obj13;
                        }
                    }
                }
                if (billItem != null) {
                    billItem.selected = booleanValue;
                    recyclerSetupScope4.notifyItemChanged(intValue);
                    break;
                }
                break;
            // Same lookup and update as case 0.
            case 4:
                bool.getClass();
                BindingAdapter recyclerSetupScope5 = this.scope;
                if (recyclerSetupScope5.isHeader(intValue)) {
                    Object obj14 = recyclerSetupScope5.getHeaders().get(intValue);
                    if (obj14 instanceof BillRecord) {
                        billItem = (BillRecord) obj14;
                    }
                } else if (recyclerSetupScope5.isFooter(intValue)) {
                    int size9 = recyclerSetupScope5.getHeaders().size();
                    int extraCount5 = recyclerSetupScope5.getModelCount();
                    Object obj15 = recyclerSetupScope5.getFooters().get((intValue - size9) - extraCount5);
                    if (obj15 instanceof BillRecord) {
                        billItem = (BillRecord) obj15;
                    }
                } else {
                    ArrayList arrayList5 = recyclerSetupScope5.getModels();
                    if (arrayList5 != null) {
                        int size10 = recyclerSetupScope5.getHeaders().size();
                        Object obj16 = CollectionUtils.getOrNull(intValue - size10, arrayList5);
                        if (obj16 instanceof BillRecord) {
                            billItem = (BillRecord) obj16;
                        }
                    }
                }
                if (billItem != null) {
                    billItem.selected = booleanValue;
                    recyclerSetupScope5.notifyItemChanged(intValue);
                    break;
                }
                break;
            // Reads the model directly at the raw position, with no header offset or type check. A
            // non-`BillRecord` at that position throws a `ClassCastException`.
            case 5:
                boolean booleanValue2 = bool;
                BillRecord billItem2 = (BillRecord) this.scope.getModel(intValue);
                billItem2.enabled = booleanValue;
                if (booleanValue) {
                    i = 3;
                }
                // Status is 3 when enabled and 0 when disabled, because `i` starts at 0.
                billItem2.status = i;
                // When the third argument is false, the model is updated but no refresh is sent.
                if (booleanValue2) {
                    this.scope.notifyDataSetChanged();
                    break;
                }
                break;
            // Same position lookup as cases 0 to 4, but it targets a `ListHeaderItem` instead of a
            // `BillRecord`.
            default:
                boolean booleanValue3 = bool;
                BindingAdapter recyclerSetupScope6 = this.scope;
                if (recyclerSetupScope6.isHeader(intValue)) {
                    Object obj17 = recyclerSetupScope6.getHeaders().get(intValue);
                    if (obj17 instanceof ListHeaderItem) {
                        listHeaderItem = (ListHeaderItem) obj17;
                    }
                } else if (recyclerSetupScope6.isFooter(intValue)) {
                    int size11 = recyclerSetupScope6.getHeaders().size();
                    int extraCount6 = recyclerSetupScope6.getModelCount();
                    Object obj18 = recyclerSetupScope6.getFooters().get((intValue - size11) - extraCount6);
                    if (obj18 instanceof ListHeaderItem) {
                        listHeaderItem = (ListHeaderItem) obj18;
                    }
                } else {
                    ArrayList arrayList6 = recyclerSetupScope6.getModels();
                    if (arrayList6 != null) {
                        int size12 = recyclerSetupScope6.getHeaders().size();
                        Object obj19 = CollectionUtils.getOrNull(intValue - size12, arrayList6);
                        if (obj19 instanceof ListHeaderItem) {
                            listHeaderItem = (ListHeaderItem) obj19;
                        }
                    }
                }
                if (listHeaderItem != null) {
                    listHeaderItem.expandedFlag = booleanValue;
                    if (booleanValue) {
                        i = 3;
                    }
                    // Order becomes 3 when expanded and 0 otherwise, the same mapping that case 5
                    // uses for status.
                    listHeaderItem.order = i;
                }
                // The refresh depends only on the third argument, so it runs even when no header
                // item was found.
                if (booleanValue3) {
                    this.scope.notifyDataSetChanged();
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
