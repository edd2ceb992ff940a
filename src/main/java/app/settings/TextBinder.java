/*
 * Function1 that writes a value into one TextView's tag. Kind 0 expects a Long ledger id and also
 * shows that ledger's title. Any other kind expects a list of ids and only tags the view, leaving
 * its text unchanged.
 */
package app.settings;

import android.widget.TextView;

import app.account2.LedgerTitles;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TextBinder implements Function1 {
   public final int kind;
   public final TextView view;

   public TextBinder(TextView view, int kind) {
      this.kind = kind;
      this.view = view;
   }

   @Override
   public Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      TextView view = this.view;
      switch (this.kind) {
      case 0:
         Long ledgerId = (Long) value;
         long id = ledgerId;
         view.setTag(ledgerId);
         view.setText(LedgerTitles.title(id));
         break;
      default:
         List ids = (List) value;
         Intrinsics.checkNotNullParameter(ids, "ids");
         view.setTag(ids);
      }

      return unit;
   }
}
