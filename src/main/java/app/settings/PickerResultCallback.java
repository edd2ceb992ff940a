package app.settings;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * One callback shared by two launchers. Type 0 receives a list of URIs, and any other type
 * receives an ActivityResult.
 */
public final class PickerResultCallback implements ActivityResultCallback {
   public final int $type;
   public final TagListFragment fragment;

   public PickerResultCallback(TagListFragment fragment, int type) {
      this.$type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onActivityResult(Object result) {
      switch (this.$type) {
         case 0:
            this.invoke$lambda$0(this.fragment, (List)result);
            break;
         default:
            this.invoke$lambda$0(this.fragment, (ActivityResult)result);
      }
   }

   private final void invoke$lambda$0(TagListFragment fragment, ActivityResult result) {
      Intrinsics.checkNotNullParameter(result, "result");
      // A cancelled result, missing data or a missing URI ends here with
      // no export.
      if (result.getResultCode() == Activity.RESULT_OK) {
         Intent data = result.getData() != null ? result.getData() : TagListCamera.takenPhoto();
         if (data != null) {
            Uri uri = data.getData();
            if (uri != null) {
               // The single URI follows the same export path as a list, using handler type 4
               // instead of 3.
               List uris = java.util.Collections.singletonList(uri);
               fragment.exportSafely(uris, new TagListAdd(fragment));
               return;
            }

            return;
         }
      }

   }

   private final void invoke$lambda$0(TagListFragment fragment, List uris) {
      Intrinsics.checkNotNullParameter(uris, "uris");
      fragment.exportSafely(uris, new TagListAdd(fragment));
   }
}
