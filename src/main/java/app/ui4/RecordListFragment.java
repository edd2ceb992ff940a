/*
 * Builds a record list screen around a SelectionViewModel and wires up its controls. The
 * constructor only prepares a lazy view model. onCreateView inflates the layout, confirms every
 * required child view exists, stores the binding and attaches click, text, picker and event-bus
 * listeners; the key_batch_edit_mode and key_not_in_main arguments decide which controls appear
 * and how they act. onViewCreated then collects the view model's UI flow and launches a refresh.
 * The static access$showConfirmDialog shows a delete confirmation only when the host is alive, the
 * fragment is active and a count from RemoteConfigFetch is positive.
 */
package app.ui4;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import alert.DialogParams;
import binding.RecordListBinding;
import cards.MetricCard;
import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.bumptech.glide.c_2;
import contexts.EmptyContext;
import coroutines.CoroutineLauncher;
import coroutines.JobHandle;
import dialogs.AlertBuilder;
import dispatchers.MainDispatcher;
import eventbus.EventBusHolder;
import events.BillEventViewModel;
import fragments.FragmentHost;
import functions.Action0;
import lambdas.ViewModelFactoryLambda;
import lang.Lazy;
import lang.LazyMode;
import lazyinit.LazyFactory;
import listeners.ConfirmClickListener;
import loader.MainDispatcherHolder;
import messages.ResetEvent;
import messages.ResultEvent;
import models.RefreshSuspendAction;
import app.sync2.ReloadJob;
import app.sync2.RemoteConfigFetch;
import app.sync2.SelectionViewModel;
import runtime.Intrinsics;
import runtime.KotlinClassRef;
import runtime.Reflection;
import app.setup.SetupFunction;
import util.RecyclerUtils;
import app.calendar.util.ViewUtils;
import app.tasks.ViewModelLazy;
import app.bill.view.ActionButton;
import app.bill.view.AmountInput;
import app.bill.view.AppBarLayoutController;
import app.bill.view.RatingBar;
import app.bill.view.SegmentedPicker;
import watchers.SearchTextWatcher;

/**
 * The order of lifecycle calls matters here. The constructor runs before any view exists,
 * onCreateView fills binding and creates the view model, and onViewCreated then starts loading
 * data against that same view model.
 */
public final class RecordListFragment extends BaseFragment {
    /**
     * Null until onCreateView assigns it, after every required child has been found. Each read
     * checks for null and throws an uninitialized-property exception named binding instead of
     * dereferencing null.
     */
    public RecordListBinding binding;
    public JobHandle pendingJob;
    /**
     * Holds the view model lazily: getValue creates or fetches it on first use, and in this class
     * that first use is the scheduleRefresh call in onCreateView.
     */
    public final ViewModelLazy viewModel$delegate;

    public RecordListFragment() {
        // The owner supplier, FieldSupplier mode 16 over this fragment, is wrapped by
        // FieldSupplier mode 17 and handed to LazyFactory.lazy with LazyMode.NONE. Both
        // ViewModelStoreLambda instances and the factory lambda take that same ownerLazy, so the
        // store and the factory come from a single owner.
        FieldSupplier fieldSupplier = new FieldSupplier(16, this);
        Lazy ownerLazy = LazyFactory.lazy(LazyMode.NONE, new FieldSupplier(17, fieldSupplier));
        KotlinClassRef viewModelClass = Reflection.getOrCreateKotlinClass(SelectionViewModel.class);
        ViewModelStoreLambda viewModelStoreLambda = new ViewModelStoreLambda(ownerLazy, 10);
        ViewModelStoreLambda viewModelStoreLambda2 = new ViewModelStoreLambda(ownerLazy, 11);
        ViewModelFactoryLambda viewModelFactoryLambda = new ViewModelFactoryLambda(22, this, ownerLazy);
        // The view model is not requested in the constructor. The first getValue on this delegate
        // happens later, through getViewModel.
        this.viewModel$delegate = new ViewModelLazy(viewModelClass, viewModelStoreLambda, viewModelFactoryLambda, viewModelStoreLambda2);
    }

