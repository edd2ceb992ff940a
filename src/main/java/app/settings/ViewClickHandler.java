/*
 * Click listener for two PickerSheetFragment actions: id 0 launches CategoryClearer in the
 * fragment's lifecycle scope, and any other id calls dismissSafely.
 */
package app.settings;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import coroutines.CoroutineHelper;

public final class ViewClickHandler implements View.OnClickListener {
   public final int id;
   public final PickerSheetFragment fragment;

   public ViewClickHandler(PickerSheetFragment fragment, int id) {
      this.id = id;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch(this.id) {
         case 0:
            // launch returns at once; the clearing continues in the coroutine and is cancelled
            // along with the fragment's lifecycle.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CategoryClearer(this.fragment, null));
            break;
         default:
            this.fragment.dismissSafely();
            break;
      }
   }
}
