/*
 * Shows templates from a TemplateViewModel in a bottom sheet, with up to three option buttons
 * whose index is written to the view model's selectedIndex. open() sets the display flags and
 * callback and then shows the sheet, because onCreateView reads compact and hideHeader only once
 * while building the view. The view model is created lazily on the first getValue of
 * viewModel$delegate. onViewCreated hands its uiState, this fragment and a TemplateSheetUpdate to
 * ViewUtils.collectInLifecycle. selectOption recolours the option buttons and updates
 * selectedIndex, so it needs the binding that onCreateView creates.
 */
package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import com.aitsuki.swipe.SwipeMenuRecyclerView;

import app.bill.ui.BillFragmentBinding;
import app.background.AppUtils;
import app.R;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.bill.ui2.BillScreenActionLambda;
import app.calendar.util.ViewUtils;

import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import app.sync2.TemplateViewModel;
import kotlin.LazyKt;
import androidx.fragment.app.FragmentActivity;

public final class SummaryFragment2 extends SheetDialogFragment {

    /**
     * Holds the lazily built TemplateViewModel; nothing is created until getValue is first called,
     * so the fragment can be constructed before it is attached.
     */
    public final ViewModelLazy viewModel$delegate;
    public BillFragmentBinding binding;
    /**
     * Makes onCreateView use two option slots instead of three; open() always sets it to false.
     */
    public boolean compact;
    /**
     * Set by open() from mask 4 of its flags.
     */
    public boolean keepState;
    /**
     * Supplied through open(); it is forced to null when mask 0x10 is set.
     */
    public Function0 callback;
    /**
     * When true, onCreateView hides the seeker card and leaves the option buttons without
     * listeners or weight changes.
     */
    public boolean hideHeader;

