/*
 * Runs a settings panel whose onCreate binds eight required child views, failing with the ID of
 * the first one absent, and attaches click listeners. It also sets up the list with a divider and
 * MainSettingsRows, collects MainSettingsViewModel.stateFlow into MainSettingsState and launches
 * MainSettingsLoad in the activity lifecycle. configureInsets keeps the footer text clear of the
 * bottom system inset. finish relaunches the app as a fresh task when the view model's static
 * refreshing flag is set. The binding field is written only once all views are found, and
 * configureInsets and every listener setup throw if it is still unset.
 */
package app.screens;

import androidx.lifecycle.ViewModelLazy;

import androidx.viewbinding.ViewBindings;
import app.ui2.DataGetter;

import app.calendar.util.ViewUtils;



import app.ui2.BaseActivity;

import app.background.AppUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.lowae.shadows.widgets.ShadowFrameLayout;


import app.ui3.CardTextView;

import app.ui.binding.PanelBinding;

import app.privacy.AppBootstrap;

import androidx.core.graphics.Insets;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;


public final class MainSettingsActivity extends BaseActivity {
   public static final int NONE;
   public PanelBinding binding;
   /**
    * Built on the first getValue() and cached; DataGetter index 1 is the store producer, index 0
    * the factory and index 2 the extras, following ViewModelLazy's argument order.
    */
   public final ViewModelLazy viewModel;

   static {
      NONE = 0;
   }

