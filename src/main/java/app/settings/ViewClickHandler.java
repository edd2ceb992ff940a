package app.settings;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.async.CoroutineHelper;

/**
 * Shared click listener. Id 0 launches CategoryClearer, and any other id dismisses the sheet.
 */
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
            // Runs on the lifecycle scope, so the job is cancelled if the fragment's lifecycle
            // ends first.
            CoroutineHelper.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), null, 0, new CategoryClearer(this.fragment, null), 3);
            break;
         default:
            this.fragment.dismissSafely();
            break;
      }
   }
}
