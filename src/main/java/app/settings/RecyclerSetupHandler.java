/*
 * Two-argument callback whose id selects adapter setup (0), an item click that launches
 * ItemDeleter (1), or an item click that returns the note and dismisses (any other id). Setup
 * registers NoteUiState rows and binds them through ActionDispatcher. It then wires two child
 * click ids back to new handlers with ids 1 and 2.
 */
package app.settings;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import coroutines.CoroutineHelper;
import app.bill2.NoteUiState;
import com.drake.brv.BindingAdapter;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import helpers.EnumUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecyclerSetupHandler implements Function2 {
   public final int id;
   public final PickerSheetFragment fragment;

   public RecyclerSetupHandler(PickerSheetFragment fragment, int id) {
      this.id = id;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch(this.id) {
         case 0:
            BindingAdapter adapter = (BindingAdapter)first;
            // The boolean from checkSetup decides which pool receives the NoteUiState registration
            // and which ItemLayoutProvider arguments are used.
            if (EnumUtils.checkSetup(adapter, "$this$setup", (RecyclerView)second, "it", NoteUiState.class)) {
               adapter.getInterfacePool().put(kotlin.jvm.internal.Reflection.typeOf(NoteUiState.class), new ItemLayoutProvider(2, 12));
            } else {
               adapter.getTypePool().put(kotlin.jvm.internal.Reflection.typeOf(NoteUiState.class), new ItemLayoutProvider(2, 13));
            }

            PickerSheetFragment fragment = this.fragment;
            adapter.onBind(new ActionDispatcher(3, fragment));
            // showAction is read once here, so only its value at setup time decides whether the
            // id-1 click is wired.
            if (fragment.showAction) {
               adapter.onClick(new int[]{2131296885}, new RecyclerSetupHandler(fragment, 1));
            }

            adapter.onClick(new int[]{2131297015}, new RecyclerSetupHandler(fragment, 2));
            return Unit.INSTANCE;
         case 1:
            NoteUiState item = (NoteUiState)EnumUtils.getItemAt((Integer)second, (BindingViewHolder)first, "$this$onClick");
            // The item is resolved from the clicked position, and the work runs in the fragment's
            // lifecycle scope, so it is cancelled if that lifecycle is destroyed first.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ItemDeleter(this.fragment, item, null));
            break;
         default:
            NoteUiState selected = (NoteUiState)((BindingViewHolder)first).getModel();
            // result is assigned before dismissSafely is called.
            this.fragment.result = selected.note;
            this.fragment.dismissSafely();
      }

      return Unit.INSTANCE;
   }
}
