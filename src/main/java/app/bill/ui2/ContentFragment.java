/*
 * Builds the main content page and keeps it in step with a CurrencyViewModel. onCreateView
 * inflates the layout and looks up each required child view, failing with the first id it cannot
 * find. It then stores the views in binding and wires their click handlers, two lists and some
 * fixed visuals. onViewCreated shows a waiting dialog and collects the view model's features flow
 * into ContentPageUpdate. Every other method reads binding and throws if it runs before
 * onCreateView has set it. Insets change the bottom margin of firstLayout, and the top inset
 * applies only when the host is MainActivity.
 */
package app.bill.ui2;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.graphics.Insets;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import dialog.MessageDialog;
import app.bill2.FeatureSet;
import app.calendar.util.ViewUtils;

import app.di.Dependencies;
import app.events.SyncEvent;
import app.launch.MainActivity;
import app.sync2.CurrencyViewModel;
import app.ui.binding.MainContentBinding;
import app.ui3.CardTextView;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class ContentFragment extends InsetsFragment {
    /**
     * Null until onCreateView finishes all lookups, and assigned only there, so callers must run
     * after view creation.
     */
    public MainContentBinding binding;
    /**
     * Resolves the CurrencyViewModel on its first getValue and returns that same instance on later
     * reads.
     */
    public final ViewModelLazy viewModel;
    /** The waiting note shown while the page's state loads; its first state closes it. */
    public MessageDialog loadingNote;

    public ContentFragment() {
        // LazyThreadSafetyMode.NONE skips locking, so the owner is built on the first read with no
        // guard against two threads reading at once.
        Lazy owner = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new LambdaOwnerFactory(18, new LambdaOwnerFactory(17, this)));
        // ViewModelLazy takes, in order, the class, a store producer, a factory producer and a
        // creation-extras producer, and all three producers share the same lazy owner.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CurrencyViewModel.class), new ViewModelSupplier2(owner, 8), new ViewModelFactory(owner, 14, this), new ViewModelSupplier2(owner, 9));
    }

    /**
     * Forwards a click to whichever of bottomFrame or rootLayout is visible, preferring
     * bottomFrame. If neither is visible, nothing happens.
     */
    public static final void clickVisibleButton(ContentFragment contentFragment) {
        // binding is read again and null-checked before each use, so a call before onCreateView
        // throws at this first check.
        MainContentBinding mainContentBinding = contentFragment.binding;
        if (mainContentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Only VISIBLE counts, so INVISIBLE and GONE both fall through to the rootLayout check.
        if (mainContentBinding.bottomFrame.getVisibility() == View.VISIBLE) {
            MainContentBinding mainContentBinding2 = contentFragment.binding;
            if (mainContentBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // performClick runs the OptionClickListener of kind 4 that onCreateView attached to
            // bottomFrame.
            mainContentBinding2.bottomFrame.performClick();
        } else {
            MainContentBinding mainContentBinding3 = contentFragment.binding;
            if (mainContentBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // rootLayout is tried only when bottomFrame is not visible, and its click runs the
            // OptionClickListener of kind 3.
            if (mainContentBinding3.rootLayout.getVisibility() == View.VISIBLE) {
                MainContentBinding mainContentBinding4 = contentFragment.binding;
                if (mainContentBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                mainContentBinding4.rootLayout.performClick();
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // The superclass runs first, so its own view setup is done before the dialog and the flow
        // collection start here.
        super.onViewCreated(view, bundle);
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            // Shows a dialog with no message text, and the result may be null, for example when no
            // dialog could be shown.
            MessageDialog holder = ViewUtils.showDialogMessage(activity, null);
            if (holder != null) {
                // The dialog is kept and passed to ContentPageSync.load only when it is actually
                // showing; otherwise loadingNote stays null.
                if (holder.isShowing()) {
                    FragmentActivity currentActivity = this.getActivity();
                    this.loadingNote = holder;
                    ContentPageSync.load(this, holder);
                }
            }
        }
        // This first getValue on the ViewModelLazy creates the view model, or returns the one
        // already held.
        CurrencyViewModel currencyViewModel = (CurrencyViewModel) this.viewModel.getValue();
        ContentPageUpdate collector = new ContentPageUpdate(this);
        // This fragment is passed as the lifecycle owner, and each value that features emits goes
        // to the ContentPageUpdate collector.
        ViewUtils.collectInLifecycle(currencyViewModel.features, this, collector);
    }

    @Override
    public final boolean shouldApplyTopInset() {
        // False when the fragment is detached too, because a null activity is never an instance of
        // MainActivity.
        return this.getActivity() instanceof MainActivity;
    }

    @Override
    public final void onThemeChanged(Insets insets) {
        // Calling this before onCreateView throws, because binding is still null.
        MainContentBinding mainContentBinding = this.binding;
        if (mainContentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayout firstLayout = mainContentBinding.firstLayout;
        // The bottom inset becomes firstLayout's bottom margin, so a 48 px bottom inset gives a 48
        // px margin and keeps that layout clear of the bottom edge.
        ViewUtils.setBottomMarginCompat(firstLayout, insets.bottom);
    }

    /**
     * True only when rootLayout is selected and footerView's tag is a String beginning with "-".
     * For example, a tag of "-5" gives true, "5" gives false, and an Integer tag or a null tag
     * gives false.
     */
    public final boolean hasDashTag() {
        MainContentBinding mainContentBinding = this.binding;
        String tagText = null;
        if (mainContentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        boolean hasDash = false;
        // An unselected rootLayout returns false without reading the tag at all.
        if (mainContentBinding.rootLayout.isSelected()) {
            MainContentBinding mainContentBinding2 = this.binding;
            if (mainContentBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Object tag = mainContentBinding2.footerView.getTag();
            if (tag instanceof String) {
                tagText = (String) tag;
            }
            // A null or non-String tag is treated as "", which never starts with "-". The false
            // argument makes the match case-sensitive.
            if (kotlin.text.StringsKt.startsWith(tagText == null ? "" : tagText, "-", false)) {
                hasDash = true;
            }
        }
        return hasDash;
    }

    /**
     * Chooses firstItemView's text from the current FeatureSet and, when needed, from hasDashTag.
     */
    public final void updateStatusText() {
        // Reads the latest featureState value each time it is called, so the text follows the
        // newest state only if this method runs again after a change.
        if (((FeatureSet) ((CurrencyViewModel) this.viewModel.getValue()).featureState.getValue()).version == 200) {
            MainContentBinding mainContentBinding = this.binding;
            if (mainContentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Only when version is exactly 200 does the text come from getStringSafe, called with
            // a fallback of "" and no format arguments.
            mainContentBinding.firstItemView.setText(ViewUtils.getStringSafe(2131886261, "", new Object[0]));
        } else {
            MainContentBinding mainContentBinding2 = this.binding;
            if (mainContentBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Otherwise the setText(int) overload sets a string resource, and hasDashTag picks
            // which of the two ids is used.
            mainContentBinding2.firstItemView.setText(this.hasDashTag() ? 2131887012 : 2131886172);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so the parent only supplies layout params and the fragment system
        // adds the view later.
        View inflate = layoutInflater.inflate(2131493013, viewGroup, false);
        // each lookup records its id so the first missing view can be reported
        int missingId = 2131296409;
        // A null result ends the chain of lookups and skips to the exception below, with missingId
        // still holding this id.
        CardTextView cardView = (CardTextView) ViewBindings.findChildViewById(inflate, 2131296409);
        if (cardView != null) {
            missingId = 2131296410;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131296410);
            if (frameLayout != null) {
                missingId = 2131296411;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131296411);
                if (linearLayout != null) {
                    missingId = 2131296434;
                    TextView firstTextView = (TextView) ViewBindings.findChildViewById(inflate, 2131296434);
                    if (firstTextView != null) {
                        missingId = 2131296551;
                        TextView secondTextView = (TextView) ViewBindings.findChildViewById(inflate, 2131296551);
                        if (secondTextView != null) {
                            missingId = 2131296568;
                            TextView thirdTextView = (TextView) ViewBindings.findChildViewById(inflate, 2131296568);
                            if (thirdTextView != null) {
                                missingId = 2131296599;
                                TextView fourthTextView = (TextView) ViewBindings.findChildViewById(inflate, 2131296599);
                                if (fourthTextView != null) {
                                    missingId = 2131296609;
                                    TextView fifthTextView = (TextView) ViewBindings.findChildViewById(inflate, 2131296609);
                                    if (fifthTextView != null) {
                                        missingId = 2131296613;
                                        TextView sixthTextView = (TextView) ViewBindings.findChildViewById(inflate, 2131296613);
                                        if (sixthTextView != null) {
                                            missingId = 2131296674;
                                            // This view must exist for inflation to succeed,
                                            // though it is not passed to the binding.
                                            if ((FrameLayout) ViewBindings.findChildViewById(inflate, 2131296674) != null) {
                                                missingId = 2131296853;
                                                AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131296853);
                                                if (imageView != null) {
                                                    missingId = 2131296962;
                                                    LinearLayout secondLinearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131296962);
                                                    if (secondLinearLayout != null) {
                                                        missingId = 2131296965;
                                                        // Only checked for presence, like the other lookup
                                                        // that is not stored.
                                                        if ((LinearLayout) ViewBindings.findChildViewById(inflate, 2131296965) != null) {
                                                            missingId = 2131296966;
                                                            LinearLayout thirdLinearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131296966);
                                                            if (thirdLinearLayout != null) {
                                                                missingId = 2131296967;
                                                                LinearLayout fourthLinearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131296967);
                                                                if (fourthLinearLayout != null) {
                                                                    missingId = 2131296973;
                                                                    LinearLayout fifthLinearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131296973);
                                                                    if (fifthLinearLayout != null) {
                                                                        missingId = 2131296974;
                                                                        LinearLayout sixthLinearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131296974);
                                                                        if (sixthLinearLayout != null) {
                                                                            missingId = 2131297257;
                                                                            RecyclerView firstRecyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131297257);
                                                                            if (firstRecyclerView != null) {
                                                                                missingId = 2131297258;
                                                                                RecyclerView secondRecyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131297258);
                                                                                if (secondRecyclerView != null) {
                                                                                    missingId = 2131297536;
                                                                                    TextView seventhTextView = (TextView) ViewBindings.findChildViewById(inflate, 2131297536);
                                                                                    if (seventhTextView != null) {
                                                                                        missingId = 2131297538;
                                                                                        // Also checked for presence and not kept in the
                                                                                        // binding.
                                                                                        if ((TextView) ViewBindings.findChildViewById(inflate, 2131297538) != null) {
                                                                                            missingId = 2131297539;
                                                                                            TextView eighthTextView = (TextView) ViewBindings.findChildViewById(inflate, 2131297539);
                                                                                            if (eighthTextView != null) {
                                                                                                missingId = 2131297540;
                                                                                                TextView ninthTextView = (TextView) ViewBindings.findChildViewById(inflate, 2131297540);
                                                                                                if (ninthTextView != null) {
                                                                                                    missingId = 2131297541;
                                                                                                    CardTextView secondCardView = (CardTextView) ViewBindings.findChildViewById(inflate, 2131297541);
                                                                                                    if (secondCardView != null) {
                                                                                                        missingId = 2131297542;
                                                                                                        TextView tenthTextView = (TextView) ViewBindings.findChildViewById(inflate, 2131297542);
                                                                                                        if (tenthTextView != null) {
                                                                                                            missingId = 2131297543;
                                                                                                            TextView eleventhTextView = (TextView) ViewBindings.findChildViewById(inflate, 2131297543);
                                                                                                            if (eleventhTextView != null) {
                                                                                                                missingId = 2131297810;
                                                                                                                TextView twelfthTextView = (TextView) ViewBindings.findChildViewById(inflate, 2131297810);
                                                                                                                if (twelfthTextView != null) {
                                                                                                                    // The layout's root must be a FrameLayout, or this
                                                                                                                    // cast throws ClassCastException.
                                                                                                                    FrameLayout rootFrame = (FrameLayout) inflate;
                                                                                                                    // The arguments are positional, so their order must
                                                                                                                    // match MainContentBinding's constructor. Only the
                                                                                                                    // stored views appear, and the three views that were
                                                                                                                    // only checked for presence are left out.
                                                                                                                    this.binding = new MainContentBinding(rootFrame, cardView, frameLayout, linearLayout, firstTextView, secondTextView, thirdTextView, fourthTextView, fifthTextView, sixthTextView, imageView, secondLinearLayout, thirdLinearLayout, fourthLinearLayout, fifthLinearLayout, sixthLinearLayout, firstRecyclerView, secondRecyclerView, seventhTextView, eighthTextView, ninthTextView, secondCardView, tenthTextView, eleventhTextView, twelfthTextView);
                                                                                                                    // OptionClickListener kinds 0 to 4 are spread over
                                                                                                                    // five views below, and the kind tells one action
                                                                                                                    // from another.
                                                                                                                    firstTextView.setOnClickListener(new OptionClickListener(this, 0));
                                                                                                                    // ContentPageClicks kinds 0, 1 and 2 serve the sync
                                                                                                                    // event handler, secondText and payload.
                                                                                                                    ViewUtils.setThrottledClickListener(this.binding.secondText, new ContentPageClicks(this, 1));
                                                                                                                    RecyclerView secondList = this.binding.secondList;
                                                                                                                    // Lays out the feature list as a grid with four
                                                                                                                    // columns.
                                                                                                                    com.drake.brv.utils.RecyclerUtilsKt.grid(secondList, 4);
                                                                                                                    // The divider width is 10 dp, changed to pixels by
                                                                                                                    // dpToPx before it is passed in.
                                                                                                                    com.drake.brv.utils.RecyclerUtilsKt.divider(secondList, (int) ViewUtils.dpToPx(10.0F, null), 1);
                                                                                                                    // ContentFeatureGrid sets up this list's adapter,
                                                                                                                    // and ContentCompareList sets up firstList below.
                                                                                                                    com.drake.brv.utils.RecyclerUtilsKt.setup(secondList, new ContentFeatureGrid());
                                                                                                                    // The text is fixed here and is not read from any
                                                                                                                    // resource or from the view model.
                                                                                                                    this.binding.seventhText.setText("10000+");
                                                                                                                    RecyclerView firstList = this.binding.firstList;
                                                                                                                    com.drake.brv.utils.RecyclerUtilsKt.linear(firstList);
                                                                                                                    com.drake.brv.utils.RecyclerUtilsKt.setup(firstList, new ContentCompareList());
                                                                                                                    // clickVisibleButton triggers this listener through
                                                                                                                    // performClick when bottomFrame is not visible.
                                                                                                                    this.binding.rootLayout.setOnClickListener(new OptionClickListener(this, 3));
                                                                                                                    ViewUtils.setThrottledClickListener((TextView) this.binding.payload, new ContentPageClicks(this, 2));
                                                                                                                    // clickVisibleButton prefers this listener whenever
                                                                                                                    // bottomFrame is visible.
                                                                                                                    this.binding.bottomFrame.setOnClickListener(new OptionClickListener(this, 4));
                                                                                                                    // The cast lets the paint flags be set on
                                                                                                                    // firstSeparator as a TextView.
                                                                                                                    TextView firstSeparator = (TextView) this.binding.firstSeparator;
                                                                                                                    // The OR keeps the existing paint flags.
                                                                                                                    firstSeparator.setPaintFlags(firstSeparator.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                                                                                                    // Sets a fixed drawable on iconImage every time the
                                                                                                                    // view is created.
                                                                                                                    this.binding.iconImage.setImageResource(2131690195);
                                                                                                                    ViewUtils.setThrottledClickListener(this.binding.secondLayout, new ContentHelpClick());
                                                                                                                    // GONE also removes sixthText from layout, so it
                                                                                                                    // takes up no space.
                                                                                                                    this.binding.sixthText.setVisibility(View.GONE);
                                                                                                                    this.binding.firstText.setOnClickListener(new OptionClickListener(this, 1));
                                                                                                                    this.binding.fifthText.setOnClickListener(new OptionClickListener(this, 2));
                                                                                                                    TextView thirdText = this.binding.thirdText;
                                                                                                                    // thirdText is made visible before its listener is
                                                                                                                    // set, so the check below passes and the
                                                                                                                    // LinkClickListener is attached.
                                                                                                                    thirdText.setVisibility(View.VISIBLE);
                                                                                                                    if (thirdText.getVisibility() == View.VISIBLE) {
                                                                                                                        thirdText.setOnClickListener(new LinkClickListener(thirdText, 0));
                                                                                                                    }
                                                                                                                    TextView fourthText = this.binding.fourthText;
                                                                                                                    // The listener is cleared and the view hidden, so
                                                                                                                    // fourthText can take no clicks.
                                                                                                                    fourthText.setOnClickListener(null);
                                                                                                                    fourthText.setVisibility(View.GONE);
                                                                                                                    ContentPageClicks syncHandler = new ContentPageClicks(this, 0);
                                                                                                                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                                                                                                                    MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain().getImmediate();
                                                                                                                    ViewModelStore eventStore = Dependencies.store;
                                                                                                                    // The handler receives SyncEvent posts, keyed by
                                                                                                                    // that class's name, on the immediate main
                                                                                                                    // dispatcher, with this fragment as the lifecycle
                                                                                                                    // owner.
                                                                                                                    Dependencies.eventViewModel().observe(this, SyncEvent.class.getName(), mainDispatcher, syncHandler);
                                                                                                                    // The binding's frameLayout becomes the fragment's
                                                                                                                    // view.
                                                                                                                    return this.binding.frameLayout;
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
        // Reached when any lookup returns null. missingId then holds that lookup's id, which
        // getResourceName turns into a readable resource name for the message.
        StringBuilder sb = new StringBuilder("Missing required view with ID: ");
        sb.append(inflate.getResources().getResourceName(missingId));
        NullPointerException nullPointerException = new NullPointerException(sb.toString());
        throw nullPointerException;
    }
}
