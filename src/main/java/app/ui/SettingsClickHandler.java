/*
 * Serves as a single two-argument callback type for the settings screen, with the branch chosen by
 * `caseIndex`. Cases 0, 1, 2 and default set up a settings list. Each picks a grid or linear
 * binding for `SettingsItem`, installs an item binder and registers click handlers. Those handlers
 * are new instances of this class with cases 7, 6, 4 and 3 respectively. The click cases resolve
 * the row's `SwitchItemBinding`, read the switch, and launch a coroutine in the view model's
 * scope, picked by the item's code. Case 5 handles font-scale changes, either previewing them or
 * saving them.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.util.ViewUtils;
import app.context.CoroutineDispatchers;
import coroutines.CoroutineHelper;
import app.coroutines.MainDispatcher;
import app.function.Action2;
import app.internal.Intrinsics;
import app.internal.Reflection;
import app.lang.UnitValue;
import app.ledger.state.SettingsItem;
import app.navigation.NavigationHelper;
import app.recycler.ClickScope;
import app.recycler.RecyclerSetupScope;
import app.sync2.ActivityInitJob;
import app.sync2.ApplyAltPresetTask;
import app.sync2.ApplyPresetTask;
import app.sync2.FlagPersistCoroutine;
import app.sync2.PersetFlagClearer;
import app.sync2.PersetFlagCoroutine;
import app.sync2.PersetFlagCoroutine2;
import app.sync2.PersetFlagSaver;
import app.sync2.PersetFlagSetter;
import app.sync2.PersistFlagCoroutine;
import app.sync2.PersistFlagCoroutine2;
import app.sync2.SettingsFetcher;
import app.sync2.SettingsToggleCoroutine;
import app.sync2.SettingsToggleCoroutine2;
import app.sync2.SettingsViewModel4;
import app.ui.binding.DashboardBinding;
import app.ui.binding.SwitchItemBinding;
import helpers.EnumUtils;
import app.ui2.SettingsActivity;
import app.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;

/**
 * Each instance is bound to one `SettingsActivity` and one branch; the setup branches create
 * further instances for their click handlers.
 */
public final class SettingsClickHandler implements Action2 {
    public final int caseIndex;
    public final SettingsActivity activity;

