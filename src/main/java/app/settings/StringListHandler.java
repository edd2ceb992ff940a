/*
 * Two-mode callback for StringPickerSheet's list. Mode 0 registers String rows with
 * StringResLambda mode 24 or 25, binds them through ActionDispatcher mode 6 and sends iconView
 * clicks to mode 1. Mode 1 reports the clicked row's adapter position to onSelected and closes the
 * sheet.
 */
package app.settings;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import helpers.EnumUtils;
import kotlin.Unit;
import runtime.ClassRefs;
import kotlin.jvm.internal.Intrinsics;

public final class StringListHandler implements Function2 {
   public final int mode;
   public final StringPickerSheet sheet;

   public StringListHandler(StringPickerSheet stringPickerSheet, int i) {
      this.mode = i;
      this.sheet = stringPickerSheet;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      switch(this.mode) {
         case 0: {
            BindingAdapter adapter = (BindingAdapter) obj;
            if (EnumUtils.isInterfaceModel(adapter, "$this$setup", (RecyclerView) obj2, "it", String.class)) {
               adapter.getInterfacePool().put(ClassRefs.typeOf(String.class), new StringResLambda(2, 24));
            } else {
               adapter.getTypePool().put(ClassRefs.typeOf(String.class), new StringResLambda(2, 25));
            }

            StringPickerSheet stringPickerSheet = this.sheet;
            adapter.onBind(new ActionDispatcher(6, stringPickerSheet));
            adapter.onClick(new int[]{R.id.iconView}, new StringListHandler(stringPickerSheet, 1));
            return Unit.INSTANCE;
         }
         default: {
            BindingViewHolder holder = (BindingViewHolder) obj;
            ((Integer) obj2).intValue();
            Intrinsics.checkNotNullParameter(holder, "$this$onClick");
            StringPickerSheet stringPickerSheet = this.sheet;
            Function1 onSelected = stringPickerSheet.onSelected;
            if (onSelected != null) {
               // Reports the position, not the string, so clicking the third row reports 2, an
               // index into typeNames. selectedIndex is not changed here, and when the callback is
               // null the sheet still closes.
               onSelected.invoke(holder.getModelPosition());
            }

            stringPickerSheet.dismiss();
            return Unit.INSTANCE;
         }
      }
   }
}
