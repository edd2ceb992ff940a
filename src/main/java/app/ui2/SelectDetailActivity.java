/*
 * Inflates a detail layout, checks that every required child view exists, and then configures a
 * screen whose look depends on whether the Intent carries the rebate extra. The filter arguments
 * from the Intent decide the period title, menu label and footer text. The rebate arguments only
 * pick the menu string and feed the load job. The RepoHolder view model is resolved through
 * getViewModel. onCreate registers CategoryHeaderBinder on its state flow before launching
 * TypeLoaderJob in the view-model scope. The binding field is the shared state that every later
 * step reads back.
 */
package app.ui2;

import app.tasks.ViewModelLazy;

import coroutines.CoroutineHelper;

import app.result.CoroutineResult;

import app.calendar.util.CalendarUtils;
import app.calendar.util.DateUtils;
import app.calendar.util.ViewUtils;

import app.actions.ClickAction;

import app.ui.BaseActivity;
import app.ui.CategoryHeaderBinder;
import app.ui.CategorySetupAction;
import app.ui.DelegateLambda;
import app.ui.ViewClickListener;

import app.bill.view.AppBarLayoutController;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelKt;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.bumptech.glide.c_2;

import app.ui.binding.HomeFragmentBinding;

import app.sync2.ItemOptions;
import app.sync2.RebateSelectArgs;
import app.sync2.RepoHolder;
import app.sync2.TypeLoaderJob;

import app.background.AppUtils;

import app.FailureResult;

import app.internal.Intrinsics;
import app.internal.Reflection;

/**
 * Activity whose state is the binding (assigned once in onCreate) and the lazily resolved view
 * model; nothing here survives beyond what the view model itself keeps.
 */
public final class SelectDetailActivity extends BaseActivity {

// region 常量定义
public static final int DEFAULT_MODE = 0b000;
// endregion

// region 类属性定义
public final ViewModelLazy viewModel;

/**
 * Stays null until onCreate has found every required child view. Each later access re-reads this
 * field and raises an uninitialized-property error if it is still null.
 */
public HomeFragmentBinding binding;
// endregion

public SelectDetailActivity() {
    super();

    // Only the ViewModelLazy holder is built here, from the RepoHolder class and three
    // DelegateLambda instances with selectors 1, 0 and 2. The view model itself is obtained later
    // through getValue in getViewModel.
    viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RepoHolder.class), new DelegateLambda(this, 1), new DelegateLambda(this, 0), new DelegateLambda(this, 2));
}