    /**
     * Guards the wallet delete confirmation: str and str2 fill the message and function0 is
     * attached to the OK button. It returns with no dialog when the host is missing or its
     * activity is not alive, when the fragment is inactive, or when the fetched count is 0 or
     * less; only that last case also starts a ReloadJob. Example: with an active fragment and a
     * live host, a fetch result of 3 makes z true and the dialog appears, while a result of 0
     * launches a ReloadJob and shows nothing.
     */
    public static final void access$showConfirmDialog(RecordListFragment recordListFragment, String str, String str2, Action0 function0) {
        FragmentHost host = recordListFragment.requireHost();
        // A host whose activity is not alive is replaced by null, so a dead host and a missing
        // host take the same early return below.
        if (!ViewUtils.isActivityAlive(host)) {
            host = null;
        }
        if (host == null) {
            return;
        } else {
            boolean isFragmentActive = ViewUtils.isFragmentActive(recordListFragment);
            // z means the dialog may be shown. It starts false and can only become true inside the
            // active-fragment branch, so an inactive fragment returns at the next check without
            // fetching or reloading.
            boolean z = false;
            if (isFragmentActive) {
                RemoteConfigFetch remoteConfigFetch = new RemoteConfigFetch(2, null);
                // CoroutineLauncher.runBlocking is called on the current thread with
                // RemoteConfigFetch, and the method does not continue until it returns. Its Number
                // result is read as an int, and only a value of at least 1 sets z.
                if (((Number) CoroutineLauncher.runBlocking(EmptyContext.INSTANCE, remoteConfigFetch)).intValue() > 0) {
                    z = true;
                }
                if (!z) {
                    // A count of 0 or below hands a ReloadJob for this fragment to launchIoTask
                    // instead of confirming. The method then returns without a dialog.
                    ViewUtils.launchIoTask(new ReloadJob(recordListFragment, null));
                }
            }
            if (!z) {
                return;
            } else {
                // The builder is created from the host checked above, which at this point is
                // non-null and alive.
                AlertBuilder builder = ViewUtils.createHelper(host);
                builder.setTitle(R.string.global_tip);
                // The wallet_delete_confirm format gets str and str2 as its first and second
                // arguments, and an empty string goes to getStringSafe as the fallback. The result
                // is written straight into the builder's params as the message.
                String message = ViewUtils.getStringSafe(R.string.wallet_delete_confirm, "", new Object[]{str, str2});
                ((DialogParams) builder.params).message = message;
                // Only the OK button carries function0, wrapped in ConfirmClickListener mode 1.
                // Cancel gets a null listener, so choosing cancel never calls function0.
                builder.setPositiveButton(R.string.global_ok, new ConfirmClickListener(1, function0));
                builder.setNegativeButton(R.string.global_cancel, null);
                builder.show();
            }
        }
    }

