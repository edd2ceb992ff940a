/*
 * Groups three callbacks of the item list screen in one Function1, picked by kind. Kind 0 opens an
 * item detail dialog for a new entry and wires a kind-2 handler as its result callback. Kind 2
 * wraps the dialog result in UpdateArgs and emits it on an EventViewModel scoped to the activity.
 * Kind 1 reacts to an UpdateArgs: it reads a remote count on the IO dispatcher and then either
 * clears cached state or reloads the page. Each branch returns Unit.
 */
package app.ui2;


import kotlinx.coroutines.BuildersKt;
import com.lowae.shadows.widgets.ShadowFrameLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.bill.UpdateArgs;
import app.bill2.BaseCategoryEditResult;
import app.bill2.BaseCategoryEditUiState;
import app.bitmap.BitmapUtils;
import app.calendar.util.ViewUtils;

import app.coroutines.EventViewModel;
import app.screens.ItemListActivity;
import app.settings.ItemDetailFragment;
import app.sync2.ClearActivityCacheJob;
import app.sync2.FetchRemoteConfig;
import checks.ClassReference;
import checks.ClassRefs;
import kotlin.jvm.internal.Intrinsics;
import coroutines.CoroutineHelper;
import kotlin.jvm.functions.Function1;
import helpers.EnumUtils;
import kotlin.Unit;
import viewmodel.ViewModelProviderImpl;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class SettingsActionHandler3 implements Function1 {
    /**
     * 0 opens the create dialog, 1 handles an UpdateArgs, and any other value handles a dialog
     * result.
     */
    public final int kind;
    public final ItemListActivity activity;

    public SettingsActionHandler3(ItemListActivity itemListFragment, int n) {
        this.kind = n;
        this.activity = itemListFragment;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unitResult = Unit.INSTANCE;
        ItemListActivity itemListFragment = this.activity;
        switch (this.kind) {
            case 0: {
                ShadowFrameLayout frameLayout = (ShadowFrameLayout) object;
                int defaultMode = ItemListActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter((Object)frameLayout, "$this$setThrottleClickListener");
                ItemDetailFragment itemDetailFragment = new ItemDetailFragment();
                Object companion = BaseCategoryEditUiState.Companion;
                String string = itemListFragment.getString(2131886903);
                Intrinsics.checkNotNullExpressionValue((Object)string, "getString(...)");
                String string2 = itemListFragment.getString(2131886161);
                Intrinsics.checkNotNullExpressionValue((Object)string2, "getString(...)");
                // Differs from the edit dialog built in SetupPageAction in its first argument
                // (true here, false there) and in leaving the name slot null.
                BaseCategoryEditUiState baseCategoryEditUiState = new BaseCategoryEditUiState(true, string, null, null, null, null, false, 0, string2, 252);
                // The dialog's result comes back through a new kind-2 handler on the same
                // activity, set as the fragment's callback before the fragment is shown.
                SettingsActionHandler3 settingsActionHandler3 = new SettingsActionHandler3(itemListFragment, 2);
                itemDetailFragment.entry = baseCategoryEditUiState;
                itemDetailFragment.callback = settingsActionHandler3;
                ViewUtils.showDialogFragment(itemDetailFragment, itemListFragment);
                return unitResult;
            }
            case 1: {
                UpdateArgs updateArgs = (UpdateArgs)object;
                int defaultMode = ItemListActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter((Object)updateArgs, "it");
                // A null result ends the call with no work.
                if (updateArgs.result != null) {
                    boolean z = false;
                    if (ViewUtils.isActivityAlive(itemListFragment)) {
                        FetchRemoteConfig fetchRemoteConfig = new FetchRemoteConfig(2, null);
                        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                        // runBlocking blocks the calling thread until FetchRemoteConfig finishes
                        // on the IO dispatcher. For example, a count of 3 sets z and leads to the
                        // reload below, while 0 leaves z false and clears the cache instead.
                        if (((Number)BuildersKt.runBlocking(ioDispatcher, fetchRemoteConfig)).intValue() > 0) {
                            z = true;
                        }
                        if (!z) {
                            ViewUtils.launchOnMain(new ClearActivityCacheJob(itemListFragment, null));
                        }
                    }
                    // z can only be true when the activity was alive, so a dead activity gets
                    // neither the clear nor the reload.
                    if (z) {
                        BitmapUtils.incrementCounter();
                        ViewUtils.launchInLifecycle(itemListFragment, new PageLoadContinuation(itemListFragment, updateArgs, null, 2));
                    }
                }
                return unitResult;
            }
            default: {
                BaseCategoryEditResult baseCategoryEditResult = (BaseCategoryEditResult)object;
                int defaultMode = ItemListActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter((Object)baseCategoryEditResult, "it");
                UpdateArgs updateArgs2 = new UpdateArgs(baseCategoryEditResult);
                // A result that arrives after the activity is no longer alive is dropped, so
                // nothing is emitted.
                if (itemListFragment == null || ViewUtils.isActivityAlive(itemListFragment)) {
                    Intrinsics.checkNotNullParameter(itemListFragment, "owner");
                    ViewModelStore viewModelStore = itemListFragment.e();
                    ViewModelProvider.Factory factory = itemListFragment.c();
                    ViewModelProviderImpl viewModelProvider = EnumUtils.createViewModelProvider(factory, "factory", viewModelStore, factory, itemListFragment.d());
                    ClassReference classReference = ClassRefs.getClassReference(EventViewModel.class);
                    String str = classReference.getQualifiedName();
                    if (str != null) {
                        // The key matches the default key format ViewModelProvider uses, so a
                        // default lookup of EventViewModel through the same store returns this
                        // same instance.
                        EventViewModel eventViewModel = (EventViewModel)viewModelProvider.getViewModel(classReference, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(str));
                        eventViewModel.emit(UpdateArgs.class.getName(), updateArgs2, 0L);
                    } else {
                        // Local and anonymous classes have no qualified name, so no key can be
                        // built for them.
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                    }
                }
                return unitResult;
            }
        }
    }
}
