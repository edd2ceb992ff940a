package app.settings;

import android.text.Editable;

import app.calendar.util.UiUtils;
import app.dispatch.EntryEditBinding;
import app.entry.SaveEntryAction;
import app.ui3.ImeEditText;
import k6.f_2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import x0.B_2;

/**
 * One-shot save action for EntryEditSheet. It reads both inputs and either shows a SaveEntryAction
 * notice or a toast.
 */
public final class SaveInputCoroutine extends f_2 implements Function2 {
   public final EntryEditSheet owner;

   public SaveInputCoroutine(EntryEditSheet owner, Continuation continuation) {
      super(2, continuation);
      this.owner = owner;
   }

   @Override
   public final Continuation b(Continuation continuation, Object value) {
      return new SaveInputCoroutine(this.owner, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      SaveInputCoroutine coroutine = (SaveInputCoroutine) this.b((Continuation) continuation, coroutineScope);
      Unit unit = Unit.INSTANCE;
      coroutine.j(unit);
      return unit;
   }

   @Override
   public final Object j(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      EntryEditSheet sheet = this.owner;
      EntryEditBinding binding = sheet.binding;
      // A binding that was never assigned throws here, before any input is read.
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      Editable nameText = ((ImeEditText) binding.nameInput).getText();
      String name;
      if (nameText != null) {
         name = nameText.toString();
      } else {
         name = null;
      }

      // binding is checked again because it is a field and could differ from the first read.
      EntryEditBinding currentBinding = sheet.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      Editable valueText = ((ImeEditText) currentBinding.valueInput).getText();
      String value;
      if (valueText != null) {
         value = valueText.toString();
      } else {
         value = null;
      }

      Unit unit = Unit.INSTANCE;
      // Both fields must be non-null and contain a non-whitespace character. For example, a name
      // of "   " fails.
      if (name != null && !StringsKt.isBlank(name) && value != null && !StringsKt.isBlank(value)) {
         B_2 activity = sheet.i();
         // With no host activity, nothing is shown and no toast appears.
         if (activity != null) {
            UiUtils.showNotice(activity, new SaveEntryAction(sheet, name, value, null, 2));
         }

         return unit;
      }

      // Reached only when either input is missing or blank.
      UiUtils.showToastFromResource(2131886889, 0);
      return unit;
   }
}
