/*
 * Shows a saving plan screen. On inflation it checks that every required child view exists, builds
 * a FragmentSaveMoneyPlanBinding, and wires clicks, a rounded progress view and a record list. Its
 * SavingPlanModel is created lazily through ViewModelLazy from an owner produced by
 * LambdaOwnerFactory. Once the view exists, it collects the model's planState into
 * SavingPlanUpdate within its lifecycle and starts SavingPlanLoad for the plan id taken from its
 * arguments. binding stays null until onCreateView succeeds.
 */
package app.bill.ui2;




import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.ui2.ThemeModeCache;
import app.ui.binding.FragmentSaveMoneyPlanBinding;
import androidx.lifecycle.ViewModelLazy;
import app.background.AppUtils;
import app.launch.MainActivity;
import app.calendar.util.ViewUtils;

import app.ui3.CardTextView;
import app.ui3.RoundProgressView;
import coroutines.CoroutineHelper;

public final class SaveMoneyPlanFragment extends InsetsFragment {
    /**
     * Set only by onCreateView, after every lookup has passed; the wiring code in that method
     * reads views back through this field.
     */
    public FragmentSaveMoneyPlanBinding binding;
    /**
     * Nothing is created at construction; the model is resolved on the first getValue call, which
     * getViewModel makes.
     */
    public final ViewModelLazy viewModel;

