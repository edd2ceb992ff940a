/*
 * Dialog fragment that shows a fixed nested list of integer groups in a RecyclerView. onCreateView
 * inflates the layout, finds an action text view and the list, and stores them in binding. It then
 * hands colorGroups to a binding adapter built from ColorPaletteRows. onViewCreated then starts
 * ColorPaletteSetupJob in the fragment's lifecycle scope, and getPeekHeight supplies a fixed peek
 * size to the parent class. binding must be set by onCreateView before anything reads it.
 */
package app.settings;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import coroutines.CoroutineHelper;
import kotlin.collections.CollectionsKt;
import androidx.viewbinding.ViewBindings;
import app.calendar.util.ViewUtils;

import app.ui.binding.RecyclerSectionBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ColorPaletteFragment extends SheetDialogFragment {
   /**
    * Nine inner lists of four Integers each, built once when the class loads and shared by every
    * instance; onCreateView passes the outer list as the adapter models, so each inner list
    * becomes one row model.
    */
   public static final List colorGroups;
   /**
    * Stays null until onCreateView builds it; a read before then ends in
    * throwUninitializedPropertyAccessException, as onCreateView's own re-read shows.
    */
   public RecyclerSectionBinding binding;
   public int selectedIndex;

   static {
      colorGroups = CollectionsKt.listOf(
         new List[]{
            CollectionsKt.listOf(new Integer[]{2131690462, 2131690459, 2131690465, 2131690468}),
            CollectionsKt.listOf(new Integer[]{2131690287, 2131689475, 2131690449, 2131690452}),
            CollectionsKt.listOf(new Integer[]{2131689712, 2131689715, 2131689709, 2131689713}),
            CollectionsKt.listOf(new Integer[]{2131690289, 2131690291, 2131690297, 2131690294}),
            CollectionsKt.listOf(new Integer[]{2131690245, 2131690247, 2131690251, 2131690254}),
            CollectionsKt.listOf(new Integer[]{2131690151, 2131690153, 2131690157, 2131690154}),
            CollectionsKt.listOf(new Integer[]{2131690475, 2131690477, 2131690478, 2131690481}),
            CollectionsKt.listOf(new Integer[]{2131690256, 2131690255, 2131690257, 2131690258}),
            CollectionsKt.listOf(new Integer[]{2131690239, 2131690238, 2131690240, 2131690241})
         }
      );
   }

   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      Intrinsics.checkNotNullParameter(view, "view");
      // The job is launched only after super.onViewCreated returns. lifecycleScope ties it to the
      // fragment lifecycle, so it is cancelled on destroy, and CoroutineStart.DEFAULT schedules it
      // right away.
      super.onViewCreated(view, bundle);
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ColorPaletteSetupJob(this, null));
   }

   @Override
   public final Integer getPeekHeight() {
      // Converts 100 dp through ViewUtils.dpToPx and truncates the float to int; the result is
      // boxed to Integer as the override's return type requires.
      return (int)ViewUtils.dpToPx(100.0F, null);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Inflates against group so layout params resolve, but with attachToRoot false, leaving
      // attachment to the fragment machinery.
      View view = inflater.inflate(2131492960, group, false);
      // missingId always holds the id of the lookup in progress, so the exception at the end names
      // whichever child was not found first.
      int missingId = 2131296434;
      TextView actionView = (TextView)ViewBindings.findChildViewById(view, 2131296434);
      if (actionView != null) {
         missingId = 2131297287;
         RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, 2131297287);
         if (recyclerView != null) {
            // The cast to LinearLayout requires the inflated root to be a LinearLayout, otherwise
            // a ClassCastException is thrown here; the close listener is attached only once both
            // children exist.
            this.binding = new RecyclerSectionBinding((LinearLayout)view, actionView, recyclerView);
            actionView.setOnClickListener(new ColorPaletteClose(this));
            RecyclerView list = this.binding.recyclerView;
            // The list is configured in order: layout manager, then the divider (10 dp converted
            // to px, plus 2), then the adapter. Models are set last, on the adapter that
            // setupBindingAdapter returns.
            app.background.AppUtils.setHoverLinearManager(list, 15);
            app.background.AppUtils.setupItemDivider(list, (int)ViewUtils.dpToPx(10.0F, null), 2);
            app.background.AppUtils.setupBindingAdapter(list, new ColorPaletteRows(this)).setModels(colorGroups);
            // Returns the binding's root layout as the fragment view; a null binding at this point
            // raises the uninitialized-property exception instead.
            RecyclerSectionBinding current = this.binding;
            if (current != null) {
               LinearLayout root = current.rootLayout;
               Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
               return root;
            }

            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
      }

      // getResourceName turns missingId into its resource name for the message; it throws
      // Resources.NotFoundException if the id has no resource.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
