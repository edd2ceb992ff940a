package app.settings;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.WeakHashMap;
import app.calendar.util.ViewUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base for bottom-sheet dialogs. Subclasses can adjust the sheet through the configureBehavior and
 * getPeekHeight hooks and can set dismissCallback to hear about dismissal.
 */
public abstract class SheetDialogFragment extends BottomSheetDialogFragment {
   /**
    * Called once after each dismissal. Null means nothing runs.
    */
   public Function0 dismissCallback;

   public int getBackgroundResId() {
      return 2131231014;
   }

   /** The sheet's view, as the subclasses build it (from the inflater and the parent only). */
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return onCreateView(inflater, container);
   }

   /** The sheets override this; none gives no view. */
   public View onCreateView(LayoutInflater inflater, ViewGroup container) {
      return null;
   }

   @Override
   public void onViewCreated(View view, Bundle bundle) {
      Intrinsics.checkNotNullParameter(view, "view");
      // Only a BottomSheetDialog dialog is set up. Any other dialog type, or none, leaves the view untouched.
      Dialog dialog = getDialog();
      BottomSheetDialog sheetDialog;
      if (dialog instanceof BottomSheetDialog) {
         sheetDialog = (BottomSheetDialog) dialog;
      } else {
         sheetDialog = null;
      }

      if (sheetDialog != null) {
         Window window = sheetDialog.getWindow();
         if (window != null) {
            window.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
         }

         // delegate.x() runs before the sheet view is looked up through delegate.l. Keep this
         // order.
         View sheet = sheetDialog.findViewById(2131296700);
         if (sheet != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(sheet);
            behavior.setState(3);
            behavior.setSkipCollapsed(true);
            behavior.setPeekHeight(ViewUtils.getScreenHeight(false));
            // Runs after the base behavior settings, so a subclass's changes here take precedence
            // over them.
            this.configureBehavior(sheetDialog, behavior);
            Number peekHeight = this.getPeekHeight();
            // Null keeps the layout height. Otherwise the content height is the screen height
            // minus the offset.
            if (peekHeight != null) {
               int offset = peekHeight.intValue();
               view.getLayoutParams().height = ViewUtils.getScreenHeight(true) - offset;
            }

            // The content keeps clear of the navigation bar: its bottom padding follows the bottom
            // system-bar inset of the sheet.
            ViewCompat.setOnApplyWindowInsetsListener(sheet, (v, insets) -> {
               view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom);
               return insets;
            });
         }
      }

   }

   /**
    * Dismisses without ever throwing. Any Throwable, including one from getBehavior() or getDismissWithAnimation(), is caught and
    * dropped.
    */
   public final void dismissSafely() {
      try {
         Dialog dialog = getDialog();
         if (dialog instanceof BottomSheetDialog) {
            BottomSheetDialog sheetDialog = (BottomSheetDialog) dialog;
            // The behavior is filled through getBehavior() before it is read below.
            sheetDialog.getBehavior();

            boolean behaviorFlag = sheetDialog.getDismissWithAnimation();
         }

         this.dismiss();
      } catch (Throwable e) {
         ResultKt.createFailure(e);
      }

   }

   public void configureBehavior(BottomSheetDialog dialog, BottomSheetBehavior behavior) {
   }

   /**
    * Null means the content keeps its own layout height.
    */
   public Integer getPeekHeight() {
      return null;
   }

   public void onBindMenu(MenuBuilder menu) {
   }

   @Override
   public void onDismiss(DialogInterface dialog) {
      Intrinsics.checkNotNullParameter(dialog, "dialog");
      // The callback runs only after the superclass has handled the dismissal. An exception it
      // throws is swallowed.
      super.onDismiss(dialog);

      try {
         Function0 callback = this.dismissCallback;
         if (callback != null) {
            callback.invoke();
         }
      } catch (Throwable e) {
         ResultKt.createFailure(e);
      }

   }
}
