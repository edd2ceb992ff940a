/*
 * Shows the details of a single bill. onCreateView inflates the layout, checks every required
 * child, builds the binding and reads key_bill_id and key_save_money_bill_id from the arguments;
 * it leaves the screen when both are zero and otherwise wires the buttons and four lists.
 * onViewCreated then collects the ActionStore state flow for this fragment's lifecycle, starts
 * loading coroutines for whichever id is positive (billId is checked first) and subscribes to bill
 * events. The static render and bindSummary push a BillItem into views. Reading the binding throws
 * until onCreateView has assigned it.
 */
package app.ui4;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.account.Account;
import app.alert.AlertParams;
import app.bill.view.ActionButton;
import app.bill.view.BillItemCardView;
import app.calendar.util.CalendarUtils;
import app.calendar.util.DateUtils;
import app.calendar.util.ViewUtils;
import app.click.ActionLambda;
import app.context.ViewModelContext;
import app.core.Lazy;
import app.core.LazyMode;
import app.core.jvm.Intrinsics;
import app.core.jvm.KClass;
import app.core.jvm.Reflection;
import app.coroutine.UiUpdateTask;
import app.dialog.AlertHelper;
import app.env.AppEnvironment;
import app.event.BillEventViewModel;
import app.events.BillEventListener;
import app.format.JsonProvider;
import app.fragment.FragmentHost;
import app.lambda.ConstructorLambda;
import app.launcher.CoroutineLauncher;
import app.lazy.LazyFactory;
import app.ledger.state.BillItem;
import app.startup.MainActivity;
import app.store.StoreOwnerProvider;
import app.sync.AccountRepository;
import app.sync2.ActionStore;
import app.sync2.LendBillLinkJob;
import app.sync2.ObserveReturnBillLink;
import app.sync2.ObserveSaveBillCoroutine;
import app.sync2.RebateLinkSync;
import app.tasks.ViewModelLazy;
import app.tasks.ViewModelProviders;
import app.ui.DialogClickHandler;
import app.ui.binding.BillDetailBinding;
import app.ui.binding.BillFooterBinding;
import app.ui.binding.BillSummaryBinding;
import app.ui.util.PercentFormatter;
import app.viewmodel.ModelProvider;
import com.bumptech.glide.c_2;

public final class BillDetailFragment2 extends BaseFragment {

    /**
     * Assigned once in onCreateView. Every reader checks it and throws an uninitialized-property
     * error while it is still null.
     */
    public BillDetailBinding binding;

    /**
     * Read from key_bill_id in onCreateView, where 0 means absent. A positive value takes
     * precedence over saveMoneyBillId in onViewCreated.
     */
    public long billId;

    /**
     * Read from key_save_money_bill_id. A positive value also makes render switch the footer to
     * the code-only layout.
     */
    public long saveMoneyBillId;

    /**
     * Read only through getViewModel, which casts its value to ActionStore.
     */
    public final ViewModelLazy viewModelDelegate;

