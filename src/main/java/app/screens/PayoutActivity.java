/*
 * Builds an import screen around TransactionImportViewModel. The constructor registers a document
 * picker and a lazily resolved view model. onCreate binds eleven required views into a
 * BlockManager and wires their clicks. applyFilter maps a chosen position to importMode, shows or
 * hides the category and card rows, and may launch a card lookup coroutine, while
 * updateSubmitButton gates one button on a Uri tag. Both helpers read binding, so they may only
 * run after onCreate has filled it.
 */
package app.screens;




import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelLazy;

import coroutines.CoroutineHelper;

import app.R;
import app.calendar.util.ViewUtils;



import app.ui2.BaseActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelKt;

import kotlin.Lazy;

import kotlin.collections.ArraysKt;





import app.ui.binding.BlockManager;


import app.ui3.CardTextView;

import app.sync2.TransactionImportViewModel;

public final class PayoutActivity extends BaseActivity {
    /**
     * Resolved on the first getValue through the three suppliers given in the constructor, so the
     * view model comes from this activity's store and survives recreation like any ViewModel.
     */
    public final ViewModelLazy viewModel;
    /**
     * Null until onCreate has found every required view; updateSubmitButton and applyFilter both
     * dereference it.
     */
    public BlockManager binding;
    /**
     * PayoutOptions supplies the option labels; applyFilter casts the value to CharSequence[] and
     * indexes it by the chosen position.
     */
    public final Lazy lazyOptions = kotlin.LazyKt.lazy(new PayoutOptions());
    public final ActivityResultLauncher resultLauncher;

