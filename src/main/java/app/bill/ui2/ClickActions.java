/*
 * Runs one two-argument callback whose branch is fixed by an integer kind chosen at construction,
 * so a single class serves as click handler, view-creation hook and adapter setup block for
 * BindingAdapter lists. Item kinds receive a BindingViewHolder, plus the clicked position for the
 * click kinds 1 to 4. They read the row model, then open a screen, show a dialog or toast, or run
 * an action. Creation kinds bind the holder's view once, cache that binding on the holder, then
 * change visibility, text or colour, or close a swipe menu. Setup kinds receive an adapter and its
 * RecyclerView, register layout lambdas in the adapter's type or interface pool, and attach
 * further hooks, including new instances of kinds 13 and 15.
 */
package app.bill.ui2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.aitsuki.swipe.SwipeLayout;

import app.account.Account;
import com.drake.brv.BindingAdapter;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import app.background.AppUtils;
import common.BillViewUtils;
import app.bill2.BillRecord;
import app.bill2.CategoryModel;
import app.bill2.MoneyAmount;
import app.bill2.NavigationItem;
import app.bill2.TitledItem;
import app.billing.settings.ResourceLambda;
import androidx.viewbinding.ViewBinding;
import app.calendar.util.ViewUtils;

import app.carousel.DeferredActionRunnable;
import app.events.ConsentEvent;
import app.core.AppContext;
import app.coroutines.CoroutineResults;
import app.device.DeviceIdHolder;
import app.di.Dependencies;
import app.coroutines.EventViewModel;
import kotlin.jvm.functions.Function2;
import app.launch.MainApplication;
import app.listsetup.SetupHelpers;
import app.result.FailureResult;
import app.result.PairValue;
import app.result.TypedPair;
import kotlin.Unit;
import app.runtime.ClassRefs;
import app.screens.AccountDetailActivity;
import app.screens.FrameHostActivity;
import app.settings.FlagSetter;
import app.settings.StringResLambda;
import app.settings.TextBinder;
import app.settings.ViewHolderBinder;
import app.sync.FlutterSyncUtils;
import app.threads.MainThreadGuard;
import app.typeutil.Projections;
import app.types.TypeProjection;
import app.ui.binding.CardTextsBinding;
import app.ui.binding.DetailCardBinding;
import app.ui.binding.ItemLabelBinding;
import app.ui.binding.ItemLabelsBinding;
import app.ui.binding.ItemRadioBinding;
import app.ui.binding.SwipeItemBinding;
import app.ui.binding.SwipeItemBinding2;
import app.ui.binding.SwipeRowBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.Locale;
import java.util.Map;

/** Two-argument callbacks for list setups and item events, selected by kind. */
public final class ClickActions implements Function2 {
    /**
     * Selects the branch taken by invoke. Values 0 to 19 have their own case; any other value,
     * negative ones included, falls into the default setup branch.
     */
    public final int kind;

    public ClickActions(int kind) {
        this.kind = kind;
    }

