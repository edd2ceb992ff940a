/*
 * Two-argument callbacks for the record list fragment that pass user input on to its Store view
 * model as jobs. Mode 0 turns a clicked row into a BillItemClickJob for that row's bill item. Any
 * other mode takes a first and a second category name and starts a CategoryFilterJob with both.
 */
package app.ui4;

import app.ledger.state.BillItem;
import app.sync2.BillItemClickJob;
import app.sync2.CategoryFilterJob;
import app.sync2.Store;
import app.ui.util.PercentFormatter;

public final class CategoryCallback implements x6.p_2 {
    public final int mode;
    /**
     * Holds the fragment, not a view model. Each branch calls getViewModel on it at invoke time.
     */
    public final RecordListFragment viewModel;

    public CategoryCallback(RecordListFragment recordListFragment, int i) {
        this.mode = i;
        this.viewModel = recordListFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                y3.b_2 clickScope = (y3.b_2) obj;
                // The value resolveClick returns for this click is cast to the BillItem that the
                // job receives, so rows in this list must hold BillItem values.
                BillItem billItem = (BillItem) PercentFormatter.resolveClick((Integer) obj2, clickScope, "$this$onClick");
                Store viewModel = this.viewModel.getViewModel();
                H6.D_2.t(androidx.lifecycle.d0_2.g(viewModel), null, 0, new BillItemClickJob(viewModel, billItem, null), 3);
                return j6.q_2.a;
            default:
                String str = (String) obj;
                String str2 = (String) obj2;
                y6.i_2.f(str, "fstCat");
                // Both category names are passed to the filter job in the order they arrived.
                y6.i_2.f(str2, "secCat");
                Store viewModel2 = this.viewModel.getViewModel();
                H6.D_2.t(androidx.lifecycle.d0_2.g(viewModel2), null, 0, new CategoryFilterJob(viewModel2, str, str2, null), 3);
                return j6.q_2.a;
        }
    }
}