   public MainSettingsActivity() {
      super();
      DataGetter factoryProducer = new DataGetter(this, 0);
      this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainSettingsViewModel.class), new DataGetter(this, 1), factoryProducer, new DataGetter(this, 2));
   }

   /**
    * The first call creates the model through the lazy; later calls return that same instance.
    */
   public final MainSettingsViewModel getViewModel() {
      return (MainSettingsViewModel)this.viewModel.getValue();
   }

   @Override
   public final void configureInsets(Insets insets) {
      // Requires onCreate to have built the binding; if insets arrive before that, the else branch
      // throws.
      PanelBinding currentBinding = this.binding;
      if (currentBinding != null) {
         TextView footerText = (TextView)currentBinding.footerText;
         // The bottom margin is 100 dp plus the bottom inset. At density 2.0 with a 48 px inset
         // that is 200 + 48 = 248 px; the cast drops any fraction of the dp value before the inset
         // is added.
         ViewUtils.setBottomMarginCompat(footerText, (int)ViewUtils.dpToPx(100.0F, null) + insets.bottom);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }

   @Override
   public final void finish() {
      // refreshing is a static field on the view model class, so reading it does not create the
      // model.
      if (MainSettingsViewModel.refreshing) {
         // NEW_TASK together with CLEAR_TASK clears the existing task before the launched activity
         // starts. The lambda returns Unit as the Kotlin function type requires, and super.finish
         // still runs afterwards.
         AppBootstrap.launchAppTask(this, intent -> { intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK); return kotlin.Unit.INSTANCE; });
      }

      super.finish();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      View root = this.getLayoutInflater().inflate(2131492877, null, false);
      // missingId tracks the ID being looked up, so the exception at the end names the first view
      // that was not found.
      int missingId = 2131296393;
      AppCompatImageView backIcon = (AppCompatImageView)ViewBindings.findChildViewById(root, 2131296393);
      if (backIcon != null) {
         missingId = 2131296455;
         ShadowFrameLayout shadowLayout = (ShadowFrameLayout)ViewBindings.findChildViewById(root, 2131296455);
         if (shadowLayout != null) {
            missingId = 2131296457;
            TextView headerText = (TextView)ViewBindings.findChildViewById(root, 2131296457);
            if (headerText != null) {
               missingId = 2131296481;
               TextView actionText = (TextView)ViewBindings.findChildViewById(root, 2131296481);
               if (actionText != null) {
                  missingId = 2131296487;
                  CardTextView primaryCard = (CardTextView)ViewBindings.findChildViewById(root, 2131296487);
                  if (primaryCard != null) {
                     missingId = 2131296607;
                     CardTextView secondaryCard = (CardTextView)ViewBindings.findChildViewById(root, 2131296607);
                     if (secondaryCard != null) {
                        // The root is cast to FrameLayout and becomes the binding's root and the
                        // content view.
                        FrameLayout rootLayout = (FrameLayout)root;
                        missingId = 2131297276;
                        SwipeMenuRecyclerView recyclerView = (SwipeMenuRecyclerView)ViewBindings.findChildViewById(root, 2131297276);
                        if (recyclerView != null) {
                           missingId = 2131297618;
                           TextView footerText = (TextView)ViewBindings.findChildViewById(root, 2131297618);
                           if (footerText != null) {
                              this.binding = new PanelBinding(rootLayout, backIcon, shadowLayout, headerText, actionText, primaryCard, secondaryCard, recyclerView, footerText);
                              this.setContentView(rootLayout);
                              PanelBinding currentBinding = this.binding;
                              if (currentBinding != null) {
                                 // Plain listeners use MainSettingsClicks indices 0, 1 and 2, and
                                 // throttled ones use 10, 11 and 12, so one class tells six
                                 // targets apart by index.
                                 currentBinding.backIcon.setOnClickListener(new MainSettingsClicks(this, 0));
                                 currentBinding = this.binding;
                                 if (currentBinding != null) {
                                    ViewUtils.setThrottledClickListener(currentBinding.headerText, new MainSettingsClicks(this, 10));
                                    currentBinding = this.binding;
                                    if (currentBinding != null) {
                                       currentBinding.primaryCard.setOnClickListener(new MainSettingsClicks(this, 1));
                                       currentBinding = this.binding;
                                       if (currentBinding != null) {
                                          ViewUtils.setThrottledClickListener(currentBinding.secondaryCard, new MainSettingsClicks(this, 11));
                                          currentBinding = this.binding;
                                          if (currentBinding != null) {
                                             currentBinding.actionText.setOnClickListener(new MainSettingsClicks(this, 2));
                                             currentBinding = this.binding;
                                             if (currentBinding != null) {
                                                ViewUtils.setThrottledClickListener(currentBinding.shadowLayout, new MainSettingsClicks(this, 12));
                                                currentBinding = this.binding;
                                                if (currentBinding != null) {
                                                   recyclerView = (SwipeMenuRecyclerView)currentBinding.recyclerView;
                                                   AppUtils.setHoverLinearManager(recyclerView, 15);
                                                   // The divider spacing is 10 dp converted to pixels
                                                   // and truncated to an int before being passed with
                                                   // the value 2.
                                                   int dividerSpace = (int)ViewUtils.dpToPx(10.0F, null);
                                                   AppUtils.setupItemDivider(recyclerView, dividerSpace, 2);
                                                   AppUtils.setupBindingAdapter(recyclerView, new MainSettingsRows(this));
                                                   MainSettingsViewModel rateViewModel = this.getViewModel();
                                                   // State collection is registered before the load is
                                                   // launched, and both are bound to this activity's
                                                   // lifecycle.
                                                   ViewUtils.collectInLifecycle(rateViewModel.stateFlow, this, new MainSettingsState(this));
                                                   ViewUtils.launchInLifecycle(this, new MainSettingsLoad(this));
                                                   return;
                                                }

                                                // Each nested re-read of binding carries its own
                                                // throwing branch; none is reached once the
                                                // assignment above has run.
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                             }

                                             Intrinsics.throwUninitializedPropertyAccessException("binding");
                                             throw null;
                                          }

                                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                                          throw null;
                                       }

                                       Intrinsics.throwUninitializedPropertyAccessException("binding");
                                       throw null;
                                    }

                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }

                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }

                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a required view was absent; getResourceName turns missingId into a
      // readable resource name for the message.
      StringBuilder message = new StringBuilder("Missing required view with ID: ");
      String resourceName = root.getResources().getResourceName(missingId);
      message.append(resourceName);
      throw new NullPointerException(message.toString());
   }
}
