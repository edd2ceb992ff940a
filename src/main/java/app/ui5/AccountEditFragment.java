/*
 * Builds a fragment screen around a DetailBinding. selectAccount stores the account id, clears
 * isEdited and shows the fragment. createContentView then inflates the layout, resolves every
 * required child view, and wires the click, text, counter, list and event-bus listeners.
 * onViewCreated starts collecting the ExpiryNotifier view model's state and launches
 * NotifyExpiringCoroutine for selectedId in the view model's scope; the view model itself is
 * created on the first getViewModel call. showOptionsDialog and showNameDialog are separate dialog
 * helpers: one offers a single choice among three items, the other edits a line of text and hands
 * it on through a holder that is filled after the dialog is shown.
 */
package app.ui5;

import A4.DialogBuilder;
import B.ViewModelLazy;
import G4.AlertDialogBuilder;
import H6.CoroutineLauncher;
import H6.MainDispatcher;
import I6.HandlerDispatcher;
import M6.AppEnvironment;
import O1.LazyFactory;
import O6.DefaultScheduler;
import P3.CalendarUtils;
import P3.ViewUtils;
import X5.ActionClickListener;
import X5.SettingsClickListener;
import app.bill.view.ActionButton;
import app.bill.view.CounterView;
import app.bill.view.EI;
import h3.ChangeEvent;
import j6.Lazy;
import j6.LazyMode;
import app.sync.CurrencyRepository;
import app.ui.binding.DetailBinding;
import app.ui.binding.OrderDetailBinding;
import p3.FocusRequest;
import p3.JsonProvider;
import p3.TextChangeWatcher;
import app.ui4.ButtonClickHandler;
import app.ui4.ItemActions;
import app.ui4.UiStateHandler;
import s.AlertParams;
import app.sync2.ExpiryNotifier;
import app.sync2.NotifyExpiringCoroutine;
import x0.FragmentHost;
import x2.EventBus;
import x6.ActionBlock;
import y2.EventBusHolder;
import y6.Intrinsics;
import y6.ObjectRef;
import y6.Reflection;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

/**
 * selectedId and isEdited are the screen's inputs. selectAccount writes them, and
 * createContentView and onViewCreated read them, so they must be set before the fragment's view is
 * built.
 */
public final class AccountEditFragment extends BaseFragment {
    /**
     * Null means no account was given. createContentView then picks the second content-button
     * label, and onViewCreated passes null to NotifyExpiringCoroutine.
     */
    public Long selectedId;
    /**
     * Assigned only in createContentView, once every required child view has been found. Each
     * later read checks it and throws if it is still unassigned.
     */
    public DetailBinding binding;
    /**
     * getValue creates the ExpiryNotifier instance on first access, so nothing is built until
     * getViewModel runs.
     */
    public final ViewModelLazy viewModel;
    /**
     * selectAccount resets this to false. With a non-null selectedId, false selects the first
     * content-button label.
     */
    public boolean isEdited;

