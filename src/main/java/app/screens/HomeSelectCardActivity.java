/*
 * Sets up a card variant of the selection screen from the same key_home_select_args JSON extra.
 * onCreate binds each required view, failing with the ID of the first one absent. It then wires
 * listeners, the date label, the choice bar, tabs and two lists before working with a lazily
 * created HomeSelectCardModel. Its uiState is collected into HomeSelectCardUpdate while
 * HomeSelectCardLoad runs in the model's scope with the parsed args. args.hidden hides the
 * secondary view and switches the choice bar to its negative value pair; args.level picks how the
 * date label is formatted.
 */
package app.screens;




import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelLazy;

import coroutines.CoroutineHelper;

import app.calendar.util.ViewUtils;

import app.calendar.util.CalendarUtils;


import app.ui2.BaseActivity;
import app.ui2.ProviderGetter;

import app.ui3.DualChoiceLayout;
import app.ui3.CustomAppBarLayout;

import app.background.AppUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.google.android.material.tabs.TabLayout;


import fragment.FragmentCallbacks;

import app.ui.binding.ItemSwipeBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.sync2.CategoryItem;

public final class HomeSelectCardActivity extends BaseActivity {
   public static final int NONE;
   /**
    * Built on the first getValue() and cached afterwards. Following AndroidX ViewModelLazy's
    * argument order, ProviderGetter index 1 supplies the store, index 0 the factory and index 2
    * the creation extras.
    */
   public final ViewModelLazy viewModel;
   /**
    * Assigned only after every required view is found; each later read is guarded and throws
    * UninitializedPropertyAccessException if it is still null.
    */
   public ItemSwipeBinding binding;

   static {
      NONE = 0;
   }