    public SaveMoneyPlanFragment() {
        // Producer 17 wraps this fragment, and lazy 18 evaluates it once without synchronization
        // (LazyThreadSafetyMode.NONE), so first access is expected from a single thread.
        LambdaOwnerFactory ownerProducer = new LambdaOwnerFactory(17, this);
        Lazy lazyOwner = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new LambdaOwnerFactory(18, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(SavingPlanModel.class);
        // The store and extras producers, 22 and 23, read the same lazy owner, so the view model
        // store and creation extras come from one owner. The factory producer also receives this
        // fragment.
        ViewModelSupplier2 storeProducer = new ViewModelSupplier2(lazyOwner, 22);
        ViewModelSupplier2 extrasProducer = new ViewModelSupplier2(lazyOwner, 23);
        ViewModelFactory factoryProducer = new ViewModelFactory(lazyOwner, 14, this);
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    /**
     * The cast is needed because ViewModelLazy returns Object. The first call creates or fetches
     * the CategoryViewModel2.
     */
    public final SavingPlanModel getViewModel() {
        return (SavingPlanModel) this.viewModel.getValue();
    }

    @Override
    public final boolean shouldApplyTopInset() {
        // A null activity or any activity other than MainActivity returns false, so no top inset
        // is applied.
        return getActivity() instanceof MainActivity;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // The layout is inflated without attaching to container, and the returned root is what the
        // fragment hands back.
        View viewInflate = inflater.inflate(2131493025, container, false);
        // i always holds the id currently being checked. When any lookup returns null, control
        // leaves the nested checks and reaches the throw with that id.
        int i = 2131296393;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, 2131296393);
        if (appCompatImageView != null) {
            i = 2131296468;
            TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, 2131296468);
            if (textView != null) {
                i = 2131296573;
                CardTextView cardTextView = (CardTextView) ViewBindings.findChildViewById(viewInflate, 2131296573);
                if (cardTextView != null) {
                    i = 2131296574;
                    CardTextView cardTextView2 = (CardTextView) ViewBindings.findChildViewById(viewInflate, 2131296574);
                    if (cardTextView2 != null) {
                        i = 2131296891;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, 2131296891);
                        if (appCompatImageView2 != null) {
                            i = 2131297214;
                            RoundProgressView roundProgressView = (RoundProgressView) ViewBindings.findChildViewById(viewInflate, 2131297214);
                            if (roundProgressView != null) {
                                i = 2131297307;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, 2131297307);
                                if (recyclerView != null) {
                                    i = 2131297664;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131297664);
                                    if (textView2 != null) {
                                        i = 2131297721;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131297721);
                                        if (textView3 != null) {
                                            i = 2131297722;
                                            // This child, and the one checked a few lines later,
                                            // are only tested for presence and are not kept in the
                                            // binding.
                                            if (((TextView) ViewBindings.findChildViewById(viewInflate, 2131297722)) != null) {
                                                i = 2131297723;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131297723);
                                                if (textView4 != null) {
                                                    i = 2131297726;
                                                    if (((TextView) ViewBindings.findChildViewById(viewInflate, 2131297726)) != null) {
                                                        i = 2131297727;
                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131297727);
                                                        if (textView5 != null) {
                                                            i = 2131297731;
                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131297731);
                                                            if (textView6 != null) {
                                                                i = 2131297732;
                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131297732);
                                                                if (textView7 != null) {
                                                                    // Reached only after all fifteen lookups succeed.
                                                                    // The binding keeps the root plus thirteen of those
                                                                    // views.
                                                                    this.binding = new FragmentSaveMoneyPlanBinding((FrameLayout) viewInflate, appCompatImageView, textView, cardTextView, cardTextView2, appCompatImageView2, roundProgressView, recyclerView, textView2, textView3, textView4, textView5, textView6, textView7);
                                                                    // Both click paths use SavingPlanDetailClicks
                                                                    // through ViewUtils.setThrottledClickListener: mode
                                                                    // 2 for this image and mode 3 for actionText.
                                                                    ViewUtils.setThrottledClickListener(appCompatImageView, new SavingPlanDetailClicks(this, 2));
                                                                    FragmentSaveMoneyPlanBinding titleBinding = this.binding;
                                                                    SavingPlanDetailClicks billActionHandler = new SavingPlanDetailClicks(this, 3);
                                                                    ViewUtils.setThrottledClickListener(titleBinding.actionText, billActionHandler);
                                                                    // The first progress color depends on whether the
                                                                    // cached theme mode equals 3. The second color
                                                                    // passed to setColors is the same in every mode.
                                                                    int i2 = ThemeModeCache.getCachedMode() == 3 ? 2131099778 : 2131099686;
                                                                    FragmentSaveMoneyPlanBinding progressBinding = this.binding;
                                                                    // 7 dp is converted to pixels for the current
                                                                    // display before being applied as the radius.
                                                                    float radius = ViewUtils.dpToPx(7.0f, null);
                                                                    RoundProgressView roundProgressView2 = progressBinding.progressView;
                                                                    roundProgressView2.setRadius(radius);
                                                                    roundProgressView2.setColors(ViewUtils.getColorCompat(i2, 100), ViewUtils.getColorCompat(2131099723, 100));
                                                                    FragmentSaveMoneyPlanBinding listBinding = this.binding;
                                                                    RecyclerView recyclerView2 = listBinding.recyclerView;
                                                                    // The list gets a linear manager, a 10 dp divider
                                                                    // whose pixel value is truncated by the int cast,
                                                                    // and a binding adapter whose rows come from
                                                                    // SavingPlanRecordRows.
                                                                    AppUtils.setHoverLinearManager(recyclerView2, 15);
                                                                    AppUtils.setupItemDivider(recyclerView2, (int) ViewUtils.dpToPx(10.0f, null), 2);
                                                                    AppUtils.setupBindingAdapter(recyclerView2, new SavingPlanRecordRows());
                                                                    FragmentSaveMoneyPlanBinding firstCardBinding = this.binding;
                                                                    // Each card gets its own AddBankCardDialog listener:
                                                                    // index 0 for firstCard and 1 for secondCard.
                                                                    AddBankCardDialog addBankCardDialog = new AddBankCardDialog(this, 0);
                                                                    firstCardBinding.firstCard.setOnClickListener(addBankCardDialog);
                                                                    FragmentSaveMoneyPlanBinding secondCardBinding = this.binding;
                                                                    AddBankCardDialog addBankCardDialog2 = new AddBankCardDialog(this, 1);
                                                                    secondCardBinding.secondCard.setOnClickListener(addBankCardDialog2);
                                                                    FragmentSaveMoneyPlanBinding rootBinding = this.binding;
                                                                    return rootBinding.root;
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
        // getResourceName turns the failing id held in i into its resource name for the exception
        // message.
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Collection is bound to this fragment's lifecycle, so SavingPlanUpdate stops receiving
        // planState when that lifecycle ends. It is registered before the load below is launched.
        ViewUtils.collectInLifecycle(getViewModel().planState, this, new SavingPlanUpdate(this));
        SavingPlanModel viewModel = getViewModel();
        // getArgumentsOrEmpty avoids null arguments, and a missing key_save_money_plan_id reads as
        // 0 through Bundle.getLong.
        long j = ViewUtils.getArgumentsOrEmpty(this).getLong("key_save_money_plan_id");
        // The load runs in the view model's scope, so its lifetime follows the model rather than
        // this view.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SavingPlanLoad(viewModel, j, null));
    }
}
