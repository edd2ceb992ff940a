/*
 * Callbacks for a bill list in BillDetailFragment2. Kinds 3, 4 and the default branch configure a
 * RecyclerSetupScope: they register a BillItem layout resolver in gridTypes or types depending on
 * whether the recycler is a grid, install an ActionClickHandler for item selection, and bind
 * clicks on one view id to a new BillActionHandler2 of kind 1, 2 or 0. Those click kinds 0 to 2
 * all open the fragment's action dialog for the clicked BillItem.
 */
package app.ui4;

import androidx.recyclerview.widget.RecyclerView;
import app.ledger.state.BillItem;
import app.ui.ResourceIdResolver;
import app.ui.util.PercentFormatter;
import j6.Unit;
import x6.Function2;
import y3.ClickScope;
import y3.RecyclerSetupScope;
import y6.Reflection;
import y6.Intrinsics;

public final class BillActionHandler2 implements Function2 {

    /**
     * 0 to 2 are click handlers, 3 and 4 set up a list, and any other value takes the default
     * setup branch.
     */
    public final int kind;

    public final BillDetailFragment2 fragment;

    public BillActionHandler2(BillDetailFragment2 billDetailFragment, int i) {
        this.kind = i;
        this.fragment = billDetailFragment;
    }

    @Override
    public final Object invoke(Object receiver, Object obj) {
        switch (this.kind) {
            // Cases 0, 1 and 2 behave the same; each is the click handler bound by one of the
            // setup branches below.
            case 0:
                ClickScope clickScope = (ClickScope) receiver;
                Intrinsics.checkNotNullParameter(clickScope, "$this$onClick");
                this.fragment.showActionDialog((BillItem) clickScope.getItem());
                return Unit.INSTANCE;
            case 1:
                ClickScope onClick = (ClickScope) receiver;
                Intrinsics.checkNotNullParameter(onClick, "$this$onClick");
                this.fragment.showActionDialog((BillItem) onClick.getItem());
                return Unit.INSTANCE;
            case 2:
                ClickScope onClick2 = (ClickScope) receiver;
                Intrinsics.checkNotNullParameter(onClick2, "$this$onClick");
                this.fragment.showActionDialog((BillItem) onClick2.getItem());
                return Unit.INSTANCE;
            case 3:
                RecyclerSetupScope setup = (RecyclerSetupScope) receiver;
                RecyclerView it = (RecyclerView) obj;
                // The grid check picks which map receives the resolver; each setup branch uses its
                // own pair of resolver arguments.
                if (PercentFormatter.isGridRecycler(setup, "$this$setup", it, "it", BillItem.class)) {
                    setup.gridTypes.put(Reflection.getOrCreateKotlinClass(BillItem.class), new ResourceIdResolver(2, 24));
                } else {
                    setup.types.put(Reflection.getOrCreateKotlinClass(BillItem.class), new ResourceIdResolver(2, 25));
                }
                // Setup kind 3 pairs selection handler kind 1 with click kind 1; kind 4 uses 5 and
                // 2, and the default uses 0 and 0.
                setup.onItemSelected = new ActionClickHandler(this.fragment, 1);
                setup.bindClickListeners(new int[]{2131297023}, new BillActionHandler2(this.fragment, 1));
                return Unit.INSTANCE;
            case 4:
                RecyclerSetupScope setup2 = (RecyclerSetupScope) receiver;
                RecyclerView it2 = (RecyclerView) obj;
                if (PercentFormatter.isGridRecycler(setup2, "$this$setup", it2, "it", BillItem.class)) {
                    setup2.gridTypes.put(Reflection.getOrCreateKotlinClass(BillItem.class), new ResourceIdResolver(2, 26));
                } else {
                    setup2.types.put(Reflection.getOrCreateKotlinClass(BillItem.class), new ResourceIdResolver(2, 27));
                }
                setup2.onItemSelected = new ActionClickHandler(this.fragment, 5);
                setup2.bindClickListeners(new int[]{2131297023}, new BillActionHandler2(this.fragment, 2));
                return Unit.INSTANCE;
            // Any kind above 4, or below 0, ends up here.
            default:
                RecyclerSetupScope setup3 = (RecyclerSetupScope) receiver;
                RecyclerView it3 = (RecyclerView) obj;
                if (PercentFormatter.isGridRecycler(setup3, "$this$setup", it3, "it", BillItem.class)) {
                    setup3.gridTypes.put(Reflection.getOrCreateKotlinClass(BillItem.class), new ResourceIdResolver(2, 28));
                } else {
                    setup3.types.put(Reflection.getOrCreateKotlinClass(BillItem.class), new ResourceIdResolver(2, 29));
                }
                setup3.onItemSelected = new ActionClickHandler(this.fragment, 0);
                setup3.bindClickListeners(new int[]{2131297023}, new BillActionHandler2(this.fragment, 0));
                return Unit.INSTANCE;
        }
    }
}