    public BillDetailFragment2() {
        // The ActionStore view model is created lazily from this fragment's store owner.
        ConstructorLambda constructorLambda = new ConstructorLambda(10, this);
        // A single Lazy is passed to both suppliers and to the provider below, so all three
        // resolve the same store owner.
        Lazy ownerLazy = LazyFactory.lazy(LazyMode.NONE, new ConstructorLambda(11, constructorLambda));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ActionStore.class);
        StoreOwnerSupplier supplier2 = new StoreOwnerSupplier(ownerLazy, 2);
        StoreOwnerSupplier supplier3 = new StoreOwnerSupplier(ownerLazy, 3);
        StoreOwnerProvider provider2 = new StoreOwnerProvider(5, this, ownerLazy);
        this.viewModelDelegate = new ViewModelLazy(viewModelClass, supplier2, provider2, supplier3);
    }

    /**
     * Static, so the fragment is passed in explicitly; it rewrites views of that fragment's
     * binding, which must already exist. Visibility values follow android.view.View: 0 is VISIBLE
     * and 8 is GONE.
     */
    public static final void render(BillDetailFragment2 billDetailFragment2, BillItem billItem) {
        BillDetailBinding binding = billDetailFragment2.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ActionButton cardButton = binding.cardButton;
        // Hidden first so that only the card-bill branch below shows it again.
        cardButton.setVisibility(8);
        int type = billItem.type;
        ActionButton textButton = binding.textButton;
        View view3 = binding.secondaryView;
        View view2 = binding.primaryView;
        View view = binding.actionContainer;
        // There are three cases. Type 0 gets the two action views; a card bill gets the single
        // text button plus the card button; anything else hides the whole action container.
        if (type == 0) {
            // Shown only for a bill that is neither locked nor removable. For example, locked
            // false with isRemovable() false gives 0, and either one being true gives 8.
            view.setVisibility(!billItem.locked && !billItem.isRemovable() ? 0 : 8);
            // Reads back the value just set, so the inner views and their listeners are touched
            // only when the container is shown.
            if (view.getVisibility() == 0) {
                view2.setVisibility(0);
                view3.setVisibility(0);
                textButton.setVisibility(8);
                // Codes 6 and 7 pick the ActionClickHandler branch for the primary and the
                // secondary view respectively.
                ViewUtils.setThrottledClickListener(view2, new ActionClickHandler(billDetailFragment2, 6));
                ViewUtils.setThrottledClickListener(view3, new ActionClickHandler(billDetailFragment2, 7));
            }
        } else if (billItem.isCardBill()) {
            view.setVisibility(0);
            view2.setVisibility(8);
            view3.setVisibility(8);
            textButton.setVisibility(0);
            // Maps the bill type to the label argument: type 5 gives 6, type 7 gives 8, and any
            // other card type gives -1.
            textButton.setText(DateUtils.getTypeLabel(type != 5 ? type != 7 ? -1 : 8 : 6));
            ViewUtils.setThrottledClickListener(textButton, new BillActionHandler3(billItem, billDetailFragment2, 0));
            cardButton.setVisibility(0);
            boolean settled = billItem.settled;
            // The settled flag picks both the theme attribute for the background and, on the next
            // line, the button text. The resolved colour is passed through getColorWithAlpha with
            // 100.
            cardButton.setCardBackgroundColor(ViewUtils.getColorWithAlpha(ViewUtils.resolveThemeAttr(settled ? 2130969971 : 2130969974, android.R.color.transparent), 100));
            cardButton.setText(ViewUtils.getStringSafe(settled ? 2131886274 : 2131886209, "", new Object[0]));
            ViewUtils.setThrottledClickListener(cardButton, new BillActionHandler3(billDetailFragment2, billItem));
        } else {
            view.setVisibility(8);
        }
        BillItemCardView itemCard = binding.itemCard;
        // The footer edits below run after bind, so on any view they share they override what bind
        // set.
        itemCard.bind(billItem, false);
        BillFooterBinding footer = itemCard.getBinding();
        // The note view gets a handler with code 2 for the same item.
        ViewUtils.setThrottledClickListener(footer.noteView, new BillActionHandler3(billItem, billDetailFragment2, 2));
        ((AccountRepository) billDetailFragment2.getViewModel().accountRepoLazy.getValue()).getClass();
        // The line above only resolves the repository held in the view model's lazy holder, and
        // getClass() throws if that value is null. The lookup itself is this static call, which
        // may return null.
        Account account = AccountRepository.getAccount(billItem.accountId);
        TextView accountLabelView = footer.accountLabelView;
        TextView accountTypeView = footer.accountTypeView;
        // Account rows appear only for an existing account whose accountType is 3. A missing
        // account or any other type hides both views.
        if (account == null || account.accountType != 3) {
            accountTypeView.setVisibility(8);
            accountLabelView.setVisibility(8);
        } else {
            accountTypeView.setVisibility(0);
            // Type 11 picks one label resource; every other type picks the other.
            accountTypeView.setText(type == 11 ? 2131886825 : 2131886815);
            accountLabelView.setVisibility(0);
            String subject = billItem.accountName;
            // An empty accountName is replaced by a stored string instead of showing empty text.
            accountLabelView.setText(subject.length() == 0 ? ViewUtils.getStringSafe(2131886165, "", new Object[0]) : subject);
            ViewUtils.setThrottledClickListener(accountLabelView, new BillActionHandler3(billItem, billDetailFragment2, 3));
        }
        // For save-money bills the code is written into both codeView and valueView under a fixed
        // label, and the extra, optional, tag and link rows are hidden. This runs last, after the
        // card bind.
        if (billDetailFragment2.saveMoneyBillId > 0L) {
            String subject2 = billItem.code;
            footer.codeView.setText(subject2);
            String safe = ViewUtils.getStringSafe(2131887010, "", new Object[0]);
            footer.labelView.setText(safe);
            String subject3 = billItem.code;
            footer.valueView.setText(subject3);
            footer.extraRow.setVisibility(8);
            footer.optionalRow.setVisibility(8);
            footer.tagRow.setVisibility(8);
            footer.linkRow.setVisibility(8);
        }
    }

    /**
     * Fills a summary row from a BillItem without touching fragment state. The amount text depends
     * on the kind of item: detailed items get the formatted amount, otherwise ledger items get
     * their subtitle, and any other item gets an empty string, which clears earlier text.
     */
    public static void bindSummary(BillSummaryBinding billSummaryBinding, BillItem item) {
        // Formats item.date with style 3 and no third argument.
        billSummaryBinding.dateView.setText(CalendarUtils.formatDate(3, item.date, null));
        String formatted = "";
        // isDetailed is tested before isLedger. An item matching both therefore shows the
        // formatted amount as text but still receives the ledger colour below.
        if (item.isDetailed()) {
            formatted = JsonProvider.format(item.amount, true, null, true, 6);
        } else if (item.isLedger()) {
            formatted = item.getSubtitle();
        }
        TextView amountView = billSummaryBinding.amountView;
        amountView.setText(formatted);
        // Colour is set only for ledger items; other items keep whatever colour the view already
        // had. A parsed balance above 0.0 takes the first attribute, while 0 or a negative balance
        // takes the second.
        if (item.isLedger()) {
            amountView.setTextColor(ViewUtils.getColorWithAlpha(ViewUtils.resolveThemeAttr(DateUtils.parseAmount(item.balance) > 0.0 ? 2130969970 : 2130969972,
                    android.R.color.transparent), 100));
        }
        billSummaryBinding.titleView.setText(item.getTitle());
        billSummaryBinding.subtitleView.setText(item.getAmountText());
        billSummaryBinding.priceView.setText(item.price);
        billSummaryBinding.totalView.setText(item.total);
        String code = item.getCode();
        billSummaryBinding.codeView.setText(code);
    }

    /**
     * Runs after onCreateView, so the binding exists and both ids have already been read from the
     * arguments.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ActionStore viewModel = getViewModel();
        UiUpdateTask uiUpdateTask = new UiUpdateTask(20, this);
        // Each state emitted by the view model's flow goes to UiUpdateTask, and collection is tied
        // to this fragment through collectInLifecycle.
        ViewUtils.collectInLifecycle(viewModel.stateFlow, this, uiUpdateTask);
        // billId is tested first, so when both ids are positive only the bill-link jobs start.
        // When both are zero, onCreateView has already popped the screen and neither branch runs.
        if (this.billId > 0L) {
            ActionStore viewModel2 = getViewModel();
            long j = this.billId;
            DispatchAction dispatchAction = new DispatchAction(this, 0);
            // All three jobs run in the view model scope with the same id. Only RebateLinkSync
            // also gets a DispatchAction callback bound to this fragment.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel2), null, 0, new RebateLinkSync(viewModel2, j, dispatchAction, null), 3);
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel2), null, 0, new ObserveReturnBillLink(viewModel2, j, null), 3);
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel2), null, 0, new LendBillLinkJob(viewModel2, j, null), 3);
        } else if (this.saveMoneyBillId > 0L) {
            ActionStore viewModel3 = getViewModel();
            long saveId = this.saveMoneyBillId;
            // A single coroutine covers the save-money case, with saveMoneyBillId as its id.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel3), null, 0, new ObserveSaveBillCoroutine(viewModel3, saveId, null), 3);
        }
        // This handler, with code 2, is registered below as the callback for events, with this
        // fragment passed as the observing owner.
        ActionClickHandler actionClickHandler = new ActionClickHandler(this, 2);
        // The application-wide view model context from AppEnvironment is handed to observeEvent.
        ViewModelContext viewModelContext = AppEnvironment.instance.viewModelContext;
        ViewModelStore store = getViewModelStore();
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        // The provider is built on this fragment's own ViewModelStore, so the event model is
        // scoped to this fragment rather than its host.
        ModelProvider provider = ViewModelProviders.create(factory, "factory", store, factory, getDefaultViewModelCreationExtras());
        // The lookup key is androidx.lifecycle.ViewModelProvider.DefaultKey: followed by the
        // qualified class name. That is the default key format of androidx ViewModelProvider, so
        // this returns the same instance an unkeyed lookup on this fragment would.
        KClass eventClass = Reflection.getOrCreateKotlinClass(BillEventViewModel.class);
        String qualifiedName = eventClass.getQualifiedName();
        // Local and anonymous classes have no qualified name, so a null name is rejected before it
        // can form a key.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        ((BillEventViewModel) provider.get(eventClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName)))
                .observeEvent(this, BillEventListener.class.getName(), viewModelContext, actionClickHandler);
    }

    /**
     * True only when the host is a MainActivity; any other host, or a null one, gives false.
     */
    @Override
    public final boolean isStandalone() {
        return getFragmentHost() instanceof MainActivity;
    }

    public final ActionStore getViewModel() {
        // The cast relies on the delegate yielding an ActionStore, the class given to it in the
        // constructor.
        return (ActionStore) this.viewModelDelegate.getValue();
    }

    public final void showActionDialog(BillItem item) {
        FragmentHost fragmentHost = getFragmentHost();
        // A host that is no longer alive is treated like no host at all, and nothing is shown.
        if (!ViewUtils.isActivityAlive(fragmentHost)) {
            fragmentHost = null;
        }
        if (fragmentHost == null) {
            return;
        }
        int i = item.type;
        // Only types 3, 4, 6 and 8 get the dialog; every other type returns without showing
        // anything.
        if (i != 3 && i != 4 && i != 6 && i != 8) {
            return;
        }
        // The message is the type label, a single space, then the item's title.
        String join = PercentFormatter.join(DateUtils.getTypeLabel(i), " ", item.getTitle());
        AlertHelper alertHelper = ViewUtils.createAlertBuilder(fragmentHost);
        ((AlertParams) alertHelper.params).message = join;
        // There are two items: a plain string and a second string passed through
        // applyColorSpanDefault. The selection is handled by DialogClickHandler with code 10,
        // which holds the item and this fragment.
        alertHelper.setItems(new CharSequence[]{getString(2131886207), ViewUtils.applyColorSpanDefault(2131099689, 0, 6, ViewUtils.getStringSafe(2131886201, "", new Object[0]))},
                new DialogClickHandler(10, item, this));
        // The negative button is given no listener of its own.
        alertHelper.setNegativeButton(2131886181, null);
        alertHelper.show();
    }

    /**
     * Builds the binding by hand. Each required child is fetched in turn and null-checked, and the
     * first null abandons the whole chain and falls through to the exception at the end.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so container only supplies layout parameters and the view is
        // returned for the framework to attach.
        View inflate = inflater.inflate(2131493015, container, false);
        // Tracks the view being looked up so a missing one can be reported by name.
        int id = 2131296393;
        AppCompatImageView appCompatImageView = (AppCompatImageView) c_2.e(inflate, 2131296393);
        if (appCompatImageView != null) {
            id = 2131296401;
            ActionButton actionButton = (ActionButton) c_2.e(inflate, 2131296401);
            if (actionButton != null) {
                id = 2131296442;
                ActionButton actionButton2 = (ActionButton) c_2.e(inflate, 2131296442);
                if (actionButton2 != null) {
                    id = 2131296461;
                    TextView textView = (TextView) c_2.e(inflate, 2131296461);
                    if (textView != null) {
                        id = 2131296509;
                        CardView cardView = (CardView) c_2.e(inflate, 2131296509);
                        if (cardView != null) {
                            id = 2131296511;
                            CardView cardView2 = (CardView) c_2.e(inflate, 2131296511);
                            if (cardView2 != null) {
                                id = 2131296520;
                                ActionButton actionButton3 = (ActionButton) c_2.e(inflate, 2131296520);
                                if (actionButton3 != null) {
                                    id = 2131296521;
                                    ActionButton actionButton4 = (ActionButton) c_2.e(inflate, 2131296521);
                                    if (actionButton4 != null) {
                                        id = 2131296568;
                                        ActionButton actionButton5 = (ActionButton) c_2.e(inflate, 2131296568);
                                        if (actionButton5 != null) {
                                            // The inflated root itself must be a RelativeLayout;
                                            // otherwise this cast throws ClassCastException.
                                            RelativeLayout relativeLayout = (RelativeLayout) inflate;
                                            id = 2131296878;
                                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) c_2.e(inflate, 2131296878);
                                            if (appCompatImageView2 != null) {
                                                id = 2131296879;
                                                AppCompatImageView appCompatImageView3 = (AppCompatImageView) c_2.e(inflate, 2131296879);
                                                if (appCompatImageView3 != null) {
                                                    id = 2131296960;
                                                    // Some children, like this one, are only required to
                                                    // exist and are not kept in the binding.
                                                    if ((RelativeLayout) c_2.e(inflate, 2131296960) != null) {
                                                        id = 2131296961;
                                                        BillItemCardView billItemCardView = (BillItemCardView) c_2.e(inflate, 2131296961);
                                                        if (billItemCardView != null) {
                                                            id = 2131296995;
                                                            LinearLayout linearLayout = (LinearLayout) c_2.e(inflate, 2131296995);
                                                            if (linearLayout != null) {
                                                                id = 2131297014;
                                                                LinearLayout linearLayout2 = (LinearLayout) c_2.e(inflate, 2131297014);
                                                                if (linearLayout2 != null) {
                                                                    id = 2131297020;
                                                                    LinearLayout linearLayout3 = (LinearLayout) c_2.e(inflate, 2131297020);
                                                                    if (linearLayout3 != null) {
                                                                        id = 2131297033;
                                                                        LinearLayout linearLayout4 = (LinearLayout) c_2.e(inflate, 2131297033);
                                                                        if (linearLayout4 != null) {
                                                                            id = 2131297039;
                                                                            LinearLayout linearLayout5 = (LinearLayout) c_2.e(inflate, 2131297039);
                                                                            if (linearLayout5 != null) {
                                                                                id = 2131297040;
                                                                                BillItemCardView billItemCardView2 = (BillItemCardView) c_2.e(inflate, 2131297040);
                                                                                if (billItemCardView2 != null) {
                                                                                    id = 2131297051;
                                                                                    LinearLayout linearLayout6 = (LinearLayout) c_2.e(inflate, 2131297051);
                                                                                    if (linearLayout6 != null) {
                                                                                        id = 2131297052;
                                                                                        LinearLayout linearLayout7 = (LinearLayout) c_2.e(inflate, 2131297052);
                                                                                        if (linearLayout7 != null) {
                                                                                            id = 2131297256;
                                                                                            RecyclerView recyclerView = (RecyclerView) c_2.e(inflate, 2131297256);
                                                                                            if (recyclerView != null) {
                                                                                            id = 2131297259;
                                                                                            RecyclerView recyclerView2 = (RecyclerView) c_2.e(inflate, 2131297259);
                                                                                            if (recyclerView2 != null) {
                                                                                            id = 2131297261;
                                                                                            RecyclerView recyclerView3 = (RecyclerView) c_2.e(inflate, 2131297261);
                                                                                            if (recyclerView3 != null) {
                                                                                            id = 2131297262;
                                                                                            RecyclerView recyclerView4 = (RecyclerView) c_2.e(inflate, 2131297262);
                                                                                            if (recyclerView4 != null) {
                                                                                            id = 2131297384;
                                                                                            if ((Space) c_2.e(inflate, 2131297384) != null) {
                                                                                            id = 2131297612;
                                                                                            if ((TextView) c_2.e(inflate, 2131297612) != null) {
                                                                                            id = 2131297654;
                                                                                            TextView textView2 = (TextView) c_2.e(inflate, 2131297654);
                                                                                            if (textView2 != null) {
                                                                                            id = 2131297655;
                                                                                            TextView textView3 = (TextView) c_2.e(inflate, 2131297655);
                                                                                            if (textView3 != null) {
                                                                                            id = 2131297656;
                                                                                            TextView textView4 = (TextView) c_2.e(inflate, 2131297656);
                                                                                            if (textView4 != null) {
                                                                                            id = 2131297657;
                                                                                            TextView textView5 = (TextView) c_2.e(inflate, 2131297657);
                                                                                            if (textView5 != null) {
                                                                                            id = 2131297661;
                                                                                            if ((TextView) c_2.e(inflate, 2131297661) != null) {
                                                                                            id = 2131297679;
                                                                                            TextView textView6 = (TextView) c_2.e(inflate, 2131297679);
                                                                                            if (textView6 != null) {
                                                                                            id = 2131297680;
                                                                                            TextView textView7 = (TextView) c_2.e(inflate, 2131297680);
                                                                                            if (textView7 != null) {
                                                                                            id = 2131297694;
                                                                                            if ((TextView) c_2.e(inflate, 2131297694) != null) {
                                                                                            id = 2131297734;
                                                                                            if ((TextView) c_2.e(inflate, 2131297734) != null) {
                                                                                            id = 2131297793;
                                                                                            TextView textView8 = (TextView) c_2.e(inflate, 2131297793);
                                                                                            if (textView8 != null) {
                                                                                            id = 2131297795;
                                                                                            TextView textView9 = (TextView) c_2.e(inflate, 2131297795);
                                                                                            if (textView9 != null) {
                                                                                            // Reached only when every lookup returned a view.
                                                                                            // The argument order must match the
                                                                                            // BillDetailBinding constructor, because the views
                                                                                            // are passed by position.
                                                                                            this.binding = new BillDetailBinding(relativeLayout, appCompatImageView, actionButton, actionButton2, textView,
                                                                                                    cardView, cardView2, actionButton3, actionButton4, actionButton5, appCompatImageView2,
                                                                                                    appCompatImageView3, billItemCardView, linearLayout, linearLayout2, linearLayout3,
                                                                                                    linearLayout4, linearLayout5, billItemCardView2, linearLayout6, linearLayout7,
                                                                                                    recyclerView, recyclerView2, recyclerView3, recyclerView4, textView2,
                                                                                                    textView3, textView4, textView5, textView6, textView7,
                                                                                                    textView8, textView9);
                                                                                            // Both ids default to 0 when the key, or the whole
                                                                                            // argument bundle, is absent.
                                                                                            this.billId = ViewUtils.getArgumentsOrEmpty(this).getLong("key_bill_id", 0L);
                                                                                            // The assignment stores the value in the field, and
                                                                                            // j keeps it locally for the check below.
                                                                                            long j = this.saveMoneyBillId = ViewUtils.getArgumentsOrEmpty(this)
                                                                                                    .getLong("key_save_money_bill_id", 0L);
                                                                                            // With neither id there is nothing to load, so the
                                                                                            // fragment pops itself. The root is still returned
                                                                                            // below.
                                                                                            if (this.billId == 0L && j == 0L) {
                                                                                            ViewUtils.popBackStackSafely(this);
                                                                                            } else {
                                                                                            BillDetailBinding billDetailBinding = this.binding;
                                                                                            if (billDetailBinding == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                            }
                                                                                            // Back, save and done use plain listeners with
                                                                                            // DetailClickHandler codes 0, 1 and 2. Edit and
                                                                                            // share go through the throttled setter with
                                                                                            // ActionClickHandler codes 9 and 11.
                                                                                            billDetailBinding.backButton.setOnClickListener(new DetailClickHandler(this, 0));
                                                                                            ViewUtils.setThrottledClickListener(billDetailBinding.editButton, new ActionClickHandler(this, 9));
                                                                                            ViewUtils.setThrottledClickListener(billDetailBinding.shareButton, new ActionClickHandler(this, 11));
                                                                                            BillDetailBinding billDetailBinding2 = this.binding;
                                                                                            if (billDetailBinding2 == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                            }
                                                                                            billDetailBinding2.saveButton.setOnClickListener(new DetailClickHandler(this, 1));
                                                                                            BillDetailBinding billDetailBinding3 = this.binding;
                                                                                            if (billDetailBinding3 == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                            }
                                                                                            billDetailBinding3.doneButton.setOnClickListener(new DetailClickHandler(this, 2));
                                                                                            // Each of the four lists gets the same hover layout
                                                                                            // setting of 15 and its own adapter callback. The
                                                                                            // first three pass this fragment with codes 3 to 5,
                                                                                            // while the tag list gets an ActionLambda with code
                                                                                            // 6 and no fragment.
                                                                                            RecyclerView itemsList = billDetailBinding.itemsList;
                                                                                            CalendarUtils.setHoverLinearLayout(itemsList, 15);
                                                                                            CalendarUtils.bindAdapter(itemsList, new BillActionHandler2(this, 3));
                                                                                            RecyclerView headerList = billDetailBinding.headerList;
                                                                                            CalendarUtils.setHoverLinearLayout(headerList, 15);
                                                                                            CalendarUtils.bindAdapter(headerList, new BillActionHandler2(this, 4));
                                                                                            RecyclerView paymentList = billDetailBinding.paymentList;
                                                                                            CalendarUtils.setHoverLinearLayout(paymentList, 15);
                                                                                            CalendarUtils.bindAdapter(paymentList, new BillActionHandler2(this, 5));
                                                                                            RecyclerView tagList = billDetailBinding.tagList;
                                                                                            CalendarUtils.setHoverLinearLayout(tagList, 15);
                                                                                            CalendarUtils.bindAdapter(tagList, new ActionLambda(6));
                                                                                            }
                                                                                            // Runs on both paths, so even a fragment that popped
                                                                                            // itself returns its inflated root.
                                                                                            BillDetailBinding billDetailBinding4 = this.binding;
                                                                                            if (billDetailBinding4 == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                            }
                                                                                            RelativeLayout root = billDetailBinding4.root;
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
            }
        }
        // Reached only after a null lookup, with id holding the resource of the first missing
        // view. For example, if the check after id = 2131296401 fails, that resource's name ends
        // up in the message.
        String name = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
