/*
 * Coroutine body that reads the name and value inputs of an EntryEditSheet. When both are
 * non-blank it launches a SaveEntryAction in the sheet's activity; otherwise it shows a toast. The
 * body has no suspension point, so one call to invokeSuspend does all the work.
 */
package app.settings;

import android.text.Editable;
import app.calendar.util.ViewUtils;


import app.dispatch.EntryEditBinding;
import app.entry.SaveEntryAction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.fragment.app.FragmentActivity;

public final class SaveInputCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final EntryEditSheet owner;

   public SaveInputCoroutine(EntryEditSheet owner, Continuation continuation) {
      // Arity 2 matches Function2: a scope and a continuation.
      super(2, continuation);
      this.owner = owner;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Each start gets a fresh instance bound to the same sheet.
      return new SaveInputCoroutine(this.owner, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      // invoke builds a new instance and runs its body at once. The body's result is dropped and
      // Unit is returned, which matches because the body returns Unit on every path.
      SaveInputCoroutine coroutine = (SaveInputCoroutine) this.create(coroutineScope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume value is rethrown here, before any input is read.
      ResultKt.throwOnFailure(result);
      EntryEditSheet sheet = this.owner;
      EntryEditBinding binding = sheet.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      Editable nameText = binding.nameInput.getText();
      String name;
      // A null Editable becomes null, which the check below treats as empty.
      if (nameText != null) {
         name = nameText.toString();
      } else {
         name = null;
      }

      EntryEditBinding currentBinding = sheet.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      Editable valueText = currentBinding.valueInput.getText();
      String value;
      if (valueText != null) {
         value = valueText.toString();
      } else {
         value = null;
      }

      Unit unit = Unit.INSTANCE;
      // Both fields must contain a non-whitespace character; a name of "Cash" with a value of two
      // spaces fails and shows the toast.
      if (name != null && !StringsKt.isBlank(name) && value != null && !StringsKt.isBlank(value)) {
         FragmentActivity activity = sheet.getActivity();
         // Without an activity nothing is saved, and no toast is shown either.
         if (activity != null) {
            ViewUtils.launchInLifecycle(activity, new SaveEntryAction(sheet, name, value, null, 2));
         }

         return unit;
      }

      // The same toast resource is used by ClickHandlerLambda for blank panel text.
      ViewUtils.showToastRes(2131886889, 0);
      return unit;
   }
}
