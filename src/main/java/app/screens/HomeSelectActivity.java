/*
 * Builds a selection screen from a CategoryItem decoded from the launching intent's JSON extra.
 * onCreate binds every required child view, failing fast with the ID of the first one absent. It
 * then fills the title and date label and wires the choice bar, tabs, list and shadow action.
 * Finally it hands the args to a lazily created HomeSelectModel: uiState is collected into
 * HomeSelectUpdate while HomeSelectLoad runs in the model's scope. The static CategoryItem.current
 * decides whether the footer and the shadow action appear.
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


import app.ui2.BjValueSupplier;
import app.ui2.BaseActivity;

import app.ui3.DualChoiceLayout;
import app.ui3.CustomAppBarLayout;

import app.background.AppUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelKt;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.lowae.shadows.widgets.ShadowFrameLayout;

import app.backup.DateFormatter;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import fragment.FragmentCallbacks;

import app.ui.binding.ItemSwipeBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.text.StringsKt;

import app.sync2.CategoryItem;

public final class HomeSelectActivity extends BaseActivity {
   public static final int NONE;
   /**
    * Built on the first getValue() and cached afterwards. Following AndroidX ViewModelLazy's
    * argument order, BjValueSupplier index 1 is the store producer, index 0 the factory producer
    * and index 2 the extras producer.
    */
   public final ViewModelLazy viewModel;
   /**
    * Assigned only once all required views are found in onCreate; until then it is null, and every
    * guarded read below throws UninitializedPropertyAccessException.
    */
   public ItemSwipeBinding binding;

   static {
      NONE = 0;
   }

   public HomeSelectActivity() {
      super();
      BjValueSupplier factoryProducer = new BjValueSupplier(this, 0);
      this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomeSelectModel.class), new BjValueSupplier(this, 1), factoryProducer, new BjValueSupplier(this, 2));
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Inflated without a parent, so the root itself becomes the content view once the binding
      // has been built.
      View root = this.getLayoutInflater().inflate(2131492884, null, false);
      // missingId is moved to each ID just before that ID is looked up. When a lookup returns
      // null, the nested ifs fall through and the exception at the end names exactly the first
      // absent view.
      int missingId = 2131296355;
      View statsView = ViewBindings.findChildViewById(root, 2131296355);
      if (statsView != null) {
         missingId = 2131296393;
         AppCompatImageView backIcon = (AppCompatImageView)ViewBindings.findChildViewById(root, 2131296393);
         if (backIcon != null) {
            missingId = 2131296500;
            ShadowFrameLayout shadowLayout = (ShadowFrameLayout)ViewBindings.findChildViewById(root, 2131296500);
            if (shadowLayout != null) {
               missingId = 2131296672;
               // This container must exist, but it is not kept in the binding.
               if ((FrameLayout)ViewBindings.findChildViewById(root, 2131296672) != null) {
                  missingId = 2131296948;
                  CustomAppBarLayout appBar = (CustomAppBarLayout)ViewBindings.findChildViewById(root, 2131296948);
                  if (appBar != null) {
                     missingId = 2131297003;
                     View selectBarView = ViewBindings.findChildViewById(root, 2131297003);
                     if (selectBarView != null) {
                        // The select bar is an included layout, so it is wrapped in its own
                        // FragmentCallbacks binding; its choiceLayout and actionText are read
                        // through that binding later.
                        FragmentCallbacks selectBarBinding = FragmentCallbacks.bind(selectBarView);
                        missingId = 2131297004;
                        TabLayout tabLayout = (TabLayout)ViewBindings.findChildViewById(root, 2131297004);
                        if (tabLayout != null) {
                           missingId = 2131297055;
                           LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(root, 2131297055);
                           if (linearLayout != null) {
                              missingId = 2131297263;
                              SwipeMenuRecyclerView swipeList = (SwipeMenuRecyclerView)ViewBindings.findChildViewById(root, 2131297263);
                              if (swipeList != null) {
                                 missingId = 2131297567;
                                 TextView firstText = (TextView)ViewBindings.findChildViewById(root, 2131297567);
                                 if (firstText != null) {
                                    missingId = 2131297572;
                                    TextView secondText = (TextView)ViewBindings.findChildViewById(root, 2131297572);
                                    if (secondText != null) {
                                       FrameLayout rootLayout = (FrameLayout)root;
                                       // Constructor arguments are positional. The casts below on
                                       // footerView, selectBar, tabLayout, recyclerView
                                       // and shadowLayout depend on each view landing in the
                                       // matching slot.
                                       this.binding = new ItemSwipeBinding(rootLayout, statsView, backIcon, shadowLayout, appBar, selectBarBinding, tabLayout, linearLayout, swipeList, firstText, secondText);
                                       this.setContentView(rootLayout);
                                       // The args travel as a JSON string under
                                       // key_home_select_args; parseCalendarConfig turns it into
                                       // the CategoryItem that drives every step below.
                                       String argsJson = this.getIntent().getStringExtra("key_home_select_args");
                                       CategoryItem args = CalendarUtils.parseCalendarConfig(argsJson);
                                       ItemSwipeBinding backBinding = this.binding;
                                       // This guard is repeated at each re-read of binding; the
                                       // call always throws, so the throw null after it is never
                                       // reached.
                                       if (backBinding == null) {
                                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                                          throw null;
                                       }

                                       // Each listener gets its own HomeSelectClicks index, 0 to
                                       // 3, so one class serves the back icon, title, choice
                                       // layout and shadow action.
                                       backBinding.backIcon.setOnClickListener(new HomeSelectClicks(this, 0));
                                       ItemSwipeBinding titleBinding = this.binding;
                                       if (titleBinding == null) {
                                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                                          throw null;
                                       }

                                       // A non-empty othersName is used as is; only when it is
                                       // empty is a name built from the two formatted category
                                       // values.
                                       String categoryName = args.othersName;
                                       if ((categoryName.length() == 0 ? 1 : 0) != 0) {
                                          Iterable categoryParts = CollectionsKt.listOf(
                                             new String[]{DateFormatter.format(args.firstCategory), DateFormatter.format(args.secondCategory)}
                                          );
                                          // Empty parts are filtered out before joining so no
                                          // stray dash appears. For example, formatted values
                                          // "Food" and "" give "Food", while "Food" and "Lunch"
                                          // give "Food-Lunch".
                                          ArrayList nonEmptyCategoryParts = new ArrayList();

                                          for (Object part : categoryParts) {
                                             if (((String)part).length() > 0) {
                                                nonEmptyCategoryParts.add(part);
                                             }
                                          }

                                          // A limit of -1 means no truncation, so the "..." marker
                                          // is never applied; if both parts are empty the result
                                          // is the empty string.
                                          categoryName = CollectionsKt.joinToString(nonEmptyCategoryParts, "-", "", "", -1, "...", null);
                                       }

                                       // The same filter-and-join builds the title from
                                       // preLevelTitle and the category name. "Home" with
                                       // "Food-Lunch" gives "Home-Food-Lunch", and an empty
                                       // preLevelTitle leaves just "Food-Lunch".
                                       Iterable titleParts = CollectionsKt.listOf(new String[]{args.preLevelTitle, categoryName});
                                       ArrayList nonEmptyTitleParts = new ArrayList();

                                       for (Object part : titleParts) {
                                          if (((String)part).length() > 0) {
                                             nonEmptyTitleParts.add(part);
                                          }
                                       }

                                       String title = CollectionsKt.joinToString(nonEmptyTitleParts, "-", "", "", -1, "...", null);
                                       TextView titleView = titleBinding.titleText;
                                       titleView.setText(title);
                                       ViewUtils.setThrottledClickListener(titleView, new HomeSelectClicks(this, 1));
                                       long syncedAt = args.syncedAt;
                                       // level chooses the date label. 0 formats syncedAt with
                                       // style 3, 1 builds a week range from syncedAt, and 2
                                       // formats syncedAt with the "yyyy" pattern. 3 uses a fixed
                                       // string resource, 4 fills a string resource with the
                                       // formatted syncedAt and expiresAt, and any other value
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

                                       String shownDateLabel = dateLabel;
                                       // A null label, from an unlisted level, becomes the empty
                                       // string, so both setText and the contains check below
                                       // receive a non-null value.
                                       if (dateLabel == null) {
                                          shownDateLabel = "";
                                       }

                                       ItemSwipeBinding dateBinding = this.binding;
                                       if (dateBinding == null) {
                                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                                          throw null;
                                       }

                                       dateBinding.secondaryView.setText(shownDateLabel);
                                       ItemSwipeBinding footerBinding = this.binding;
                                       if (footerBinding == null) {
                                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                                          throw null;
                                       }

                                       // Only the visibility of this layout changes; it is read
                                       // from the binding's subtitleView slot and cast to
                                       // LinearLayout.
                                       LinearLayout footerLayout = (LinearLayout)footerBinding.subtitleView;
                                       ItemSwipeBinding textBinding = this.binding;
                                       if (textBinding == null) {
                                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                                          throw null;
                                       }

                                       // The title is read back from the view, where it holds the
                                       // joined title set above.
                                       CharSequence currentTitle = textBinding.titleText.getText();
                                       Intrinsics.checkNotNullExpressionValue(currentTitle, "getText(...)");
                                       // The footer stays hidden when the title already holds the date label or a current selection exists
                                       boolean hideFooter = true;
                                       // An empty label always counts as contained, since every
                                       // string contains the empty string, so an unlisted level
                                       // keeps the footer hidden as well.
                                       if (!StringsKt.contains(currentTitle, shownDateLabel, false)) {
                                          if (CategoryItem.current == null) {
                                             hideFooter = false;
                                          }
                                       }

                                       footerLayout.setVisibility(hideFooter ? View.GONE : View.VISIBLE);
                                       ItemSwipeBinding selectBinding = this.binding;
                                       if (selectBinding == null) {
                                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                                          throw null;
                                       }

                                       FragmentCallbacks selectBar = (FragmentCallbacks)selectBinding.selectBar;
                                       DualChoiceLayout choiceLayout = (DualChoiceLayout)selectBar.choiceLayout;
                                       // Hidden items bind the choice layout with the pair -100
                                       // and -101, other items with 0 and 1; the trailing 28 is
                                       // the Kotlin default-argument bit mask for the call.
                                       if (args.hidden) {
                                          DualChoiceLayout.bind$default(choiceLayout, -100, -101, false, 0, null, 28);
                                       } else {
                                          DualChoiceLayout.bind$default(choiceLayout, 0, 1, false, 0, null, 28);
                                       }

                                       choiceLayout.setOnSelectListener(new HomeSelectClicks(this, 2));
                                       // The action text starts disabled, showing this string
                                       // resource formatted with an empty argument, in the color
                                       // returned by getColorCompat for 100.
                                       String placeholder = this.getString(2131886170, "");
                                       AppCompatTextView actionText = (AppCompatTextView)selectBar.actionText;
                                       actionText.setText(placeholder);
                                       actionText.setTextColor(ViewUtils.getColorCompat(2131099685, 100));
                                       actionText.setEnabled(false);
                                       ItemSwipeBinding tabBinding = this.binding;
                                       if (tabBinding == null) {
                                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                                          throw null;
                                       }

                                       TabLayout tabs = (TabLayout)tabBinding.tabLayout;
                                       int tabsVisibility;
                                       // Tabs are shown only when args.index is 0, and the
                                       // listener is attached only then, so hidden tabs never
                                       // report a selection.
                                       if (args.index == 0) {
                                          tabsVisibility = View.VISIBLE;
                                       } else {
                                          tabsVisibility = View.GONE;
                                       }

                                       tabs.setVisibility(tabsVisibility);
                                       if (tabs.getVisibility() == View.VISIBLE) {
                                          tabs.addOnTabSelectedListener(new HomeSelectTabs(this));
                                       }

                                       ItemSwipeBinding listBinding = this.binding;
                                       if (listBinding == null) {
                                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                                          throw null;
                                       }

                                       SwipeMenuRecyclerView recyclerView = (SwipeMenuRecyclerView)listBinding.recyclerView;
                                       // The list gets its layout manager from
                                       // setHoverLinearManager and its rows from
                                       // HomeSelectCardRows in mode 0, the same row builder and
                                       // mode the card screen uses for its main list.
                                       AppUtils.setHoverLinearManager(recyclerView, 15);
                                       AppUtils.setupBindingAdapter(recyclerView, new HomeSelectCardRows(args, 0));
                                       ItemSwipeBinding shadowBinding = this.binding;
                                       if (shadowBinding == null) {
                                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                                          throw null;
                                       }

                                       ShadowFrameLayout shadowView = (ShadowFrameLayout)shadowBinding.shadowLayout;
                                       int shadowVisibility;
                                       // The shadow action follows CategoryItem.current: it is
                                       // visible with a click listener when a current item exists,
                                       // and gone with no listener otherwise.
                                       if (CategoryItem.current == null) {
                                          shadowVisibility = View.GONE;
                                       } else {
                                          shadowVisibility = View.VISIBLE;
                                       }

                                       shadowView.setVisibility(shadowVisibility);
                                       if (shadowView.getVisibility() == View.VISIBLE) {
                                          ViewUtils.setThrottledClickListener(shadowView, new HomeSelectClicks(this, 3));
                                       }

                                       // Every getValue on the lazy returns the same cached model,
                                       // so the collector and the load coroutine work on one
                                       // HomeSelectModel.
                                       ViewModelLazy lazyViewModel = this.viewModel;
                                       HomeSelectModel syncViewModel = (HomeSelectModel)lazyViewModel.getValue();
                                       // The uiState collector, bound to this activity's
                                       // lifecycle, is registered before the load starts;
                                       // HomeSelectUpdate receives the parsed args as well.
                                       ViewUtils.collectInLifecycle(syncViewModel.uiState, this, new HomeSelectUpdate(this, args));
                                       syncViewModel = (HomeSelectModel)lazyViewModel.getValue();
                                       // The load runs in viewModelScope, which belongs to the
                                       // retained model rather than this activity instance. Each
                                       // new onCreate, such as after a configuration change,
                                       // starts another load on the same model.
                                       BuildersKt.launch(ViewModelKt.getViewModelScope(syncViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeSelectLoad(syncViewModel, args, null));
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
      }

      // Reached only when a required view was absent; getResourceName turns missingId into its
      // resource name for the exception message.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
