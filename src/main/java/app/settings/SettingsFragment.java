/*
 * Runs a settings bottom sheet backed by a lazily created SummaryViewModel3. The constructor sets
 * up that view model lazily. onCreateView inflates the layout, requires nineteen child views,
 * keeps seventeen of them in a ScreenHeaderBinding, and wires each control to a handler object
 * chosen by a numeric code. onViewCreated collects the view model's state flow into a
 * ScreenUpdater and then launches a ReminderSyncTask for pendingId. openWith sets pendingId and
 * pendingReset before showing the sheet, and those fields feed both the top card's label and the
 * load. Two static-style helpers, showEditDialog and showChoices, build text-input and
 * single-choice dialogs for callers.
 */
package app.settings;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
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
import androidx.recyclerview.widget.RecyclerView;

import app.settings.installmentsheet.PluginStore;

import app.ui.binding.ScreenHeaderBinding;
import app.ui.binding.SwipeItemBinding3;
import kotlin.jvm.functions.Function1;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import coroutines.CoroutineHelper;
import app.account2.CurrencyRepository;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.di.Dependencies;
import app.settings.installmentsheet.InstallmentBillPicked;
import app.settings.installmentsheet.ClickActions;
import app.settings.installmentsheet.ScreenUpdater;
import androidx.fragment.app.FragmentActivity;
import app.background.AppUtils;
import app.background.FormattingTextWatcher;
import app.background.KeyboardToggleTask;
import app.util2.LedgerUtils;
import app.settings.installmentsheet.ClickActionHandler;
import app.settings.installmentsheet.DialogActionListener;
import app.settings.installmentsheet.InputConfirmListener;
import app.settings.installmentsheet.SettingsClickListener2;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Ref.ObjectRef;

import app.settings.installmentsheet.ReminderSyncTask;
import app.settings.installmentsheet.ClickLauncher;
import app.settings.installmentsheet.RecyclerSetupLambda;
import app.settings.installmentsheet.ProviderLambda;
import app.sync2.SummaryViewModel3;
import app.calendar.util.ViewUtils;

