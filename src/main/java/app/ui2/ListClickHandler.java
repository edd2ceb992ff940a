/*
 * Supplies, through one Function2 class, both the list setup callbacks and the row click callbacks
 * that a BillDetailActivity hands to BRV binding adapters; the kind field picks the role. Kinds 3,
 * 4 and any value outside 0 to 4 receive a BindingAdapter and its RecyclerView. They register a
 * BillRecord entry in the adapter's interface or type pool, attach a BillItemBinder, and attach a
 * new ListClickHandler for clicks on the R.id.model view. Those click handlers use kinds 0 to 2,
 * which read the tapped BillRecord from the view holder and pass it to the owner's
 * showOptionsDialog. Every path returns Unit.INSTANCE.
 */
package app.ui2;

import androidx.recyclerview.widget.RecyclerView;

import app.R;
import com.drake.brv.BindingAdapter;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import app.bill2.BillRecord;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.internal.ClassRefs;
import kotlin.jvm.internal.Intrinsics;
import app.screens.BillDetailActivity;
import app.setup.SetupHelpers;

public final class ListClickHandler implements Function2 {
    /**
     * Fixed at construction, so one instance always plays the same role, either setup or click.
     */
    public final int kind;
    /**
     * Receives showOptionsDialog calls and is passed on to every binder and click handler this
     * class creates.
     */
    public final BillDetailActivity owner;

    /**
     * The owner comes first and the kind second, the reverse of TabSelectionHandler.
     */
    public ListClickHandler(BillDetailActivity billDetailActivity, int i) {
        this.kind = i;
        this.owner = billDetailActivity;
    }

    /**
     * Casts its two untyped arguments according to kind; a kind paired with the wrong argument
     * types fails with ClassCastException at the first cast.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Function2 callers expect an Object result, so every branch returns this Unit singleton.
        Unit unitResult = Unit.INSTANCE;
        BillDetailActivity billDetailActivity = this.owner;
        switch (this.kind) {
            // Kinds 0, 1 and 2 run identical code; each setup branch registers its own one of
            // them, e.g. kind 3 registers kind 1 and the default branch registers kind 0.
            case 0:
                {
                    // The holder is the receiver of the click callback; the Integer second
                    // argument is unboxed but its value is not read, and the cast throws if it is
                    // not an Integer.
                    BindingViewHolder holder = (BindingViewHolder) obj;
                    ((Integer) obj2).intValue();
                    int defaultIndex = BillDetailActivity.DEFAULT_INDEX;
                    // Throws if the holder is null, so getModel is never reached with a null
                    // receiver.
                    Intrinsics.checkNotNullParameter(holder, "$this$onClick");
                    // The cast fails if the row at this holder is bound to a model other than
                    // BillRecord.
                    billDetailActivity.showOptionsDialog((BillRecord) holder.getModel());
                    return unitResult;
                }
            case 1:
                {
                    BindingViewHolder holder = (BindingViewHolder) obj;
                    ((Integer) obj2).intValue();
                    int defaultIndex = BillDetailActivity.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(holder, "$this$onClick");
                    billDetailActivity.showOptionsDialog((BillRecord) holder.getModel());
                    return unitResult;
                }
            case 2:
                {
                    BindingViewHolder holder = (BindingViewHolder) obj;
                    ((Integer) obj2).intValue();
                    int defaultIndex = BillDetailActivity.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(holder, "$this$onClick");
                    billDetailActivity.showOptionsDialog((BillRecord) holder.getModel());
                    return unitResult;
                }
            // Setup branches receive the adapter being configured and the RecyclerView it is
            // attached to.
            case 3:
                {
                    BindingAdapter itemAdapter = (BindingAdapter) obj;
                    RecyclerView recyclerView = (RecyclerView) obj2;
                    int defaultIndex = BillDetailActivity.DEFAULT_INDEX;
                    // The helper's boolean decides the pool: true stores the BillRecord entry in
                    // the interface pool, false in the type pool, so exactly one of the two is
                    // written.
                    if (SetupHelpers.isInterfaceModel(itemAdapter, "$this$setup", recyclerView, "it", BillRecord.class)) {
                        // The ThemeResourceFunction kind differs per branch: kind 3 uses 8 or 9,
                        // kind 4 uses 10 or 11, and the default uses 12 or 13.
                        itemAdapter.getInterfacePool().put(ClassRefs.getOrCreateKotlinClass(BillRecord.class), new ThemeResourceFunction(2, 8));
                    } else {
                        itemAdapter.getTypePool().put(ClassRefs.getOrCreateKotlinClass(BillRecord.class), new ThemeResourceFunction(2, 9));
                    }
                    // Each setup kind pairs with its own BillItemBinder kind: 3 with 4, 4 with 5,
                    // and the default with 1.
                    itemAdapter.onBind(new BillItemBinder(billDetailActivity, 4));
                    // Only clicks on views with id R.id.model reach the nested handler, which
                    // opens the options dialog for that row's BillRecord.
                    itemAdapter.onClick(new int[]{R.id.model}, new ListClickHandler(billDetailActivity, 1));
                    return unitResult;
                }
            case 4:
                {
                    BindingAdapter itemAdapter = (BindingAdapter) obj;
                    RecyclerView recyclerView = (RecyclerView) obj2;
                    int defaultIndex = BillDetailActivity.DEFAULT_INDEX;
                    if (SetupHelpers.isInterfaceModel(itemAdapter, "$this$setup", recyclerView, "it", BillRecord.class)) {
                        itemAdapter.getInterfacePool().put(ClassRefs.getOrCreateKotlinClass(BillRecord.class), new ThemeResourceFunction(2, 10));
                    } else {
                        itemAdapter.getTypePool().put(ClassRefs.getOrCreateKotlinClass(BillRecord.class), new ThemeResourceFunction(2, 11));
                    }
                    itemAdapter.onBind(new BillItemBinder(billDetailActivity, 5));
                    itemAdapter.onClick(new int[]{R.id.model}, new ListClickHandler(billDetailActivity, 2));
                    return unitResult;
                }
            // Any kind other than 0 to 4 lands here, including negative values.
            default:
                {
                    BindingAdapter itemAdapter = (BindingAdapter) obj;
                    RecyclerView recyclerView = (RecyclerView) obj2;
                    int defaultIndex = BillDetailActivity.DEFAULT_INDEX;
                    if (SetupHelpers.isInterfaceModel(itemAdapter, "$this$setup", recyclerView, "it", BillRecord.class)) {
                        itemAdapter.getInterfacePool().put(ClassRefs.getOrCreateKotlinClass(BillRecord.class), new ThemeResourceFunction(2, 12));
                    } else {
                        itemAdapter.getTypePool().put(ClassRefs.getOrCreateKotlinClass(BillRecord.class), new ThemeResourceFunction(2, 13));
                    }
                    itemAdapter.onBind(new BillItemBinder(billDetailActivity, 1));
                    itemAdapter.onClick(new int[]{R.id.model}, new ListClickHandler(billDetailActivity, 0));
                    return unitResult;
                }
        }
    }
}