// region 生命周期方法
@Override
public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Inflated with no parent and without attaching, so the root can be handed to setContentView
    // once all children are verified.
    View rootView = getLayoutInflater().inflate(2131492868, null, false);
    // 记录当前查找的视图 ID，缺失时用于报错。
    int missingId = 2131296393;
    // Each lookup below updates missingId before it runs. If any result is null, control falls out
    // of the nested ifs to the final throw, which names the first missing view. Example: the
    // header is found but the toolbar lookup is null, so missingId still holds the second ID and
    // the exception reports that resource.
    AppCompatImageView headerView = (AppCompatImageView) c_2.e(rootView, 2131296393);
    if (headerView != null) {
        missingId = 2131296487;
        TextView toolbarView = (TextView) c_2.e(rootView, 2131296487);
        if (toolbarView != null) {
            // The layout root is cast to FrameLayout; a layout with a different root type fails
            // here with a ClassCastException.
            FrameLayout rootView2 = (FrameLayout) rootView;
            missingId = 2131296956;
            AppBarLayoutController listView = (AppBarLayoutController) c_2.e(rootView, 2131296956);
            if (listView != null) {
                missingId = 2131296957;
                LinearLayout emptyView = (LinearLayout) c_2.e(rootView, 2131296957);
                if (emptyView != null) {
                    missingId = 2131297281;
                    SwipeMenuRecyclerView menuView = (SwipeMenuRecyclerView) c_2.e(rootView, 2131297281);
                    if (menuView != null) {
                        missingId = 2131297513;
                        TextView loadingView = (TextView) c_2.e(rootView, 2131297513);
                        if (loadingView != null) {
                            missingId = 2131297598;
                            TextView titleView = (TextView) c_2.e(rootView, 2131297598);
                            if (titleView != null) {
                                missingId = 2131297599;
                                TextView nameView = (TextView) c_2.e(rootView, 2131297599);
                                if (nameView != null) {
                                    missingId = 2131297600;
                                    TextView statusIconView = (TextView) c_2.e(rootView, 2131297600);
                                    if (statusIconView != null) {
                                        missingId = 2131297601;
                                        TextView iconView = (TextView) c_2.e(rootView, 2131297601);
                                        if (iconView != null) {
                                            // Built only after every lookup succeeded; the
                                            // constructor argument order decides which binding
                                            // field holds which view.
                                            binding = new HomeFragmentBinding(rootView2, headerView, toolbarView, listView, emptyView, menuView, loadingView, titleView, nameView, statusIconView, iconView);
                                            setContentView((View) rootView2);

                                            // 解析来自 Intent 的启动参数。
                                            Intent intent = getIntent();
                                            // The filter arguments come from the home-select extra
                                            // and are parsed by DateUtils; they drive the title,
                                            // labels, adapter and load job below.
                                            String filterParams = intent.getStringExtra("key_home_select_args");
                                            ItemOptions selectArgs = DateUtils.parseFilterParams(filterParams);
                                            // Rebate mode is decided by the presence of the extra,
                                            // not by whether it decodes.
                                            boolean isRebateScope = intent.hasExtra("key_rebate_select_args");
                                            String rebateArgsStr = intent.getStringExtra("key_rebate_select_args");
                                            Object jsonElement;
                                            try {
                                                // A missing extra is replaced by an empty string
                                                // before decoding, and any Throwable from decoding
                                                // is turned into a failure value instead of
                                                // propagating.
                                                jsonElement = AppUtils.json().decode(RebateSelectArgs.Companion.serializer(), rebateArgsStr != null ? rebateArgsStr : "");
                                            } catch (Throwable th) {
                                                jsonElement = CoroutineResult.createFailure(th);
                                            }
                                            // 解析失败时回退到默认参数。
                                            RebateSelectArgs defaultRebateArgs = new RebateSelectArgs();
                                            // A failure value is swapped for a fresh default
                                            // RebateSelectArgs, so rebateArgs is never null from
                                            // here on.
                                            RebateSelectArgs rebateArgs = (RebateSelectArgs) (jsonElement instanceof FailureResult ? defaultRebateArgs : jsonElement);

                                            HomeFragmentBinding binding2 = binding;
                                            // The following throw null makes sure this branch can
                                            // never fall through with a null binding, even if the
                                            // helper were to return.
                                            if (binding2 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ((AppCompatImageView) binding2.headerView).setOnClickListener(new ClickAction(6, this));

                                            HomeFragmentBinding binding3 = binding;
                                            if (binding3 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            TextView nameView2 = binding3.nameView;
                                            // The name view is VISIBLE (0) only outside rebate
                                            // mode and GONE (8) in it. The throttled listener is
                                            // attached only when it ends up visible.
                                            nameView2.setVisibility(!isRebateScope ? 0 : 8);
                                            if (nameView2.getVisibility() == 0) {
                                                ViewUtils.setThrottledClickListener(nameView2, new ViewClickListener(this, 0));
                                            }

                                            // In rebate mode the container is only hidden. The
                                            // other branch shows it and also fills the period
                                            // title.
                                            if (isRebateScope) {
                                                HomeFragmentBinding binding4 = binding;
                                                if (binding4 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                LinearLayout menuDropdownView = (LinearLayout) binding4.listView;
                                                menuDropdownView.setVisibility(8);
                                            } else {
                                                HomeFragmentBinding binding5 = binding;
                                                if (binding5 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                LinearLayout menuDropdownView2 = (LinearLayout) binding5.listView;
                                                menuDropdownView2.setVisibility(0);
                                                String titleText = null;
                                                long startMillis = selectArgs.startMillis;
                                                // periodType picks the title format: 0 is a style-3
                                                // date, 1 is a week range label, 2 is a date with a
                                                // "yyyy" pattern, 3 is a fixed string resource, and
                                                // 4 is a resource formatted with the start and end
                                                // dates. Any other value leaves titleText null, so
                                                // the title view keeps its layout text.
                                                switch (selectArgs.periodType) {
                                                    case 0:
                                                        titleText = CalendarUtils.formatDate(3, startMillis, null);
                                                        break;
                                                    case 1:
                                                        titleText = CalendarUtils.buildWeekRangeLabel(startMillis, null);
                                                        break;
                                                    case 2:
                                                        titleText = CalendarUtils.formatDate(2, startMillis, "yyyy");
                                                        break;
                                                    case 3:
                                                        titleText = ViewUtils.getStringSafe(2131887043, "", new Object[0]);
                                                        break;
                                                    case 4:
                                                        titleText = ViewUtils.getStringSafe(2131887042, "", new Object[]{CalendarUtils.formatDate(3, startMillis, null), CalendarUtils.formatDate(3, selectArgs.endMillis, null)});
                                                        break;
                                                }
                                                if (titleText != null) {
                                                    HomeFragmentBinding binding6 = binding;
                                                    if (binding6 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    TextView titleView2 = binding6.titleView;
                                                    titleView2.setText(titleText);
                                                }
                                            }

                                            CharSequence menuText;
                                            if (isRebateScope) {
                                                // In rebate mode one of two string resources is
                                                // chosen by rebateArgs.isActive(). Otherwise the
                                                // label is derived from the filter scope.
                                                menuText = ViewUtils.getStringSafe(rebateArgs.isActive() ? 2131886984 : 2131886993, "", new Object[0]);
                                            } else {
                                                menuText = DateUtils.formatLabel(selectArgs.filterScope);
                                            }

                                            HomeFragmentBinding binding7 = binding;
                                            if (binding7 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            TextView menuView2 = (TextView) binding7.menuView;
                                            menuView2.setText(menuText);
                                            // The menu text and its throttled click listener are
                                            // set in both modes.
                                            ViewUtils.setThrottledClickListener(menuView2, new ViewClickListener(this, 1));

                                            // The footer is filled only outside rebate mode, with
                                            // the same menu text.
                                            if (!isRebateScope) {
                                                HomeFragmentBinding binding8 = binding;
                                                if (binding8 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                TextView footerView = (TextView) binding8.footerView;
                                                // When the filter scope has a range, the text first
                                                // goes through applyColorSpanDefault with a color
                                                // resource. Otherwise the plain menu text is shown.
                                                footerView.setText(DateUtils.hasRange(selectArgs.filterScope) ? ViewUtils.applyColorSpanDefault(2131099689, 0, 6, menuText) : menuText);
                                            }

                                            HomeFragmentBinding binding9 = binding;
                                            if (binding9 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            TextView toolbarView2 = (TextView) binding9.toolbarView;
                                            // The toolbar color resource depends on the mode,
                                            // always with alpha argument 100.
                                            toolbarView2.setTextColor(ViewUtils.getColorWithAlpha(isRebateScope ? 2131099682 : 2131100443, 100));

                                            HomeFragmentBinding binding10 = binding;
                                            if (binding10 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            SwipeMenuRecyclerView recycler = (SwipeMenuRecyclerView) binding10.emptyView;

                                            // The layout helper is applied before the adapter is
                                            // bound. CategorySetupAction receives the mode, the
                                            // filter arguments and this activity.
                                            CalendarUtils.setHoverLinearLayout(recycler, 15);
                                            CalendarUtils.bindAdapter(recycler, new CategorySetupAction(isRebateScope, selectArgs, this));

                                            {
                                                // Resolves the view model and subscribes
                                                // CategoryHeaderBinder to its state flow, tied to
                                                // this activity's lifecycle, before any load is
                                                // launched.
                                                RepoHolder repoHolder = getViewModel();
                                                CategoryHeaderBinder binder = new CategoryHeaderBinder(this, isRebateScope);
                                                ViewUtils.collectInLifecycle(repoHolder.stateFlow, this, binder);
                                            }

                                            RepoHolder viewModel1 = getViewModel();
                                            // The rebate arguments are forwarded only in rebate
                                            // mode and are null otherwise.
                                            RebateSelectArgs rebateArgsWrapper = !isRebateScope ? null : rebateArgs;
                                            Intrinsics.checkNotNullParameter(selectArgs, "selectArgs");
                                            // The load runs in the view model's scope, so its
                                            // lifetime follows the view model rather than this
                                            // activity.
                                            CoroutineHelper.launch(ViewModelKt.getViewModelScope(viewModel1), null, 0, new TypeLoaderJob(viewModel1, selectArgs, rebateArgsWrapper, null), 3);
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
    // Reached only when some lookup returned null. The message carries the resource name of the ID
    // held in missingId at that moment.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
}
// endregion

// region 核心属性获取
public final RepoHolder getViewModel() {
    // Delegates to the lazy holder and casts the result to RepoHolder. Both the collection and the
    // launch in onCreate go through here.
    return (RepoHolder) viewModel.getValue();
}
// endregion

}
