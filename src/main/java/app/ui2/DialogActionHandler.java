/*
 * Handles one of three callbacks, chosen by kind. Kind 1 reacts to a click on a CardTextView by
 * opening a wheel picker of the values 0, 15, 30, 60, 120, 180 and 300, starting at the callback's
 * field a, and hands the picker a kind-0 instance built from the same activity, view and callback.
 * Kind 0 takes the picked Integer, updates the card through SettingsActivity2.setHighlightedCount
 * and launches LaunchPwdSaver with it on the IO dispatcher in the view model's scope. Any other
 * kind runs one SQL statement against the given connection. Every throwable is rethrown unchanged.
 */
package app.ui2;

import android.content.Context;
import android.view.View;
import app.calendar.util.ViewUtils;


import app.dialog.WheelDialog;
import app.screens.SettingsActivity2;
import app.sync2.LaunchPwdSaver;
import app.sync2.SettingsViewModel3;
import app.ui3.CardTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class DialogActionHandler implements kotlin.jvm.functions.Function1 {

   public final int kind;
   public final Object context;
   public final Object argument;
   public final Serializable callback;

   /**
    * Field meaning follows kind: for the SQL branch, context must be the SQL String, argument the
    * String bound first and cb an ArrayList of Numbers; for kind 0 they are the activity, the
    * CardTextView and a t6.p_2.
    */
   public DialogActionHandler(Object context, Object argument, Serializable cb, int kind) {
      this.kind = kind;
      this.context = context;
      this.argument = argument;
      this.callback = cb;
   }

   /**
    * Always builds a kind-1 handler; the argument order differs from the general constructor,
    * which takes context, argument, callback, then kind.
    */
   public DialogActionHandler(t6.p_2 cb, SettingsActivity2 ref, CardTextView view) {
      this.kind = 1;
      this.callback = cb;
      this.context = ref;
      this.argument = view;
   }

   @Override
   public final Object invoke(Object value) {
      try {
         kotlin.Unit unitResult = kotlin.Unit.INSTANCE;
         Object local_context = context;
         Serializable local_callback = callback;
         Object local_arg = argument;

         switch (kind) {
            case 0: {
               Integer parameter = (Integer) value;
               // Unboxing here throws NullPointerException on a null value before the card is
               // touched.
               int selected = parameter;
               SettingsActivity2.setHighlightedCount((CardTextView) local_arg, (t6.p_2) local_callback, parameter);

               SettingsViewModel3 settings = ((SettingsActivity2) local_context).getViewModel();
               BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settings), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LaunchPwdSaver(selected, null));
               break;
            }
            case 1: {
               View view = (CardTextView) value;

               int mode = SettingsActivity2.DEFAULT_MODE;
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "$this$setThrottleClickListener");
               int wheel = WheelDialog.NONE;
               Context ctx = view.getContext();
               kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
               t6.p_2 cb = (t6.p_2) local_callback;
               int current = cb.a;
               List itemsList = kotlin.collections.CollectionsKt.listOf(new Integer[]{0, 15, 30, 60, 120, 180, 300});
               CardTextView anchor = (CardTextView) local_arg;
               ViewUtils.showWheelPicker(ctx, current, itemsList,
                     new DialogActionHandler((SettingsActivity2) local_context, anchor, cb, 0));

               break;
            }
            default: {
               String schema = (String) local_arg;
               ArrayList ids = (ArrayList) local_callback;

               androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection) value;
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_connection, "_connection");
               // In this branch context holds the SQL text, which needs 1 + ids.size()
               // placeholders; for example, schema is bound at 1 and ids [7, 9] at 2 and 3.
               androidx.sqlite.SQLiteStatement statement = _connection.prepare((String) local_context);
               try {
                  statement.bindText(1, schema);
                  int col = 2;
                  for (Number tableId : (ArrayList<Number>) ids) {
                     statement.bindLong(col, tableId.longValue());
                     col++;
                  }
                  statement.step();
               } finally {
                  statement.close();
               }
               break;
            }
         }

         return unitResult;
      } catch (Throwable th) {
         throw rethrowUnchecked(th);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
