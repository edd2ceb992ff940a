/*
 * Updates list rows for the adapter fixed at construction when a check or edit-mode event arrives.
 * It is called with a position, a boolean state and a boolean last flag. Actions 0 to 4 find the
 * BillRecord at that position, set its checked flag and refresh only that row. Action 5 and the
 * default branch switch edit mode and drag orientation on a BillRecord or TitledItem, and redraw
 * the whole list only when last is true. A caller can therefore change many rows and pay for a
 * single full redraw.
 */
package app.ui2;

import app.bill2.BillRecord;
import app.bill2.TitledItem;
import app.screens.LendBorrowDetailActivity;
import app.screens.RebateDetailActivity;

import java.util.ArrayList;

public final class ItemCheckAction implements kotlin.jvm.functions.Function3 {
    /**
     * Codes 0 to 4 behave the same, 5 edits a BillRecord directly, and any other value edits a
     * TitledItem.
     */
    public final int action;
    /**
     * The adapter supplies the positions' models and also receives the notify calls, so both must
     * refer to the same list.
     */
    public final com.drake.brv.BindingAdapter adapter;

    public ItemCheckAction(com.drake.brv.BindingAdapter itemAdapter, int i4) {
        this.action = i4;
        this.adapter = itemAdapter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Passes the arguments on unchanged; all logic is in g.
        return g(obj, obj2, obj3);
    }

