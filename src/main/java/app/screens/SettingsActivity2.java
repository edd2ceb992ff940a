/*
 * Builds a settings screen of titled cards, a count card whose number is coloured, action cards
 * and four RecyclerViews, all held in a ListScreenBinding. State lives in a SettingsViewModel3
 * that ViewModelLazy creates on first use, and onCreate ends by collecting that state with
 * SettingsActivity2Update once every view, listener and adapter is in place. Static helpers fill a
 * switch row and the count card, and walk a view tree to apply one action to every text view.
 * finish sends a PrivacyState event while the view model is loading, and configureInsets pads the
 * content above the bottom system inset.
 */
package app.screens;


import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.BuildersKt;
import app.model.SettingItem;

import androidx.lifecycle.ViewModelLazy;

import coroutines.CoroutineHelper;


import app.calendar.util.ViewUtils;



import app.ui2.BaseActivity;
import app.ui2.StateGetterLambda;


import app.ui3.CardTextView;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import helpers.EnumUtils;


import app.ui.binding.ListScreenBinding;
import app.ui.binding.SwitchItemBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;


import app.sync2.SettingsViewModel3;

import app.coroutines.EventViewModel;

import app.di.Dependencies;

import app.privacy.PrivacyState;

import androidx.core.graphics.Insets;

import app.background.AppUtils;
import kotlinx.coroutines.Dispatchers;

public final class SettingsActivity2 extends BaseActivity {
    public static final int STABLE;
    /**
     * Null until onCreate builds it. Every read checks it and throws
     * UninitializedPropertyAccessException naming "binding" while it is still null, so a
     * configureInsets call that arrives before onCreate has run fails that way instead of padding
     * anything.
     */
    public ListScreenBinding binding;
    /**
     * Holds the SettingsViewModel3 lazily. Nothing is created until getViewModel calls getValue,
     * which first happens in finish or at the end of onCreate, and later calls return the same
     * cached instance.
     */
    public final ViewModelLazy viewModel;

    static {
        STABLE = 0;
    }

    public SettingsActivity2() {
        StateGetterLambda stateGetterLambda = new StateGetterLambda(this, 0);
        // ViewModelLazy keeps these three StateGetterLambda instances and calls them only on first
        // access. The store, factory and creation extras are therefore read once the activity is
        // attached, not while this constructor runs.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SettingsViewModel3.class), new StateGetterLambda(this, 1), stateGetterLambda, new StateGetterLambda(this, 2));
    }

    /**
     * Fills one switch row from a SettingItem. Title and summary are looked up from the item's
     * resource ids with an empty argument array and an empty default string, so no format
     * arguments are applied. The switch shows item.checked as given.
     */
    public static void bindItem(SwitchItemBinding binding, SettingItem item) {
        Object[] args = new Object[0];
        TextView textView = binding.titleText;
        String formatArgsAsStrings = ViewUtils.getStringSafe(item.titleRes, "", args);
        textView.setText(formatArgsAsStrings);
        Object[] args2 = new Object[0];
        binding.summaryText.setText(ViewUtils.getStringSafe(item.summaryRes, "", args2));
        binding.switchView.setChecked(item.checked);
    }

    /**
     * Shows a number inside a formatted resource string on the count card and colours only its
     * digits. The text comes from getStringSafe with the number as its one argument, the digits
     * are located in it, and applyColorResSpan lays a colour resource over that range before the
     * card's text is set.
     */
    public static final void setHighlightedCount(CardTextView cardTextView, IntRef intRef, Integer num) {
        // A null num means no new value was given, so the number is read from
        // SettingsActivity2Clicks.readRelockSeconds. onCreate takes this path when it fills the
        // card the first time.
        int intValue = num != null ? num.intValue() : SettingsActivity2Clicks.readRelockSeconds();
        String stringOrDefault = ViewUtils.getStringSafe(2131886902, "", new Object[]{intValue});
        // indexOf returns the first place the digits occur. With 30 and a formatted text of "Lock
        // again after 30 s", start is 17 and the span covers 17 to 19, the two characters of "30".
        // If the same digits occur earlier in the text, that earlier run gets the colour.
        int start = stringOrDefault.indexOf(String.valueOf(intValue));
        cardTextView.setText(ViewUtils.applyColorResSpan(2131099682, start, String.valueOf(intValue).length() + start, stringOrDefault));
        // Writes the shown value into the IntRef that the count card's click listener also holds,
        // so the listener reads the number last displayed rather than the one from when it was
        // created.
        intRef.element = intValue;
    }