import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ViewModelLazy;
import app.ui3.CardTextView;
import app.ui3.ImeEditText;
import app.ui3.YesNoCard;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class SettingsFragment extends SheetDialogFragment {
    /**
     * When true, the labelled card gets the second label even if pendingId is set. openWith always
     * resets it to false before showing.
     */
    public boolean pendingReset;
    public ScreenHeaderBinding binding;
    /**
     * Id passed to ReminderSyncTask when the view is created. It also picks the labelled card's
     * text, together with pendingReset.
     */
    public Long pendingId;
    /**
     * Built once in the constructor; the view model itself is created or fetched only on the first
     * getValue call.
     */
    public final ViewModelLazy viewModelLazy;

    /**
     * Builds the view model chain without touching the view model. ProviderLambda 15 wraps this
     * fragment and is in turn wrapped by a ProviderLambda 16 inside a lazy. The store, factory and
     * extras producers all read that one shared lazy.
     */
    public SettingsFragment() {
        ProviderLambda ownerProducer = new ProviderLambda(15, this);
        // LazyThreadSafetyMode.NONE computes the value once without locking, which holds as long
        // as it is only read from one thread.
        kotlin.Lazy outer = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new ProviderLambda(16, ownerProducer));
        KClass vmClass = Reflection.getOrCreateKotlinClass(SummaryViewModel3.class);
        ViewModelStoreProvider storeProv = new ViewModelStoreProvider(outer, 10);
        ViewModelStoreProvider factoryProv = new ViewModelStoreProvider(outer, 11);
        ViewModelStoreSupplier creationProv = new ViewModelStoreSupplier(this, outer, 7);
        // ViewModelLazy takes its producers in the order store, factory, extras. The
        // ViewModelStoreSupplier therefore fills the factory slot and the provider built with code
        // 11 the extras slot.
        this.viewModelLazy = new ViewModelLazy(vmClass, storeProv, creationProv, factoryProv);
    }

    /**
     * The mask follows the default-argument pattern. With mask 0 the given id is kept; with mask 2
     * (bit 2 set) the id is replaced by null. Either way the sheet opens with pendingReset false.
     */
    public static void openWith(SettingsFragment fragment, Context context, Long id, int mask) {
        Long finalId;
        FragmentActivity host = null;

        // bit 2 of the mask means the id was left at its default
        if ((mask & 2) == 0) {
            finalId = id;
        } else {
            finalId = null;
        }

        // Only a FragmentActivity can host the sheet. For any other context the method returns
        // without changing either field.
        if (context instanceof FragmentActivity) {
            host = (FragmentActivity) context;
        }

        if (host != null) {
            // Both fields are set before showDialogFragment, because onCreateView and
            // onViewCreated read them while the sheet is being shown.
            fragment.pendingId = finalId;
            fragment.pendingReset = false;
            ViewUtils.showDialogFragment(fragment, host);
        }
    }

    /**
     * Shows an alert with the given title, a coloured message, a custom input layout and one
     * positive button. The confirm listener (code 4) gets the callback and a holder for the edit
     * field; that holder is filled only after the dialog has been shown.
     */
    public static void showEditDialog(Context context,
                                      String dialogTitle,
                                      String initialValue,
                                      Function1 callback) {
        // The string lookup falls back to the empty string. The colour span then covers the whole
        // label, from index 0 to its length, so an empty label gives an empty span.
        String requiredLabel = ViewUtils.getStringSafe(2131886181, "", new Object[0]);
        Spannable messageText = ViewUtils.applyColorResSpan(2131099689,
                0,
                requiredLabel.length(),
                requiredLabel);

        // Label of the single positive button. No negative button is added here.
        String positiveLabel = ViewUtils.getStringSafe(2131886190, "", new Object[0]);

        // The holder exists before the listener is created, so the listener can read the EditText
        // at click time even though the field is only found after show().
        ObjectRef editHolder = new ObjectRef();

        MaterialAlertDialogBuilder dialogBuilder = ViewUtils.createHelper(context);
        dialogBuilder.setTitle(dialogTitle);
        dialogBuilder.setView(2131493010);
        dialogBuilder.setMessage(messageText);

        dialogBuilder.setPositiveButton(positiveLabel,
                new InputConfirmListener(editHolder, callback, 4));

        // The custom view is found only after show(), because the dialog installs its content when
        // it is shown.
        EditText editText = (EditText) dialogBuilder.show().findViewById(2131296742);
        editHolder.element = editText;

        // If the layout lacks that id, the holder stays null and no watcher, text or keyboard
        // request is set up.
        if (editText != null) {
            // The watcher goes on before the text is set, so the initial value passes through the
            // same change handling as typed input.
            ViewUtils.addTextChangeListener(editText);
            editText.setText(initialValue);
            // Posting the keyboard toggle defers it until the current UI work is done, so it runs
            // after the dialog has just been shown.
            editText.post(new KeyboardToggleTask(editText, true));
        }
    }

    /**
     * Starts collecting the view model's state flow, bound to this fragment's lifecycle, and then
     * launches the load for pendingId.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        SummaryViewModel3 viewModel = getViewModel();
        // ScreenUpdater with code 22 receives each emitted state and applies it to the views bound
        // in onCreateView.
        ScreenUpdater observer = new ScreenUpdater(22, this);
        ViewUtils.collectInLifecycle(viewModel.stateFlow, this, observer);

        SummaryViewModel3 loadVm = getViewModel();
        // pendingId is read only here and in onCreateView, so changing it after the sheet is
        // created has no effect on the load.
        Long targetId = pendingId;

        // The task runs in viewModelScope, so it belongs to the view model rather than the view.
        // It is cancelled only when the view model is cleared, not when the sheet's view is
        // destroyed.
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(loadVm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReminderSyncTask(null, targetId, loadVm));
    }

    @Override
    public final Integer getPeekHeight() {
        // Peek height is 50 dp converted to pixels and then truncated to an int.
        return (int) ViewUtils.dpToPx(50.0F, null);
    }

    /**
     * The first call creates or fetches the view model through the lazy. Later calls return the
     * same instance.
     */
    public final SummaryViewModel3 getViewModel() {
        ViewModelLazy wrapper = viewModelLazy;
        return (SummaryViewModel3) wrapper.getValue();
    }

    /**
     * Shows a single-choice dialog of three options with selectedIndex preselected. An index of -1
     * leaves none checked. The pick is handed to DialogActionListener code 11 together with the
     * callback.
     */
    public final void showChoices(int selectedIndex, Function1 callback) {
        FragmentActivity rawHost = getActivity();
        FragmentActivity host = rawHost;

        // When the ViewUtils check rejects the activity, host is cleared, and the method then
        // returns without showing anything.
        if (!ViewUtils.isActivityAlive(host)) {
            host = null;
        }

        if (host == null) {
            return;
        }

        MaterialAlertDialogBuilder dialogBuilder = ViewUtils.createHelper(host);

        // The three options come from PluginStore indices 0, 1 and 2. Their order fixes which
        // index the listener reports.
        CharSequence[] options = new String[]{
                PluginStore.getOption(0),
                PluginStore.getOption(1),
                PluginStore.getOption(2)
        };

        DialogActionListener listener = new DialogActionListener(11, callback);

        dialogBuilder.setSingleChoiceItems(options, selectedIndex, listener);

        dialogBuilder.show();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup parent) {
        // Inflates with attachToRoot false; the fragment machinery attaches the returned root.
        View container = inflater.inflate(2131492938, parent, false);

        // centerId is updated before each lookup. When a lookup fails, it holds the id of the
        // first missing view for the exception thrown at the end.
        int centerId = 2131296398;
        CardTextView statsCard = (CardTextView) ViewBindings.findChildViewById(container, 2131296398);

        if (statsCard != null) {
            centerId = 2131296408;
            CardTextView submitCard = (CardTextView) ViewBindings.findChildViewById(container, 2131296408);
            if (submitCard != null) {
                centerId = 2131296434;
                TextView closeText = (TextView) ViewBindings.findChildViewById(container, 2131296434);
                if (closeText != null) {
                    centerId = 2131296475;
                    // This view and the last one are only checked for presence and are not stored
                    // in the binding, yet the sheet still fails without them.
                    if ((TextView) ViewBindings.findChildViewById(container, 2131296475) != null) {
                        centerId = 2131296488;
                        CardTextView generalCard = (CardTextView) ViewBindings.findChildViewById(container, 2131296488);
                        if (generalCard != null) {
                            centerId = 2131296489;
                            CardTextView amountCard = (CardTextView) ViewBindings.findChildViewById(container, 2131296489);
                            if (amountCard != null) {
                                centerId = 2131296506;
                                YesNoCard firstToggle = (YesNoCard) ViewBindings.findChildViewById(container, 2131296506);
                                if (firstToggle != null) {
                                    centerId = 2131296508;
                                    YesNoCard secondToggle = (YesNoCard) ViewBindings.findChildViewById(container, 2131296508);
                                    if (secondToggle != null) {
                                        centerId = 2131296528;
                                        CardTextView languageCard = (CardTextView) ViewBindings.findChildViewById(container, 2131296528);
                                        if (languageCard != null) {
                                            centerId = 2131296546;
                                            CardTextView syncCard = (CardTextView) ViewBindings.findChildViewById(container, 2131296546);
                                            if (syncCard != null) {
                                                centerId = 2131296584;
                                                CardTextView resetCard = (CardTextView) ViewBindings.findChildViewById(container, 2131296584);
                                                if (resetCard != null) {
                                                    centerId = 2131296631;
                                                    CardTextView currencyCard = (CardTextView) ViewBindings.findChildViewById(container, 2131296631);
                                                    if (currencyCard != null) {
                                                        centerId = 2131296743;
                                                        ImeEditText amountInput = (ImeEditText) ViewBindings.findChildViewById(container, 2131296743);
                                                        if (amountInput != null) {
                                                            centerId = 2131296835;
                                                            // This child is an included layout. It is bound as
                                                            // its own SwipeItemBinding3, whose card later
                                                            // receives the code 1 launcher.
                                                            View trendHolder = ViewBindings.findChildViewById(container, 2131296835);
                                                            if (trendHolder != null) {
                                                                SwipeItemBinding3 trendBinding = SwipeItemBinding3.bind(trendHolder);
                                                                centerId = 2131296958;
                                                                FrameLayout versionBox = (FrameLayout) ViewBindings.findChildViewById(container,
                                                                        2131296958);
                                                                if (versionBox != null) {
                                                                    centerId = 2131296997;
                                                                    CardView versionCard = (CardView) ViewBindings.findChildViewById(container,
                                                                            2131296997);
                                                                    if (versionCard != null) {
                                                                        centerId = 2131297275;
                                                                        RecyclerView versionList = (RecyclerView) ViewBindings.findChildViewById(container,
                                                                                2131297275);
                                                                        if (versionList != null) {
                                                                            centerId = 2131297294;
                                                                            RecyclerView summaryList = (RecyclerView) ViewBindings.findChildViewById(container,
                                                                                    2131297294);
                                                                            if (summaryList != null) {
                                                                                centerId = 2131297641;
                                                                                if ((TextView) ViewBindings.findChildViewById(container, 2131297641)
                                                                                        != null) {
                                                                                    // Reached only when all nineteen lookups succeed.
                                                                                    // The binding keeps the root and seventeen views.
                                                                                    this.binding = new ScreenHeaderBinding(
                                                                                            (LinearLayout) container,
                                                                                            statsCard,
                                                                                            submitCard,
                                                                                            closeText,
                                                                                            generalCard,
                                                                                            amountCard,
                                                                                            firstToggle,
                                                                                            secondToggle,
                                                                                            languageCard,
                                                                                            syncCard,
                                                                                            resetCard,
                                                                                            currencyCard,
                                                                                            amountInput,
                                                                                            trendBinding,
                                                                                            versionBox,
                                                                                            versionCard,
                                                                                            versionList,
                                                                                            summaryList);

                                                                                    // The close text uses a plain listener,
                                                                                    // ClickLauncher code 0, while most cards below get
                                                                                    // throttled ClickActionHandler listeners.
                                                                                    closeText.setOnClickListener(new ClickLauncher(this, 0));

                                                                                    ScreenHeaderBinding screenBinding = this.binding;

                                                                                    // Each ClickActionHandler code picks one action: 10
                                                                                    // here, 11 for the time picker, 0 for the stats
                                                                                    // view, 1 for the date picker, 2 for amount text
                                                                                    // changes, 3 and 4 for the general and amount cards,
                                                                                    // and 9 for picked-bill events.
                                                                                    ClickActionHandler countHandler = new ClickActionHandler(this, 10);
                                                                                    CardTextView branchTab = screenBinding.descriptionField;
                                                                                    ViewUtils.setThrottledClickListener(branchTab, countHandler);
                                                                                    // The label depends on state set before showing.
                                                                                    // openWith with id 5 and mask 0 gives the first
                                                                                    // string; mask 2, or pendingReset true, gives the
                                                                                    // second.
                                                                                    branchTab.setText(pendingId != null && !pendingReset ? 2131886207
                                                                                            : 2131886161);

                                                                                    screenBinding = this.binding;

                                                                                    ClickActionHandler typeHandler = new ClickActionHandler(this, 11);
                                                                                    CardTextView trendView = screenBinding.modifiedTimePicker;
                                                                                    ViewUtils.setThrottledClickListener(trendView, typeHandler);

                                                                                    screenBinding = this.binding;

                                                                                    // The included card opens through ClickLauncher code
                                                                                    // 1 on a plain, unthrottled click listener.
                                                                                    ClickLauncher launchCalendar =
                                                                                            new ClickLauncher(this, 1);
                                                                                    ((SwipeItemBinding3) screenBinding.swipeList).card
                                                                                            .setOnClickListener(launchCalendar);

                                                                                    screenBinding = this.binding;

                                                                                    ClickActionHandler generalInfoHandler =
                                                                                            new ClickActionHandler(this, 0);
                                                                                    ViewUtils.setThrottledClickListener(screenBinding.statsView,
                                                                                            generalInfoHandler);

                                                                                    screenBinding = this.binding;

                                                                                    ClickActionHandler reminderInfoHandler =
                                                                                            new ClickActionHandler(this, 1);
                                                                                    CardTextView saveCard = screenBinding.modifiedDatePicker;
                                                                                    ViewUtils.setThrottledClickListener(saveCard,
                                                                                            reminderInfoHandler);

                                                                                    screenBinding = this.binding;

                                                                                    // The hint is a zero amount formatted in
                                                                                    // CurrencyRepository.standardCurrency, so the empty
                                                                                    // field previews the expected amount format.
                                                                                    String initialTrend = AppUtils.formatAmountWithSign(
                                                                                            "0",
                                                                                            false,
                                                                                            CurrencyRepository.standardCurrency,
                                                                                            false,
                                                                                            11);
                                                                                    ImeEditText trendEdit = screenBinding.trendLabel;
                                                                                    trendEdit.setHint(initialTrend);
                                                                                    ClickActionHandler trendChanges =
                                                                                            new ClickActionHandler(this, 2);
                                                                                    // The watcher wraps the field itself and forwards
                                                                                    // each change to the code 2 handler.
                                                                                    FormattingTextWatcher trendWatcher =
                                                                                            new FormattingTextWatcher(trendEdit, trendChanges);
                                                                                    trendEdit.addTextChangedListener(trendWatcher);

                                                                                    screenBinding = this.binding;

                                                                                    ClickActionHandler languageHandler =
                                                                                            new ClickActionHandler(this, 3);
                                                                                    CardTextView languageButton = screenBinding.generalItem;
                                                                                    ViewUtils.setThrottledClickListener(languageButton,
                                                                                            languageHandler);

                                                                                    screenBinding = this.binding;

                                                                                    ClickActionHandler currencyHandler =
                                                                                            new ClickActionHandler(this, 4);
                                                                                    CardTextView currencyButton = screenBinding.amountButton;
                                                                                    ViewUtils.setThrottledClickListener(currencyButton,
                                                                                            currencyHandler);

                                                                                    screenBinding = this.binding;

                                                                                    RecyclerSetupLambda trendChange =
                                                                                            new RecyclerSetupLambda(this, 0);
                                                                                    YesNoCard trendTypeField = screenBinding.categoryCheckbox;
                                                                                    // Both toggles report changes to RecyclerSetupLambda
                                                                                    // instances holding this fragment: code 0 for
                                                                                    // categoryCheckbox and code 1 for typeSwitch.
                                                                                    trendTypeField.setOnChangeListener(trendChange);

                                                                                    screenBinding = this.binding;

                                                                                    RecyclerSetupLambda categoryChange =
                                                                                            new RecyclerSetupLambda(this, 1);
                                                                                    YesNoCard categoryTypeField = screenBinding.typeSwitch;
                                                                                    categoryTypeField.setOnChangeListener(categoryChange);

                                                                                    screenBinding = this.binding;

                                                                                    // The sync and reset listeners are built with codes
                                                                                    // 7 and 8 only and are given no reference to this
                                                                                    // fragment. They also use plain, unthrottled click
                                                                                    // listeners.
                                                                                    SettingsClickListener2 syncListener =
                                                                                            new SettingsClickListener2(7);
                                                                                    CardTextView syncButton = screenBinding.syncButton;
                                                                                    syncButton.setOnClickListener(syncListener);

                                                                                    screenBinding = this.binding;

                                                                                    SettingsClickListener2 resetListener =
                                                                                            new SettingsClickListener2(8);
                                                                                    CardTextView resetButton = screenBinding.resetButton;
                                                                                    resetButton.setOnClickListener(resetListener);

                                                                                    screenBinding = this.binding;

                                                                                    RecyclerView versionSubtitleLabel = screenBinding.categoryId;
                                                                                    // Both lists get the same setHoverLinearManager call
                                                                                    // with 15. This list's adapter setup, ClickActions
                                                                                    // 17, holds no fragment reference, unlike the
                                                                                    // versionList setup below.
                                                                                    AppUtils.setHoverLinearManager(versionSubtitleLabel, 15);
                                                                                    AppUtils.setupBindingAdapter(versionSubtitleLabel,
                                                                                            new ClickActions(17));

                                                                                    screenBinding = this.binding;

                                                                                    RecyclerView versionsRecycler = screenBinding.versionList;
                                                                                    AppUtils.setHoverLinearManager(versionsRecycler, 15);
                                                                                    // RecyclerSetupLambda code 2 configures the
                                                                                    // versionList adapter and holds this fragment.
                                                                                    RecyclerSetupLambda setupAction =
                                                                                            new RecyclerSetupLambda(this, 2);
                                                                                    AppUtils.setupBindingAdapter(versionsRecycler,
                                                                                            setupAction);

                                                                                    ClickActionHandler eventHandler =
                                                                                            new ClickActionHandler(this, 9);
                                                                                    CoroutineDispatcher defaultDispatcher =
                                                                                            Dispatchers.getDefault();
                                                                                    MainCoroutineDispatcher appDispatcher =
                                                                                            Dispatchers.getMain().getImmediate();
                                                                                    // Subscribes the code 9 handler to events named
                                                                                    // after InstallmentBillPicked, delivered on the main
                                                                                    // immediate dispatcher, with this fragment passed as
                                                                                    // the owner.
                                                                                    Dependencies.getInstance()
                                                                                            .observe(this, InstallmentBillPicked.class.getName(), appDispatcher, eventHandler);

                                                                                    screenBinding = this.binding;

                                                                                    // The binding's root is the view handed back to the
                                                                                    // fragment.
                                                                                    return screenBinding.root;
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

        // Reached only when a lookup returned null. centerId names the first missing view in the
        // message.
        String missingId = container.getResources().getResourceName(centerId);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
