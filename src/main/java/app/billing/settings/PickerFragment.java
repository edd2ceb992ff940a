/*
 * Shows a screen of three option pairs, height, layout and dot, each drawn as two image views
 * where one is shown on and the other off. onCreateView inflates the layout and looks up every
 * required child. It stores the six option views in a BindingHolder, gives each a
 * SelectorClickListener with its own mode, and gives one further view a throttled listener built
 * around SettingsPageBack. It then launches KeyboardSettingsSequence in the fragment's lifecycle
 * scope. The three selection methods flip a pair and read binding, so they may only run after
 * onCreateView has stored it.
 */
package app.billing.settings;




import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwnerKt;

import app.bill.ui2.InsetsFragment;
import app.calendar.util.ViewUtils;

import coroutines.CoroutineHelper;
import kotlin.jvm.internal.Intrinsics;

public final class PickerFragment extends InsetsFragment {
    public static final KeyboardSettingsStore ITEM_DIFF = new KeyboardSettingsStore(
    );
    /**
     * Null until onCreateView has found every required view; each reader throws an
     * uninitialized-property exception while it is null, so no selection method may run before the
     * view is built.
     */
    public BindingHolder binding;

    @Override
    public final boolean shouldApplyTopInset() {
        return false;
    }

    /**
     * Shows dot1 as on and dot2 as off when showFirst is true, and the reverse when it is false,
     * so the two dot options never appear selected together; setDotSelection(false), for example,
     * turns dot1 off and dot2 on.
     */
    public final void setDotSelection(boolean showFirst) {
        BindingHolder firstBinding = null;
        BindingHolder secondBinding = null;

        // binding is read once per view rather than once per call; a null binding throws before
        // the first icon changes.
        BindingHolder currentBinding = this.binding;
        if (currentBinding != null) {
            firstBinding = currentBinding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatImageView appCompatImageView = (AppCompatImageView)
                firstBinding.dot1;
        // Fails with an exception naming the view if the holder's field is null, so null never
        // reaches the toggle helper.
        Intrinsics.checkNotNullExpressionValue(
                appCompatImageView,
                "ivSelectKeyboardDot1"
        );
        ViewUtils.setToggleIconView(
                appCompatImageView,
                showFirst
        );
        BindingHolder latestBinding = this.binding;
        if (latestBinding != null) {
            secondBinding = latestBinding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatImageView appCompatImageView2 = (AppCompatImageView)
                secondBinding.dot2;
        Intrinsics.checkNotNullExpressionValue(
                appCompatImageView2,
                "ivSelectKeyboardDot2"
        );
        ViewUtils.setToggleIconView(
                appCompatImageView2,
                !showFirst
        );
    }

    /**
     * Works like setDotSelection for the height pair: height1 takes showFirst and height2 its
     * opposite.
     */
    public final void setHeightSelection(boolean showFirst) {
        BindingHolder firstBinding = null;
        BindingHolder secondBinding = null;

        BindingHolder currentBinding = this.binding;
        if (currentBinding != null) {
            firstBinding = currentBinding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatImageView appCompatImageView = (AppCompatImageView)
                firstBinding.height1;
        Intrinsics.checkNotNullExpressionValue(
                appCompatImageView,
                "ivSelectKeyboardHeight1"
        );
        ViewUtils.setToggleIconView(
                appCompatImageView,
                showFirst
        );
        BindingHolder latestBinding = this.binding;
        if (latestBinding != null) {
            secondBinding = latestBinding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatImageView appCompatImageView2 = (AppCompatImageView)
                secondBinding.height2;
        Intrinsics.checkNotNullExpressionValue(
                appCompatImageView2,
                "ivSelectKeyboardHeight2"
        );
        ViewUtils.setToggleIconView(
                appCompatImageView2,
                !showFirst
        );
    }

    /**
     * Same pattern for the layout pair: layout1 takes showFirst and layout2 its opposite.
     */
    public final void setLayoutSelection(boolean showFirst) {
        BindingHolder firstBinding = null;
        BindingHolder secondBinding = null;

        BindingHolder currentBinding = this.binding;
        if (currentBinding != null) {
            firstBinding = currentBinding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatImageView appCompatImageView = (AppCompatImageView)
                firstBinding.layout1;
        Intrinsics.checkNotNullExpressionValue(
                appCompatImageView,
                "ivSelectKeyboardLyt1"
        );
        ViewUtils.setToggleIconView(
                appCompatImageView,
                showFirst
        );
        BindingHolder latestBinding = this.binding;
        if (latestBinding != null) {
            secondBinding = latestBinding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatImageView appCompatImageView2 = (AppCompatImageView)
                secondBinding.layout2;
        Intrinsics.checkNotNullExpressionValue(
                appCompatImageView2,
                "ivSelectKeyboardLyt2"
        );
        // true ^ showFirst equals !showFirst, the same negation the other two methods use.
        ViewUtils.setToggleIconView(
                appCompatImageView2,
                true ^ showFirst
        );
    }

    /**
     * Builds the view tree and the binding in one pass. A view is returned only when all eight
     * looked-up children exist; otherwise the method throws and binding keeps its previous value.
     */
    @Override
    public final View onCreateView(
            LayoutInflater layoutInflater,
            ViewGroup container
    ) {
        Intrinsics.checkNotNullParameter(
                layoutInflater,
                "inflater"
        );
        // With attachToRoot false, the inflated tree is not added to container here; container
        // only supplies layout parameters.
        View inflate = layoutInflater.inflate(
                2131493040,
                container,
                false
        );

        // i always holds the id of the lookup in progress, so a failed lookup is named by the
        // exception at the end; if the third view is absent, for example, i is 2131296894 at the
        // throw.
        int i = 2131296393;
        AppCompatImageView appCompatImageView = (AppCompatImageView)
                ViewBindings.findChildViewById(
                        inflate,
                        2131296393
                );
        // Each lookup runs only if all earlier ones succeeded, so the first missing view ends the
        // chain and control falls through to the throw.
        if (appCompatImageView != null) {
            i = 2131296893;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView)
                    ViewBindings.findChildViewById(
                            inflate,
                            2131296893
                    );
            if (appCompatImageView2 != null) {
                i = 2131296894;
                AppCompatImageView appCompatImageView3 = (AppCompatImageView)
                        ViewBindings.findChildViewById(
                                inflate,
                                2131296894
                        );
                if (appCompatImageView3 != null) {
                    i = 2131296895;
                    AppCompatImageView appCompatImageView4 =
                            (AppCompatImageView) ViewBindings.findChildViewById(
                                    inflate,
                                    2131296895
                            );
                    if (appCompatImageView4 != null) {
                        i = 2131296896;
                        AppCompatImageView appCompatImageView5 =
                                (AppCompatImageView) ViewBindings.findChildViewById(
                                        inflate,
                                        2131296896
                                );
                        if (appCompatImageView5 != null) {
                            i = 2131296897;
                            AppCompatImageView appCompatImageView6 =
                                    (AppCompatImageView) ViewBindings.findChildViewById(
                                            inflate,
                                            2131296897
                                    );
                            if (appCompatImageView6 != null) {
                                i = 2131296898;
                                AppCompatImageView appCompatImageView7 =
                                        (AppCompatImageView) ViewBindings.findChildViewById(
                                                inflate,
                                                2131296898
                                        );
                                if (appCompatImageView7 != null) {
                                    i = 2131297762;
                                    TextView textView = (TextView)
                                            ViewBindings.findChildViewById(
                                                    inflate,
                                                    2131297762
                                            );
                                    // The last lookup must succeed for the view to be built, but
                                    // its result is not kept in the holder; neither is the first
                                    // image view, which only receives the throttled listener
                                    // below.
                                    if (textView != null) {
                                        // The root of the inflated layout must be a FrameLayout,
                                        // or this cast throws.
                                        FrameLayout layout = (FrameLayout) inflate;
                                        BindingHolder holder = new BindingHolder();
                                        holder.root = layout;
                                        holder.dot1 = appCompatImageView2;
                                        holder.dot2 = appCompatImageView3;
                                        holder.height1 = appCompatImageView4;
                                        holder.height2 = appCompatImageView5;
                                        holder.layout1 = appCompatImageView6;
                                        holder.layout2 = appCompatImageView7;
                                        // binding is stored before any listener is attached, so
                                        // the null checks below and any later click see it set.
                                        this.binding = holder;
                                        // Only this view gets its listener through the throttling
                                        // helper; the six option views below use plain
                                        // setOnClickListener.
                                        ViewUtils.setThrottledClickListener(
                                                appCompatImageView,
                                                new SettingsPageBack(
                                                        this
                                                )
                                        );

                                        // These repeated checks cannot fail here, because binding
                                        // was assigned just above on the same thread.
                                        BindingHolder currentBinding = binding;
                                        if (currentBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // Modes 0 to 5 go to height1, height2, layout1, layout2,
                                        // dot1 and dot2 in that order, and SelectorClickListener's
                                        // switch uses the same numbering to pick the pair and the
                                        // value.
                                        currentBinding.height1.setOnClickListener(
                                                new SelectorClickListener(
                                                        this,
                                                        0
                                                )
                                        );

                                        BindingHolder currentBinding2 = binding;
                                        if (currentBinding2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // The second view of each pair gets the odd mode, so a
                                        // click on it passes false to the matching selection
                                        // method.
                                        currentBinding2.height2
                                                .setOnClickListener(
                                                        new SelectorClickListener(
                                                                this,
                                                                1
                                                        )
                                                );
                                        BindingHolder currentBinding3 = binding;
                                        if (currentBinding3 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }

                                        currentBinding3.layout1
                                                .setOnClickListener(
                                                        new SelectorClickListener(
                                                                this,
                                                                2
                                                        )
                                                );

                                        BindingHolder currentBinding4 = binding;
                                        if (currentBinding4 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        currentBinding4.layout2
                                                .setOnClickListener(
                                                        new SelectorClickListener(
                                                                this,
                                                                3
                                                        )
                                                );

                                        BindingHolder currentBinding5 = binding;
                                        if (currentBinding5 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // The dots use modes 4 and 5; SelectorClickListener treats
                                        // any mode above 4 like 5, since it reaches its default
                                        // branch.
                                        currentBinding5.dot1
                                                .setOnClickListener(
                                                        new SelectorClickListener(
                                                                this,
                                                                4
                                                        )
                                                );
                                        BindingHolder currentBinding6 = binding;

                                        if (currentBinding6 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        currentBinding6.dot2
                                                .setOnClickListener(
                                                        new SelectorClickListener(
                                                                this,
                                                                5
                                                        )
                                                );


                                        // Launched only after all listeners are set; it runs in
                                        // the fragment's lifecycle scope, so it is tied to that
                                        // lifecycle and receives this fragment.
                                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(
                                                        this
                                                ), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new KeyboardSettingsSequence(
                                                        this,
                                                        null
                                                ));
                                        // Returns the same FrameLayout that was stored as the
                                        // holder's root.
                                        BindingHolder currentBinding7 = this.binding;
                                        if (currentBinding7 != null) {
                                            FrameLayout frameLayout =
                                                    (FrameLayout) currentBinding7.root;
                                            Intrinsics.checkNotNullExpressionValue(
                                                    frameLayout,
                                                    "getRoot(...)"
                                            );
                                            return frameLayout;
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
        // Reached only when a lookup returned null; getResourceName turns the id held in i into
        // its resource name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i))
        );
    }
}