    /**
     * What p1 and p2 hold depends on kind. p1 is a BindingViewHolder for kinds 0 to 4, 6 to 11 and
     * 13 to 16, and a BindingAdapter for kinds 5, 12, 17 to 19 and the default. p2 is the Integer
     * position for kinds 1 to 4 and the RecyclerView for the setup kinds; the other kinds ignore
     * it. Each branch returns Unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // The outer try lets checked exceptions from the reflective getMethod and invoke calls
        // leave through rethrow, because Function2.invoke declares none. A ClassCastException from
        // pairing a kind with the wrong hook is rethrown the same way.
        try {
            switch (this.kind) {
                case 0: {
                    BindingViewHolder holder = (BindingViewHolder) p1;
                    // Opens the bill detail for the holder's own model rather than looking it up
                    // by position, using the holder's context.
                    BillViewUtils.openBillDetail((BillRecord) holder.getModel(), holder.context);
                    return Unit.INSTANCE;
                }
                case 1: {
                    BindingViewHolder holder = (BindingViewHolder) p1;
                    // Looks up the BillRecord at position p2 through SetupHelpers.modelAt and
                    // shows the choice dialog for it, passing null as the third argument.
                    BillViewUtils.showChoiceDialog((BillRecord) SetupHelpers.modelAt((Integer) p2, holder, "$this$onClick"), holder.context, null);
                    return Unit.INSTANCE;
                }
                case 2: {
                    BindingViewHolder holder = (BindingViewHolder) p1;
                    // The long-clicked entry is matched first against two fixed title resource ids
                    // and only then by its action string. An entry whose title matches either id
                    // therefore never reaches the delete-data branch, even when its action string
                    // matches.
                    NavigationItem data = (NavigationItem) SetupHelpers.modelAt((Integer) p2, holder, "$this$onLongClick");
                    int titleRes = data.titleResId;
                    if (titleRes == 2131886215) {
                        // The event goes through the shared EventViewModel keyed by ConsentEvent's
                        // fully qualified class name, so only observers registered under that name
                        // receive it.
                        ConsentEvent event = new ConsentEvent(null, false, false, null, true, 15);
                        androidx.lifecycle.ViewModelStore store = Dependencies.store;
                        ((EventViewModel) Dependencies.getEventViewModel()).emit(ConsentEvent.class.getName(), event, 0L);
                    } else if (titleRes == 2131886259) {
                        Locale locale = AppUtils.getSafeLocale();
                        // Shows language and country joined by a dash; for a US English locale
                        // this is "en-US". A locale with no country gives a trailing dash, for
                        // example "en-".
                        ViewUtils.showToast(0, locale.getLanguage() + "-" + locale.getCountry());
                    } else if (data.action.equals("dl_settings.action.ACTION_DELETE_DATA")) {
                        try {
                            // When no DeviceIdHolder is cached, nothing is cleared, but the toast
                            // below is still shown.
                            DeviceIdHolder ctx = FlutterSyncUtils.sizeCache.sizeCache;
                            if (ctx != null) {
                                com.bumptech.glide.Glide glide = com.bumptech.glide.Glide.get((MainApplication) ctx.application);
                                // Glide requires clearMemory to run on the main thread, so the
                                // guard comes before it. The remaining work is handed to
                                // DeferredActionRunnable kind 8 on a new background thread, which
                                // keeps it off the UI thread.
                                MainThreadGuard.assertMainThread();
                                glide.clearMemory();
                                new Thread(new DeferredActionRunnable(8, ctx)).start();
                            }
                        } catch (Throwable e) {
                            // Any failure while clearing is passed to CoroutineResults.handle and
                            // goes no further, so the click itself never fails here.
                            CoroutineResults.handle(e);
                        }
                        // The confirmation toast appears whether or not the clearing above ran or
                        // succeeded.
                        ViewUtils.showToastRes(2131887074, 0);
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    BindingViewHolder holder = (BindingViewHolder) p1;
                    // The row model is a PairValue whose first component is a Number. Only the
                    // values 5 and 7 open FrameHostActivity, with that same value as
                    // "key_bill_type"; any other value leaves the click without effect.
                    int endpoint = ((Number) ((PairValue) SetupHelpers.modelAt((Integer) p2, holder, "$this$onClick")).first).intValue();
                    Context context = holder.context;
                    if (endpoint != 5) {
                        if (endpoint == 7) {
                            int code = FrameHostActivity.DEFAULT_CODE;
                            // A holder without a context starts nothing.
                            if (context != null) {
                                Intent intent = new Intent(context, FrameHostActivity.class);
                                intent.putExtra("key_bill_type", 7);
                                context.startActivity(intent);
                            }
                        }
                    } else {
                        int code = FrameHostActivity.DEFAULT_CODE;
                        if (context != null) {
                            Intent intent = new Intent(context, FrameHostActivity.class);
                            intent.putExtra("key_bill_type", 5);
                            context.startActivity(intent);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    BindingViewHolder holder = (BindingViewHolder) p1;
                    // Opens AccountDetailActivity for the account at the clicked position, passing
                    // its id and type as extras. If the holder has no context, the click does
                    // nothing.
                    Account account = (Account) SetupHelpers.modelAt((Integer) p2, holder, "$this$onClick");
                    int paths = AccountDetailActivity.NO_VALUE;
                    Context location = holder.context;
                    if (location != null) {
                        Intent intent = new Intent(location, AccountDetailActivity.class);
                        intent.putExtra("key_account_id", account.accountId);
                        intent.putExtra("key_account_type", account.type);
                        location.startActivity(intent);
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    BindingAdapter adapter = (BindingAdapter) p1;
                    // Setup for a list of CategoryModel rows behind a header. isInterfaceSetup
                    // decides whether the Object entry goes into the interface pool or the type
                    // pool. The CategoryModel entry is placed by checking whether CategoryModel
                    // itself is a Java interface. In each pair only one ResourceIdLambda is
                    // registered: kind 18 or 19 for Object, and kind 20 or 21 for CategoryModel.
                    boolean isInterface = SetupHelpers.isInterfaceSetup(adapter, "$this$setup", (RecyclerView) p2, "it", Object.class);
                    Map typePool = adapter.getTypePool();
                    Map interfacePool = adapter.getInterfacePool();
                    if (isInterface) {
                        interfacePool.put(ClassRefs.kotlinClassOf(Object.class), new ResourceIdLambda(2, 18));
                    } else {
                        typePool.put(ClassRefs.kotlinClassOf(Object.class), new ResourceIdLambda(2, 19));
                    }
                    if (Modifier.isInterface(CategoryModel.class.getModifiers())) {
                        interfacePool.put(ClassRefs.kotlinClassOf(CategoryModel.class), new ResourceIdLambda(2, 20));
                    } else {
                        typePool.put(ClassRefs.kotlinClassOf(CategoryModel.class), new ResourceIdLambda(2, 21));
                    }
                    // The header model is a bare Object, which the Object entry registered above
                    // covers.
                    adapter.addHeader(new Object());
                    // ResultCallback kind 25 becomes the bind hook for every row this adapter
                    // shows.
                    adapter.onBind(new ResultCallback(25));
                    return Unit.INSTANCE;
                }
                case 6: {
                    BindingViewHolder holder = (BindingViewHolder) p1;
                    ItemLabelsBinding binding = null;
                    // The holder caches one ViewBinding. When it is empty, the binding class's
                    // static a(View) method is found by reflection and its result is stored on the
                    // holder. When the cache holds a binding of another type, the local stays null
                    // and the view is left untouched. An InvocationTargetException also leaves it
                    // null, while other reflection failures reach the outer catch. Kinds 7 to 9,
                    // 11, 13, 14 and the first half of 16 repeat this lookup with their own
                    // binding classes.
                    ViewBinding current = holder.viewBinding;
                    if (current == null) {
                        // Binds the item view through the binding's static factory on first use.
                        try {
                            Object bound = ItemLabelsBinding.class.getMethod("a", View.class).invoke(null, holder.itemView);
                            binding = bound instanceof ItemLabelsBinding ? (ItemLabelsBinding) bound : null;
                            holder.viewBinding = binding;
                        } catch (InvocationTargetException ignored) {
                        }
                    } else if (current instanceof ItemLabelsBinding) {
                        binding = (ItemLabelsBinding) current;
                    }
                    if (binding != null) {
                        View editNum = binding.tvBudgetEditNum;
                        // Hides the budget edit number (8 is View.GONE), so it takes no space in
                        // the row.
                        editNum.setVisibility(8);
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    BindingViewHolder holder = (BindingViewHolder) p1;
                    DetailCardBinding binding = null;
                    ViewBinding current = holder.viewBinding;
                    if (current == null) {
                        try {
                            Object bound = DetailCardBinding.class.getMethod("a", View.class).invoke(null, holder.itemView);
                            binding = bound instanceof DetailCardBinding ? (DetailCardBinding) bound : null;
                            holder.viewBinding = binding;
                        } catch (InvocationTargetException ignored) {
                        }
                    } else if (current instanceof DetailCardBinding) {
                        binding = (DetailCardBinding) current;
                    }
                    if (binding != null) {
                        // Shows the extra layout (0 is View.VISIBLE). Kind 11 does the same work
                        // as this kind without this step.
                        binding.layoutExtra.setVisibility(0);
                        // getStringSafe returns the empty-string fallback when the resource cannot
                        // be read. No format arguments are passed.
                        String title = ViewUtils.getStringSafe(2131886935, "", new Object[0]);
                        binding.tvTitle.setText(title);
                        String hint = ViewUtils.getStringSafe(2131886888, "", new Object[0]);
                        binding.tvHint.setText(hint);
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    BindingViewHolder holder = (BindingViewHolder) p1;
                    SwipeItemBinding binding = null;
                    ViewBinding current = holder.viewBinding;
                    if (current == null) {
                        try {
                            Object bound = SwipeItemBinding.class.getMethod("a", View.class).invoke(null, holder.itemView);
                            binding = bound instanceof SwipeItemBinding ? (SwipeItemBinding) bound : null;
                            holder.viewBinding = binding;
                        } catch (InvocationTargetException ignored) {
                        }
                    } else if (current instanceof SwipeItemBinding) {
                        binding = (SwipeItemBinding) current;
                    }
                    if (binding != null) {
                        // A newly created row starts with its swipe menu shut; false is passed as
                        // the animate flag. Kinds 9 and 14 do the same for their own swipe
                        // bindings.
                        binding.swipeLayout.closeMenu(false);
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    BindingViewHolder holder = (BindingViewHolder) p1;
                    SwipeItemBinding2 binding = null;
                    ViewBinding current = holder.viewBinding;
                    if (current == null) {
                        try {
                            Object bound = SwipeItemBinding2.class.getMethod("a", View.class).invoke(null, holder.itemView);
                            binding = bound instanceof SwipeItemBinding2 ? (SwipeItemBinding2) bound : null;
                            holder.viewBinding = binding;
                        } catch (InvocationTargetException ignored) {
                        }
                    } else if (current instanceof SwipeItemBinding2) {
                        binding = (SwipeItemBinding2) current;
                    }
                    if (binding != null) {
                        binding.swipeLayout.closeMenu(false);
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    BindingViewHolder fail = (BindingViewHolder) p1;
                    Unit unit = Unit.INSTANCE;
                    // The holder's own model supplies the content to run, not a position lookup.
                    MoneyAmount amount = (MoneyAmount) fail.getModel();
                    Object outcome;
                    try {
                        AppContext.execute(amount.content);
                        outcome = unit;
                    } catch (Throwable e) {
                        // CoroutineResults.handle turns the throwable into a result value instead
                        // of letting it propagate.
                        outcome = CoroutineResults.handle(e);
                    }
                    // The success toast and the follow-up FlagSetter kind 2 task run only when
                    // execution did not produce a FailureResult; a failure ends the click
                    // silently.
                    if (!(outcome instanceof FailureResult)) {
                        Unit ignored = (Unit) outcome;
                        ViewUtils.showToastRes(2131887065, 0);
                        ViewUtils.launchDefaultTask(new FlagSetter(2, null));
                    }
                    return unit;
                }
                case 11: {
                    BindingViewHolder holder = (BindingViewHolder) p1;
                    DetailCardBinding binding = null;
                    ViewBinding current = holder.viewBinding;
                    if (current == null) {
                        try {
                            Object bound = DetailCardBinding.class.getMethod("a", View.class).invoke(null, holder.itemView);
                            binding = bound instanceof DetailCardBinding ? (DetailCardBinding) bound : null;
                            holder.viewBinding = binding;
                        } catch (InvocationTargetException ignored) {
                        }
                    } else if (current instanceof DetailCardBinding) {
                        binding = (DetailCardBinding) current;
                    }
                    if (binding != null) {
                        String title = ViewUtils.getStringSafe(2131886935, "", new Object[0]);
                        binding.tvTitle.setText(title);
                        String hint = ViewUtils.getStringSafe(2131886888, "", new Object[0]);
                        binding.tvHint.setText(hint);
                    }
                    return Unit.INSTANCE;
                }
                case 12: {
                    BindingAdapter adapter = (BindingAdapter) p1;
                    // Setup for a list of plain text rows. The CharSequence entry goes into the
                    // interface or type pool, with TextBinder kind 8 or kind 9 respectively.
                    if (SetupHelpers.isInterfaceSetup(adapter, "$this$setup", (RecyclerView) p2, "it", CharSequence.class)) {
                        adapter.getInterfacePool().put(ClassRefs.kotlinClassOf(CharSequence.class), new TextBinder(2, 8));
                    } else {
                        adapter.getTypePool().put(ClassRefs.kotlinClassOf(CharSequence.class), new TextBinder(2, 9));
                    }
                    // Kind 13 of this class hides the radio button on every row it creates, and
                    // ViewHolderBinder kind 4 fills each row at bind time.
                    adapter.onCreate(new ClickActions(13));
                    adapter.onBind(new ViewHolderBinder(4));
                    return Unit.INSTANCE;
                }
                case 13: {
                    BindingViewHolder holder = (BindingViewHolder) p1;
                    ItemRadioBinding binding = null;
                    ViewBinding current = holder.viewBinding;
                    if (current == null) {
                        try {
                            Object bound = ItemRadioBinding.class.getMethod("a", View.class).invoke(null, holder.itemView);
                            binding = bound instanceof ItemRadioBinding ? (ItemRadioBinding) bound : null;
                            holder.viewBinding = binding;
                        } catch (InvocationTargetException ignored) {
                        }
                    } else if (current instanceof ItemRadioBinding) {
                        binding = (ItemRadioBinding) current;
                    }
                    if (binding != null) {
                        View ledgerSelect = binding.rbLedgerSelect;
                        // Hides the ledger radio button (View.GONE).
                        ledgerSelect.setVisibility(8);
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    BindingViewHolder holder = (BindingViewHolder) p1;
                    SwipeRowBinding binding = null;
                    ViewBinding current = holder.viewBinding;
                    if (current == null) {
                        try {
                            Object bound = SwipeRowBinding.class.getMethod("a", View.class).invoke(null, holder.itemView);
                            binding = bound instanceof SwipeRowBinding ? (SwipeRowBinding) bound : null;
                            holder.viewBinding = binding;
                        } catch (InvocationTargetException ignored) {
                        }
                    } else if (current instanceof SwipeRowBinding) {
                        binding = (SwipeRowBinding) current;
                    }
                    if (binding != null) {
                        binding.swipeLayout.closeMenu(false);
                    }
                    return Unit.INSTANCE;
                }
                case 15: {
                    BindingViewHolder holder = (BindingViewHolder) p1;
                    ItemLabelBinding binding = null;
                    ViewBinding current = holder.viewBinding;
                    if (current == null) {
                        try {
                            Object bound = ItemLabelBinding.class.getMethod("a", View.class).invoke(null, holder.itemView);
                            binding = bound instanceof ItemLabelBinding ? (ItemLabelBinding) bound : null;
                            holder.viewBinding = binding;
                        } catch (InvocationTargetException ignored) {
                        }
                    } else if (current instanceof ItemLabelBinding) {
                        binding = (ItemLabelBinding) current;
                    }
                    if (binding != null) {
                        String label = ViewUtils.getStringSafe(2131886894, "", new Object[0]);
                        // Sets the row label once at creation time, so binding code that rewrites
                        // tvLabel later replaces it.
                        binding.tvLabel.setText(label);
                    }
                    return Unit.INSTANCE;
                }
                case 16: {
                    BindingViewHolder holder = (BindingViewHolder) p1;
                    ViewBinding current = holder.viewBinding;
                    // Two lookups run against the same item view: a label binding first, then a
                    // card-texts binding.
                    View itemView = holder.itemView;
                    ItemLabelBinding labelBinding;
                    if (current == null) {
                        try {
                            Object bound = ItemLabelBinding.class.getMethod("a", View.class).invoke(null, itemView);
                            labelBinding = bound instanceof ItemLabelBinding ? (ItemLabelBinding) bound : null;
                            // Stores the label binding only when nothing was cached on entry.
                            holder.viewBinding = labelBinding;
                        } catch (InvocationTargetException e) {
                            labelBinding = null;
                        }
                    } else {
                        labelBinding = current instanceof ItemLabelBinding ? (ItemLabelBinding) current : null;
                    }
                    if (labelBinding != null) {
                        String label = ViewUtils.getStringSafe(2131887019, "", new Object[0]);
                        labelBinding.tvLabel.setText(label);
                    }
                    CardTextsBinding textsBinding = null;
                    // Uses the holder's cached binding as it was before the label step above. The
                    // texts are recoloured only when this lookup yields a CardTextsBinding.
                    ViewBinding latest = current;
                    // If the cache was empty on entry, the card-texts factory also runs on the
                    // same view. The check below then leaves the freshly stored label binding in
                    // place, so both the label text and the colours are applied. If the cache held
                    // an ItemLabelBinding on entry, only the label is set.
                    if (latest == null) {
                        try {
                            Object bound = CardTextsBinding.class.getMethod("a", View.class).invoke(null, itemView);
                            textsBinding = bound instanceof CardTextsBinding ? (CardTextsBinding) bound : null;
                            if (holder.viewBinding == null) {
                                holder.viewBinding = textsBinding;
                            }
                        } catch (InvocationTargetException ignored) {
                        }
                    } else if (latest instanceof CardTextsBinding) {
                        textsBinding = (CardTextsBinding) latest;
                    }
                    if (textsBinding != null) {
                        // One colour is resolved once and applied to all three text views.
                        int color = ViewUtils.getColorCompat(2131099682, 100);
                        textsBinding.tvFirst.setTextColor(color);
                        textsBinding.tvSecond.setTextColor(color);
                        textsBinding.tvThird.setTextColor(color);
                    }
                    return Unit.INSTANCE;
                }
                case 17: {
                    BindingAdapter resString = (BindingAdapter) p1;
                    // Same structure as kind 5, but for TitledItem rows, using StringResLambda
                    // kinds 0 to 3. Kind 15 of this class sets each created row's label, and
                    // ViewHolderBinder kind 9 binds it.
                    boolean isInterface = SetupHelpers.isInterfaceSetup(resString, "$this$setup", (RecyclerView) p2, "it", Object.class);
                    Map typePool = resString.getTypePool();
                    Map interfacePool = resString.getInterfacePool();
                    if (isInterface) {
                        interfacePool.put(ClassRefs.kotlinClassOf(Object.class), new StringResLambda(2, 0));
                    } else {
                        typePool.put(ClassRefs.kotlinClassOf(Object.class), new StringResLambda(2, 1));
                    }
                    if (Modifier.isInterface(TitledItem.class.getModifiers())) {
                        interfacePool.put(ClassRefs.kotlinClassOf(TitledItem.class), new StringResLambda(2, 2));
                    } else {
                        typePool.put(ClassRefs.kotlinClassOf(TitledItem.class), new StringResLambda(2, 3));
                    }
                    resString.addHeader(new Object());
                    resString.onCreate(new ClickActions(15));
                    resString.onBind(new ViewHolderBinder(9));
                    return Unit.INSTANCE;
                }
                case 18: {
                    BindingAdapter kClass = (BindingAdapter) p1;
                    // Registers the layout under a key from SetupHelpers.pairTypeKey that combines
                    // int with an invariant boolean projection. This is what separates the entry
                    // from kind 19's String-keyed one. StringResLambda kind 28 goes into the
                    // interface pool and kind 29 into the type pool.
                    if (SetupHelpers.isInterfaceSetup(kClass, "$this$setup", (RecyclerView) p2, "it", TypedPair.class)) {
                        Map interfacePool = kClass.getInterfacePool();
                        int invariant = TypeProjection.INVARIANT;
                        TypeProjection projection = Projections.invariant(ClassRefs.kotlinClassOf(boolean.class));
                        interfacePool.put(SetupHelpers.pairTypeKey(int.class, projection), new StringResLambda(2, 28));
                    } else {
                        Map typePool = kClass.getTypePool();
                        int invariant = TypeProjection.INVARIANT;
                        TypeProjection projection = Projections.invariant(ClassRefs.kotlinClassOf(boolean.class));
                        typePool.put(SetupHelpers.pairTypeKey(int.class, projection), new StringResLambda(2, 29));
                    }
                    // After registerObjectAdapter, the bind hook is ViewHolderBinder kind 17.
                    // Clicks are wired only for the R.id.tv_title child view, through
                    // BillItemClickHandler kind 2, which receives this adapter.
                    ViewUtils.registerObjectAdapter(kClass);
                    kClass.onBind(new ViewHolderBinder(17));
                    kClass.onClick(new int[]{R.id.tv_title}, new BillItemClickHandler(kClass, 2));
                    return Unit.INSTANCE;
                }
                case 19: {
                    BindingAdapter map3 = (BindingAdapter) p1;
                    if (SetupHelpers.isInterfaceSetup(map3, "$this$setup", (RecyclerView) p2, "it", TypedPair.class)) {
                        Map interfacePool = map3.getInterfacePool();
                        int invariant = TypeProjection.INVARIANT;
                        // Differs from kind 18 only in the first pair component (String), the
                        // ResourceLambda kinds 0 and 1, ViewHolderBinder kind 18, and handler kind
                        // 3.
                        interfacePool.put(SetupHelpers.pairTypeKey(String.class, Projections.invariant(ClassRefs.kotlinClassOf(boolean.class))), new ResourceLambda(2, 0));
                    } else {
                        Map typePool = map3.getTypePool();
                        int invariant = TypeProjection.INVARIANT;
                        typePool.put(SetupHelpers.pairTypeKey(String.class, Projections.invariant(ClassRefs.kotlinClassOf(boolean.class))), new ResourceLambda(2, 1));
                    }
                    ViewUtils.registerObjectAdapter(map3);
                    map3.onBind(new ViewHolderBinder(18));
                    map3.onClick(new int[]{R.id.tv_title}, new BillItemClickHandler(map3, 3));
                    return Unit.INSTANCE;
                }
                default: {
                    BindingAdapter publishEvent2 = (BindingAdapter) p1;
                    if (SetupHelpers.isInterfaceSetup(publishEvent2, "$this$setup", (RecyclerView) p2, "it", TypedPair.class)) {
                        Map interfacePool = publishEvent2.getInterfacePool();
                        int invariant = TypeProjection.INVARIANT;
                        TypeProjection projection = Projections.invariant(ClassRefs.kotlinClassOf(boolean.class));
                        // The catch-all branch uses the same int-and-boolean key as kind 18, but
                        // with ResourceLambda kinds 2 and 3, ViewHolderBinder kind 19, and handler
                        // kind 4.
                        interfacePool.put(SetupHelpers.pairTypeKey(int.class, projection), new ResourceLambda(2, 2));
                    } else {
                        Map typePool = publishEvent2.getTypePool();
                        int invariant = TypeProjection.INVARIANT;
                        TypeProjection projection = Projections.invariant(ClassRefs.kotlinClassOf(boolean.class));
                        typePool.put(SetupHelpers.pairTypeKey(int.class, projection), new ResourceLambda(2, 3));
                    }
                    ViewUtils.registerObjectAdapter(publishEvent2);
                    publishEvent2.onBind(new ViewHolderBinder(19));
                    publishEvent2.onClick(new int[]{R.id.tv_title}, new BillItemClickHandler(publishEvent2, 4));
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable undeclared) {
            // The result is never returned, because rethrow always throws. The throw keyword only
            // satisfies the compiler that the branch ends.
            throw rethrow(undeclared);
        }
    }

    // Passes checked reflection failures on without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of type erasure the cast to T is never checked, so the original throwable
        // reaches the caller with its own type and no wrapping.
        throw (T) thrown;
    }
}
