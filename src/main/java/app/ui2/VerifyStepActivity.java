/*
 * Builds a screen from a required set of views kept in a BlockManager binding and drives it from
 * an ExportSettingsHolder view model. updateStatus maps a chosen index to the view model's mode,
 * labels the counter button from the statusLabels array, shows or hides two button-and-label pairs
 * by mode, and may fill those buttons from the view model or from a launched lookup coroutine.
 * updateButtonState enables the clipRect button only while the blocks button carries a Uri tag.
 * onCreate must assign binding before either method runs, since both null-check it and throw
 * otherwise.
 */
package app.ui2;

import app.bill.view.ActionButton;
import app.calendar.util.ViewUtils;
import app.checks.Intrinsics;
import app.checks.Reflection;
import app.collections.ArrayUtils;
import app.db.support.ValueProvider;
import coroutines.CoroutineHelper;
import app.launcher.ResultLauncher;
import app.result.ResultContract;
import app.runtime.LazyFactory;
import app.state.SessionHolder;
import app.sync.LedgerCache;
import app.sync2.ExportSettingsHolder;
import app.sync2.InvoiceLookupCoroutine;
import app.tabs.TabConfig;
import app.tasks.ViewModelLazy;
import app.ui.ActivityClickListener;
import app.ui.BaseActivity;
import app.ui.TextBinder;
import app.ui.ThrottleClickHandler;
import app.ui.ViewModelProducer;
import app.ui.binding.BlockManager;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelKt;

import com.bumptech.glide.c_2;

public final class VerifyStepActivity extends BaseActivity {
    /**
     * Null until onCreate finds every required view; updateStatus and updateButtonState both read
     * it, and neither can run before it is set.
     */
    public BlockManager binding;
    /**
     * Registered in a field initializer, so registration happens during construction, before
     * onCreate; results go to a TabConfig bound to this activity.
     */
    public final ResultLauncher pickImageLauncher = (ResultLauncher) registerForActivityResult(new ResultContract(1), new TabConfig(5, this));
    /**
     * Holder for the ExportSettingsHolder, built from its class and three ViewModelProducer
     * instances bound to this activity, with the one with argument 0 passed third.
     */
    public final ViewModelLazy viewModel;
    /**
     * Its value is read by updateStatus as a CharSequence array of labels, indexed with the same
     * index that updateStatus receives.
     */
    public final SessionHolder statusLabels;

