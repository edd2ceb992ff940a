/*
 * Implements two Function2 callbacks for an AmountDialog. Case 0 sets up a list of RecordListItem
 * rows: it registers an ItemFactory in one of two maps, sets a SimpleCallbacks instance and
 * attaches a ClickHandler to one view id. Other cases receive two booleans and send the first to
 * the view model as a SetRefreshFlag job, but only when the second is true. Those cases always
 * return true.
 */
package app.ui5;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.util.PercentFormatter;
import app.ui.ClickHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import state.RecordListItem;
import app.sync2.HomeViewModel;
import viewmodel.SetRefreshFlag;

public final class ListSetupHandler implements Function2 {
   public final int caseId;
   public final AmountDialog fragment;

   public ListSetupHandler(AmountDialog fragment, int caseId) {
      this.caseId = caseId;
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object setup, Object value) {
      switch (this.caseId) {
         case 0:
            y3.d_2 setupScope = (y3.d_2) setup;
            // The check picks the map: n receives ItemFactory case 16 when it passes, and m
            // receives case 17 when it does not.
            if (PercentFormatter.checkLayoutManager(setupScope, "$this$setup", (RecyclerView) value, "it", RecordListItem.class)) {
               setupScope.n.put(Reflection.b(RecordListItem.class), new ItemFactory(2, 16));
            } else {
               setupScope.m.put(Reflection.b(RecordListItem.class), new ItemFactory(2, 17));
            }

            setupScope.g = new SimpleCallbacks(18);
            int[] clickIds = new int[]{2131296565};
            setupScope.z(clickIds, new ClickHandler(21, this.fragment, setupScope));
            return Unit.INSTANCE;
         default:
            boolean isSloppy = (Boolean) setup;
            boolean isSelected = (Boolean) value;
            if (isSelected) {
               HomeViewModel viewModel = this.fragment.getViewModel();
               H6.D_2.t(ViewModelKt.getViewModelScope(viewModel), null, 0, new SetRefreshFlag(viewModel, isSloppy, null), 3);
            }
            return Boolean.TRUE;
      }
   }
}
