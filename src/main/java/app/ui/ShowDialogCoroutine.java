package app.ui;

import com.google.android.material.tabs.TabLayout;

import app.calendar.util.ViewUtils;
import app.ledger.state.DetailState;
import app.tasks.MenuDialogBinding;
import app.ui2.CategoryMenuDialogs;
import app.ui5.ItemDetailFragment2;

import java.util.ArrayList;
import java.util.List;

/**
 * Coroutine launched by ActionHandler2 kind 0. It opens ItemDetailFragment2 with the repository
 * items and the current tab. A chosen entry comes back through ActionHandler2 with kind 2, which
 * takes its default branch.
 */
public final class ShowDialogCoroutine extends p6.f_2 implements x6.p_2 {

    public final CategoryMenuDialogs fragment;

    public ShowDialogCoroutine(CategoryMenuDialogs fragment, n6.c_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final n6.c_2 b(Object value, n6.c_2 continuation) {
        // Each launch gets a fresh instance bound to the same fragment.
        return new ShowDialogCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ShowDialogCoroutine coroutine = (ShowDialogCoroutine) b((H6.B_2) scope, (n6.c_2) continuation);
        j6.q_2 unit = j6.q_2.a;
        coroutine.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        o6.a_2 state = o6.a_2.COROUTINE_SUSPENDED;
        O1.b_2.o(result);
        ItemDetailFragment2 dialog = new ItemDetailFragment2();
        DetailState.Companion companion = DetailState.Companion;
        CategoryMenuDialogs self = fragment;
        String title = self.getString(2131887053);
        y6.i_2.e(title, "getString(...)");
        String hint = self.getString(2131887060);
        y6.i_2.e(hint, "getString(...)");
        List table = self.getRepository().getItems();
        MenuDialogBinding wrapper = self.binding;
        // The binding must be set by now. If it is null, this branch ends in a throw and no dialog
        // is shown.
        if (wrapper == null) {
            y6.i_2.l("binding");
            throw null;
        }
        // The tab position is read once, when the coroutine runs.
        int index = ((TabLayout) wrapper.tabLayout).getSelectedTabPosition();
        String extra = self.getString(2131886161);
        y6.i_2.e(extra, "getString(...)");
        // The items are cast to ArrayList, so getItems must return one or this throws
        // ClassCastException.
        DetailState state2 = new DetailState(true, title, null, null, hint, (ArrayList) table, true, index, extra, 12);
        ActionHandler2 handler = new ActionHandler2(self, 2);
        dialog.item = state2;
        dialog.onItemTagSelected = handler;
        ViewUtils.showDialogFragment(dialog, self, false);
        return j6.q_2.a;
    }
}
