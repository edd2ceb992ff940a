/*
 * Callbacks for editing one BillRecord2 row in a list bound through a BRV BindingAdapter. Kind 0
 * stores a picked date, kind 1 the original amount, and any other kind the other amount. Each one
 * writes the new value into the record, notifies the adapter row one past the holder's model
 * position and launches a coroutine in the host's SummaryViewModel3 scope.
 */
package app.settings;

import androidx.lifecycle.ViewModelKt;

import com.drake.brv.BindingAdapter;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import app.bill2.BillRecord2;
import app.calendar.util.CalendarUtils;
import app.sync2.RebateTotalsUpdater;
import app.sync2.SummaryViewModel3;
import app.sync2.UpdateStateCoroutine;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FieldUpdateLambda implements Function1 {
   // kind selects which field of the record is updated
   public final int kind;
   public final BillRecord2 model;
   public final BindingAdapter counter;
   /**
    * The holder is read at call time, so the notified row follows the holder's current model
    * position.
    */
   public final BindingViewHolder tracker;
   public final SettingsFragment host;

   public FieldUpdateLambda(BillRecord2 model, BindingAdapter counter, BindingViewHolder tracker, SettingsFragment host, int kind) {
      this.kind = kind;
      this.model = model;
      this.counter = counter;
      this.tracker = tracker;
      this.host = host;
   }

   @Override
   public final Object invoke(Object arg) {
      Object result;
      switch (this.kind) {
         case 0: {
            long millis = (Long) arg;
            // The millis are formatted by CalendarUtils.formatDate with style 3 and stored as the
            // record's dateTime text.
            String formatted = CalendarUtils.formatDate(3, millis, null);
            BillRecord2 record = this.model;
            Intrinsics.checkNotNullParameter(formatted, "<set-?>");
            record.dateTime = formatted;
            BindingViewHolder holder = this.tracker;
            // The notified row is the model position plus one; a holder at model position 2
            // refreshes row 3.
            this.counter.notifyItemChanged(holder.getModelPosition() + 1);
            // Only the record at model position 0 also passes the raw millis to the view model
            // through UpdateStateCoroutine.
            if (holder.getModelPosition() == 0) {
               SummaryViewModel3 viewModel = this.host.getViewModel();
               BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateStateCoroutine(viewModel, false, millis, null));
            }

            result = Unit.INSTANCE;
            break;
         }
         case 1: {
            String text = (String) arg;
            Intrinsics.checkNotNullParameter(text, "it");
            // Kind 1 stores the text unparsed as oriMoneyNum and then launches RebateTotalsUpdater
            // in the view model's scope.
            this.model.oriMoneyNum = text;
            this.counter.notifyItemChanged(this.tracker.getModelPosition() + 1);
            SummaryViewModel3 viewModel = this.host.getViewModel();
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RebateTotalsUpdater(viewModel, null));
            result = Unit.INSTANCE;
            break;
         }
         default: {
            String text = (String) arg;
            Intrinsics.checkNotNullParameter(text, "it");
            // Other kinds store the text as otherMoneyNum and launch the same updater.
            this.model.otherMoneyNum = text;
            this.counter.notifyItemChanged(this.tracker.getModelPosition() + 1);
            SummaryViewModel3 viewModel = this.host.getViewModel();
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RebateTotalsUpdater(viewModel, null));
            result = Unit.INSTANCE;
         }
      }

      return result;
   }
}