    /**
     * Starts collecting the view model's uiFlow for this fragment through UiStateHandler mode 4,
     * then launches RefreshSuspendAction for the same view model with CoroutineLauncher.launch.
     * Collection is set up before the refresh is launched, both within this one call.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        SelectionViewModel viewModel = getViewModel();
        UiStateHandler listener = new UiStateHandler(4, this);
        ViewUtils.collectInLifecycle(viewModel.uiFlow, this, listener);
        SelectionViewModel viewModel2 = getViewModel();
        CoroutineLauncher.launch(androidx.lifecycle.d0_2.g(viewModel2), null, 0, new RefreshSuspendAction(viewModel2, null), 3);
    }

    /**
     * Every call goes through the same lazy delegate, so all callers in this class share one
     * SelectionViewModel.
     */
    public final SelectionViewModel getViewModel() {
        return (SelectionViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Inflates fragment_record_list, then checks each required child in a fixed order, with one
     * nested if per child. Only when all 27 are present does it build the binding and wire
     * listeners. The first absent child skips all of the wiring and ends in the exception at the
     * bottom.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // With attachToRoot false, the inflated root is returned unattached and container only
        // supplies its layout parameters.
        View view = inflater.inflate(R.layout.fragment_record_list, container, false);

        // i always holds the id of the lookup in progress, so the exception at the end can name
        // the child that came back null. Example: if header_input is missing, i was set to
        // R.id.header_input just before its lookup, every outer if falls through, and the message
        // names that resource.
        int i = R.id.add_view;
        AppCompatImageView imageView = (AppCompatImageView) c_2.e(view, R.id.add_view);
        if (imageView != null) {
            i = R.id.back_rating;
            RatingBar ratingBar = (RatingBar) c_2.e(view, R.id.back_rating);
            if (ratingBar != null) {
                i = R.id.batch_sort;
                ActionButton actionButton = (ActionButton) c_2.e(view, R.id.batch_sort);
                if (actionButton != null) {
                    i = R.id.button_edit;
                    TextView textView = (TextView) c_2.e(view, R.id.button_edit);
                    if (textView != null) {
                        i = R.id.filter_card;
                        CardView cardView = (CardView) c_2.e(view, R.id.filter_card);
                        if (cardView != null) {
                            i = R.id.filter_frame;
                            CardView cardView2 = (CardView) c_2.e(view, R.id.filter_frame);
                            if (cardView2 != null) {
                                i = R.id.filter_layout;
                                CardView cardView3 = (CardView) c_2.e(view, R.id.filter_layout);
                                if (cardView3 != null) {
                                    i = R.id.filter_panel;
                                    CardView cardView4 = (CardView) c_2.e(view, R.id.filter_panel);
                                    if (cardView4 != null) {
                                        i = R.id.filter_shadow;
                                        CardView cardView5 = (CardView) c_2.e(view, R.id.filter_shadow);
                                        if (cardView5 != null) {
                                            i = R.id.filter_wrapper;
                                            CardView cardView6 = (CardView) c_2.e(view, R.id.filter_wrapper);
                                            if (cardView6 != null) {
                                                i = R.id.filter_wrapper2;
                                                CardView cardView7 = (CardView) c_2.e(view, R.id.filter_wrapper2);
                                                if (cardView7 != null) {
                                                    i = R.id.fixed_rating;
                                                    RatingBar ratingBar2 = (RatingBar) c_2.e(view, R.id.fixed_rating);
                                                    if (ratingBar2 != null) {
                                                        i = R.id.header_input;
                                                        AmountInput amountInput = (AmountInput) c_2.e(view, R.id.header_input);
                                                        if (amountInput != null) {
                                                            i = R.id.main_app_bar;
                                                            AppBarLayoutController appBarLayoutController = (AppBarLayoutController) c_2.e(view, R.id.main_app_bar);
                                                            if (appBarLayoutController != null) {
                                                                i = R.id.main_list;
                                                                FrameLayout frameLayout = (FrameLayout) c_2.e(view, R.id.main_list);
                                                                if (frameLayout != null) {
                                                                    i = R.id.note;
                                                                    // The note child is the only one not cast to a
                                                                    // widget. It is kept as a plain View and passed to
                                                                    // MetricCard.bind, and the resulting MetricCard, not
                                                                    // the view, goes into the binding.
                                                                    View view2 = c_2.e(view, R.id.note);
                                                                    if (view2 != null) {
                                                                        MetricCard metricCard = MetricCard.bind(view2);
                                                                        i = R.id.op_id;
                                                                        SwipeMenuRecyclerView swipeMenuRecyclerView = (SwipeMenuRecyclerView) c_2.e(view, R.id.op_id);
                                                                        if (swipeMenuRecyclerView != null) {
                                                                            i = R.id.plain_banner;
                                                                            TextView textView2 = (TextView) c_2.e(view, R.id.plain_banner);
                                                                            if (textView2 != null) {
                                                                                i = R.id.profile_container;
                                                                                TextView textView3 = (TextView) c_2.e(view, R.id.profile_container);
                                                                                if (textView3 != null) {
                                                                                    i = R.id.text_detail;
                                                                                    TextView textView4 = (TextView) c_2.e(view, R.id.text_detail);
                                                                                    if (textView4 != null) {
                                                                                        i = R.id.text_filter;
                                                                                        TextView textView5 = (TextView) c_2.e(view, R.id.text_filter);
                                                                                        if (textView5 != null) {
                                                                                            i = R.id.text_input;
                                                                                            TextView textView6 = (TextView) c_2.e(view, R.id.text_input);
                                                                                            if (textView6 != null) {
                                                                                                i = R.id.text_list;
                                                                                                TextView textView7 = (TextView) c_2.e(view, R.id.text_list);
                                                                                                if (textView7 != null) {
                                                                                                    // These three ids appear as raw numbers rather than
                                                                                                    // R.id names, but they follow the same rule: each is
                                                                                                    // stored in i first, so a missing one is named in
                                                                                                    // the same error.
                                                                                                    i = 2131297765;
                                                                                                    TextView textView8 = (TextView) c_2.e(view, 2131297765);
                                                                                                    if (textView8 != null) {
                                                                                                        i = 2131297766;
                                                                                                        TextView textView9 = (TextView) c_2.e(view, 2131297766);
                                                                                                        if (textView9 != null) {
                                                                                                            i = 2131297767;
                                                                                                            TextView textView10 = (TextView) c_2.e(view, 2131297767);
                                                                                                            if (textView10 != null) {
                                                                                                                i = R.id.title_container;
                                                                                                                ActionButton actionButton2 = (ActionButton) c_2.e(view, R.id.title_container);
                                                                                                                if (actionButton2 != null) {
                                                                                                                    // The root is cast to FrameLayout and passed first,
                                                                                                                    // followed by the 27 children in the order they were
                                                                                                                    // looked up.
                                                                                                                    this.binding = new RecordListBinding((FrameLayout) view, imageView, ratingBar, actionButton, textView, cardView, cardView2, cardView3, cardView4, cardView5, cardView6, cardView7, ratingBar2, amountInput, appBarLayoutController, frameLayout, metricCard, swipeMenuRecyclerView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, actionButton2);
                                                                                                                    // orEmpty holds the key_batch_edit_mode argument.
                                                                                                                    // Bundle.getBoolean returns false for a missing key,
                                                                                                                    // so a fragment opened without that argument runs in
                                                                                                                    // non-batch mode.
                                                                                                                    boolean orEmpty = ViewUtils.getArgumentsOrEmpty(this).getBoolean("key_batch_edit_mode");
                                                                                                                    // This is the first getViewModel call in the class,
                                                                                                                    // so the view model is created here. The flag
                                                                                                                    // becomes 1L in batch edit mode and 0L otherwise.
                                                                                                                    getViewModel().scheduleRefresh(orEmpty ? 1L : 0L);

                                                                                                                    RecordListBinding SafeAs = this.binding;
                                                                                                                    // Each block below re-reads this.binding and throws
                                                                                                                    // if it is null. Since the field was assigned just
                                                                                                                    // above, these checks pass on this path.
                                                                                                                    if (SafeAs == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    View view3 = SafeAs.cancelView;
                                                                                                                    // Visibility uses the Android constants 0 (VISIBLE)
                                                                                                                    // and 8 (GONE). cancelView is visible only when
                                                                                                                    // key_not_in_main is true, and only then gets its
                                                                                                                    // listener, RecordClickListener mode 0.
                                                                                                                    view3.setVisibility(ViewUtils.getArgumentsOrEmpty(this).getBoolean("key_not_in_main") ? 0 : 8);
                                                                                                                    if (view3.getVisibility() == 0) {
                                                                                                                        view3.setOnClickListener(new RecordClickListener(this, 0));
                                                                                                                    }
                                                                                                                    RecordListBinding SafeAs2 = this.binding;
                                                                                                                    if (SafeAs2 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    TextView actionLabel = SafeAs2.actionLabel;
                                                                                                                    // actionLabel is the inverse of cancelView and
                                                                                                                    // secondaryLabel matches it, so exactly one of the
                                                                                                                    // two labels shows. Example: key_not_in_main true
                                                                                                                    // gives cancelView 0, actionLabel 8 and
                                                                                                                    // secondaryLabel 0; false gives cancelView 8,
                                                                                                                    // actionLabel 0 and secondaryLabel 8.
                                                                                                                    actionLabel.setVisibility(view3.getVisibility() == 0 ? 8 : 0);
                                                                                                                    // Unlike the other optional controls, actionLabel
                                                                                                                    // receives its throttled listener, mode 9, whether
                                                                                                                    // or not it is visible.
                                                                                                                    ViewUtils.setThrottledClickListener(actionLabel, new ThrottleClickAction(this, 9));
                                                                                                                    // The action_hide text is applied only to whichever
                                                                                                                    // label is visible, and only in batch edit mode.
                                                                                                                    // secondaryLabel gets the same treatment below.
                                                                                                                    if (actionLabel.getVisibility() == 0 && orEmpty) {
                                                                                                                        actionLabel.setText(ViewUtils.getStringSafe(R.string.action_hide, "", new Object[0]));
                                                                                                                    }
                                                                                                                    RecordListBinding SafeAs3 = this.binding;
                                                                                                                    if (SafeAs3 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    TextView secondaryLabel = SafeAs3.secondaryLabel;
                                                                                                                    secondaryLabel.setVisibility(view3.getVisibility() == 0 ? 0 : 8);
                                                                                                                    // When secondaryLabel is gone, both its listener
                                                                                                                    // (RecordClickListener mode 1) and its text change
                                                                                                                    // are skipped.
                                                                                                                    if (secondaryLabel.getVisibility() == 0) {
                                                                                                                        secondaryLabel.setOnClickListener(new RecordClickListener(this, 1));
                                                                                                                        if (orEmpty) {
                                                                                                                            secondaryLabel.setText(ViewUtils.getStringSafe(R.string.action_hide, "", new Object[0]));
                                                                                                                        }
                                                                                                                    }
                                                                                                                    RecordListBinding SafeAs4 = this.binding;
                                                                                                                    if (SafeAs4 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    View view4 = SafeAs4.batchHint;
                                                                                                                    // batchHint is the reverse of the batch flag.
                                                                                                                    // Outside batch edit mode it is shown with its mode
                                                                                                                    // 0 throttled listener; inside it, it is gone and
                                                                                                                    // has no listener.
                                                                                                                    view4.setVisibility(!orEmpty ? 0 : 8);
                                                                                                                    if (view4.getVisibility() == 0) {
                                                                                                                        ViewUtils.setThrottledClickListener(view4, new ThrottleClickAction(this, 0));
                                                                                                                    }
                                                                                                                    RecordListBinding SafeAs5 = this.binding;
                                                                                                                    if (SafeAs5 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    // Search text edits go to SearchTextWatcher mode 1
                                                                                                                    // with this fragment. The watcher is added rather
                                                                                                                    // than set, so it joins any watchers already on the
                                                                                                                    // field.
                                                                                                                    SafeAs5.searchInput.addTextChangedListener(new SearchTextWatcher(1, this));
                                                                                                                    RecordListBinding SafeAs6 = this.binding;
                                                                                                                    if (SafeAs6 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    // RecordClickListener modes are distinct across this
                                                                                                                    // method, from 0 to 8: cancelView 0, secondaryLabel
                                                                                                                    // 1, backButton 2, selectAllButton 3, deleteButton
                                                                                                                    // 4, editButton 5, shareButton 6, addButton 7 and
                                                                                                                    // moreButton 8. The last two are wired only in batch
                                                                                                                    // edit mode.
                                                                                                                    SafeAs6.backButton.setOnClickListener(new RecordClickListener(this, 2));
                                                                                                                    RecordListBinding SafeAs7 = this.binding;
                                                                                                                    if (SafeAs7 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    SafeAs7.selectAllButton.setOnClickListener(new RecordClickListener(this, 3));
                                                                                                                    RecordListBinding SafeAs8 = this.binding;
                                                                                                                    if (SafeAs8 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    // ThrottleClickAction modes are likewise one per
                                                                                                                    // target: actionLabel 9, batchHint 0, filterView 1,
                                                                                                                    // picker selection 4, sortView 6, ResultEvent 7 and
                                                                                                                    // ResetEvent 8.
                                                                                                                    ViewUtils.setThrottledClickListener(SafeAs8.filterView, new ThrottleClickAction(this, 1));
                                                                                                                    RecordListBinding SafeAs9 = this.binding;
                                                                                                                    if (SafeAs9 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    // ShowSheetClickListener captures the batch flag's
                                                                                                                    // value when it is built, so a later change to the
                                                                                                                    // fragment arguments does not reach this listener.
                                                                                                                    SafeAs9.saveButton.setOnClickListener(new ShowSheetClickListener(this, orEmpty));
                                                                                                                    RecordListBinding SafeAs10 = this.binding;
                                                                                                                    if (SafeAs10 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    SafeAs10.deleteButton.setOnClickListener(new RecordClickListener(this, 4));
                                                                                                                    RecordListBinding SafeAs11 = this.binding;
                                                                                                                    if (SafeAs11 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    SafeAs11.editButton.setOnClickListener(new RecordClickListener(this, 5));
                                                                                                                    RecordListBinding SafeAs12 = this.binding;
                                                                                                                    if (SafeAs12 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    SafeAs12.shareButton.setOnClickListener(new RecordClickListener(this, 6));
                                                                                                                    RecordListBinding SafeAs13 = this.binding;
                                                                                                                    if (SafeAs13 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    MetricCard summaryCard = SafeAs13.summaryCard;
                                                                                                                    // The summary card's picker is set up first and only
                                                                                                                    // then given its select listener, so nothing done
                                                                                                                    // during setup can reach ThrottleClickAction mode 4.
                                                                                                                    SegmentedPicker metricSegment = (SegmentedPicker) summaryCard.picker;
                                                                                                                    SegmentedPicker.setup(metricSegment, 0, 1, false, 0, null, 28);
                                                                                                                    metricSegment.setOnSelectListener(new ThrottleClickAction(this, 4));

                                                                                                                    // note_selected_count is formatted with an empty
                                                                                                                    // string as its one argument. The total label is
                                                                                                                    // then drawn in note_text, with 100 passed to
                                                                                                                    // getColorWithAlpha, and disabled.
                                                                                                                    String format = getResources().getString(R.string.note_selected_count, new Object[]{""});
                                                                                                                    AppCompatTextView metricTotal = (AppCompatTextView) summaryCard.label;
                                                                                                                    metricTotal.setText(format);
                                                                                                                    metricTotal.setTextColor(ViewUtils.getColorWithAlpha(R.color.note_text, 100));
                                                                                                                    metricTotal.setEnabled(false);
                                                                                                                    RecordListBinding SafeAs14 = this.binding;
                                                                                                                    if (SafeAs14 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    // recordList gets its layout through
                                                                                                                    // setHoverLinearLayout with 15, then its adapter
                                                                                                                    // through SetupFunction mode 5. That function
                                                                                                                    // receives the batch flag and this fragment, so list
                                                                                                                    // setup can differ between batch and non-batch mode.
                                                                                                                    SwipeMenuRecyclerView recordList = SafeAs14.recordList;
                                                                                                                    RecyclerUtils.setHoverLinearLayout(recordList, 15);
                                                                                                                    RecyclerUtils.setupAdapter(recordList, new SetupFunction(orEmpty, this, 5));
                                                                                                                    if (orEmpty) {
                                                                                                                        // Batch-only wiring: batchBar is made visible (0),
                                                                                                                        // and sortView, addButton and moreButton get
                                                                                                                        // listeners. Outside batch edit mode none of this
                                                                                                                        // runs, and those views keep whatever state the
                                                                                                                        // layout gives them.
                                                                                                                        RecordListBinding SafeAs15 = this.binding;
                                                                                                                        if (SafeAs15 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        SafeAs15.batchBar.setVisibility(0);
                                                                                                                        RecordListBinding SafeAs16 = this.binding;
                                                                                                                        if (SafeAs16 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        ViewUtils.setThrottledClickListener(SafeAs16.sortView, new ThrottleClickAction(this, 6));
                                                                                                                        RecordListBinding SafeAs17 = this.binding;
                                                                                                                        if (SafeAs17 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        SafeAs17.addButton.setOnClickListener(new RecordClickListener(this, 7));
                                                                                                                        RecordListBinding SafeAs18 = this.binding;
                                                                                                                        if (SafeAs18 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        SafeAs18.moreButton.setOnClickListener(new RecordClickListener(this, 8));
                                                                                                                    }
                                                                                                                    ThrottleClickAction actionCancel = new ThrottleClickAction(this, 7);
                                                                                                                    // Both subscriptions go to the object returned by
                                                                                                                    // EventBusHolder.get, keyed by the event class's
                                                                                                                    // name. Each passes this fragment first, then the
                                                                                                                    // main dispatcher's immediate variant and its own
                                                                                                                    // ThrottleClickAction: mode 7 for ResultEvent and
                                                                                                                    // mode 8 for ResetEvent.
                                                                                                                    MainDispatcher mainDispatcher = MainDispatcherHolder.dispatcher;
                                                                                                                    MainDispatcher immediate = mainDispatcher.immediate;
                                                                                                                    // Reading the store initializes the event bus holder.
                                                                                                                    androidx.lifecycle.o0_2 store = EventBusHolder.store;
                                                                                                                    ((BillEventViewModel) EventBusHolder.get()).register(this, ResultEvent.class.getName(), immediate, actionCancel);
                                                                                                                    ThrottleClickAction resetAction = new ThrottleClickAction(this, 8);
                                                                                                                    ((BillEventViewModel) EventBusHolder.get()).register(this, ResetEvent.class.getName(), mainDispatcher.immediate, resetAction);

                                                                                                                    RecordListBinding binding2 = this.binding;
                                                                                                                    if (binding2 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    FrameLayout rootView = binding2.rootView;
                                                                                                                    // The returned root is the FrameLayout passed first
                                                                                                                    // to the binding; the check throws if it is null.
                                                                                                                    Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
                                                                                                                    return rootView;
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

        // Reached only when some lookup came back null, since every successful path returns above.
        // The resource name for i goes into the NullPointerException message, so inflation fails
        // at once and names the missing child.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