    public SummaryFragment2() {
        TemplateSheetOwner storeProducer = new TemplateSheetOwner(this);
        // LazyThreadSafetyMode.NONE skips locking, so this lazy must not be first read from
        // several threads at once; the suppliers below all share this one instance.
        Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeProducer);
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(TemplateViewModel.class);
        ViewModelStoreProvider storeSupplier = new ViewModelStoreProvider(viewModel, 0);
        ViewModelStoreProvider extrasSupplier = new ViewModelStoreProvider(viewModel, 1);
        ViewModelStoreSupplier factorySupplier = new ViewModelStoreSupplier(this, viewModel, 1);
        // ViewModelLazy takes the class, then the store, factory and extras producers, in that
        // order, so storeSupplier, factorySupplier and extrasSupplier fill those roles. All three
        // read the same lazy, and factorySupplier also receives this fragment.
        this.viewModel$delegate = new ViewModelLazy(orCreateKotlinClass, storeSupplier, factorySupplier, extrasSupplier);
    }

    /**
     * Configures and shows the sheet, with bits of i overriding the other arguments: mask 4 sets
     * keepState, mask 8 forces hideHeader to false and mask 0x10 drops the callback. For example,
     * i = 0x18 gives keepState false, hideHeader false and no callback, whatever z and aVar were,
     * while i = 4 gives keepState true and keeps z and aVar.
     */
    public static void open(SummaryFragment2 fragment, FragmentActivity activityHost, boolean z, BillScreenActionLambda aVar, int i) {
        boolean keep = (i & 4) != 0;
        if ((i & 8) != 0) {
            z = false;
        }
        if ((i & 0x10) != 0) {
            aVar = null;
        }
        // compact is always reset, so a sheet opened here keeps the request option and a weight
        // sum of 3, unless hideHeader skips that setup.
        fragment.compact = false;
        fragment.keepState = keep;
        fragment.hideHeader = z;
        fragment.callback = aVar;
        // Every field is set before showing, since onCreateView reads them only while the view is
        // built.
        ViewUtils.showDialogFragment(fragment, activityHost);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Runs after onCreateView has set binding. The view model is first created here or in
        // selectOption, whichever calls getValue first.
        ViewUtils.collectInLifecycle(((TemplateViewModel) this.viewModel$delegate.getValue()).uiState, this, new TemplateSheetUpdate(this));
    }

    /** The sheet's view model (the templates of the chosen bill type). */
    public final TemplateViewModel getViewModel() {
        return (TemplateViewModel) this.viewModel$delegate.getValue();
    }

    /** The option buttons' name for selectOption. */
    public final void updateTabColors(int index) {
        selectOption(index);
    }

    @Override
    public final Integer getPeekHeight() {
        // Uses the same fixed 200 dp peek height, in pixels, as the other sheets in this package.
        return (int) ViewUtils.dpToPx(200.0f, null);
    }

    /**
     * Colours the option at index with copper_shine and the other two with text_tertiary, then
     * writes index to selectedIndex. Only 0, 1 and 2 reach the view model: index 1 colours the
     * ledger option and sets selectedIndex to 1, while index 5 leaves all three tertiary and
     * selectedIndex unchanged. Calling it before onCreateView throws the uninitialised binding
     * error.
     */
    public final void selectOption(int index) {
        int color = ViewUtils.getColorCompat(R.color.copper_shine, 100);
        int color2 = ViewUtils.getColorCompat(R.color.text_tertiary, 100);
        BillFragmentBinding binding2 = this.binding;
        if (binding2 != null) {
            ((TextView) binding2.cashGiftOption).setTextColor(index == 0 ? color : color2);
            BillFragmentBinding binding3 = this.binding;
            if (binding3 != null) {
                ((TextView) binding3.ledgerOption).setTextColor(index == 1 ? color : color2);
                BillFragmentBinding binding4 = this.binding;
                if (binding4 != null) {
                    ((TextView) binding4.requestOption).setTextColor(index == 2 ? color : color2);
                    // num stays null for any index outside 0 to 2, which keeps such indices out of
                    // the view model while their recolouring still happens.
                    Integer num = null;
                    if (index == 0) {
                        num = 0;
                    } else if (index == 1) {
                        num = 1;
                    } else if (index == 2) {
                        num = 2;
                    }
                    if (num != null) {
                        int intValue = num.intValue();
                        TemplateViewModel ledgerViewModel = (TemplateViewModel) this.viewModel$delegate.getValue();
                        // Compare-and-set loop: it retries only if another writer changed
                        // selectedIndex between the read and the swap, and returns after the first
                        // successful swap, so this call's index is the value it stores.
                        while (true) {
                            MutableStateFlow mutableStateFlow = ledgerViewModel.selectedIndex;
                            Object value = mutableStateFlow.getValue();
                            ((Number) value).intValue();
                            if (mutableStateFlow.compareAndSet(value, intValue)) {
                                return;
                            }
                        }
                    } else {
                        return;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_base_entry, viewGroup, false);
        // i follows each lookup, so the exception below names the first missing child, e.g.
        // R.id.opt_ledger when the ledger option is absent. All nine children must exist before
        // the binding is built.
        int i = R.id.btn_refresh;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.btn_refresh);
        if (textView != null) {
            i = R.id.opt_cash_gift;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.opt_cash_gift);
            if (textView2 != null) {
                i = R.id.opt_ledger;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.opt_ledger);
                if (textView3 != null) {
                    i = R.id.opt_request;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.opt_request);
                    if (textView4 != null) {
                        i = R.id.row_options;
                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.row_options);
                        if (textView5 != null) {
                            i = R.id.strip_option;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.strip_option);
                            if (linearLayout != null) {
                                i = R.id.strip_seeker;
                                CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.strip_seeker);
                                if (cardView != null) {
                                    i = R.id.swipe_stats;
                                    SwipeMenuRecyclerView swipeMenuRecyclerView = (SwipeMenuRecyclerView) ViewBindings.findChildViewById(inflate, R.id.swipe_stats);
                                    if (swipeMenuRecyclerView != null) {
                                        i = R.id.txt_header;
                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_header);
                                        if (textView6 != null) {
                                            LinearLayout rootLayout = (LinearLayout) inflate;
                                            BillFragmentBinding fragmentBinding = new BillFragmentBinding();
                                            fragmentBinding.root = rootLayout;
                                            fragmentBinding.cashGiftOption = textView2;
                                            fragmentBinding.ledgerOption = textView3;
                                            fragmentBinding.requestOption = textView4;
                                            fragmentBinding.optionsRow = textView5;
                                            fragmentBinding.optionStrip = linearLayout;
                                            fragmentBinding.seekerCard = cardView;
                                            fragmentBinding.statsList = swipeMenuRecyclerView;
                                            fragmentBinding.header = textView6;
                                            this.binding = fragmentBinding;
                                            // The refresh view is not kept in the binding, so its
                                            // throttled listener is attached here from the local
                                            // reference.
                                            ViewUtils.setThrottledClickListener(textView, new TemplateSheetClicks(this, 0));
                                            BillFragmentBinding billFragmentBinding = this.binding;
                                            if (billFragmentBinding != null) {
                                                // The options row gets action 1 of
                                                // TemplateSheetClicks whether or not the header is
                                                // hidden.
                                                ViewUtils.setThrottledClickListener(billFragmentBinding.optionsRow, new TemplateSheetClicks(this, 1));
                                                // With hideHeader the seeker card is hidden and the
                                                // weight sum and option listeners are left
                                                // untouched; otherwise the card is shown and the
                                                // option strip set up.
                                                if (this.hideHeader) {
                                                    BillFragmentBinding billFragmentBinding2 = this.binding;
                                                    if (billFragmentBinding2 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    billFragmentBinding2.seekerCard.setVisibility(View.GONE);
                                                } else {
                                                    BillFragmentBinding billFragmentBinding3 = this.binding;
                                                    if (billFragmentBinding3 != null) {
                                                        billFragmentBinding3.seekerCard.setVisibility(View.VISIBLE);
                                                        BillFragmentBinding billFragmentBinding4 = this.binding;
                                                        if (billFragmentBinding4 != null) {
                                                            ((LinearLayout) billFragmentBinding4.optionStrip).setWeightSum(this.compact ? 2.0f : 3.0f);
                                                            BillFragmentBinding billFragmentBinding5 = this.binding;
                                                            if (billFragmentBinding5 != null) {
                                                                // Option codes 0, 1 and 2 follow the same order
                                                                // (cash gift, ledger, request) that selectOption
                                                                // uses for its colours.
                                                                billFragmentBinding5.cashGiftOption.setOnClickListener(new OptionClickListener(this, 0));
                                                                BillFragmentBinding billFragmentBinding6 = this.binding;
                                                                if (billFragmentBinding6 != null) {
                                                                    billFragmentBinding6.ledgerOption.setOnClickListener(new OptionClickListener(this, 1));
                                                                    BillFragmentBinding billFragmentBinding7 = this.binding;
                                                                    if (billFragmentBinding7 != null) {
                                                                        TextView textView7 = (TextView) billFragmentBinding7.requestOption;
                                                                        // The request option is hidden in compact mode and
                                                                        // gets its listener only when visible.
                                                                        textView7.setVisibility(this.compact ? View.GONE : View.VISIBLE);
                                                                        if (textView7.getVisibility() == View.VISIBLE) {
                                                                            textView7.setOnClickListener(new OptionClickListener(this, 2));
                                                                        }
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                }
                                                BillFragmentBinding billFragmentBinding8 = this.binding;
                                                if (billFragmentBinding8 != null) {
                                                    SwipeMenuRecyclerView swipeMenuRecyclerView2 = (SwipeMenuRecyclerView) billFragmentBinding8.statsList;
                                                    // The list gets a divider of 1 dp converted to
                                                    // pixels, and its adapter is set up by
                                                    // TemplateListSetup, which receives this fragment.
                                                    AppUtils.setHoverLinearManager(swipeMenuRecyclerView2, 15);
                                                    AppUtils.setupItemDivider(swipeMenuRecyclerView2, (int) ViewUtils.dpToPx(1.0f, null), 2);
                                                    AppUtils.setupBindingAdapter(swipeMenuRecyclerView2, new TemplateListSetup(this));
                                                    BillFragmentBinding billFragmentBinding9 = this.binding;
                                                    if (billFragmentBinding9 != null) {
                                                        LinearLayout linearLayout2 = (LinearLayout) billFragmentBinding9.root;
                                                        Intrinsics.checkNotNullExpressionValue(linearLayout2, "getRoot(...)");
                                                        return linearLayout2;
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
        }
        // Reached when any lookup above fails; getResourceName(i) turns the tracked id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