    public SettingsClickHandler(SettingsActivity settingsActivity, int i) {
        this.caseIndex = i;
        this.activity = settingsActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // All branches run inside this `try`, so checked exceptions from reflection escape through
        // `sneakyThrow` unchanged instead of being wrapped.
        try {
            ViewBinding viewBinding = null;
            UnitValue unitValue = UnitValue.INSTANCE;
            SettingsActivity settingsActivity = this.activity;
            switch (this.caseIndex) {
                case 0: {
                    RecyclerSetupScope recyclerSetupScope = (RecyclerSetupScope) obj;
                    RecyclerView recyclerView = (RecyclerView) obj2;
                    int i = SettingsActivity.REQUEST_NONE;
                    // The setup cases differ only in the binding factory arguments, the
                    // `ItemBinder` index and the click handler they attach.
                    if (EnumUtils.isGridLayout(recyclerSetupScope, "$this$setup", recyclerView, "it", SettingsItem.class)) {
                        recyclerSetupScope.gridBindings.put(Reflection.getOrCreateKotlinClass(SettingsItem.class), new BindingFactory(2, 18));
                    } else {
                        recyclerSetupScope.linearBindings.put(Reflection.getOrCreateKotlinClass(SettingsItem.class), new BindingFactory(2, 19));
                    }
                    recyclerSetupScope.itemBinder = new ItemBinder(settingsActivity, 3);
                    recyclerSetupScope.addClickListener(new int[]{R.id.appView}, new ClickHandler(7, settingsActivity, recyclerSetupScope));
                    // Clicks on the row go to `ClickHandler`, while clicks on the switch go to
                    // case 7 of this class.
                    recyclerSetupScope.addClickListener(new int[]{R.id.switchView}, new SettingsClickHandler(settingsActivity, 7));
                    return unitValue;
                }
                // Set up for the list whose row clicks are handled by case 6.
                case 1: {
                    RecyclerSetupScope recyclerSetupScope2 = (RecyclerSetupScope) obj;
                    RecyclerView recyclerView2 = (RecyclerView) obj2;
                    int i7 = SettingsActivity.REQUEST_NONE;
                    if (EnumUtils.isGridLayout(recyclerSetupScope2, "$this$setup", recyclerView2, "it", SettingsItem.class)) {
                        recyclerSetupScope2.gridBindings.put(Reflection.getOrCreateKotlinClass(SettingsItem.class), new BindingFactory(2, 20));
                    } else {
                        recyclerSetupScope2.linearBindings.put(Reflection.getOrCreateKotlinClass(SettingsItem.class), new BindingFactory(2, 21));
                    }
                    recyclerSetupScope2.itemBinder = new ItemBinder(settingsActivity, 2);
                    recyclerSetupScope2.addClickListener(new int[]{R.id.appView}, new SettingsClickHandler(settingsActivity, 6));
                    return unitValue;
                }
                // Set up for the list whose row clicks are handled by case 4.
                case 2: {
                    RecyclerSetupScope recyclerSetupScope3 = (RecyclerSetupScope) obj;
                    RecyclerView recyclerView3 = (RecyclerView) obj2;
                    int i10 = SettingsActivity.REQUEST_NONE;
                    if (EnumUtils.isGridLayout(recyclerSetupScope3, "$this$setup", recyclerView3, "it", SettingsItem.class)) {
                        recyclerSetupScope3.gridBindings.put(Reflection.getOrCreateKotlinClass(SettingsItem.class), new BindingFactory(2, 22));
                    } else {
                        recyclerSetupScope3.linearBindings.put(Reflection.getOrCreateKotlinClass(SettingsItem.class), new BindingFactory(2, 23));
                    }
                    recyclerSetupScope3.itemBinder = new ItemBinder(settingsActivity, 1);
                    recyclerSetupScope3.addClickListener(new int[]{R.id.appView}, new SettingsClickHandler(settingsActivity, 4));
                    return unitValue;
                }
                // Row-click handler for the list set up by the default case; the second argument
                // is the position, and it is only checked for null.
                case 3: {
                    ClickScope clickScope = (ClickScope) obj;
                    ((Integer) obj2).getClass();
                    int i13 = SettingsActivity.REQUEST_NONE;
                    Intrinsics.checkNotNullParameter(clickScope, "$this$onClick");
                    // The binding is cached on the click scope, so the reflective lookup runs only
                    // until a `SwitchItemBinding` is stored. A lookup that yields another type
                    // caches null, so the next click tries again.
                    ViewBinding cachedBinding = clickScope.cachedBinding;
                    SwitchItemBinding switchItemBinding;
                    if (cachedBinding == null) {
                        try {
                            // Calls the binding class's static method `a` on the clicked view; the
                            // null receiver works only because that method is static.
                            Object invoke = SwitchItemBinding.class.getMethod("a", View.class).invoke(null, clickScope.view);
                            switchItemBinding = (SwitchItemBinding) (!(invoke instanceof SwitchItemBinding) ? null : invoke);
                            clickScope.cachedBinding = switchItemBinding;
                        } catch (InvocationTargetException e) {
                            // If the bind method throws, nothing is cached and the click does
                            // nothing.
                            switchItemBinding = null;
                        }
                    } else {
                        switchItemBinding = (SwitchItemBinding) (!(cachedBinding instanceof SwitchItemBinding) ? null : cachedBinding);
                    }
                    if (switchItemBinding != null) {
                        SettingsItem settingsItem = (SettingsItem) clickScope.getItem();
                        // The switch has already toggled when the click arrives, so this is the
                        // new state that gets persisted.
                        boolean isChecked = switchItemBinding.toggleSwitch.isChecked();
                        switch (settingsItem.code) {
                            // Code 401 saves the new state through `SettingsToggleCoroutine` in
                            // the view model scope.
                            case 401: {
                                SettingsViewModel4 viewModel = settingsActivity.getViewModel();
                                CoroutineHelper.launch(ViewModelKt.getViewModelScope(viewModel), MainDispatcher.MAIN, 0,
                                        new SettingsToggleCoroutine(viewModel, isChecked, null), 2);
                                break;
                            }
                            // For code 402, turning the switch on needs the same gate as the
                            // dialog listener: health checks, then a positive blocking fetch. If
                            // the gate refuses, nothing is launched. Turning it off skips the
                            // gate.
                            case 402: {
                                if (isChecked) {
                                    int allowed;
                                    if (!ViewUtils.runHealthchecks(settingsActivity)) {
                                        allowed = 0;
                                    } else {
                                        SettingsFetcher settingsFetcher = new SettingsFetcher(2, null);
                                        if (((Number) CoroutineHelper.runBlocking(CoroutineDispatchers.INSTANCE, settingsFetcher)).intValue() > 0) {
                                            allowed = 1;
                                        } else {
                                            allowed = 0;
                                        }
                                        if (allowed == 0) {
                                            // Reached only when the checks passed but the fetched
                                            // value was zero or less.
                                            ViewUtils.launchOnMain(new ActivityInitJob(settingsActivity, null));
                                        }
                                    }
                                    if (allowed == 0) {
                                        break;
                                    }
                                }
                                SettingsViewModel4 viewModel2 = settingsActivity.getViewModel();
                                CoroutineHelper.launch(ViewModelKt.getViewModelScope(viewModel2), MainDispatcher.MAIN, 0,
                                        new PersistFlagCoroutine2(viewModel2, isChecked, null), 2);
                                break;
                            }
                            // Code 403 passes only the new state; the view model supplies just the
                            // scope.
                            case 403: {
                                CoroutineHelper.launch(ViewModelKt.getViewModelScope(settingsActivity.getViewModel()), MainDispatcher.MAIN, 0,
                                        new PersetFlagCoroutine(isChecked, null), 2);
                                break;
                            }
                            // Codes without a branch are ignored.
                            default:
                                break;
                        }
                    }
                    return unitValue;
                }
                // Row-click handler for the list set up by case 2; only code 301 is acted on.
                case 4: {
                    ClickScope clickScope2 = (ClickScope) obj;
                    ((Integer) obj2).getClass();
                    int i16 = SettingsActivity.REQUEST_NONE;
                    Intrinsics.checkNotNullParameter(clickScope2, "$this$onClick");
                    ViewBinding cachedBinding2 = clickScope2.cachedBinding;
                    SwitchItemBinding switchItemBinding2;
                    if (cachedBinding2 == null) {
                        try {
                            Object invoke2 = SwitchItemBinding.class.getMethod("a", View.class).invoke(null, clickScope2.view);
                            switchItemBinding2 = (SwitchItemBinding) (!(invoke2 instanceof SwitchItemBinding) ? null : invoke2);
                            clickScope2.cachedBinding = switchItemBinding2;
                        } catch (InvocationTargetException e) {
                            switchItemBinding2 = null;
                        }
                    } else {
                        switchItemBinding2 = (SwitchItemBinding) (!(cachedBinding2 instanceof SwitchItemBinding) ? null : cachedBinding2);
                    }
                    if (switchItemBinding2 != null && ((SettingsItem) clickScope2.getItem()).code == 301) {
                        SettingsViewModel4 viewModel3 = settingsActivity.getViewModel();
                        boolean isChecked2 = switchItemBinding2.toggleSwitch.isChecked();
                        // Unlike the other launches, this one passes null instead of
                        // `MainDispatcher.MAIN` and 3 instead of 2.
                        CoroutineHelper.launch(ViewModelKt.getViewModelScope(viewModel3), null, 0,
                                new SettingsToggleCoroutine2(viewModel3, isChecked2, null), 3);
                    }
                    return unitValue;
                }
                // Font-scale callback. The second argument separates a final choice (true), which
                // is saved, from a live preview (false), which only resizes the on-screen text.
                case 5: {
                    float floatValue = (Float) obj;
                    boolean booleanValue = (Boolean) obj2;
                    int i17 = SettingsActivity.REQUEST_NONE;
                    if (booleanValue) {
                        // Out-of-range scales fall back to the default size
                        if (!(0.6F <= floatValue) || !(floatValue <= 1.4F)) {
                            // A NaN scale fails both comparisons, so it also becomes 1.0. For
                            // example, 1.5 becomes 1.0 while 0.6 and 1.4 are kept.
                            floatValue = 1.0F;
                        }
                        // Stored in a static field so that other activities read the new scale. It
                        // is then saved in the background and the view model is marked dirty.
                        BaseActivity.fontScale = floatValue;
                        CoroutineHelper.launch(new FontScaleSaver(floatValue, null));
                        settingsActivity.getViewModel().dirty = true;
                    } else {
                        DashboardBinding dashboardBinding = settingsActivity.binding;
                        // The preview needs the activity's binding; reaching here before it is set
                        // throws the uninitialized-property error.
                        if (dashboardBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        FrameLayout root = (FrameLayout) dashboardBinding.root;
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        // Walks the views under the root and applies the scale to each text view,
                        // without saving it.
                        SettingsActivity.applyToTextViews(root, new TextScaleAction(floatValue));
                    }
                    return unitValue;
                }
                // Row-click handler for the list set up by case 1; codes 201 to 208 each launch
                // their own save coroutine with the new switch state.
                case 6: {
                    ClickScope clickScope3 = (ClickScope) obj;
                    ((Integer) obj2).getClass();
                    int i18 = SettingsActivity.REQUEST_NONE;
                    Intrinsics.checkNotNullParameter(clickScope3, "$this$onClick");
                    ViewBinding cachedBinding3 = clickScope3.cachedBinding;
                    SwitchItemBinding switchItemBinding3;
                    if (cachedBinding3 == null) {
                        try {
                            Object invoke3 = SwitchItemBinding.class.getMethod("a", View.class).invoke(null, clickScope3.view);
                            switchItemBinding3 = (SwitchItemBinding) (!(invoke3 instanceof SwitchItemBinding) ? null : invoke3);
                            clickScope3.cachedBinding = switchItemBinding3;
                        } catch (InvocationTargetException e) {
                            switchItemBinding3 = null;
                        }
                    } else {
                        switchItemBinding3 = (SwitchItemBinding) (!(cachedBinding3 instanceof SwitchItemBinding) ? null : cachedBinding3);
                    }
                    if (switchItemBinding3 != null) {
                        SettingsItem settingsItem2 = (SettingsItem) clickScope3.getItem();
                        boolean isChecked3 = switchItemBinding3.toggleSwitch.isChecked();
                        // Each code maps to exactly one coroutine class, and any code outside 201
                        // to 208 does nothing.
                        switch (settingsItem2.code) {
                            case 201: {
                                SettingsViewModel4 viewModel4 = settingsActivity.getViewModel();
                                CoroutineHelper.launch(ViewModelKt.getViewModelScope(viewModel4), MainDispatcher.MAIN, 0,
                                        new PersetFlagCoroutine2(viewModel4, isChecked3, null), 2);
                                break;
                            }
                            case 202: {
                                SettingsViewModel4 viewModel5 = settingsActivity.getViewModel();
                                CoroutineHelper.launch(ViewModelKt.getViewModelScope(viewModel5), MainDispatcher.MAIN, 0,
                                        new FlagPersistCoroutine(viewModel5, isChecked3, null), 2);
                                break;
                            }
                            case 203: {
                                SettingsViewModel4 viewModel6 = settingsActivity.getViewModel();
                                CoroutineHelper.launch(ViewModelKt.getViewModelScope(viewModel6), MainDispatcher.MAIN, 0,
                                        new ApplyPresetTask(viewModel6, isChecked3, null), 2);
                                break;
                            }
                            case 204: {
                                SettingsViewModel4 viewModel7 = settingsActivity.getViewModel();
                                CoroutineHelper.launch(ViewModelKt.getViewModelScope(viewModel7), MainDispatcher.MAIN, 0,
                                        new PersetFlagClearer(viewModel7, isChecked3, null), 2);
                                break;
                            }
                            case 205: {
                                SettingsViewModel4 viewModel8 = settingsActivity.getViewModel();
                                CoroutineHelper.launch(ViewModelKt.getViewModelScope(viewModel8), MainDispatcher.MAIN, 0,
                                        new PersetFlagSaver(viewModel8, isChecked3, null), 2);
                                break;
                            }
                            case 206: {
                                SettingsViewModel4 viewModel9 = settingsActivity.getViewModel();
                                CoroutineHelper.launch(ViewModelKt.getViewModelScope(viewModel9), MainDispatcher.MAIN, 0,
                                        new PersetFlagSetter(viewModel9, isChecked3, null), 2);
                                break;
                            }
                            case 207: {
                                SettingsViewModel4 viewModel10 = settingsActivity.getViewModel();
                                CoroutineHelper.launch(ViewModelKt.getViewModelScope(viewModel10), MainDispatcher.MAIN, 0,
                                        new PersistFlagCoroutine(viewModel10, isChecked3, null), 2);
                                break;
                            }
                            case 208: {
                                SettingsViewModel4 viewModel11 = settingsActivity.getViewModel();
                                CoroutineHelper.launch(ViewModelKt.getViewModelScope(viewModel11), MainDispatcher.MAIN, 0,
                                        new ApplyAltPresetTask(viewModel11, isChecked3, null), 2);
                                break;
                            }
                            default:
                                break;
                        }
                    }
                    return unitValue;
                }
                // Switch-click handler for the list set up by case 0; it opens the settings screen
                // only for code 101 and ignores the switch state.
                case 7: {
                    ClickScope clickScope4 = (ClickScope) obj;
                    ((Integer) obj2).getClass();
                    int i19 = SettingsActivity.REQUEST_NONE;
                    Intrinsics.checkNotNullParameter(clickScope4, "$this$onClick");
                    ViewBinding cachedBinding4 = clickScope4.cachedBinding;
                    if (cachedBinding4 == null) {
                        try {
                            Object invoke4 = SwitchItemBinding.class.getMethod("a", View.class).invoke(null, clickScope4.view);
                            // Caches the result and keeps it locally in one step; a result that is
                            // not a `SwitchItemBinding` caches null.
                            viewBinding = clickScope4.cachedBinding = (SwitchItemBinding) (!(invoke4 instanceof SwitchItemBinding) ? null : invoke4);
                        } catch (InvocationTargetException e) {
                            // the binding stays unresolved
                        }
                    } else {
                        // A cached binding of any other type leaves `viewBinding` null, so the
                        // click is ignored.
                        if (cachedBinding4 instanceof SwitchItemBinding) {
                            viewBinding = cachedBinding4;
                        }
                        viewBinding = (SwitchItemBinding) viewBinding;
                    }
                    if (viewBinding != null && ((SettingsItem) clickScope4.getItem()).code == 101) {
                        NavigationHelper.openSettingsScreen(settingsActivity);
                    }
                    return unitValue;
                }
                // Set up for the list whose row clicks are handled by case 3.
                default: {
                    RecyclerSetupScope recyclerSetupScope4 = (RecyclerSetupScope) obj;
                    RecyclerView recyclerView4 = (RecyclerView) obj2;
                    int i20 = SettingsActivity.REQUEST_NONE;
                    if (EnumUtils.isGridLayout(recyclerSetupScope4, "$this$setup", recyclerView4, "it", SettingsItem.class)) {
                        recyclerSetupScope4.gridBindings.put(Reflection.getOrCreateKotlinClass(SettingsItem.class), new BindingFactory(2, 24));
                    } else {
                        recyclerSetupScope4.linearBindings.put(Reflection.getOrCreateKotlinClass(SettingsItem.class), new BindingFactory(2, 25));
                    }
                    recyclerSetupScope4.itemBinder = new ItemBinder(settingsActivity, 0);
                    recyclerSetupScope4.addClickListener(new int[]{R.id.appView}, new SettingsClickHandler(settingsActivity, 3));
                    return unitValue;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable, whether checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to `T` is never checked, so the original throwable is thrown
        // unchanged. The `RuntimeException` return type lets callers write `throw`.
        throw (T) thrown;
    }
}
