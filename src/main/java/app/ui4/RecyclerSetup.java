/*
 * Two-argument setup callback that configures a y3.d_2 adapter for PlanModel rows on a
 * RecyclerView. Kind 0 and every other kind follow identical steps and differ only in which
 * ResourceLambda, binder and ActionLambda variants they install.
 */
package app.ui4;

import androidx.recyclerview.widget.RecyclerView;

import app.click.ActionLambda;
import app.model.PlanModel;
import app.ui.util.PercentFormatter;

public final class RecyclerSetup implements x6.p_2 {
   public final int kind;
   public final int firstArg;
   public final int secondArg;

   public RecyclerSetup(int firstArg, int secondArg, int kind) {
      this.kind = kind;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      int kind = this.kind;
      y3.d_2 adapter = (y3.d_2) var1;
      RecyclerView view = (RecyclerView) var2;
      switch (kind) {
         case 0: {
            // The result of checkIsInterface decides which map receives the PlanModel entry: n
            // when it returns true, m otherwise. Only one map is filled per call.
            if (PercentFormatter.checkIsInterface(adapter, "$this$setup", view, "it", PlanModel.class)) {
               adapter.n.put(y6.t.b(PlanModel.class), new ResourceLambda(2, 22));
            } else {
               adapter.m.put(y6.t.b(PlanModel.class), new ResourceLambda(2, 23));
            }
            int first = this.firstArg;
            // firstArg goes to both binders, while secondArg reaches only BillItemBinder.
            adapter.f = new BillCreateBinder(first, 0);
            adapter.g = new BillItemBinder(first, this.secondArg, 0);
            // Registers ActionLambda 28 for the single view id in the array. The default branch
            // uses 29.
            adapter.z(new int[]{2131297023}, new ActionLambda(28));
            return j6.q_2.a;
         }
         default: {
            if (PercentFormatter.checkIsInterface(adapter, "$this$setup", view, "it", PlanModel.class)) {
               adapter.n.put(y6.t.b(PlanModel.class), new ResourceLambda(2, 24));
            } else {
               adapter.m.put(y6.t.b(PlanModel.class), new ResourceLambda(2, 25));
            }
            int first = this.firstArg;
            adapter.f = new BillCreateBinder(first, 1);
            adapter.g = new BillItemBinder(first, this.secondArg, 1);
            adapter.z(new int[]{2131297023}, new ActionLambda(29));
            return j6.q_2.a;
         }
      }
   }
}