    /**
     * Walks the tree under viewGroup depth first, in child order, and calls actionCallback once
     * for each TextView found. A CardTextView is not descended into; its inner TextView from
     * getTextView is passed instead. Views that are neither kind and not a ViewGroup are skipped,
     * and an empty group does nothing.
     */
    public static void forEachTextView(ViewGroup viewGroup, Function1 actionCallback) {
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof TextView) {
                actionCallback.invoke(childAt);
            } else if (childAt instanceof CardTextView) {
                actionCallback.invoke(((CardTextView) childAt).getTextView());
            } else if (childAt instanceof ViewGroup) {
                // Recursion goes as deep as the layout is nested.
                forEachTextView((ViewGroup) childAt, actionCallback);
            }
        }
    }

    @Override
    public final void configureInsets(Insets insets) {
        ListScreenBinding listScreenBinding = this.binding;
        if (listScreenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View linearLayout = listScreenBinding.contentLayout;
        int bottom = ((int) ViewUtils.dpToPx(20.0f, null)) + insets.bottom;
        // Only the bottom padding changes, and it is set rather than added, so a repeated inset
        // callback replaces the old value instead of stacking onto it. Left, top and right keep
        // their current padding.
        linearLayout.setPadding(linearLayout.getPaddingLeft(), linearLayout.getPaddingTop(), linearLayout.getPaddingRight(), bottom);
    }

    @Override
    public final void finish() {
        // While the view model's loading flag is set, closing the screen first sends a
        // PrivacyState event through the channel from Dependencies, keyed by that class's name and
        // with 500L as the last argument. Only then does super.finish run. If onCreate never
        // reached its end, this check is where the view model is first created.
        if (getViewModel().loading) {
            PrivacyState privacyState = new PrivacyState(false, false, false, true, false);
            ViewModelStore store = Dependencies.store;
            ((EventViewModel) Dependencies.channel()).emit(PrivacyState.class.getName(), privacyState, 500L);
        }
        super.finish();
    }

    /**
     * Every access to the view model goes through here. The first call creates it, and later calls
     * return the cached instance.
     */
    public final SettingsViewModel3 getViewModel() {
        return (SettingsViewModel3) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout's root must be a FrameLayout, since it is cast to one below, and it must
        // contain every view looked up next.
        View inflate = getLayoutInflater().inflate(2131492870, null, false);
        // Before each lookup, missingId is set to that view's id. When a lookup returns null, the
        // nested ifs fall through to the end of the method with missingId naming the absent view.
        // The first lookup uses this starting value.
        int missingId = 2131296393;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131296393);
        if (appCompatImageView != null) {
            missingId = 2131296400;
            CardTextView cardTextView = (CardTextView) ViewBindings.findChildViewById(inflate, 2131296400);
            if (cardTextView != null) {
                missingId = 2131296406;
                CardTextView cardTextView2 = (CardTextView) ViewBindings.findChildViewById(inflate, 2131296406);
                if (cardTextView2 != null) {
                    missingId = 2131296441;
                    CardTextView cardTextView3 = (CardTextView) ViewBindings.findChildViewById(inflate, 2131296441);
                    if (cardTextView3 != null) {
                        missingId = 2131296444;
                        CardTextView cardTextView4 = (CardTextView) ViewBindings.findChildViewById(inflate, 2131296444);
                        if (cardTextView4 != null) {
                            missingId = 2131296505;
                            CardTextView cardTextView5 = (CardTextView) ViewBindings.findChildViewById(inflate, 2131296505);
                            if (cardTextView5 != null) {
                                missingId = 2131296512;
                                CardTextView cardTextView6 = (CardTextView) ViewBindings.findChildViewById(inflate, 2131296512);
                                if (cardTextView6 != null) {
                                    missingId = 2131296513;
                                    CardTextView cardTextView7 = (CardTextView) ViewBindings.findChildViewById(inflate, 2131296513);
                                    if (cardTextView7 != null) {
                                        missingId = 2131296514;
                                        CardTextView cardTextView8 = (CardTextView) ViewBindings.findChildViewById(inflate, 2131296514);
                                        if (cardTextView8 != null) {
                                            // The inflated root itself is cast, not looked up. A
                                            // root of another type would fail here with
                                            // ClassCastException rather than with the missing-view
                                            // exception.
                                            FrameLayout frameLayout = (FrameLayout) inflate;
                                            missingId = 2131296989;
                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131296989);
                                            if (linearLayout != null) {
                                                missingId = 2131297295;
                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131297295);
                                                if (recyclerView != null) {
                                                    missingId = 2131297296;
                                                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131297296);
                                                    if (recyclerView2 != null) {
                                                        missingId = 2131297297;
                                                        RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131297297);
                                                        if (recyclerView3 != null) {
                                                            missingId = 2131297298;
                                                            RecyclerView recyclerView4 = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131297298);
                                                            if (recyclerView4 != null) {
                                                                missingId = 2131297762;
                                                                // This text view must be present, but it is only
                                                                // tested for null and is not kept in the binding.
                                                                if (((TextView) ViewBindings.findChildViewById(inflate, 2131297762)) != null) {
                                                                    // The binding takes the root, the back view, eight
                                                                    // cards, the content layout and four lists. It is
                                                                    // stored before setContentView, so every later read
                                                                    // in this method finds it set.
                                                                    this.binding = new ListScreenBinding(frameLayout, appCompatImageView, cardTextView, cardTextView2, cardTextView3, cardTextView4, cardTextView5, cardTextView6, cardTextView7, cardTextView8, linearLayout, recyclerView, recyclerView2, recyclerView3, recyclerView4);
                                                                    setContentView(frameLayout);
                                                                    ListScreenBinding listScreenBinding = this.binding;
                                                                    if (listScreenBinding != null) {
                                                                        // Click handlers come from SettingsActivity2Clicks,
                                                                        // and the second argument picks the kind: 0 for the
                                                                        // back view, 10, 5 and 6 for the three titled cards,
                                                                        // 11 for the count card, and 1 to 4 for the action
                                                                        // cards.
                                                                        listScreenBinding.backButton.setOnClickListener(new SettingsActivity2Clicks(this, 0));
                                                                        ListScreenBinding listScreenBinding2 = this.binding;
                                                                        if (listScreenBinding2 != null) {
                                                                            // EnumUtils.concat joins the resource string and a
                                                                            // trailing space and emoji, so each titled card
                                                                            // shows its string followed by the symbol.
                                                                            String colorTitle = EnumUtils.concat(getString(2131886822), " 🌈");
                                                                            CardTextView cardTextView9 = (CardTextView) listScreenBinding2.colorCard;
                                                                            cardTextView9.setText(colorTitle);
                                                                            cardTextView9.setOnClickListener(new SettingsActivity2Clicks(this, 10));
                                                                            ListScreenBinding listScreenBinding3 = this.binding;
                                                                            if (listScreenBinding3 != null) {
                                                                                String imageTitle = EnumUtils.concat(getString(2131886863), " 🖼");
                                                                                CardTextView cardTextView10 = listScreenBinding3.imageCard;
                                                                                cardTextView10.setText(imageTitle);
                                                                                cardTextView10.setOnClickListener(new SettingsActivity2Clicks(this, 5));
                                                                                ListScreenBinding listScreenBinding4 = this.binding;
                                                                                if (listScreenBinding4 != null) {
                                                                                    String numberTitle = EnumUtils.concat(getString(2131886900), " 🔢");
                                                                                    CardTextView cardTextView11 = (CardTextView) listScreenBinding4.numberCard;
                                                                                    cardTextView11.setText(numberTitle);
                                                                                    cardTextView11.setOnClickListener(new SettingsActivity2Clicks(this, 6));
                                                                                    ListScreenBinding listScreenBinding5 = this.binding;
                                                                                    if (listScreenBinding5 != null) {
                                                                                        // One IntRef is shared between setHighlightedCount
                                                                                        // and the kind 11 click listener. The call with null
                                                                                        // fills it with the stored number before the
                                                                                        // listener can run.
                                                                                        IntRef intRef = new IntRef();
                                                                                        CardTextView cardTextView12 = (CardTextView) listScreenBinding5.countCard;
                                                                                        setHighlightedCount(cardTextView12, intRef, null);
                                                                                        // The count card uses the throttled listener from
                                                                                        // ViewUtils, while the titled cards use plain
                                                                                        // setOnClickListener.
                                                                                        ViewUtils.setThrottledClickListener(cardTextView12, new SettingsActivity2Clicks(this, 11, intRef));
                                                                                        ListScreenBinding listScreenBinding6 = this.binding;
                                                                                        if (listScreenBinding6 != null) {
                                                                                            RecyclerView recyclerView5 = (RecyclerView) listScreenBinding6.fourthList;
                                                                                            AppUtils.setHoverLinearManager(recyclerView5, 15);
                                                                                            // The divider size is converted from dp and
                                                                                            // truncated by the int cast: at a density of 2.75,
                                                                                            // 10 dp is 27.5 px and becomes 27. All four lists
                                                                                            // use the same 15 and divider arguments.
                                                                                            AppUtils.setupItemDivider(recyclerView5, (int) ViewUtils.dpToPx(10.0f, null), 2);
                                                                                            // Each list gets its own SettingsActivity2Lists
                                                                                            // kind: 8 for this one, then 0, 1 and 7 for the
                                                                                            // other three below. In each case the adapter is
                                                                                            // attached after the layout manager is set.
                                                                                            AppUtils.setupBindingAdapter(recyclerView5, new SettingsActivity2Lists(this, 8));
                                                                                            ListScreenBinding listScreenBinding7 = this.binding;
                                                                                            if (listScreenBinding7 != null) {
                                                                                                listScreenBinding7.firstActionCard.setOnClickListener(new SettingsActivity2Clicks(this, 1));
                                                                                                ListScreenBinding listScreenBinding8 = this.binding;
                                                                                                if (listScreenBinding8 != null) {
                                                                                                    RecyclerView recyclerView6 = (RecyclerView) listScreenBinding8.firstList;
                                                                                                    AppUtils.setHoverLinearManager(recyclerView6, 15);
                                                                                                    AppUtils.setupItemDivider(recyclerView6, (int) ViewUtils.dpToPx(10.0f, null), 2);
                                                                                                    AppUtils.setupBindingAdapter(recyclerView6, new SettingsActivity2Lists(this, 0));
                                                                                                    ListScreenBinding listScreenBinding9 = this.binding;
                                                                                                    if (listScreenBinding9 != null) {
                                                                                                        RecyclerView recyclerView7 = (RecyclerView) listScreenBinding9.secondList;
                                                                                                        AppUtils.setHoverLinearManager(recyclerView7, 15);
                                                                                                        AppUtils.setupItemDivider(recyclerView7, (int) ViewUtils.dpToPx(10.0f, null), 2);
                                                                                                        AppUtils.setupBindingAdapter(recyclerView7, new SettingsActivity2Lists(this, 1));
                                                                                                        ListScreenBinding listScreenBinding10 = this.binding;
                                                                                                        if (listScreenBinding10 != null) {
                                                                                                            listScreenBinding10.secondActionCard.setOnClickListener(new SettingsActivity2Clicks(this, 2));
                                                                                                            ListScreenBinding listScreenBinding11 = this.binding;
                                                                                                            if (listScreenBinding11 != null) {
                                                                                                                listScreenBinding11.thirdActionCard.setOnClickListener(new SettingsActivity2Clicks(this, 3));
                                                                                                                ListScreenBinding listScreenBinding12 = this.binding;
                                                                                                                if (listScreenBinding12 != null) {
                                                                                                                    listScreenBinding12.fourthActionCard.setOnClickListener(new SettingsActivity2Clicks(this, 4));
                                                                                                                    ListScreenBinding listScreenBinding13 = this.binding;
                                                                                                                    if (listScreenBinding13 != null) {
                                                                                                                        FrameLayout root = (FrameLayout) listScreenBinding13.root;
                                                                                                                        // Runs after the card titles are set and the
                                                                                                                        // adapters are attached. RecyclerView adds its rows
                                                                                                                        // as children only during layout, which comes after
                                                                                                                        // onCreate, so the walk reaches the static views and
                                                                                                                        // cards, not list rows.
                                                                                                                        forEachTextView(root, new SettingsActivity2Texts());
                                                                                                                        ListScreenBinding listScreenBinding14 = this.binding;
                                                                                                                        if (listScreenBinding14 != null) {
                                                                                                                            RecyclerView recyclerView8 = (RecyclerView) listScreenBinding14.thirdList;
                                                                                                                            AppUtils.setHoverLinearManager(recyclerView8, 15);
                                                                                                                            AppUtils.setupItemDivider(recyclerView8, (int) ViewUtils.dpToPx(10.0f, null), 2);
                                                                                                                            AppUtils.setupBindingAdapter(recyclerView8, new SettingsActivity2Lists(this, 7));
                                                                                                                            // collectInLifecycle ties the collection to this
                                                                                                                            // activity as lifecycle owner. Starting it last
                                                                                                                            // means the view model is first created here on a
                                                                                                                            // normal run.
                                                                                                                            ViewUtils.collectInLifecycle(getViewModel().state, this, new SettingsActivity2Update(this));
                                                                                                                            return;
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
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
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
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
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
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. getResourceName turns missingId into the full
        // "package:type/entry" name, and the NullPointerException stops onCreate before
        // setContentView, leaving binding null.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** The view model's factory, store and creation extras as StateGetterLambda's kinds 0, 1 and 2 hand them to ViewModelLazy. */
    public final androidx.lifecycle.ViewModelProvider.Factory buildState() {
        return getDefaultViewModelProviderFactory();
    }

    public final ViewModelStore exportIcons() {
        return getViewModelStore();
    }

    public final androidx.lifecycle.viewmodel.CreationExtras exportLogs() {
        return getDefaultViewModelCreationExtras();
    }
}