   public HomeSelectCardActivity() {
      super();
      ProviderGetter factoryProducer = new ProviderGetter(this, 0);
      this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomeSelectCardModel.class), new ProviderGetter(this, 1), factoryProducer, new ProviderGetter(this, 2));
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Inflated without a parent; the root is later cast to LinearLayout and used directly as the
      // content view.
      View root = this.getLayoutInflater().inflate(2131492874, null, false);
      AppCompatImageView backIcon = (AppCompatImageView)ViewBindings.findChildViewById(root, 2131296393);
      // The back icon is looked up before missingId is set, which still reports correctly because
      // missingId starts at that same ID.
      int missingId = 2131296393;
      if (backIcon != null) {
         missingId = 2131296606;
         TextView actionView = (TextView)ViewBindings.findChildViewById(root, 2131296606);
         if (actionView != null) {
            LinearLayout rootLayout = (LinearLayout)root;
            // Here missingId is updated after the lookup rather than before. That still works
            // because the failure message is built only after the nested ifs fall through.
            CustomAppBarLayout appBar = (CustomAppBarLayout)ViewBindings.findChildViewById(root, 2131296948);
            missingId = 2131296948;
            if (appBar != null) {
               CardView cardView = (CardView)ViewBindings.findChildViewById(root, 2131296982);
               missingId = 2131296982;
               if (cardView != null) {
                  missingId = 2131297003;
                  View selectBarView = ViewBindings.findChildViewById(root, 2131297003);
                  if (selectBarView != null) {
                     FragmentCallbacks selectBarBinding = FragmentCallbacks.bind(selectBarView);
                     missingId = 2131297004;
                     TabLayout tabLayout = (TabLayout)ViewBindings.findChildViewById(root, 2131297004);
                     if (tabLayout != null) {
                        missingId = 2131297265;
                        // Two lists are required: a plain RecyclerView and a
                        // SwipeMenuRecyclerView. They are read back later from the binding's
                        // subtitleView and recyclerView slots.
                        RecyclerView listView = (RecyclerView)ViewBindings.findChildViewById(root, 2131297265);
                        if (listView != null) {
                           missingId = 2131297266;
                           SwipeMenuRecyclerView swipeList = (SwipeMenuRecyclerView)ViewBindings.findChildViewById(root, 2131297266);
                           if (swipeList != null) {
                              missingId = 2131297577;
                              TextView firstText = (TextView)ViewBindings.findChildViewById(root, 2131297577);
                              if (firstText != null) {
                                 missingId = 2131297688;
                                 TextView secondText = (TextView)ViewBindings.findChildViewById(root, 2131297688);
                                 if (secondText != null) {
                                    // Constructor arguments are positional, so the later casts of
                                    // dateText, selectBar, tabLayout, recyclerView and
                                    // subtitleView rely on each view landing in the matching slot.
                                    this.binding = new ItemSwipeBinding(rootLayout, backIcon, actionView, appBar, cardView, selectBarBinding, tabLayout, listView, swipeList, firstText, secondText);
                                    this.setContentView(rootLayout);
                                    String argsJson = this.getIntent().getStringExtra("key_home_select_args");
                                    // parseCalendarConfig turns the JSON extra into the
                                    // CategoryItem that drives the label, the choice values, both
                                    // lists and the load.
                                    CategoryItem args = CalendarUtils.parseCalendarConfig(argsJson);
                                    ItemSwipeBinding currentBinding = this.binding;
                                    if (currentBinding == null) {
                                       Intrinsics.throwUninitializedPropertyAccessException("binding");
                                       throw null;
                                    }

                                    currentBinding.backIcon.setOnClickListener(new HomeSelectCardClicks(this, 0));
                                    currentBinding = this.binding;
                                    if (currentBinding == null) {
                                       Intrinsics.throwUninitializedPropertyAccessException("binding");
                                       throw null;
                                    }

                                    // The secondary view is gone for hidden args and visible
                                    // otherwise; its click listener is attached only when it is
                                    // visible.
                                    View secondaryView = currentBinding.secondaryView;
                                    boolean hidden = args.hidden;
                                    byte secondaryVisibility;
                                    if (hidden) {
                                       secondaryVisibility = View.GONE;
                                    } else {
                                       secondaryVisibility = View.VISIBLE;
                                    }

                                    secondaryView.setVisibility(secondaryVisibility);
                                    int clickable;
                                    if (secondaryView.getVisibility() == View.VISIBLE) {
                                       clickable = 1;
                                    } else {
                                       clickable = 0;
                                    }

                                    if (clickable != 0) {
                                       secondaryView.setOnClickListener(new HomeSelectCardClicks(this, 1));
                                    }

                                    currentBinding = this.binding;
                                    if (currentBinding == null) {
                                       Intrinsics.throwUninitializedPropertyAccessException("binding");
                                       throw null;
                                    }

                                    // The title view gets HomeSelectCardClicks index 2; indices 0,
                                    // 1 and 3 go to the back icon, secondary view and choice
                                    // layout.
                                    ViewUtils.setThrottledClickListener(currentBinding.titleText, new HomeSelectCardClicks(this, 2));
                                    long syncedAt = args.syncedAt;
                                    // The level mapping matches the list screen: 0 to 4 each pick
                                    // a date format or a string resource, and any other value
                                    // yields null.
                                    int level = args.level;
                                    String dateLabel;
                                    if (level != 0) {
                                       if (level != 1) {
                                          if (level != 2) {
                                             if (level != 3) {
                                                if (level != 4) {
                                                   dateLabel = null;
                                                } else {
                                                   dateLabel = ViewUtils.getStringSafe(
                                                      2131887020,
                                                      "",
                                                      new Object[]{
                                                         CalendarUtils.formatDate(3, syncedAt, null),
                                                         CalendarUtils.formatDate(3, args.expiresAt, null)
                                                      }
                                                   );
                                                }
                                             } else {
                                                dateLabel = ViewUtils.getStringSafe(2131887021, "", new Object[0]);
                                             }
                                          } else {
                                             dateLabel = CalendarUtils.formatDate(2, syncedAt, "yyyy");
                                          }
                                       } else {
                                          dateLabel = CalendarUtils.buildWeekRangeLabel(syncedAt, null);
                                       }
                                    } else {
                                       dateLabel = CalendarUtils.formatDate(3, syncedAt, null);
                                    }

                                    // A null label leaves the dateText view's existing text
                                    // unchanged, instead of setting an empty string.
                                    if (dateLabel != null) {
                                       currentBinding = this.binding;
                                       if (currentBinding == null) {
                                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                                          throw null;
                                       }

                                       ((TextView)currentBinding.dateText).setText(dateLabel);
                                    }

                                    currentBinding = this.binding;
                                    if (currentBinding == null) {
                                       Intrinsics.throwUninitializedPropertyAccessException("binding");
                                       throw null;
                                    }

                                    FragmentCallbacks selectBar = (FragmentCallbacks)currentBinding.selectBar;
                                    DualChoiceLayout choiceLayout = (DualChoiceLayout)selectBar.choiceLayout;
                                    // The third argument is true here, where the list screen
                                    // passes false, and the default-argument mask is 24 rather
                                    // than 28.
                                    if (args.hidden) {
                                       DualChoiceLayout.bind$default(choiceLayout, -100, -101, true, 0, null, 24);
                                    } else {
                                       DualChoiceLayout.bind$default(choiceLayout, 0, 1, true, 0, null, 24);
                                    }

                                    choiceLayout.setOnSelectListener(new HomeSelectCardClicks(this, 3));
                                    // The action text starts disabled, showing this string
                                    // resource formatted with an empty argument and the color from
                                    // getColorCompat for 100.
                                    String placeholder = this.getString(2131886170, "");
                                    AppCompatTextView actionText = (AppCompatTextView)selectBar.actionText;
                                    actionText.setText(placeholder);
                                    actionText.setTextColor(ViewUtils.getColorCompat(2131099685, 100));
                                    actionText.setEnabled(false);
                                    // Tabs always get a selection listener here; there is no
                                    // visibility condition on args.index as on the list screen.
                                    currentBinding = this.binding;
                                    if (currentBinding == null) {
                                       Intrinsics.throwUninitializedPropertyAccessException("binding");
                                       throw null;
                                    }

                                    ((TabLayout)currentBinding.tabLayout).addOnTabSelectedListener(new HomeSelectCardTabs(this));
                                    currentBinding = this.binding;
                                    if (currentBinding == null) {
                                       Intrinsics.throwUninitializedPropertyAccessException("binding");
                                       throw null;
                                    }

                                    // The swipe list takes HomeSelectCardRows in mode 0 over the
                                    // parsed args.
                                    SwipeMenuRecyclerView recyclerView = (SwipeMenuRecyclerView)currentBinding.recyclerView;
                                    AppUtils.setHoverLinearManager(recyclerView, 15);
                                    AppUtils.setupBindingAdapter(recyclerView, new HomeSelectCardRows(args, 0));
                                    currentBinding = this.binding;
                                    if (currentBinding == null) {
                                       Intrinsics.throwUninitializedPropertyAccessException("binding");
                                       throw null;
                                    }

                                    // The second list gets the same hover layout manager and row
                                    // builder, but in mode 1.
                                    RecyclerView footerList = (RecyclerView)currentBinding.subtitleView;
                                    AppUtils.setHoverLinearManager(footerList, 15);
                                    AppUtils.setupBindingAdapter(footerList, new HomeSelectCardRows(args, 1));
                                    // Both getValue calls return the same cached model, so the
                                    // collector and the load share one HomeSelectCardModel.
                                    ViewModelLazy lazyViewModel = this.viewModel;
                                    HomeSelectCardModel exchangeViewModel = (HomeSelectCardModel)lazyViewModel.getValue();
                                    ViewUtils.collectInLifecycle(exchangeViewModel.uiState, this, new HomeSelectCardUpdate(this));
                                    exchangeViewModel = (HomeSelectCardModel)lazyViewModel.getValue();
                                    // The load runs in viewModelScope, tied to the retained model,
                                    // and is started again on every onCreate.
                                    BuildersKt.launch(ViewModelKt.getViewModelScope(exchangeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeSelectCardLoad(exchangeViewModel, args, null));
                                    return;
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

      // Reached only when a required view was absent; the message carries the resource name of
      // missingId.
      StringBuilder message = new StringBuilder("Missing required view with ID: ");
      String resourceName = root.getResources().getResourceName(missingId);
      message.append(resourceName);
      throw new NullPointerException(message.toString());
   }
}
