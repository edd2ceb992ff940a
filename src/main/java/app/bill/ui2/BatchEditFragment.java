/*
 * Builds a screen around a BillSearchViewModel that is created lazily and shared through
 * viewModelDelegate. onCreateView launches a load with a 0/1 mode in the ViewModel's
 * viewModelScope, and onViewCreated launches a reload there and sends uiState to BillSearchUpdate.
 * onCreateView must finish before anything reads binding: binding is assigned only after every
 * child lookup succeeds, and each later read throws if it is still unset. The static
 * showConfirmDialog lets a caller gate an action on BillBatchCount, showing a confirmation dialog
 * only when that count is above zero.
 */
package app.bill.ui2;

import androidx.viewbinding.ViewBindings;
import app.ui3.CustomAppBarLayout;
import app.ui3.ImeEditText;
import app.ui3.ImageCardView;
import app.ui3.CardTextView;
import app.ui3.DualChoiceLayout;
import app.ui2.CallbackDialogClickListener;
import app.ui.binding.BatchEditBinding;
import app.calendar.util.ViewUtils;

import fragment.FragmentCallbacks;
import app.di.Dependencies;
import app.event.ViewEvent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Batch-edit screen backed by CardSortViewModel. onCreateView looks up every required child view
 * and wires its listeners, onViewCreated starts collecting UI state, and batchMode (from the fragment
 * arguments) decides which controls are shown.
 */
public final class BatchEditFragment extends InsetsFragment {
   
   /**
    * Assigned once in onCreateView, only after every required child view was found; onCreateView
    * then reads it back many times, and each read throws the uninitialized-property exception if
    * it is still null.
    */
   public BatchEditBinding binding;
   public kotlinx.coroutines.Job adapter;
   /**
    * Resolves BillSearchViewModel on the first getValue call and returns that same instance on
    * later calls; getViewModel is the only reader shown.
    */
   public final androidx.lifecycle.ViewModelLazy viewModelDelegate;
   
