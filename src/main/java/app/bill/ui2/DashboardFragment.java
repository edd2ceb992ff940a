/*
 * Shows a list screen whose layout depends on whether the fragment runs inside the main screen,
 * read from the key_not_in_main argument. onCreateView looks up every required child by id in a
 * fixed order, builds the binding and wires click listeners and the list adapter, then subscribes
 * to ViewEvent. onViewCreated starts collecting the view model's read-only state. The view model
 * is created lazily, on the first getViewModel call, so neither method triggers it before the view
 * exists.
 */
package app.bill.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBindings;
import com.aitsuki.swipe.SwipeMenuRecyclerView;

import app.background.AppUtils;
import app.calendar.util.ViewUtils;

import kotlinx.coroutines.Job;
import app.di.Dependencies;
import androidx.lifecycle.ViewModelLazy;


import app.event.ViewEvent;
import app.sync2.SummaryViewModel2;
import app.ui.binding.ItemSwipeBinding;
import app.ui3.CardTextView;
import app.ui3.ImageCardView;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class DashboardFragment extends InsetsFragment {
   /**
    * Set only when onCreateView finds every required view. Each later use checks it again and
    * throws an uninitialized-property error while it is still null.
    */
   public ItemSwipeBinding binding;
   public Job loadJob;
   /**
    * Resolves the SummaryViewModel2 once, on first getValue, from the store, factory and extras
    * producers supplied below.
    */
   public final ViewModelLazy viewModel;

   public DashboardFragment() {
      // The owner that supplies the ViewModelStore is computed lazily with no synchronization, and
      // the store and extras producers share it.
      LambdaOwnerFactory ownerProducer = new LambdaOwnerFactory(17, this);
      kotlin.Lazy owner = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new LambdaOwnerFactory(18, ownerProducer));
      kotlin.reflect.KClass viewModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SummaryViewModel2.class);
      ViewModelSupplier2 storeProducer = new ViewModelSupplier2(owner, 26);
      ViewModelSupplier2 extrasProducer = new ViewModelSupplier2(owner, 27);
      ViewModelFactory factoryProducer = new ViewModelFactory(owner, 14, this);
      this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
   }

   @Override
   public final void onViewCreated(final View view, final Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      // The base class runs first, and only then does the state collection start.
      super.onViewCreated(view, savedInstanceState);
      SummaryViewModel2 summaryViewModel = this.getViewModel();
      PreOrderListUpdate collector = new PreOrderListUpdate(this);
      // The state is collected for this fragment's lifecycle, and each emission goes to
      // PreOrderListUpdate.
      ViewUtils.collectInLifecycle(summaryViewModel.readOnlyState, this, collector);
   }

   public final SummaryViewModel2 getViewModel() {
      return (SummaryViewModel2) this.viewModel.getValue();
   }

   @Override
   public final View onCreateView(final LayoutInflater inflater, final ViewGroup container) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Passing false inflates with the container's layout params without attaching the view; the
      // fragment framework attaches it later.
      View result = inflater.inflate(2131493028, container, false);
      // Before each lookup this holds the id being searched for, so when a lookup fails it names
      // exactly the missing view for the exception below.
      int missingId = 2131296393;
      AppCompatImageView backIcon = (AppCompatImageView) ViewBindings.findChildViewById(result, 2131296393);
      if (backIcon != null) {
         missingId = 2131296547;
         CardTextView firstCard = (CardTextView) ViewBindings.findChildViewById(result, 2131296547);
         if (firstCard != null) {
            missingId = 2131296550;
            TextView titleText = (TextView) ViewBindings.findChildViewById(result, 2131296550);
            if (titleText != null) {
               missingId = 2131296582;
               CardTextView secondCard = (CardTextView) ViewBindings.findChildViewById(result, 2131296582);
               if (secondCard != null) {
                  missingId = 2131296583;
                  ImageCardView imageCard = (ImageCardView) ViewBindings.findChildViewById(result, 2131296583);
                  if (imageCard != null) {
                     missingId = 2131297299;
                     SwipeMenuRecyclerView recyclerView = (SwipeMenuRecyclerView) ViewBindings.findChildViewById(result, 2131297299);
                     if (recyclerView != null) {
                        missingId = 2131297667;
                        CardTextView thirdCard = (CardTextView) ViewBindings.findChildViewById(result, 2131297667);
                        if (thirdCard != null) {
                           missingId = 2131297679;
                           TextView startText = (TextView) ViewBindings.findChildViewById(result, 2131297679);
                           if (startText != null) {
                              missingId = 2131297680;
                              TextView endText = (TextView) ViewBindings.findChildViewById(result, 2131297680);
                              if (endText != null) {
                                 this.binding = new ItemSwipeBinding((FrameLayout) result, backIcon, firstCard, titleText, secondCard, imageCard, recyclerView, thirdCard,
                                         startText, endText);
                                 // A missing argument or missing key reads as false, so the
                                 // default layout is the in-main one.
                                 boolean notInMain = ViewUtils.getArgumentsOrEmpty(this).getBoolean("key_not_in_main");
                                 boolean inMain = !notInMain;
                                 ItemSwipeBinding current = this.binding;
                                 if (current == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }
                                 View backButton = current.imageView;
                                 // The back button and its listener appear only outside the main
                                 // screen.
                                 backButton.setVisibility(notInMain ? View.VISIBLE : View.GONE);
                                 if (backButton.getVisibility() == View.VISIBLE) {
                                    backButton.setOnClickListener(new PreOrderListBack(this, 0));
                                 }

                                 current = this.binding;
                                 if (current == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }
                                 View menuButton = current.subtitleView;
                                 // The menu button is shown in the main screen, but its throttled
                                 // listener is attached either way.
                                 menuButton.setVisibility(!notInMain ? View.VISIBLE : View.GONE);
                                 ViewUtils.setThrottledClickListener(menuButton, new PreOrderListClicks(this, 0));

                                 current = this.binding;
                                 if (current == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }
                                 View actionText = current.titleView;
                                 // The action text has the same visibility as the back button and
                                 // gets its listener only when shown.
                                 actionText.setVisibility(!notInMain ? View.GONE : View.VISIBLE);
                                 if (actionText.getVisibility() == View.VISIBLE) {
                                    actionText.setOnClickListener(new PreOrderListBack(this, 1));
                                 }

                                 current = this.binding;
                                 if (current == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }
                                 PreOrderListClicks headerAction = new PreOrderListClicks(this, 1);
                                 ViewUtils.setThrottledClickListener(current.footerView, headerAction);

                                 current = this.binding;
                                 if (current == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }
                                 SwipeMenuRecyclerView list = (SwipeMenuRecyclerView) current.contentView;
                                 // The list gets a linear layout manager with hover configured by
                                 // 15, and its adapter rows are told whether the screen is in
                                 // main.
                                 AppUtils.setHoverLinearManager(list, 15);
                                 AppUtils.setupBindingAdapter(list, new PreOrderRows(this, inMain));

                                 current = this.binding;
                                 if (current == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }
                                 PreOrderListClicks primaryAction = new PreOrderListClicks(this, 2);
                                 // The two cards and the image view get separate handlers, chosen
                                 // by the codes passed to the listener classes.
                                 ViewUtils.setThrottledClickListener((CardTextView) current.switchView, primaryAction);

                                 current = this.binding;
                                 if (current == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }
                                 PreOrderListClicks secondaryAction = new PreOrderListClicks(this, 3);
                                 ViewUtils.setThrottledClickListener(current.panel, secondaryAction);

                                 current = this.binding;
                                 if (current == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }
                                 PreOrderListBack imageAction = new PreOrderListBack(this, 2);
                                 current.actionView.setOnClickListener(imageAction);

                                 PreOrderListClicks eventHandler = new PreOrderListClicks(this, 4);
                                 CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                                 MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain().getImmediate();
                                 androidx.lifecycle.ViewModelStore eventStore = Dependencies.eventStore;
                                 // The subscription uses this fragment as its lifecycle owner and
                                 // the ViewEvent class name as its key, and events are delivered
                                 // on the immediate main dispatcher.
                                 Dependencies.getEventViewModel().subscribe(this, ViewEvent.class.getName(), mainDispatcher, eventHandler);

                                 current = this.binding;
                                 if (current == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }
                                 FrameLayout root = (FrameLayout) current.container;
                                 Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                 return root;
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returns null; the resource name of missingId goes into the
      // NullPointerException message.
      String resourceName = result.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
