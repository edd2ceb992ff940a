/*
 * Returns one value of a RebateDetailActivity, chosen by kind: 0 gives c(), 1 gives e(), and any
 * other value gives d(); nothing is cached, so each call asks the activity again.
 */
package app.ui2;

import app.screens.RebateDetailActivity;

// No-argument lambda returning one of the owner's values; kind selects which.
public final class LazyValueGetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final RebateDetailActivity owner;

   public LazyValueGetter(RebateDetailActivity owner, int kind) {
      super(0);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      switch (kind) {
         case 0: return owner.c();
         case 1: return owner.e();
         default: return owner.d();
      }
   }
}
