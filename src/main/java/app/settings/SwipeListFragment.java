/*
 * Bottom sheet showing a swipe-menu list backed by SettingsViewModel2. onCreateView resolves its
 * five required children and wires the header click, a throttled click on the action text, the
 * yes/no card change listener and the list setup; the last two both go through PageListSetup, with
 * kinds 0 and 1. onViewCreated collects the view model's stateFlow into ScreenUpdater. The view
 * model is created lazily, and its store and extras come from one shared lazy owner.
 */
package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aitsuki.swipe.SwipeMenuRecyclerView;

import com.drake.brv.utils.RecyclerUtilsKt;
import app.bill.ui2.ScreenUpdater;
import app.calendar.util.ViewUtils;

import app.sync2.SettingsViewModel2;
import app.ui3.YesNoCard;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import t6.Reflection;

public final class SwipeListFragment extends SheetDialogFragment {
    /**
     * Resolves SettingsViewModel2 on the first getValue, using the producers built in the
     * constructor.
     */
    public final androidx.lifecycle.ViewModelLazy viewModelLazy;
    /**
     * The fields are read by position here: c is the yes/no card, d the action text
     * and e the list.
     */
    public SheetBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131492961, container, false);
        // missingId is moved to each child's ID before its lookup, so the exception names the
        // first child that is absent.
        int missingId = 2131296381;
        TextView headerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296381);
        if (headerText != null) {
            missingId = 2131296436;
            YesNoCard yesNoCard = (YesNoCard) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296436);
            if (yesNoCard != null) {
                missingId = 2131296470;
                TextView actionText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296470);
                if (actionText != null) {
                    missingId = 2131297261;
                    SwipeMenuRecyclerView swipeList = (SwipeMenuRecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297261);
                    if (swipeList != null) {
                        missingId = 2131297565;
                        TextView footerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297565);
                        if (footerText != null) {
                            // The binding holds the root and all five children; the header text is
                            // also wired directly below.
                            this.binding = new SheetBinding((LinearLayout) view, headerText, yesNoCard, actionText, swipeList, footerText);
                            headerText.setOnClickListener(new DialogActionListener(3, this));
                            // binding was just assigned, so this null check and the later ones do
                            // not throw during creation.
                            SheetBinding binding = this.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            MenuClickListener menuClickListener = new MenuClickListener(this, 2);
                            ViewUtils.setThrottledClickListener((TextView) binding.d, menuClickListener);
                            SheetBinding cardBinding = this.binding;
                            if (cardBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            PageListSetup changeListener = new PageListSetup(this, 0);
                            ((YesNoCard) cardBinding.c).setOnChangeListener(changeListener);
                            SheetBinding listBinding = this.binding;
                            if (listBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            SwipeMenuRecyclerView list = (SwipeMenuRecyclerView) listBinding.e;
                            RecyclerUtilsKt.linear(list);
                            // The divider thickness is 1 dp converted by dpToPx and truncated to
                            // whole pixels.
                            RecyclerUtilsKt.divider(list, (int) ViewUtils.dpToPx(1.0F, null), 2);
                            RecyclerUtilsKt.setup(list, new PageListSetup(this, 1));
                            SheetBinding rootBinding = this.binding;
                            if (rootBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            LinearLayout rootLayout = (LinearLayout) rootBinding.root;
                            Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                            return rootLayout;
                        }
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public SwipeListFragment() {
        // The store owner comes lazily from ownerProvider; with LazyThreadSafetyMode.NONE there is
        // no synchronisation, so the first access must not race across threads.
        ProviderLambda ownerProvider = new ProviderLambda(9, this);
        Lazy lazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderLambda(10, ownerProvider));
        kotlin.reflect.KClass viewModelClass = Reflection.getOrCreateKotlinClass(SettingsViewModel2.class);
        // The store and extras producers share the same lazy owner, so both refer to one store
        // owner; the factory producer also gets this fragment.
        ViewModelStoreProvider storeProducer = new ViewModelStoreProvider(lazy, 4);
        ViewModelStoreProvider extrasProducer = new ViewModelStoreProvider(lazy, 5);
        ViewModelStoreSupplier factoryProducer = new ViewModelStoreSupplier(this, lazy, 4);
        this.viewModelLazy = new androidx.lifecycle.ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The view model is created here on first access if it does not exist yet.
        SettingsViewModel2 viewModel = this.getViewModel();
        ScreenUpdater updater = new ScreenUpdater(17, this);
        // Each state emitted by stateFlow is handed to ScreenUpdater kind 17, which receives this
        // fragment.
        ViewUtils.collectInLifecycle(viewModel.stateFlow, this, updater);
    }

    /**
     * Once the lazy has resolved the view model, every call returns that same instance.
     */
    public final SettingsViewModel2 getViewModel() {
        return (SettingsViewModel2) this.viewModelLazy.getValue();
    }

    @Override
    public final Integer getPeekHeight() {
        // The collapsed height is 200 dp converted to pixels.
        return (int) ViewUtils.dpToPx(200.0F, null);
    }
}