    public AccountEditFragment() {
        // A single lazy scope, built from two nested LambdaAdapter wrappers around this fragment,
        // is shared by all three producers given to ViewModelLazy below, so they work from the
        // same object.
        Lazy scope = LazyFactory.lazy(LazyMode.NONE, new LambdaAdapter(19, new LambdaAdapter(18, this)));
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ExpiryNotifier.class), new DependencyFactory(scope, 12), new FragmentScopeFactory(this, scope, 8), new DependencyFactory(scope, 13));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Fails fast with the parameter name before the superclass sees the view.
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // State collection is tied to this fragment's lifecycle and registered before the launch
        // below, so the handler is already attached when the launched coroutine runs.
        ViewUtils.collectInLifecycle(getViewModel().state, this, new UiStateHandler(19, this));
        ExpiryNotifier vm = getViewModel();
        // selectedId is copied to a local, so the coroutine gets its value at this moment; later
        // writes to the field do not reach it.
        Long selectedId = this.selectedId;
        // The coroutine runs in the view model's scope rather than the view's, so its lifetime
        // follows the view model, not this view.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm), null, 0, new NotifyExpiringCoroutine(selectedId, null, vm), 3);
    }

    @Override
    public final Integer getPreferredWidth() {
        // 50 dp is converted to pixels and truncated by the int cast; if the conversion yields
        // 137.5, the method returns 137.
        return (int) ViewUtils.dpToPx(50.0f, null);
    }

    public final ExpiryNotifier getViewModel() {
        // The first call makes ViewModelLazy create the view model; later calls return that same
        // instance.
        return (ExpiryNotifier) this.viewModel.getValue();
    }

    /**
     * Shows a single-choice list of three labels from CalendarUtils.getWeekdayResourceName with
     * selectedIndex pre-checked; a pick goes through ActionClickListener to onSelected. Does
     * nothing when the activity is missing or no longer alive.
     */
    public final void showOptionsDialog(int selectedIndex, ActionBlock onSelected) {
        FragmentHost context = getActivity();
        // A dead activity is treated like a missing one, so both cases return before any dialog is
        // built.
        if (!ViewUtils.isActivityAlive(context)) {
            context = null;
        }
        if (context == null) {
            return;
        }
        DialogBuilder helper = ViewUtils.createHelper(context);
        String[] holidayOptions = {CalendarUtils.getWeekdayResourceName(0), CalendarUtils.getWeekdayResourceName(1), CalendarUtils.getWeekdayResourceName(2)};
        ActionClickListener listener = new ActionClickListener(12, onSelected);
        // The list settings are written straight into the builder's params and must all be in
        // place before show.
        AlertParams params = (AlertParams) helper.params;
        params.items = holidayOptions;
        params.onClickListener = listener;
        // selectedIndex is used as the checked position in the three-item list, so values 0 to 2
        // mark an item.
        params.checkedItem = selectedIndex;
        params.isSingleChoice = true;
        helper.show();
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to container, so the caller places the returned root.
        View view = inflater.inflate(2131492957, container, false);
        // id always holds the id tried last, so when a result is null the exception at the end
        // names that view.
        int id = 2131296398;
        // Each result is null-checked and the next call is made only if it was non-null; the first
        // null skips straight to the exception at the end.
        ActionButton actionButton = (ActionButton) com.bumptech.glide.c_2.e(view, 2131296398);
        if (actionButton != null) {
            id = 2131296408;
            ActionButton actionButton2 = (ActionButton) com.bumptech.glide.c_2.e(view, 2131296408);
            if (actionButton2 != null) {
                id = 2131296434;
                TextView textView = (TextView) com.bumptech.glide.c_2.e(view, 2131296434);
                if (textView != null) {
                    id = 2131296476;
                    // The result for this id, and for the one checked last, is only tested for
                    // null and is not kept in the binding.
                    if ((TextView) com.bumptech.glide.c_2.e(view, 2131296476) != null) {
                        id = 2131296489;
                        ActionButton actionButton3 = (ActionButton) com.bumptech.glide.c_2.e(view, 2131296489);
                        if (actionButton3 != null) {
                            id = 2131296490;
                            ActionButton actionButton4 = (ActionButton) com.bumptech.glide.c_2.e(view, 2131296490);
                            if (actionButton4 != null) {
                                id = 2131296508;
                                CounterView counterView = (CounterView) com.bumptech.glide.c_2.e(view, 2131296508);
                                if (counterView != null) {
                                    id = 2131296510;
                                    CounterView counterView2 = (CounterView) com.bumptech.glide.c_2.e(view, 2131296510);
                                    if (counterView2 != null) {
                                        id = 2131296531;
                                        ActionButton actionButton5 = (ActionButton) com.bumptech.glide.c_2.e(view, 2131296531);
                                        if (actionButton5 != null) {
                                            id = 2131296549;
                                            ActionButton actionButton6 = (ActionButton) com.bumptech.glide.c_2.e(view, 2131296549);
                                            if (actionButton6 != null) {
                                                id = 2131296588;
                                                ActionButton actionButton7 = (ActionButton) com.bumptech.glide.c_2.e(view, 2131296588);
                                                if (actionButton7 != null) {
                                                    id = 2131296635;
                                                    ActionButton actionButton8 = (ActionButton) com.bumptech.glide.c_2.e(view, 2131296635);
                                                    if (actionButton8 != null) {
                                                        id = 2131296747;
                                                        EI amountInput = (EI) com.bumptech.glide.c_2.e(view, 2131296747);
                                                        if (amountInput != null) {
                                                            id = 2131296840;
                                                            View orderBind = com.bumptech.glide.c_2.e(view, 2131296840);
                                                            if (orderBind != null) {
                                                                // The nested layout found here gets its own
                                                                // OrderDetailBinding, which is passed into the
                                                                // DetailBinding below.
                                                                OrderDetailBinding orderDetailBinding = OrderDetailBinding.bind(orderBind);
                                                                id = 2131296966;
                                                                FrameLayout frameLayout = (FrameLayout) com.bumptech.glide.c_2.e(view, 2131296966);
                                                                if (frameLayout != null) {
                                                                    id = 2131297005;
                                                                    CardView cardView = (CardView) com.bumptech.glide.c_2.e(view, 2131297005);
                                                                    if (cardView != null) {
                                                                        id = 2131297289;
                                                                        RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.c_2.e(view, 2131297289);
                                                                        if (recyclerView != null) {
                                                                            id = 2131297308;
                                                                            RecyclerView recyclerView2 = (RecyclerView) com.bumptech.glide.c_2.e(view, 2131297308);
                                                                            if (recyclerView2 != null) {
                                                                                id = 2131297662;
                                                                                if ((TextView) com.bumptech.glide.c_2.e(view, 2131297662) != null) {
                                                                                    // The root is cast to LinearLayout, so the layout's
                                                                                    // top view must be one. The order of the constructor
                                                                                    // arguments fixes which view backs each binding
                                                                                    // field.
                                                                                    this.binding = new DetailBinding((LinearLayout) view, actionButton, actionButton2, textView, actionButton3, actionButton4, counterView, counterView2, actionButton5, actionButton6, actionButton7, actionButton8, amountInput, orderDetailBinding, frameLayout, cardView, recyclerView, recyclerView2);

                                                                                    // This text view gets a plain click listener, unlike
                                                                                    // the action buttons below, which go through
                                                                                    // setThrottledClickListener.
                                                                                    textView.setOnClickListener(new AccountEditClickListener(this, 0));

                                                                                    // binding was assigned just above, so this check and
                                                                                    // the later ones like it cannot throw during this
                                                                                    // call.
                                                                                    DetailBinding binding = this.binding;
                                                                                    if (binding == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    AccountEditCallback onContentAction = new AccountEditCallback(this, 10);
                                                                                    ActionButton contentButton = (ActionButton) binding.contentButton;
                                                                                    ViewUtils.setThrottledClickListener(contentButton, onContentAction);

                                                                                    // With selectedId 5 and isEdited false, isEditMode
                                                                                    // is true and the first string is shown. With
                                                                                    // selectedId null, or with isEdited true, the second
                                                                                    // string is shown.
                                                                                    boolean isEditMode = selectedId != null && !isEdited;
                                                                                    contentButton.setText(isEditMode ? 2131886207 : 2131886161);

                                                                                    DetailBinding binding5 = this.binding;
                                                                                    if (binding5 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    AccountEditCallback onFooterAction = new AccountEditCallback(this, 11);
                                                                                    ViewUtils.setThrottledClickListener((ActionButton) binding5.footerButton, onFooterAction);

                                                                                    DetailBinding binding6 = this.binding;
                                                                                    if (binding6 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    OrderDetailBinding orderBinding = (OrderDetailBinding) binding6.orderDetail;
                                                                                    // The card inside the nested order layout gets a
                                                                                    // plain click listener bound to this fragment.
                                                                                    orderBinding.cardView.setOnClickListener(new AccountEditClickListener(this, 1));

                                                                                    DetailBinding binding7 = this.binding;
                                                                                    if (binding7 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    AccountEditCallback onHeaderAction = new AccountEditCallback(this, 0);
                                                                                    ViewUtils.setThrottledClickListener(binding7.headerButton, onHeaderAction);

                                                                                    DetailBinding binding8 = this.binding;
                                                                                    if (binding8 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    AccountEditCallback onDividerAction = new AccountEditCallback(this, 1);
                                                                                    ViewUtils.setThrottledClickListener((ActionButton) binding8.dividerButton, onDividerAction);

                                                                                    DetailBinding binding9 = this.binding;
                                                                                    if (binding9 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    EI amountInput1 = (EI) binding9.amountInput;
                                                                                    // The hint shows zero formatted in
                                                                                    // CurrencyRepository.standardCurrency as it is read
                                                                                    // now; a later change to that currency does not
                                                                                    // update the hint until the view is rebuilt.
                                                                                    String hint = JsonProvider.formatAmount("0", false, CurrencyRepository.standardCurrency, false, 11);
                                                                                    amountInput1.setHint(hint);

                                                                                    AccountEditCallback onAmountChanged = new AccountEditCallback(this, 2);
                                                                                    // Registered after the hint is set. The watcher
                                                                                    // holds both amountInput1 and callback 2.
                                                                                    amountInput1.addTextChangedListener(new TextChangeWatcher(amountInput1, onAmountChanged));

                                                                                    DetailBinding binding10 = this.binding;
                                                                                    if (binding10 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    AccountEditCallback onInfoAction = new AccountEditCallback(this, 3);
                                                                                    ViewUtils.setThrottledClickListener((ActionButton) binding10.infoButton, onInfoAction);

                                                                                    DetailBinding binding11 = this.binding;
                                                                                    if (binding11 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    AccountEditCallback onActionClick = new AccountEditCallback(this, 4);
                                                                                    ViewUtils.setThrottledClickListener((ActionButton) binding11.actionButton, onActionClick);

                                                                                    // The two counters get SwitchHandler instances with
                                                                                    // codes 0 and 1, so their change events reach
                                                                                    // separate handlers bound to this fragment.
                                                                                    DetailBinding binding12 = this.binding;
                                                                                    if (binding12 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    ((CounterView) binding12.primaryCounter).setOnChangeListener(new SwitchHandler(this, 0));

                                                                                    DetailBinding binding13 = this.binding;
                                                                                    if (binding13 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    ((CounterView) binding13.secondaryCounter).setOnChangeListener(new SwitchHandler(this, 1));

                                                                                    // The two settings buttons get SettingsClickListener
                                                                                    // instances built without any reference to this
                                                                                    // fragment, unlike most handlers here.
                                                                                    DetailBinding binding14 = this.binding;
                                                                                    if (binding14 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    ((ActionButton) binding14.settingsButton).setOnClickListener(new SettingsClickListener(7));

                                                                                    DetailBinding binding15 = this.binding;
                                                                                    if (binding15 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    ((ActionButton) binding15.moreSettingsButton).setOnClickListener(new SettingsClickListener(8));

                                                                                    DetailBinding binding16 = this.binding;
                                                                                    if (binding16 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    // Both lists get the same setHoverLinearLayout
                                                                                    // argument. The first list's adapter comes from
                                                                                    // ItemActions, which also holds no fragment
                                                                                    // reference, while the second list's comes from a
                                                                                    // SwitchHandler bound to this fragment.
                                                                                    RecyclerView emptyState = (RecyclerView) binding16.primaryList;
                                                                                    CalendarUtils.setHoverLinearLayout(emptyState, 15);
                                                                                    CalendarUtils.bindAdapter(emptyState, new ItemActions(16));

                                                                                    DetailBinding binding17 = this.binding;
                                                                                    if (binding17 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    RecyclerView recyclerView4 = (RecyclerView) binding17.secondaryList;
                                                                                    CalendarUtils.setHoverLinearLayout(recyclerView4, 15);
                                                                                    CalendarUtils.bindAdapter(recyclerView4, new SwitchHandler(this, 2));

                                                                                    // Observation is keyed by the ChangeEvent class name
                                                                                    // string, runs on
                                                                                    // AppEnvironment.dispatcher.immediate and passes
                                                                                    // this fragment as owner, with callback 9 as the
                                                                                    // receiver.
                                                                                    AccountEditCallback onEventReceived = new AccountEditCallback(this, 9);
                                                                                    DefaultScheduler defaultScheduler = MainDispatcher.defaultScheduler;
                                                                                    HandlerDispatcher immediateDispatcher = AppEnvironment.dispatcher.immediate;
                                                                                    androidx.lifecycle.o0_2 eventStore = EventBusHolder.store;
                                                                                    ((EventBus) EventBusHolder.getEventBus()).observeEvent(this, ChangeEvent.class.getName(), immediateDispatcher, onEventReceived);

                                                                                    DetailBinding binding18 = this.binding;
                                                                                    if (binding18 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    // The returned root is the LinearLayout inflated at
                                                                                    // the start, now carrying every listener set above.
                                                                                    LinearLayout titleView = (LinearLayout) binding18.root;
                                                                                    Intrinsics.checkNotNullExpressionValue(titleView, "getRoot(...)");
                                                                                    return titleView;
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
        // Reached only when a result was null; the resource name of the id stored in id goes into
        // the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Static entry point taking a mask of defaulted arguments. It stores the id, clears isEdited
     * and shows the fragment through the host. When context is not a FragmentHost, nothing happens
     * and the fragment's fields keep their old values.
     */
    public static void selectAccount(AccountEditFragment fragment, Context context, Long accountId, int defaults) {
        // Bit 2 of the mask means no account id was passed
        if ((defaults & 2) != 0) {
            // Any mask with that bit set clears the id, for example 2 or 3, while 0 or 1 keep
            // accountId.
            accountId = null;
        }
        FragmentHost host = null;
        if (context instanceof FragmentHost) {
            host = (FragmentHost) context;
        }
        if (host == null) {
            return;
        }
        // Written before showDialogFragment because createContentView and onViewCreated read these
        // fields when the view is built.
        fragment.selectedId = accountId;
        fragment.isEdited = false;
        ViewUtils.showDialogFragment(fragment, host, false);
    }

    /**
     * Shows a titled dialog with a text field pre-filled with text. The confirm button gets a
     * ButtonClickHandler holding inputRef and onConfirm, and the cancel button has no listener.
     */
    public static void showNameDialog(Context context, String title, String text, ActionBlock onConfirm) {
        Spannable negativeLabel = ViewUtils.colorize(2131099689, 0, 6, ViewUtils.getStringSafe(2131886181, "", new Object[0]));
        String positiveLabel = ViewUtils.getStringSafe(2131886190, "", new Object[0]);
        // inputRef goes to the confirm handler before the EditText exists and is filled in after
        // show, because the field lives in the dialog's view and is only searched once the dialog
        // has been shown.
        ObjectRef inputRef = new ObjectRef();
        AlertDialogBuilder builder = ViewUtils.createHelper(context);
        ((AlertParams) builder.params).title = title;
        builder.setView(2131493011);
        builder.setNegativeButton(negativeLabel, null);
        builder.setPositiveButton(positiveLabel, new ButtonClickHandler(inputRef, onConfirm, 4));
        // If the shown view has no view with that id, editText is null, inputRef keeps a null
        // element and the setup below is skipped.
        EditText editText = (EditText) builder.show().findViewById(2131296746);
        inputRef.element = editText;
        if (editText != null) {
            ViewUtils.setupEditText(editText);
            editText.setText(text);
            // Focus is requested through post, so it runs on a later turn of the UI thread, after
            // the dialog view is in place.
            editText.post(new FocusRequest(editText, true));
        }
    }
}