    // Each branch looks the model up among the headers, the footers or the models
    public final Object g(Object obj, Object obj2, Object obj3) {
        // Drag orientation when edit mode is off; edit mode on uses 3.
        int noDrag = 0;
        TitledItem titledItem = null;
        BillRecord billRecord = null;
        Object found = null;
        kotlin.Unit unitResult = kotlin.Unit.INSTANCE;
        com.drake.brv.BindingAdapter itemAdapter = this.adapter;
        int mode = this.action;
        // The arguments must be a non-null Integer and Boolean; anything else throws on the cast
        // or unboxing.
        int position = (Integer) obj;
        boolean checked = (Boolean) obj2;
        // last stays boxed because the check branches only null-check it and never read its value.
        Boolean last = (Boolean) obj3;
        switch (mode) {
            case 0:
                {
                    // getClass only makes a null last throw; the value is not used.
                    last.getClass();
                    int i4 = LendBorrowDetailActivity.DEFAULT_BILL_TYPE_INDEX;
                    // A header position indexes the header list directly.
                    if (itemAdapter.isHeader(position)) {
                        Object candidate = itemAdapter.getHeaders().get(position);
                        if (candidate instanceof BillRecord) {
                            found = candidate;
                        }
                        billRecord = (BillRecord) found;
                        found = billRecord;
                    } else if (itemAdapter.isFooter(position)) {
                        // Footers come after headers and models: with 2 headers and 10 models,
                        // position 13 reads footer index 1.
                        Object candidate = itemAdapter.getFooters().get(position - itemAdapter.getHeaders().size() - itemAdapter.getModelCount());
                        if (candidate instanceof BillRecord) {
                            found = candidate;
                        }
                        billRecord = (BillRecord) found;
                        found = billRecord;
                    } else {
                        ArrayList models = itemAdapter.getModels();
                        // With no model list, found stays null and the row is left as it is.
                        if (models != null) {
                            // Body rows are offset by the header count: with 2 headers, position 5
                            // reads model index 3.
                            Object candidate = f6.k_2.M(position - itemAdapter.getHeaders().size(), models);
                            if (candidate instanceof BillRecord) {
                                found = candidate;
                            }
                            billRecord = (BillRecord) found;
                            found = billRecord;
                        }
                    }
                    // Only a BillRecord found at the position is changed, and only that row is
                    // redrawn.
                    if (found != null) {
                        billRecord.checked = checked;
                        itemAdapter.notifyItemChanged(position);
                    }
                    return unitResult;
                }
            case 1:
                {
                    last.getClass();
                    int i5 = RebateDetailActivity.ZERO_COUNT;
                    if (itemAdapter.isHeader(position)) {
                        Object candidate = itemAdapter.getHeaders().get(position);
                        if (candidate instanceof BillRecord) {
                            found = candidate;
                        }
                        billRecord = (BillRecord) found;
                        found = billRecord;
                    } else if (itemAdapter.isFooter(position)) {
                        Object candidate = itemAdapter.getFooters().get(position - itemAdapter.getHeaders().size() - itemAdapter.getModelCount());
                        if (candidate instanceof BillRecord) {
                            found = candidate;
                        }
                        billRecord = (BillRecord) found;
                        found = billRecord;
                    } else {
                        ArrayList models = itemAdapter.getModels();
                        if (models != null) {
                            Object candidate = f6.k_2.M(position - itemAdapter.getHeaders().size(), models);
                            if (candidate instanceof BillRecord) {
                                found = candidate;
                            }
                            billRecord = (BillRecord) found;
                            found = billRecord;
                        }
                    }
                    if (found != null) {
                        billRecord.checked = checked;
                        itemAdapter.notifyItemChanged(position);
                    }
                    return unitResult;
                }
            case 2:
                {
                    // Actions 2, 3 and 4 repeat the same lookup and update as action 0.
                    last.getClass();
                    if (itemAdapter.isHeader(position)) {
                        Object candidate = itemAdapter.getHeaders().get(position);
                        if (candidate instanceof BillRecord) {
                            found = candidate;
                        }
                        billRecord = (BillRecord) found;
                        found = billRecord;
                    } else if (itemAdapter.isFooter(position)) {
                        Object candidate = itemAdapter.getFooters().get(position - itemAdapter.getHeaders().size() - itemAdapter.getModelCount());
                        if (candidate instanceof BillRecord) {
                            found = candidate;
                        }
                        billRecord = (BillRecord) found;
                        found = billRecord;
                    } else {
                        ArrayList models = itemAdapter.getModels();
                        if (models != null) {
                            Object candidate = f6.k_2.M(position - itemAdapter.getHeaders().size(), models);
                            if (candidate instanceof BillRecord) {
                                found = candidate;
                            }
                            billRecord = (BillRecord) found;
                            found = billRecord;
                        }
                    }
                    if (found != null) {
                        billRecord.checked = checked;
                        itemAdapter.notifyItemChanged(position);
                    }
                    return unitResult;
                }
            case 3:
                {
                    last.getClass();
                    if (itemAdapter.isHeader(position)) {
                        Object candidate = itemAdapter.getHeaders().get(position);
                        if (candidate instanceof BillRecord) {
                            found = candidate;
                        }
                        billRecord = (BillRecord) found;
                        found = billRecord;
                    } else if (itemAdapter.isFooter(position)) {
                        Object candidate = itemAdapter.getFooters().get(position - itemAdapter.getHeaders().size() - itemAdapter.getModelCount());
                        if (candidate instanceof BillRecord) {
                            found = candidate;
                        }
                        billRecord = (BillRecord) found;
                        found = billRecord;
                    } else {
                        ArrayList models = itemAdapter.getModels();
                        if (models != null) {
                            Object candidate = f6.k_2.M(position - itemAdapter.getHeaders().size(), models);
                            if (candidate instanceof BillRecord) {
                                found = candidate;
                            }
                            billRecord = (BillRecord) found;
                            found = billRecord;
                        }
                    }
                    if (found != null) {
                        billRecord.checked = checked;
                        itemAdapter.notifyItemChanged(position);
                    }
                    return unitResult;
                }
            case 4:
                {
                    last.getClass();
                    if (itemAdapter.isHeader(position)) {
                        Object candidate = itemAdapter.getHeaders().get(position);
                        if (candidate instanceof BillRecord) {
                            found = candidate;
                        }
                        billRecord = (BillRecord) found;
                        found = billRecord;
                    } else if (itemAdapter.isFooter(position)) {
                        Object candidate = itemAdapter.getFooters().get(position - itemAdapter.getHeaders().size() - itemAdapter.getModelCount());
                        if (candidate instanceof BillRecord) {
                            found = candidate;
                        }
                        billRecord = (BillRecord) found;
                        found = billRecord;
                    } else {
                        ArrayList models = itemAdapter.getModels();
                        if (models != null) {
                            Object candidate = f6.k_2.M(position - itemAdapter.getHeaders().size(), models);
                            if (candidate instanceof BillRecord) {
                                found = candidate;
                            }
                            billRecord = (BillRecord) found;
                            found = billRecord;
                        }
                    }
                    if (found != null) {
                        billRecord.checked = checked;
                        itemAdapter.notifyItemChanged(position);
                    }
                    return unitResult;
                }
            case 5:
                {
                    boolean lastItem = last;
                    // Unlike the other branches there is no type test: a model that is not a
                    // BillRecord throws ClassCastException.
                    BillRecord record = (BillRecord) itemAdapter.getModel(position);
                    record.editMode = checked;
                    // Entering edit mode sets drag orientation 3; leaving it sets 0.
                    record.dragOrientation = checked ? 3 : noDrag;
                    // The full redraw waits for the last call of a batch, so earlier calls only
                    // change the model.
                    if (lastItem) {
                        itemAdapter.notifyDataSetChanged();
                    }
                    return unitResult;
                }
            default:
                {
                    boolean lastItem = last;
                    // Same header, footer and body lookup as above, but it accepts only a
                    // TitledItem.
                    if (itemAdapter.isHeader(position)) {
                        Object candidate = itemAdapter.getHeaders().get(position);
                        if (candidate instanceof TitledItem) {
                            found = candidate;
                        }
                        titledItem = (TitledItem) found;
                        found = titledItem;
                    } else if (itemAdapter.isFooter(position)) {
                        Object candidate = itemAdapter.getFooters().get(position - itemAdapter.getHeaders().size() - itemAdapter.getModelCount());
                        if (candidate instanceof TitledItem) {
                            found = candidate;
                        }
                        titledItem = (TitledItem) found;
                        found = titledItem;
                    } else {
                        ArrayList models = itemAdapter.getModels();
                        if (models != null) {
                            Object candidate = f6.k_2.M(position - itemAdapter.getHeaders().size(), models);
                            if (candidate instanceof TitledItem) {
                                found = candidate;
                            }
                            titledItem = (TitledItem) found;
                            found = titledItem;
                        }
                    }
                    // If no TitledItem is found nothing changes, but a last call still redraws the
                    // list.
                    if (found != null) {
                        titledItem.editMode = checked;
                        titledItem.dragOrientation = checked ? 3 : noDrag;
                    }
                    if (lastItem) {
                        itemAdapter.notifyDataSetChanged();
                    }
                    return unitResult;
                }
        }
    }
}