    public VerifyStepActivity() {
        ViewModelProducer ownerProducer = new ViewModelProducer(this, 0);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ExportSettingsHolder.class), new ViewModelProducer(this, 1), ownerProducer, new ViewModelProducer(this, 2));
        this.statusLabels = LazyFactory.create(new ValueProvider(6));
    }

    /**
     * Every view-model access in this class goes through here, reading the holder's value and
     * casting it.
     */
    public final ExportSettingsHolder getViewModel() {
        return (ExportSettingsHolder) this.viewModel.getValue();
    }

    /**
     * The mapping is not the identity: 0 gives mode 0, 1 gives 3, 2 gives 1 and 3 gives 2, while
     * any other index leaves num null, so the current mode is kept and the rest of the method runs
     * with it.
     */
    public final void updateStatus(int index) {
        // 将选项索引映射为视图模型的模式值
        Number num;
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        num = null;
                    } else {
                        num = 2;
                    }
                } else {
                    num = 1;
                }
            } else {
                num = 3;
            }
        } else {
            num = 0;
        }
        if (num != null) {
            int intValue = num.intValue();
            getViewModel().mode = intValue;
        }
        BlockManager blockManager = this.binding;
        if (blockManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The label comes from statusLabels at the same index; when getOrNull returns null, the
        // invoice_label string is used instead.
        CharSequence charSequence = (CharSequence) ArrayUtils.getOrNull(index, (CharSequence[]) this.statusLabels.getValue());
        ActionButton actionButton = (ActionButton) blockManager.counter;
        Object label;
        if (charSequence == null) {
            label = ViewUtils.getStringSafe(R.string.invoice_label, "", new Object[0]);
        } else {
            label = charSequence;
        }
        actionButton.setText((CharSequence) label);
        // hidden becomes 1 only in mode 3; the visibility values 8 and 0 are View.GONE and
        // View.VISIBLE.
        int hidden = 0;
        BlockManager blockManager2 = this.binding;
        if (blockManager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ActionButton actionButton2 = (ActionButton) blockManager2.emptyRect;
        // For example, updateStatus(1) sets mode 3, so emptyRect, flags, padRect and manager all
        // become gone and neither the title fill nor the lookup below runs.
        if (getViewModel().mode == 3) {
            hidden = 1;
        }
        actionButton2.setVisibility(hidden != 0 ? 8 : 0);
        BlockManager blockManager3 = this.binding;
        if (blockManager3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) blockManager3.flags).setVisibility(actionButton2.getVisibility() == 8 ? 8 : 0);
        // The title is filled only when emptyRect is visible, the view model is not restored and
        // titleValue still holds -100; it then becomes 1 and the button shows
        // LedgerCache.getWindowTitle(1). After that titleValue no longer matches, so later calls
        // leave it alone.
        if (actionButton2.getVisibility() == 0 && !getViewModel().isRestored() && getViewModel().titleValue == -100L) {
            getViewModel().titleValue = 1L;
            actionButton2.setText(LedgerCache.getWindowTitle(getViewModel().titleValue));
        }
        BlockManager blockManager4 = this.binding;
        if (blockManager4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ActionButton actionButton3 = (ActionButton) blockManager4.padRect;
        // padRect is shown in every mode but 3, and the manager label below mirrors it in the same
        // way flags mirrors emptyRect.
        actionButton3.setVisibility(getViewModel().mode != 3 ? 0 : 8);
        BlockManager blockManager5 = this.binding;
        if (blockManager5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) blockManager5.manager).setVisibility(actionButton3.getVisibility() == 8 ? 8 : 0);
        // When padRect is visible and the view model is not restored, an InvoiceLookupCoroutine is
        // launched in the view model's scope with a TextBinder on padRect; each call that meets
        // these conditions launches another.
        if (actionButton3.getVisibility() == 0 && !getViewModel().isRestored()) {
            ExportSettingsHolder viewModel = getViewModel();
            TextBinder textBinder = new TextBinder(actionButton3, 0);
            CoroutineHelper.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new InvoiceLookupCoroutine(viewModel, textBinder, null), 3);
        }
        // Ends by refreshing the clipRect button, so callers of updateStatus need not call
        // updateButtonState themselves.
        updateButtonState();
    }

    /**
     * The state comes only from the blocks button's tag at the moment of the call, so after that
     * tag changes this must run again for clipRect to follow.
     */
    public final void updateButtonState() {
        BlockManager blockManager = this.binding;
        if (blockManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Object tag = ((ActionButton) blockManager.blocks).getTag();
        // Any tag that is not a Uri, including null, counts as having no Uri.
        Uri uri = tag instanceof Uri ? (Uri) tag : null;
        BlockManager blockManager2 = this.binding;
        if (blockManager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ActionButton actionButton = (ActionButton) blockManager2.clipRect;
        boolean enabled = uri != null;
        actionButton.setEnabled(enabled);
        // A disabled button is dimmed to half opacity, and enabling it restores full opacity.
        actionButton.setAlpha(enabled ? 1.0f : 0.5f);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout is inflated with no parent and attachToRoot false, and its root stays
        // detached until setContentView below.
        View view = getLayoutInflater().inflate(2131492874, null, false);
        // 逐个查找子视图，缺失时抛出异常
        int missingId = 2131296393;
        AppCompatImageView visibleRect = (AppCompatImageView) c_2.e(view, 2131296393);
        if (visibleRect != null) {
            missingId = 2131296399;
            ActionButton clipRect = (ActionButton) c_2.e(view, 2131296399);
            if (clipRect != null) {
                missingId = 2131296505;
                ActionButton tempRect = (ActionButton) c_2.e(view, 2131296505);
                if (tempRect != null) {
                    missingId = 2131296506;
                    TextView bounds = (TextView) c_2.e(view, 2131296506);
                    if (bounds != null) {
                        missingId = 2131296586;
                        ActionButton padRect = (ActionButton) c_2.e(view, 2131296586);
                        if (padRect != null) {
                            missingId = 2131296590;
                            ActionButton blocks = (ActionButton) c_2.e(view, 2131296590);
                            if (blocks != null) {
                                missingId = 2131296592;
                                ActionButton emptyRect = (ActionButton) c_2.e(view, 2131296592);
                                if (emptyRect != null) {
                                    missingId = 2131296595;
                                    ActionButton counter = (ActionButton) c_2.e(view, 2131296595);
                                    if (counter != null) {
                                        missingId = 2131296616;
                                        ActionButton config = (ActionButton) c_2.e(view, 2131296616);
                                        if (config != null) {
                                            // The root is cast once the first nine views exist;
                                            // the last two, manager and flags, are checked after
                                            // it and set missingId only in their failure branches.
                                            FrameLayout root = (FrameLayout) view;
                                            TextView manager = (TextView) c_2.e(view, 2131297471);
                                            if (manager != null) {
                                                TextView flags = (TextView) c_2.e(view, 2131297472);
                                                if (flags != null) {
                                                    // The binding is filled field by field and assigned
                                                    // before setContentView and before any listener,
                                                    // because updateStatus and updateButtonState read
                                                    // it.
                                                    BlockManager newBinding = new BlockManager();
                                                    newBinding.visibleRect = visibleRect;
                                                    newBinding.clipRect = clipRect;
                                                    newBinding.tempRect = tempRect;
                                                    newBinding.bounds = bounds;
                                                    newBinding.padRect = padRect;
                                                    newBinding.blocks = blocks;
                                                    newBinding.emptyRect = emptyRect;
                                                    newBinding.counter = counter;
                                                    newBinding.config = config;
                                                    newBinding.manager = manager;
                                                    newBinding.flags = flags;
                                                    this.binding = newBinding;
                                                    setContentView(root);
                                                    BlockManager blockManager2 = this.binding;
                                                    if (blockManager2 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((AppCompatImageView) blockManager2.visibleRect).setOnClickListener(new ActivityClickListener(this, 0));
                                                    BlockManager blockManager3 = this.binding;
                                                    if (blockManager3 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ViewUtils.setThrottledClickListener((TextView) blockManager3.bounds, new ThrottleClickHandler(this, 1));
                                                    BlockManager blockManager4 = this.binding;
                                                    if (blockManager4 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((ActionButton) blockManager4.tempRect).setOnClickListener(new ActivityClickListener(this, 1));
                                                    BlockManager blockManager5 = this.binding;
                                                    if (blockManager5 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ViewUtils.setThrottledClickListener((ActionButton) blockManager5.config, new ThrottleClickHandler(this, 2));
                                                    BlockManager blockManager6 = this.binding;
                                                    if (blockManager6 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ViewUtils.setThrottledClickListener((ActionButton) blockManager6.blocks, new ThrottleClickHandler(this, 3));
                                                    BlockManager blockManager7 = this.binding;
                                                    if (blockManager7 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ViewUtils.setThrottledClickListener((ActionButton) blockManager7.counter, new ThrottleClickHandler(this, 4));
                                                    // updateStatus(0) runs before the emptyRect and
                                                    // padRect listeners are attached; it sets mode 0,
                                                    // labels the counter button, and may fill the title
                                                    // and launch the invoice lookup.
                                                    updateStatus(0);
                                                    BlockManager blockManager8 = this.binding;
                                                    if (blockManager8 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ViewUtils.setThrottledClickListener((ActionButton) blockManager8.emptyRect, new ThrottleClickHandler(this, 5));
                                                    BlockManager blockManager9 = this.binding;
                                                    if (blockManager9 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ViewUtils.setThrottledClickListener((ActionButton) blockManager9.padRect, new ThrottleClickHandler(this, 6));
                                                    BlockManager blockManager10 = this.binding;
                                                    if (blockManager10 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    // clipRect gets the handler with argument 0 and is
                                                    // wired last; updateButtonState then sets its first
                                                    // enabled state from the blocks tag.
                                                    ViewUtils.setThrottledClickListener((ActionButton) blockManager10.clipRect, new ThrottleClickHandler(this, 0));
                                                    updateButtonState();
                                                    return;
                                                }
                                                // Reached when flags is null; its ID is set here
                                                // because, unlike the earlier views, it was not set
                                                // before the call.
                                                missingId = 2131297472;
                                            } else {
                                                // Reached when manager is null, setting its ID for
                                                // the message in the same way.
                                                missingId = 2131297471;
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
        // getResourceName turns the failing ID into its resource name, and the failure is raised
        // as a NullPointerException.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