   public BatchEditFragment() {
      LambdaOwnerFactory ownerProducer = new LambdaOwnerFactory(17, this);
      // The owner is wrapped in a Kotlin lazy with LazyThreadSafetyMode.NONE, so it is computed
      // once on first access without any locking; access from several threads at once carries no
      // single-value guarantee.
      kotlin.Lazy owner = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new LambdaOwnerFactory(18, ownerProducer));
      // The class resolved here is BillSearchViewModel, the same type getViewModel casts the
      // delegate's value to.
      kotlin.reflect.KClass viewModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BillSearchViewModel.class);
      // The store, extras and factory producers all read the same lazy owner, so they share one
      // owner lookup; they differ only by the int passed to ViewModelFactory, and only the factory
      // producer also receives this fragment.
      ViewModelFactory storeProducer = new ViewModelFactory(owner, 12);
      ViewModelFactory extrasProducer = new ViewModelFactory(owner, 13);
      ViewModelFactory factoryProducer = new ViewModelFactory(owner, 14, this);
      // ViewModelLazy takes its arguments in the order class, store, factory, extras, which is why
      // extrasProducer is passed last although it was built before factoryProducer.
      this.viewModelDelegate = new androidx.lifecycle.ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
   }
   
   // Asks for confirmation when the count is positive; otherwise starts ClearSourceJob right away.
   public static final void showConfirmDialog(BatchEditFragment fragment, String firstTxt, String secondTxt, kotlin.jvm.functions.Function0 onConfirm) {
      // A missing activity, or one that ViewUtils.isActivityAlive rejects, ends the call at once:
      // no dialog is shown and onConfirm is not run.
      androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
      if (!ViewUtils.isActivityAlive(activity)) {
         activity = null;
      }
      if (activity == null) {
         return;
      }
      // If the fragment is not active, confirmNeeded stays 0 and both blocks below are skipped, so
      // neither the dialog nor onConfirm runs; the dialog can only appear for an active fragment.
      boolean attached = ViewUtils.isFragmentActive(fragment);
      int confirmNeeded = 0;
      if (attached) {
         // A new BillBatchCount is built on every call, so the count is taken fresh each time
         // rather than reused.
         BillBatchCount countTask = new BillBatchCount(fragment);
         if (countTask.invoke().intValue() > 0) {
            confirmNeeded = 1;
         }
         // Worked cases: a count of 0 runs onConfirm immediately and skips the dialog; a count of
         // 3 sets confirmNeeded to 1 and leaves onConfirm to the positive button; a negative count
         // follows the same path as 0.
         if (confirmNeeded == 0) {
            onConfirm.invoke();
         }
      }
      // confirmNeeded is an int used as a flag, where 1 means the dialog must be shown.
      if (confirmNeeded != 0) {
         com.google.android.material.dialog.MaterialAlertDialogBuilder builder = ViewUtils.createHelper(activity);
         builder.setTitle(2131886295);
         // firstTxt and secondTxt fill the message's format arguments in that order, with an empty
         // string as ViewUtils.getStringSafe's other argument.
         String message = ViewUtils.getStringSafe(2131886371, "", new Object[]{firstTxt, secondTxt});
         builder.setMessage(message);
         // Only the positive button leads to onConfirm, through CallbackDialogClickListener; the
         // negative button gets a null listener, which in an AlertDialog simply dismisses it.
         builder.setPositiveButton(2131886190, new CallbackDialogClickListener(1, onConfirm));
         builder.setNegativeButton(2131886181, null);
         builder.show();
      }
   }
   
   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      // A null view fails here with Kotlin's parameter-null exception, before super.onViewCreated
      // runs.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, bundle);
      BillSearchViewModel viewModel = getViewModel();
      BillSearchUpdate stateCollector = new BillSearchUpdate(this);
      // uiState is collected through ViewUtils.collectInLifecycle with this fragment as the
      // lifecycle source, and every emitted value goes to BillSearchUpdate, which holds this
      // fragment.
      ViewUtils.collectInLifecycle(viewModel.uiState, this, stateCollector);
      BillSearchViewModel reloadViewModel = getViewModel();
      // The reload runs in viewModelScope rather than a fragment or view scope, so it is cancelled
      // only when the ViewModel is cleared; each onViewCreated call, for example after the view is
      // recreated, launches another one.
      BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(reloadViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BillSearchReload(reloadViewModel));
   }

   /**
    * Each call goes through viewModelDelegate. onViewCreated calls it twice and onCreateView once; all three
    * calls use the same delegate.
    */
   public final BillSearchViewModel getViewModel() {
      return (BillSearchViewModel) this.viewModelDelegate.getValue();
   }
   
   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
      // Kept in a local and used only to hide fourthView when batch mode is on.
      int hiddenVisibility = View.GONE;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToRoot is false: the container only supplies layout parameters, and the caller
      // attaches the returned root.
      View view = inflater.inflate(2131493023, container, false);
      // missingId always holds the ID of the lookup about to run, updated before each
      // findChildViewById. When a lookup returns null, the nested ifs fall through to the throw at
      // the end with that ID. For example, if the first two lookups succeed and the exportButton
      // lookup returns null, the exception names exportButton's resource.
      int missingId = 2131296393;
      // findChildViewById returns null rather than throwing when the ID is absent, and each result
      // is cast to the exact view type the binding constructor expects.
      AppCompatImageView firstItemView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296393);
      if (firstItemView != null) {
         missingId = 2131296462;
         ImageCardView selectAllView = (ImageCardView) ViewBindings.findChildViewById(view, 2131296462);
         if (selectAllView != null) {
            missingId = 2131296472;
            CardTextView exportButton = (CardTextView) ViewBindings.findChildViewById(view, 2131296472);
            if (exportButton != null) {
               missingId = 2131296486;
               TextView fourthView = (TextView) ViewBindings.findChildViewById(view, 2131296486);
               if (fourthView != null) {
                  missingId = 2131296575;
                  CardView moveButton = (CardView) ViewBindings.findChildViewById(view, 2131296575);
                  if (moveButton != null) {
                     missingId = 2131296576;
                     CardView rightButton = (CardView) ViewBindings.findChildViewById(view, 2131296576);
                     if (rightButton != null) {
                        missingId = 2131296577;
                        CardView copyButton = (CardView) ViewBindings.findChildViewById(view, 2131296577);
                        if (copyButton != null) {
                           missingId = 2131296578;
                           CardView iconView = (CardView) ViewBindings.findChildViewById(view, 2131296578);
                           if (iconView != null) {
                              missingId = 2131296579;
                              CardView mergeButton = (CardView) ViewBindings.findChildViewById(view, 2131296579);
                              if (mergeButton != null) {
                                 missingId = 2131296580;
                                 CardView actionView = (CardView) ViewBindings.findChildViewById(view, 2131296580);
                                 if (actionView != null) {
                                    missingId = 2131296581;
                                    CardView leftButton = (CardView) ViewBindings.findChildViewById(view, 2131296581);
                                    if (leftButton != null) {
                                       missingId = 2131296583;
                                       ImageCardView sortButton = (ImageCardView) ViewBindings.findChildViewById(view, 2131296583);
                                       if (sortButton != null) {
                                          missingId = 2131296754;
                                          ImeEditText inputField = (ImeEditText) ViewBindings.findChildViewById(view, 2131296754);
                                          if (inputField != null) {
                                             missingId = 2131296948;
                                             CustomAppBarLayout appBarLayout = (CustomAppBarLayout) ViewBindings.findChildViewById(view, 2131296948);
                                             if (appBarLayout != null) {
                                                missingId = 2131296999;
                                                FrameLayout progressView = (FrameLayout) ViewBindings.findChildViewById(view, 2131296999);
                                                if (progressView != null) {
                                                   missingId = 2131297003;
                                                   View choiceBarView = ViewBindings.findChildViewById(view, 2131297003);
                                                   if (choiceBarView != null) {
                                                      // This child is looked up as a plain View and
                                                      // wrapped by FragmentCallbacks.bind; the wrapper,
                                                      // not the raw view, goes into the binding as its
                                                      // choice layout.
                                                      FragmentCallbacks choiceBar = FragmentCallbacks.bind(choiceBarView);
                                                      missingId = 2131297308;
                                                      SwipeMenuRecyclerView recyclerView = (SwipeMenuRecyclerView) ViewBindings.findChildViewById(view, 2131297308);
                                                      if (recyclerView != null) {
                                                         missingId = 2131297736;
                                                         TextView firstTextView = (TextView) ViewBindings.findChildViewById(view, 2131297736);
                                                         if (firstTextView != null) {
                                                            missingId = 2131297737;
                                                            TextView secondTextView = (TextView) ViewBindings.findChildViewById(view, 2131297737);
                                                            if (secondTextView != null) {
                                                               missingId = 2131297738;
                                                               TextView labelText = (TextView) ViewBindings.findChildViewById(view, 2131297738);
                                                               if (labelText != null) {
                                                                  missingId = 2131297739;
                                                                  TextView detailText = (TextView) ViewBindings.findChildViewById(view, 2131297739);
                                                                  if (detailText != null) {
                                                                     missingId = 2131297740;
                                                                     TextView noteText = (TextView) ViewBindings.findChildViewById(view, 2131297740);
                                                                     if (noteText != null) {
                                                                        missingId = 2131297741;
                                                                        TextView extraText = (TextView) ViewBindings.findChildViewById(view, 2131297741);
                                                                        if (extraText != null) {
                                                                        missingId = 2131297742;
                                                                        TextView tipText = (TextView) ViewBindings.findChildViewById(view, 2131297742);
                                                                        if (tipText != null) {
                                                                        missingId = 2131297743;
                                                                        TextView footerText = (TextView) ViewBindings.findChildViewById(view, 2131297743);
                                                                        if (footerText != null) {
                                                                        missingId = 2131297744;
                                                                        TextView thirdTextView = (TextView) ViewBindings.findChildViewById(view, 2131297744);
                                                                        if (thirdTextView != null) {
                                                                        missingId = 2131297745;
                                                                        CardTextView bottomButton = (CardTextView) ViewBindings.findChildViewById(view, 2131297745);
                                                                        if (bottomButton != null) {
                                                                        // Reached only when every lookup succeeded. The
                                                                        // inflated root is cast to FrameLayout, so a layout
                                                                        // whose root is another type fails here with a
                                                                        // ClassCastException.
                                                                        this.binding = new BatchEditBinding((FrameLayout) view, firstItemView, selectAllView,
                                                                                exportButton, fourthView, moveButton, rightButton, copyButton, iconView,
                                                                                mergeButton, actionView, leftButton, sortButton, inputField, appBarLayout,
                                                                                progressView, choiceBar, recyclerView, firstTextView, secondTextView,
                                                                                labelText, detailText, noteText, extraText, tipText,
                                                                                footerText, thirdTextView, bottomButton);
                                                                        // Bundle.getBoolean returns false for an absent key,
                                                                        // so a fragment created without this argument
                                                                        // behaves as non-batch.
                                                                        boolean batchMode = ViewUtils.getArgumentsOrEmpty(this)
                                                                                .getBoolean("key_batch_edit_mode");
                                                                        BillSearchViewModel viewModel = this.getViewModel();
                                                                        // The boolean becomes a long for BillSearchLoad: 1
                                                                        // in batch mode, 0 otherwise. The load is launched
                                                                        // in viewModelScope here, before any listener is
                                                                        // attached.
                                                                        long mode = batchMode ? 1L : 0L;
                                                                        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BillSearchLoad(viewModel, mode));
                                                                        // binding was assigned just above, so this check
                                                                        // cannot fail at this point; the same guard repeats
                                                                        // before every later read of the field.
                                                                        BatchEditBinding current = this.binding;
                                                                        if (current == null) {
                                                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                        }
                                                                        View itemView = current.firstItemView;
                                                                        // firstItemView is shown only when the
                                                                        // "key_not_in_main" argument is true; a missing
                                                                        // argument reads as false and hides it.
                                                                        itemView.setVisibility(ViewUtils.getArgumentsOrEmpty(this)
                                                                                .getBoolean("key_not_in_main") ? View.VISIBLE : View.GONE);
                                                                        // The click listener is attached only while the view
                                                                        // is visible, so a hidden firstItemView has none.
                                                                        if (itemView.getVisibility() == View.VISIBLE) {
                                                                        itemView.setOnClickListener(new BillSearchClicks(this, 0));
                                                                        }
                                                                        current = this.binding;
                                                                        if (current == null) {
                                                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                        }
                                                                        TextView secondText = current.secondTextView;
                                                                        // secondTextView takes the opposite visibility of
                                                                        // firstItemView, and thirdTextView below copies it,
                                                                        // so exactly one of the two text views is shown.
                                                                        // Trace: key_not_in_main true gives firstItemView
                                                                        // and thirdTextView VISIBLE and secondTextView GONE;
                                                                        // false gives the reverse.
                                                                        secondText.setVisibility(itemView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                                                                        // Unlike its neighbours, this throttled listener is
                                                                        // attached whether or not secondTextView is visible.
                                                                        ViewUtils.setThrottledClickListener(secondText, new BillSearchActions(this, 8));
                                                                        // In batch mode, whichever of secondTextView and
                                                                        // thirdTextView is visible gets the same replacement
                                                                        // string; outside batch mode both keep their
                                                                        // inflated text.
                                                                        if (secondText.getVisibility() == View.VISIBLE && batchMode) {
                                                                        secondText.setText(ViewUtils.getStringSafe(2131886760, "", new Object[0]));
                                                                        }
                                                                        current = this.binding;
                                                                        if (current == null) {
                                                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                        }
                                                                        TextView thirdText = current.thirdTextView;
                                                                        thirdText.setVisibility(itemView.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                                                                        if (thirdText.getVisibility() == View.VISIBLE) {
                                                                        // thirdTextView gets a plain BillSearchClicks
                                                                        // listener with selector 8, while secondTextView
                                                                        // above uses a throttled BillSearchActions with the
                                                                        // same selector value.
                                                                        thirdText.setOnClickListener(new BillSearchClicks(this, 8));
                                                                        if (batchMode) {
                                                                        thirdText.setText(ViewUtils.getStringSafe(2131886760, "", new Object[0]));
                                                                        }
                                                                        }
                                                                        current = this.binding;
                                                                        if (current == null) {
                                                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                        }
                                                                        View fourthItem = current.fourthView;
                                                                        // fourthView is the only control here that batch
                                                                        // mode hides: it is visible with a throttled
                                                                        // listener when batchMode is false, and GONE with no
                                                                        // listener when it is true.
                                                                        fourthItem.setVisibility(!batchMode ? View.VISIBLE : hiddenVisibility);
                                                                        if (fourthItem.getVisibility() == View.VISIBLE) {
                                                                        ViewUtils.setThrottledClickListener(fourthItem, new BillSearchActions(this, 0));
                                                                        }
                                                                        current = this.binding;
                                                                        if (current == null) {
                                                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                        }
                                                                        // Every text change in inputField goes to
                                                                        // BillSearchInput, which holds this fragment.
                                                                        current.inputField.addTextChangedListener(new BillSearchInput(this));
                                                                        current = this.binding;
                                                                        if (current == null) {
                                                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                        }
                                                                        // The plain click listeners that follow are
                                                                        // BillSearchClicks instances told apart only by the
                                                                        // int passed with this fragment. The listeners
                                                                        // installed through
                                                                        // ViewUtils.setThrottledClickListener use
                                                                        // BillSearchActions instead.
                                                                        BillSearchClicks leftListener = new BillSearchClicks(this, 1);
                                                                        current.leftButton.setOnClickListener(leftListener);
                                                                        current = this.binding;
                                                                        if (current == null) {
                                                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                        }
                                                                        BillSearchClicks rightListener = new BillSearchClicks(this, 2);
                                                                        current.rightButton.setOnClickListener(rightListener);
                                                                        current = this.binding;
                                                                        if (current == null) {
                                                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                        }
                                                                        BillSearchActions actionClick = new BillSearchActions(this, 1);
                                                                        // actionView is the only CardView button wired
                                                                        // through the throttled helper; the other CardView
                                                                        // buttons get plain listeners.
                                                                        ViewUtils.setThrottledClickListener(current.actionView, actionClick);
                                                                        current = this.binding;
                                                                        if (current == null) {
                                                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                        }
                                                                        BillSearchClicks iconListener = new BillSearchClicks(this, 9);
                                                                        current.iconView.setOnClickListener(iconListener);
                                                                        current = this.binding;
                                                                        if (current == null) {
                                                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                        }
                                                                        BillSearchClicks moveListener = new BillSearchClicks(this, 3);
                                                                        current.moveButton.setOnClickListener(moveListener);
                                                                        current = this.binding;
                                                                        if (current == null) {
                                                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                        }
                                                                        BillSearchClicks copyListener = new BillSearchClicks(this, 4);
                                                                        current.copyButton.setOnClickListener(copyListener);
                                                                        current = this.binding;
                                                                        if (current == null) {
                                                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                        }
                                                                        BillSearchClicks mergeListener = new BillSearchClicks(this, 5);
                                                                        current.mergeButton.setOnClickListener(mergeListener);
                                                                        current = this.binding;
                                                                        if (current == null) {
                                                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                        }
                                                                        FragmentCallbacks choiceLayout = current.choiceLayout;
                                                                        // choiceView and actionText come from the
                                                                        // FragmentCallbacks wrapper created during the
                                                                        // lookups, cast to their concrete view types.
                                                                        DualChoiceLayout choiceView = (DualChoiceLayout) choiceLayout.choiceView;
                                                                        DualChoiceLayout.bind$default(choiceView, 0, 1, false, 0, null, 28);
                                                                        // Selections on the dual choice view go to
                                                                        // BillSearchActions with selector 4.
                                                                        choiceView.setOnSelectListener(new BillSearchActions(this, 4));
                                                                        Object[] formatArgs = {""};
                                                                        // The label string is formatted with a single
                                                                        // empty-string argument.
                                                                        String actionLabel = requireContext().getString(2131886170, formatArgs);
                                                                        AppCompatTextView actionText = (AppCompatTextView) choiceLayout.actionText;
                                                                        actionText.setText(actionLabel);
                                                                        actionText.setTextColor(ViewUtils.getColorCompat(2131099685, 100));
                                                                        // actionText starts disabled, with its colour taken
                                                                        // from ViewUtils.getColorCompat; nothing in this
                                                                        // method enables it.
                                                                        actionText.setEnabled(false);
                                                                        current = this.binding;
                                                                        if (current == null) {
                                                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                        }
                                                                        SwipeMenuRecyclerView list = current.recyclerView;
                                                                        // The list gets a linear layout manager, then an
                                                                        // adapter configured by BillSearchRows, which also
                                                                        // receives batchMode.
                                                                        com.drake.brv.utils.RecyclerUtilsKt.linear(list);
                                                                        com.drake.brv.utils.RecyclerUtilsKt.setup(list, new BillSearchRows(this, batchMode));
                                                                        // The progress view and the select-all, export and
                                                                        // sort controls are set up only in batch mode.
                                                                        // Otherwise progressView keeps its inflated
                                                                        // visibility and those three controls get no
                                                                        // listener.
                                                                        if (batchMode) {
                                                                        current = this.binding;
                                                                        if (current == null) {
                                                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                        }
                                                                        current.progressView.setVisibility(View.VISIBLE);
                                                                        current = this.binding;
                                                                        if (current == null) {
                                                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                        }
                                                                        BillSearchActions selectAllClick = new BillSearchActions(this, 6);
                                                                        // Select-all uses the throttled helper, while export
                                                                        // and sort below use plain listeners.
                                                                        ViewUtils.setThrottledClickListener(current.selectAllView, selectAllClick);
                                                                        current = this.binding;
                                                                        if (current == null) {
                                                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                        }
                                                                        BillSearchClicks exportListener = new BillSearchClicks(this, 6);
                                                                        current.exportButton.setOnClickListener(exportListener);
                                                                        current = this.binding;
                                                                        if (current == null) {
                                                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                        }
                                                                        BillSearchClicks sortListener = new BillSearchClicks(this, 7);
                                                                        current.sortButton.setOnClickListener(sortListener);
                                                                        }
                                                                        // ViewEvent events from the app-wide event view
                                                                        // model are observed under ViewEvent's class name
                                                                        // and handed to BillSearchActions with selector 7.
                                                                        BillSearchActions eventHandler = new BillSearchActions(this, 7);
                                                                        // Dispatchers.Main.immediate runs the handler
                                                                        // straight away when already on the main thread,
                                                                        // instead of posting it.
                                                                        MainCoroutineDispatcher dispatcher = Dispatchers.getMain().getImmediate();
                                                                        androidx.lifecycle.ViewModelStore storeOwner = Dependencies.storeOwner;
                                                                        // The observation is tied to this fragment as
                                                                        // lifecycle owner, and each onCreateView call
                                                                        // registers another one.
                                                                        Dependencies.getEventViewModel()
                                                                                .observe(this, ViewEvent.class.getName(), dispatcher,
                                                                                eventHandler);
                                                                        current = this.binding;
                                                                        if (current == null) {
                                                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                        }
                                                                        // The returned root is the same FrameLayout the
                                                                        // binding was built around.
                                                                        FrameLayout rootLayout = current.rootView;
                                                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                                                                        return rootLayout;
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Only reached when a lookup returned null; getResourceName turns missingId into its
      // resource name, so the message names the exact missing view.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
   
}
