/*
 * Builds a rebate detail screen backed by RebateDetailModel. onCreate checks that every required
 * view exists, bundles them into RebateDetailViews, and wires click handlers and a swipeable list.
 * It then starts rendering view model state and loads the rebate whose id arrives in the intent.
 * The view model is resolved lazily from this activity's store, so it outlives recreation while
 * the views are rebuilt each time. RebateDetailUpdate renders vm.state, and RebateDetailLoad runs
 * in the view model's scope.
 */
package app.screens;
import androidx.viewbinding.ViewBindings;
import app.calendar.util.ViewUtils;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelLazy;

import coroutines.CoroutineHelper;
import kotlinx.coroutines.Job;



import app.ui2.BaseActivity;

import app.ui3.CardTextView;
import app.ui3.CustomAppBarLayout;
import app.ui3.YesNoCard;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelKt;

import com.aitsuki.swipe.SwipeMenuRecyclerView;






import app.background.AppUtils;
import app.R;

public final class RebateDetailActivity extends BaseActivity {
    /**
     * Resolved on the first getValue through the store, factory and creation-extras suppliers
     * given in the constructor.
     */
    public final ViewModelLazy viewModel;
    /**
     * Null until onCreate has found every required view.
     */
    public RebateDetailViews binding;
    public Job dataSource;