    public PayoutActivity() {
        ActivityResultContracts.OpenDocument contract = new ActivityResultContracts.OpenDocument();
        // Registered during construction because the Activity Result API requires registration
        // before the activity is started. PayoutFilePicked receives the result.
        resultLauncher = registerForActivityResult(contract, new PayoutFilePicked(this));

        viewModel = new ViewModelLazy(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TransactionImportViewModel.class),
                () -> getViewModelStore(),
                () -> getDefaultViewModelProviderFactory(),
                () -> getDefaultViewModelCreationExtras());
    }

    public final TransactionImportViewModel getViewModel() {
        return (TransactionImportViewModel) viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent; the root is later cast to FrameLayout, and each required
        // child is looked up in turn below.
        View inflated = getLayoutInflater().inflate(R.layout.activity_payout, null, false);
        // rootId always holds the id currently being checked, so when a lookup returns null the
        // exception at the end names exactly that view; for example, if only btn_recipient is
        // absent, its name is reported and no later ids are checked.
        int rootId = R.id.btn_menu;
        AppCompatImageView clipRect = ViewBindings.findChildViewById(inflated, R.id.btn_menu);
        if (clipRect != null) {
            rootId = R.id.btn_pull_dismiss;
            CardTextView boundsRect = ViewBindings.findChildViewById(inflated, R.id.btn_pull_dismiss);
            if (boundsRect != null) {
                rootId = R.id.btn_recipient;
                CardTextView contentRect = ViewBindings.findChildViewById(inflated, R.id.btn_recipient);
                if (contentRect != null) {
                    rootId = R.id.btn_set_ledger;
                    TextView owner = ViewBindings.findChildViewById(inflated, R.id.btn_set_ledger);
                    if (owner != null) {
                        rootId = R.id.btn_submit;
                        CardTextView visibleRect = ViewBindings.findChildViewById(inflated, R.id.btn_submit);
                        if (visibleRect != null) {
                            rootId = R.id.btn_toggle_theme;
                            CardTextView blockList = ViewBindings.findChildViewById(inflated, R.id.btn_toggle_theme);
                            if (blockList != null) {
                                rootId = R.id.btn_use_twin;
                                CardTextView shownRect = ViewBindings.findChildViewById(inflated, R.id.btn_use_twin);
                                if (shownRect != null) {
                                    rootId = R.id.bubble_reply;
                                    CardTextView listener = ViewBindings.findChildViewById(inflated, R.id.bubble_reply);
                                    if (listener != null) {
                                        rootId = R.id.btn_replace;
                                        CardTextView callback = ViewBindings.findChildViewById(inflated, R.id.btn_replace);
                                        if (callback != null) {
                                            // The root must be a FrameLayout; any other root type
                                            // throws ClassCastException here instead of the
                                            // missing-view error.
                                            FrameLayout layout = (FrameLayout) inflated;
                                            rootId = R.id.tv_category;
                                            TextView pool = ViewBindings.findChildViewById(inflated, R.id.tv_category);
                                            if (pool != null) {
                                                rootId = R.id.tv_ledger;
                                                TextView config = ViewBindings.findChildViewById(inflated, R.id.tv_ledger);
                                                if (config != null) {
                                                    BlockManager blockManager = new BlockManager();
                                                    blockManager.clipRect = clipRect;
                                                    blockManager.boundsRect = boundsRect;
                                                    blockManager.contentRect = contentRect;
                                                    blockManager.owner = owner;
                                                    blockManager.visibleRect = visibleRect;
                                                    blockManager.blockList = blockList;
                                                    blockManager.shownRect = shownRect;
                                                    blockManager.listener = listener;
                                                    blockManager.callback = callback;
                                                    blockManager.pool = pool;
                                                    blockManager.config = config;
                                                    // binding is assigned only after every lookup has
                                                    // succeeded, so it is never left partly filled.
                                                    binding = blockManager;

                                                    setContentView(layout);

                                                    // Each PayoutClicks carries a code that selects its
                                                    // action. The image button and contentRect get plain
                                                    // listeners; the others get throttled ones through
                                                    // ViewUtils.
                                                    PayoutClicks clipRectClick = new PayoutClicks(this, 10);
                                                    ((AppCompatImageView) binding.clipRect).setOnClickListener(clipRectClick);

                                                    PayoutClicks ownerListener = new PayoutClicks(this, 1);
                                                    ViewUtils.setThrottledClickListener((TextView) binding.owner, ownerListener);

                                                    PayoutClicks contentRectClick = new PayoutClicks(this, 11);
                                                    ((CardTextView) binding.contentRect).setOnClickListener(contentRectClick);

                                                    PayoutClicks callbackListener = new PayoutClicks(this, 2);
                                                    ViewUtils.setThrottledClickListener((CardTextView) binding.callback, callbackListener);

                                                    PayoutClicks blockListListener = new PayoutClicks(this, 3);
                                                    ViewUtils.setThrottledClickListener((CardTextView) binding.blockList, blockListListener);

                                                    PayoutClicks listenerListener = new PayoutClicks(this, 4);
                                                    ViewUtils.setThrottledClickListener((CardTextView) binding.listener, listenerListener);

                                                    // Selects position 0 before the remaining listeners
                                                    // are attached. This sets importMode to 0, shows the
                                                    // label for option 0, and evaluates the category and
                                                    // card rows once.
                                                    applyFilter(0);

                                                    PayoutClicks shownRectListener = new PayoutClicks(this, 5);
                                                    ViewUtils.setThrottledClickListener((CardTextView) binding.shownRect, shownRectListener);

                                                    PayoutClicks visibleRectListener = new PayoutClicks(this, 6);
                                                    ViewUtils.setThrottledClickListener((CardTextView) binding.visibleRect, visibleRectListener);

                                                    PayoutClicks boundsRectListener = new PayoutClicks(this, 0);
                                                    ViewUtils.setThrottledClickListener((CardTextView) binding.boundsRect, boundsRectListener);

                                                    // Sets submit enablement for the initial state after
                                                    // the last listeners are attached.
                                                    updateSubmitButton();
                                                    return;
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
        // Reached when any lookup fails; getResourceName gives the full package:type/entry name of
        // the id held in rootId.
        String missingId = inflated.getResources().getResourceName(rootId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Enables boundsRect only while blockList's tag is a Uri. Any other tag, including null,
     * leaves it disabled and drawn at half opacity.
     */
    public final void updateSubmitButton() {
        CardTextView blockList = (CardTextView) binding.blockList;
        Object tag = blockList.getTag();
        Uri topTagUri = tag instanceof Uri ? (Uri) tag : null;
        boolean enable = topTagUri != null;
        CardTextView boundsRect = (CardTextView) binding.boundsRect;
        boundsRect.setEnabled(enable);
        boundsRect.setAlpha(enable ? 1.0f : 0.5f);
    }

    /**
     * Positions 0 to 3 map to import modes 0, 3, 1 and 2. Any other position leaves importMode
     * unchanged but still refreshes the views, with the label falling back to a string resource.
     */
    public final void applyFilter(int i) {
        // Maps the selected position to the view model's import mode.
        Number number = null;
        // For example, applyFilter(1) sets importMode to 3. That hides shownRect, config,
        // visibleRect and pool, and skips both the category default and the card lookup.
        switch (i) {
            case 0: number = 0; break;
            case 1: number = 3; break;
            case 2: number = 1; break;
            case 3: number = 2; break;
        }

        if (number != null) {
            getViewModel().importMode = number.intValue();
        }

        // getOrNull returns null for a position outside the options array, such as a negative one,
        // instead of throwing.
        CharSequence text = ArraysKt.getOrNull((CharSequence[]) this.lazyOptions.getValue(), i);
        if (text == null) {
            text = ViewUtils.getStringSafe(2131886279, "", new Object[0]);
        }

        CardTextView listener = (CardTextView) binding.listener;
        listener.setText(text);

        CardTextView shownRect = (CardTextView) binding.shownRect;
        // Mode 3 hides the category row, and config follows its visibility so the label and the
        // row appear or disappear together.
        shownRect.setVisibility(getViewModel().importMode == 3 ? View.GONE : View.VISIBLE);

        TextView config = (TextView) binding.config;
        config.setVisibility(shownRect.getVisibility() == View.GONE ? View.GONE : View.VISIBLE);

        // When the row is visible outside the default mode and categoryId still holds -100, it is
        // replaced by 1 and the row text is refreshed through PayoutParts.ledgerTitle.
        if (shownRect.getVisibility() == View.VISIBLE && !getViewModel().isDefaultMode() &&
            getViewModel().categoryId == -100) {
            getViewModel().categoryId = 1;
            shownRect.setText(PayoutParts.ledgerTitle(getViewModel().categoryId));
        }

        CardTextView visibleRect1 = (CardTextView) binding.visibleRect;
        // This row is hidden by the same mode-3 rule, and pool mirrors its visibility.
        visibleRect1.setVisibility(getViewModel().importMode == 3 ? View.GONE : View.VISIBLE);

        TextView pool = (TextView) binding.pool;
        pool.setVisibility(visibleRect1.getVisibility() == View.GONE ? View.GONE : View.VISIBLE);

        // Launched in the view model's scope, so the lookup is cancelled when the view model is
        // cleared rather than when the activity is recreated; each qualifying call starts a new
        // coroutine.
        if (visibleRect1.getVisibility() == View.VISIBLE && !getViewModel().isDefaultMode()) {
            TransactionImportViewModel viewModel = getViewModel();
            PayoutCardLookup visibleBinding = new PayoutCardLookup(viewModel, visibleRect1);
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, visibleBinding);
        }

        // Refreshes submit enablement after every filter change, including changes that leave
        // blockList's tag untouched.
        updateSubmitButton();
    }

    public static final int ZERO_STATE = 0;
}
