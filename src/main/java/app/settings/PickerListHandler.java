/*
 * Two-mode callback for an account list on ItemPickerSheet: mode 0 sets up the BindingAdapter and
 * mode 1 handles a row click. Setup registers Account rows, binds them through ActionDispatcher
 * mode 1 and attaches a mode-1 instance to iconView clicks, so clicks come back to this class with
 * the same sheet. A click stores the account's id in the sheet, reports it and closes the sheet.
 */
package app.settings;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import helpers.EnumUtils;
import kotlin.Unit;
import app.account.Account;
import runtime.ClassRefs;
import kotlin.jvm.internal.Intrinsics;

public final class PickerListHandler implements Function2 {
   public final int mode;
   public final ItemPickerSheet sheet;

   public PickerListHandler(ItemPickerSheet itemPickerSheet, int i) {
      this.mode = i;
      this.sheet = itemPickerSheet;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      switch(this.mode) {
         case 0: {
            BindingAdapter adapter = (BindingAdapter) obj;
            // Account goes into the interface pool or the type pool, depending on
            // isInterfaceModel, with StringResLambda mode 8 or 9.
            if (EnumUtils.isInterfaceModel(adapter, "$this$setup", (RecyclerView) obj2, "it", Account.class)) {
               adapter.getInterfacePool().put(ClassRefs.typeOf(Account.class), new StringResLambda(2, 8));
            } else {
               adapter.getTypePool().put(ClassRefs.typeOf(Account.class), new StringResLambda(2, 9));
            }

            ItemPickerSheet itemPickerSheet = this.sheet;
            adapter.onBind(new ActionDispatcher(1, itemPickerSheet));
            adapter.onClick(new int[]{R.id.iconView}, new PickerListHandler(itemPickerSheet, 1));
            return Unit.INSTANCE;
         }
         default: {
            BindingViewHolder holder = (BindingViewHolder) obj;
            ((Integer) obj2).intValue();
            Intrinsics.checkNotNullParameter(holder, "$this$onClick");
            Account account = (Account) holder.getModel();
            ItemPickerSheet itemPickerSheet = this.sheet;
            // The id is stored before the callback, so the sheet already holds the new choice when
            // onSelected runs. When the callback is null, the sheet still closes.
            long selectedId = itemPickerSheet.selectedId = account.id;
            Function1 onSelected = itemPickerSheet.onSelected;
            if (onSelected != null) {
               onSelected.invoke(selectedId);
            }

            itemPickerSheet.dismiss();
            return Unit.INSTANCE;
         }
      }
   }
}