    /**
     * Only prepares the lazy view model; the views and binding are created in onCreate.
     */
    public RebateDetailActivity() {
        kotlin.jvm.functions.Function0 vmProducer = () -> getDefaultViewModelProviderFactory();
        // Nothing is created here; the first getViewModel call resolves the instance from this
        // activity's ViewModelStore.
        this.viewModel = new ViewModelLazy(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RebateDetailModel.class), () -> getViewModelStore(), vmProducer, () -> getDefaultViewModelCreationExtras());
    }

    /**
     * Once resolved, each call returns the same cached instance; onCreate calls it twice, once for
     * state collection and once for the load.
     */
    public final RebateDetailModel getViewModel() {
        return (RebateDetailModel) viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Inflated without a parent. Each required child is then looked up in a fixed order, and
        // only when every lookup succeeds is the binding built.
        View inflated = getLayoutInflater().inflate(R.layout.activity_rebate_detail, null, false);
        // rootId is updated before every lookup, so the final exception names the first view found
        // missing. For example, if btn_add is absent, the message ends with its resource name and
        // no later ids are checked.
        int rootId = R.id.btn_add;
        // btn_add is a CardTextView stored as root in the binding; the layout root is the separate
        // inflated FrameLayout.
        CardTextView root = ViewBindings.findChildViewById(inflated, R.id.btn_add);
        if (root != null) {
            rootId = R.id.btn_complete;
            // btn_complete is kept as uriModelManager; together with root it forms the pair of
            // cards given codes 101 and 102 below.
            CardTextView uriModelManager = ViewBindings.findChildViewById(inflated, R.id.btn_complete);
            if (uriModelManager != null) {
                rootId = R.id.btn_menu;
                AppCompatImageView optionsFilterManager = ViewBindings.findChildViewById(inflated, R.id.btn_menu);
                if (optionsFilterManager != null) {
                    rootId = R.id.btn_operation;
                    // The YesNoCard at btn_operation is kept as diskCache and later receives a
                    // null change listener.
                    YesNoCard diskCache = ViewBindings.findChildViewById(inflated, R.id.btn_operation);
                    if (diskCache != null) {
                        rootId = R.id.btn_remove;
                        TextView errorTracker = ViewBindings.findChildViewById(inflated, R.id.btn_remove);
                        if (errorTracker != null) {
                            rootId = R.id.btn_send;
                            CardTextView silentListener = ViewBindings.findChildViewById(inflated, R.id.btn_send);
                            if (silentListener != null) {
                                rootId = R.id.btn_text;
                                // btn_text is a LinearLayout stored as processedImageCache and
                                // later given a throttled click listener with code 6.
                                LinearLayout processedImageCache = ViewBindings.findChildViewById(inflated, R.id.btn_text);
                                if (processedImageCache != null) {
                                    rootId = R.id.btn_submit;
                                    CardTextView httpStack = ViewBindings.findChildViewById(inflated, R.id.btn_submit);
                                    if (httpStack != null) {
                                        rootId = R.id.close;
                                        // The close view must exist, but it is not kept in the
                                        // binding.
                                        if (ViewBindings.findChildViewById(inflated, R.id.close) != null) {
                                            rootId = R.id.main_header_app_bar_layout;
                                            CustomAppBarLayout collapseLayout = ViewBindings.findChildViewById(inflated, R.id.main_header_app_bar_layout);
                                            if (collapseLayout != null) {
                                                rootId = R.id.rv_container;
                                                FrameLayout bitmapPool = ViewBindings.findChildViewById(inflated, R.id.rv_container);
                                                if (bitmapPool != null) {
                                                    rootId = R.id.sw_toggle;
                                                    // sw_toggle is a LinearLayout kept as
                                                    // responseHeaderCache; onCreate attaches nothing to
                                                    // it.
                                                    LinearLayout responseHeaderCache = ViewBindings.findChildViewById(inflated, R.id.sw_toggle);
                                                    if (responseHeaderCache != null) {
                                                        rootId = R.id.tb_container;
                                                        // The SwipeMenuRecyclerView under tb_container
                                                        // becomes defaultDisplayer; its layout manager and
                                                        // adapter are set after the binding exists.
                                                        SwipeMenuRecyclerView defaultDisplayer = ViewBindings.findChildViewById(inflated, R.id.tb_container);
                                                        if (defaultDisplayer != null) {
                                                            rootId = R.id.tv_action;
                                                            CardTextView memoryCache = ViewBindings.findChildViewById(inflated, R.id.tv_action);
                                                            if (memoryCache != null) {
                                                                rootId = R.id.tv_all;
                                                                TextView mediaResourceCache = ViewBindings.findChildViewById(inflated, R.id.tv_all);
                                                                if (mediaResourceCache != null) {
                                                                    rootId = R.id.tv_balance;
                                                                    TextView fileSystemCache = ViewBindings.findChildViewById(inflated, R.id.tv_balance);
                                                                    if (fileSystemCache != null) {
                                                                        rootId = R.id.tv_count;
                                                                        TextView circuitBreakerInterceptor = ViewBindings.findChildViewById(inflated, R.id.tv_count);
                                                                        if (circuitBreakerInterceptor != null) {
                                                                            rootId = R.id.tv_name;
                                                                            TextView loggingConfig = ViewBindings.findChildViewById(inflated, R.id.tv_name);
                                                                            if (loggingConfig != null) {
                                                                                rootId = R.id.tv_retention;
                                                                                TextView rewriteConfig = ViewBindings.findChildViewById(inflated, R.id.tv_retention);
                                                                                if (rewriteConfig != null) {
                                                                                    rootId = R.id.tv_select_cards;
                                                                                    TextView timeoutRetryManager = ViewBindings.findChildViewById(inflated, R.id.tv_select_cards);
                                                                                    if (timeoutRetryManager != null) {
                                                                                        rootId = R.id.tv_title;
                                                                                        TextView headerTitle = ViewBindings.findChildViewById(inflated, R.id.tv_title);
                                                                                        if (headerTitle != null) {
                                                                                            // The root must be a FrameLayout; any other root
                                                                                            // type throws ClassCastException instead of the
                                                                                            // missing-view error.
                                                                                            FrameLayout layout = (FrameLayout) inflated;
                                                                                            // Takes the root plus the twenty found views in
                                                                                            // lookup order, leaving out close.
                                                                                            binding = new RebateDetailViews(layout, root, uriModelManager, optionsFilterManager, diskCache, errorTracker, silentListener, processedImageCache, httpStack, collapseLayout, bitmapPool, responseHeaderCache, defaultDisplayer, memoryCache, mediaResourceCache, fileSystemCache, circuitBreakerInterceptor, loggingConfig, rewriteConfig, timeoutRetryManager, headerTitle);
                                                                                            // Content is set only after the binding is complete,
                                                                                            // and every listener below reads its views from that
                                                                                            // binding.
                                                                                            setContentView(layout);

                                                                                            // A missing extra yields 0, which is passed
                                                                                            // unchanged to RebateDetailLoad.
                                                                                            long longExtra = getIntent().getLongExtra("key_rebate_id", 0);

                                                                                            // Each RebateDetailClicks carries a code that
                                                                                            // selects its action. btn_menu and the two cards at
                                                                                            // btn_add and btn_complete get plain listeners; the
                                                                                            // rest are throttled through ViewUtils.
                                                                                            RebateDetailClicks backClick = new RebateDetailClicks(this, 0);
                                                                                            binding.optionsFilterManager.setOnClickListener(backClick);
                                                                                            int i = 1;

                                                                                            RebateDetailClicks titleClick = new RebateDetailClicks(this, 3);
                                                                                            ViewUtils.setThrottledClickListener(binding.headerTitle, titleClick);

                                                                                            RebateDetailClicks saveMoneyQuery = new RebateDetailClicks(this, 1);
                                                                                            ViewUtils.setThrottledClickListener(binding.errorTracker, saveMoneyQuery);

                                                                                            kotlin.jvm.functions.Function2 onChange = null;
                                                                                            binding.diskCache.setOnChangeListener(onChange);

                                                                                            RebateDetailClicks headerClick = new RebateDetailClicks(this, 6);
                                                                                            ViewUtils.setThrottledClickListener(binding.processedImageCache, headerClick);

                                                                                            SwipeMenuRecyclerView recycler = binding.defaultDisplayer;
                                                                                            // The hover linear layout manager, with argument 15,
                                                                                            // is installed before the adapter built from
                                                                                            // RebateBillRows is attached.
                                                                                            AppUtils.setHoverLinearManager(recycler, 15);
                                                                                            AppUtils.setupBindingAdapter(recycler, new RebateBillRows());

                                                                                            RebateDetailClicks cardTopClick = new RebateDetailClicks(this, 101);
                                                                                            binding.root.setOnClickListener(cardTopClick);

                                                                                            RebateDetailClicks cardBottomClick = new RebateDetailClicks(this, 102);
                                                                                            binding.uriModelManager.setOnClickListener(cardBottomClick);

                                                                                            RebateDetailClicks cardSideClick = new RebateDetailClicks(this, 7);
                                                                                            ViewUtils.setThrottledClickListener(binding.httpStack, cardSideClick);

                                                                                            RebateDetailClicks cardEndClick = new RebateDetailClicks(this, 8);
                                                                                            ViewUtils.setThrottledClickListener(binding.silentListener, cardEndClick);

                                                                                            RebateDetailModel vm = getViewModel();
                                                                                            RebateDetailUpdate lambda = new RebateDetailUpdate(this);
                                                                                            // Collection is tied to this activity's lifecycle
                                                                                            // through ViewUtils and is attached before the load
                                                                                            // below starts, so RebateDetailUpdate is already
                                                                                            // collecting when loading begins.
                                                                                            ViewUtils.collectInLifecycle(vm.state, this, lambda);

                                                                                            RebateDetailModel vm1 = getViewModel();
                                                                                            // Launched in the view model's scope, so activity
                                                                                            // recreation does not cancel it. However, each
                                                                                            // onCreate, including after rotation, starts another
                                                                                            // load for the same id.
                                                                                            BuildersKt.launch(ViewModelKt.getViewModelScope(vm1), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RebateDetailLoad(vm1, longExtra, null));
                                                                                            // Returning here skips the missing-view exception,
                                                                                            // which only a failed lookup reaches.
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
        // Reached when any lookup returned null; getResourceName gives the package:type/entry form
        // of rootId, such as a name ending in id/tv_title when only the title is missing.
        String missingId = inflated.getResources().getResourceName(rootId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static final int ZERO_COUNT = 0;
}
