package app.settings;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import app.async.CoroutineHelper;
import app.bill2.NoteUiState;
import app.list.ItemAdapter;
import app.list.ItemHolder;
import app.support.EnumUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Id 0 configures the adapter. Ids 1 and 2 are the click handlers it registers, so each new
 * handler id needs a matching case here.
 */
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
            ItemAdapter adapter = (ItemAdapter)first;
            // The result of checkSetup decides which renderer map gets the NoteUiState layout:
            // typed uses provider (2, 12), fallback uses (2, 13).
            if (EnumUtils.checkSetup(adapter, "$this$setup", (RecyclerView)second, "it", NoteUiState.class)) {
               adapter.typedRenderers.put(t6.s_2.b(NoteUiState.class), new ItemLayoutProvider(2, 12));
            } else {
               adapter.fallbackRenderers.put(t6.s_2.b(NoteUiState.class), new ItemLayoutProvider(2, 13));
            }

            PickerSheetFragment fragment = this.fragment;
            adapter.dispatcher = new ActionDispatcher(3, fragment);
            // The action click is only registered if showAction is true when the adapter is set
            // up. Changing it later does not affect this adapter.
            if (fragment.showAction) {
               adapter.addClickHandler(new int[]{2131296885}, new RecyclerSetupHandler(fragment, 1));
            }

            adapter.addClickHandler(new int[]{2131297015}, new RecyclerSetupHandler(fragment, 2));
            return Unit.INSTANCE;
         case 1:
            // The delete runs in a coroutine, and the break falls through to the shared Unit
            // return.
            NoteUiState item = (NoteUiState)EnumUtils.getItemAt((Integer)second, (ItemHolder)first, "$this$onClick");
            CoroutineHelper.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), null, 0, new ItemDeleter(this.fragment, item, null), 3);
            break;
         default:
            NoteUiState selected = (NoteUiState)((ItemHolder)first).getItem();
            // The note is stored before dismissSafely, so the result is already set when the sheet
            // closes.
            this.fragment.result = selected.note;
            this.fragment.dismissSafely();
      }

      return Unit.INSTANCE;
   }
}
