/*
 * Inflates a screen of a header image, a card, clickable texts and buttons, wires each view to a
 * numbered ProfilePageClicks or ToggleClickListener, and keeps it in step with a
 * ProfilePageViewModel. The view model is resolved lazily through ViewModelLazy, and onViewCreated
 * starts collecting its settingsFlow for the fragment's lifecycle. loadImage shows an image URI in
 * the header with caching turned off and, when asked, has the view model save that URI on the IO
 * dispatcher. A launcher registered at construction passes its activity results to
 * ProfilePickResult. onThemeChanged, loadImage and the click setup all read the binding that
 * onCreateView assigns.
 */
package app.bill.ui2;



import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import coroutines.CoroutineHelper;
import app.calendar.util.ViewUtils;


import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelLazy;
import app.di.Dependencies;
import app.events.PlanDetailEvent;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import androidx.core.graphics.Insets;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import androidx.activity.result.ActivityResultLauncher;

import helpers.EnumUtils;
import app.ui3.CardTextView;
import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Screen built around a header image, a card and several texts, kept in step with the settingsFlow
 * of SettingsViewModel4. The binding field is assigned only in onCreateView. Any method that reads
 * it earlier throws through Intrinsics.throwUninitializedPropertyAccessException("binding").
 */
public final class PlanDetailFragment extends InsetsFragment {
    /**
     * Registered in the constructor because AndroidX only allows registerForActivityResult before
     * the fragment reaches the CREATED state; moving it into a later callback would throw.
     */
    public final ActivityResultLauncher pickImageLauncher;
    public PlanDetailBinding binding;

    /**
     * Resolves the ProfilePageViewModel on the first getValue() and returns the same instance
     * afterwards.
     */
    public final ViewModelLazy viewModelLazy;

    public PlanDetailFragment() {
        super();
        // StartActivityForResult takes a complete Intent, so the code that calls launch must build
        // the picking intent itself; ProfilePickResult receives the ActivityResult.
        ActivityResultContracts.StartActivityForResult performContract = new ActivityResultContracts.StartActivityForResult();
        ActivityResultLauncher launcher = this.registerForActivityResult(
            performContract,
            new ProfilePickResult(this)
        );

        this.pickImageLauncher = launcher;
        LambdaOwnerFactory ownerProducer = new LambdaOwnerFactory(17, this);
        // LazyThreadSafetyMode.NONE skips locking, so this lazy value may only be read from one
        // thread, which holds for fragment callbacks on the main thread.
        Lazy result = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LambdaOwnerFactory(18, ownerProducer));

        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ProfilePageViewModel.class);
        ViewModelFactory firstSupplier = new ViewModelFactory(result, 12);
        ViewModelFactory secondSupplier = new ViewModelFactory(result, 13);
        ViewModelFactory factory = new ViewModelFactory(result, 14, this);
        // ViewModelLazy takes the class, then the store producer, the factory producer and the
        // extras producer; the order here is first, factory, second, so secondSupplier fills the
        // extras slot.
        this.viewModelLazy = new ViewModelLazy(
            viewModelClass,
                firstSupplier,
                factory,
                secondSupplier
        );
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        ProfileStateCollector collector = new ProfileStateCollector(this);
        // ProfileStateCollector receives each value emitted by settingsFlow, with collection bound
        // to this fragment through ViewUtils.collectInLifecycle.
        ViewUtils.collectInLifecycle(this.getViewModel().settingsFlow, this, collector);
    }

    @Override
    public final boolean shouldApplyTopInset() {
        // True only when the fragment sits in the container with this exact view id; any other id
        // returns false.
        return this.getId() == 2131296672;
    }

    @Override
    public final void onThemeChanged(Insets insets) {
        PlanDetailBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Left, top and right padding are read back and passed unchanged, so only the bottom
        // padding follows the inset.
        LinearLayout root = (LinearLayout) currentBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        int leftPadding = root.getPaddingLeft();
        int topPadding = root.getPaddingTop();
        int rightPadding = root.getPaddingRight();

        // Each call replaces the bottom padding rather than adding to it, e.g. a bottom inset of
        // 48 followed by 0 leaves a padding of 0.
        root.setPadding(leftPadding, topPadding, rightPadding, insets.bottom);
    }

    public final ProfilePageViewModel getViewModel() {
        // Every caller goes through this getter, so all of them share the one instance created by
        // viewModelLazy.
        return (ProfilePageViewModel)this.viewModelLazy.getValue();
    }

    public final void loadImage(String imageUri, boolean shouldSync) {
        // 初始化 Glide
        Context context = getContext();
        // A fragment that is not attached has no context, so this check throws with the message
        // shown before Glide is touched.
        Intrinsics.checkNotNull(context, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        Glide glideInstance = Glide.get(context);
        RequestManager requestManager = Glide.with(this);
        // dontAnimate removes Glide's transition, so the new image replaces the old one at once.
        RequestBuilder transitionOptions = (RequestBuilder) requestManager.asDrawable().load(imageUri).dontAnimate();  // C(model) 设置图片的来源

        transitionOptions.getClass();
        // centerCrop fills the header and crops the overflow; skipping both the memory and disk
        // cache makes each call decode the URI again, so new content behind the same URI is shown
        // instead of an older cached image.
        RequestBuilder requestOptions = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) transitionOptions.centerCrop())
                .skipMemoryCache(true))
                .diskCacheStrategy(DiskCacheStrategy.NONE);

        PlanDetailBinding currentBinding = this.binding;
        // The binding is checked only after the request is built; with no binding the method
        // throws and nothing is loaded or saved.
        if (currentBinding != null) {
            // Glide clears any earlier request on the same ImageView, so a second quick call
            // replaces the first.
            requestOptions.into((AppCompatImageView) currentBinding.headerImage);
            // When shouldSync is false the image is only shown; when true ProfileAvatarSave also
            // runs in viewModelScope on the IO dispatcher, so it can outlive this view but is
            // cancelled when the view model is cleared.
            if (shouldSync) {
                ProfilePageViewModel viewModel = this.getViewModel();
                Intrinsics.checkNotNullParameter(imageUri, "uri");
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ProfileAvatarSave(viewModel, imageUri, null));
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching, because the fragment framework adds the returned root to the
        // container itself.
        View rootView = inflater.inflate(2131493037, container, false);
        // headerImageResId always holds the id of the view about to be looked up, so when a lookup
        // returns null the exception at the end names that view; e.g. if the card is missing, the
        // variable still holds the card's id.
        int headerImageResId = 2131296393;
        AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131296393);
        if (iconImage != null) {
            headerImageResId = 2131296521;
            CardView cardView = (CardView)ViewBindings.findChildViewById(rootView, 2131296521);
            if (cardView != null) {
                headerImageResId = 2131296553;
                TextView titleTextView = (TextView)ViewBindings.findChildViewById(rootView, 2131296553);
                if (titleTextView != null) {
                    headerImageResId = 2131296554;
                    AppCompatImageView moreButtonView = (AppCompatImageView)ViewBindings.findChildViewById(rootView, 2131296554);
                    if (moreButtonView != null) {
                        headerImageResId = 2131296555;
                        CardTextView cardTextView = (CardTextView)ViewBindings.findChildViewById(rootView, 2131296555);
                        if (cardTextView != null) {
                            headerImageResId = 2131296860;
                            AppCompatImageView expenseButton = (AppCompatImageView)ViewBindings.findChildViewById(rootView, 2131296860);
                            if (expenseButton != null) {
                                headerImageResId = 2131296887;
                                AppCompatImageView headerImageView = (AppCompatImageView)ViewBindings.findChildViewById(rootView, 2131296887);
                                if (headerImageView != null) {
                                    headerImageResId = 2131296986;
                                    LinearLayout bottomLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131296986);
                                    if (bottomLayout != null) {
                                        headerImageResId = 2131297062;
                                        FrameLayout useAttachmentLayout = (FrameLayout)ViewBindings.findChildViewById(rootView, 2131297062);
                                        if (useAttachmentLayout != null) {
                                            headerImageResId = 2131297063;
                                            LinearLayout contentLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131297063);
                                            if (contentLayout != null) {
                                                headerImageResId = 2131297588;
                                                TextView contentTextView = (TextView)ViewBindings.findChildViewById(rootView, 2131297588);
                                                if (contentTextView != null) {
                                                    headerImageResId = 2131297681;
                                                    TextView nameTextView = (TextView)ViewBindings.findChildViewById(rootView, 2131297681);
                                                    if (nameTextView != null) {
                                                        headerImageResId = 2131297682;
                                                        TextView typeText = (TextView)ViewBindings.findChildViewById(rootView, 2131297682);
                                                        if (typeText != null) {
                                                            headerImageResId = 2131297683;
                                                            TextView detailText = (TextView)ViewBindings.findChildViewById(rootView, 2131297683);
                                                            if (detailText != null) {
                                                                // All fourteen child views were found, so the
                                                                // binding is assigned here, before any listener or
                                                                // text setup that reads it.
                                                                this.binding = new PlanDetailBinding((LinearLayout) rootView, iconImage, cardView, titleTextView, moreButtonView, cardTextView, expenseButton, headerImageView, bottomLayout, useAttachmentLayout, contentLayout, contentTextView, nameTextView, typeText, detailText);

                                                                // The icon and the bottom layout get plain click
                                                                // listeners. The other views go through
                                                                // ViewUtils.setThrottledClickListener.
                                                                iconImage.setOnClickListener(new ToggleClickListener(this,0));

                                                                // Each re-read of this.binding repeats Kotlin's
                                                                // lateinit check; the binding was just assigned, so
                                                                // these checks do not throw on this path.
                                                                PlanDetailBinding currentBinding = this.binding;
                                                                if (currentBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }

                                                                // The numbers given to ProfilePageClicks in this
                                                                // method are 4 for the header image, 5 for the card,
                                                                // 6 and 7 for the two text segments, 8 for the more
                                                                // button, 20 and 21 for the name text, 0 for the
                                                                // card text, 2 for the title text and 3 for the
                                                                // event observer.
                                                                ViewUtils.setThrottledClickListener(currentBinding.headerImage, new ProfilePageClicks(this, 4));
                                                                currentBinding = this.binding;
                                                                if (currentBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }

                                                                ViewUtils.setThrottledClickListener(currentBinding.card, new ProfilePageClicks(this, 5));
                                                                currentBinding = this.binding;
                                                                if (currentBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }

                                                                // The bottom layout uses ToggleClickListener code 1;
                                                                // the icon above uses code 0.
                                                                currentBinding.bottomLayout.setOnClickListener(new ToggleClickListener(this,1));
                                                                currentBinding = this.binding;
                                                                if (currentBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }

                                                                String record = ViewUtils.getStringSafe(2131886401, "", new Object[0]);
                                                                // 创建一个 SpannableStringBuilder 实例，初始化为 plantext
                                                                SpannableStringBuilder builder = new SpannableStringBuilder(record);

                                                                // 使用 ViewUtils.spanClickable 方法使第一段「」文本可点击
                                                                String clickableWeekText = EnumUtils.join("「", ViewUtils.getStringSafe(2131886260, "", new Object[0]), "」");
                                                                CharSequence clickableWeek = ViewUtils.applyClickableSpan(clickableWeekText, new ProfilePageClicks(this, 6));
                                                                // The color span runs from 0 to the segment's full
                                                                // length, e.g. a three-character label wrapped in 「」
                                                                // gives length 5 and a span over 0 to 5.
                                                                builder.append(ViewUtils.applyColorResSpan(2131099682, 0, clickableWeek.length(), clickableWeek));

                                                                // 添加中间文本
                                                                String getStringMul = ViewUtils.getStringSafe(2131886368, "", new Object[0]);
                                                                // The middle text is appended with no span, so only
                                                                // the two bracketed segments react to touches and
                                                                // take the color.
                                                                builder.append(getStringMul);
                                                                // 使用 ViewUtils.spanClickable 方法使第二段「」文本可点击
                                                                String clickableClockText = EnumUtils.join("「", ViewUtils.getStringSafe(2131886290, "", new Object[0]), "」");
                                                                CharSequence clickablerClock = ViewUtils.applyClickableSpan(clickableClockText, new ProfilePageClicks(this, 7));

                                                                builder.append(ViewUtils.applyColorResSpan(2131099682, 0, clickablerClock.length(), clickablerClock));

                                                                TextView contentText = (TextView) currentBinding.contentText;
                                                                // 设置文本并启用点击事件
                                                                contentText.setText(builder);
                                                                // Without LinkMovementMethod the TextView ignores
                                                                // touches on clickable spans, so neither bracketed
                                                                // segment would respond.
                                                                contentText.setMovementMethod(LinkMovementMethod.getInstance());
                                                                currentBinding = this.binding;
                                                                if (currentBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }

                                                                ViewUtils.setThrottledClickListener(currentBinding.moreButton, new ProfilePageClicks(this, 8));
                                                                currentBinding = this.binding;
                                                                if (currentBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }

                                                                TextView nameText = (TextView)currentBinding.nameText;
                                                                // The long click (21) and the click (20) are
                                                                // separate handlers, so the two gestures lead to
                                                                // different actions on the name text.
                                                                nameText.setOnLongClickListener(new ProfilePageClicks(this, 21));
                                                                ViewUtils.setThrottledClickListener(nameText, new ProfilePageClicks(this, 20));
                                                                currentBinding = this.binding;
                                                                if (currentBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }

                                                                ViewUtils.setThrottledClickListener(currentBinding.cardText, new ProfilePageClicks(this, 0));
                                                                currentBinding = this.binding;
                                                                if (currentBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }

                                                                ViewUtils.setThrottledClickListener(currentBinding.titleText, new ProfilePageClicks(this, 2));
                                                                ProfilePageClicks handler = new ProfilePageClicks(this, 3);
                                                                CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
                                                                MainCoroutineDispatcher immediateDispatcher = Dispatchers.getMain().getImmediate();
                                                                androidx.lifecycle.ViewModelStore eventProvider = Dependencies.provider;
                                                                // 在主线程监听事件
                                                                Dependencies.getEventViewModel().observeEvent(this, PlanDetailEvent.class.getName(), immediateDispatcher, handler);
                                                                currentBinding = this.binding;
                                                                if (currentBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                } else {
                                                                    LinearLayout root = (LinearLayout)currentBinding.root;
                                                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                    // The returned root is the inflated LinearLayout the
                                                                    // binding wraps.
                                                                    return root;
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

        // Reached only when some lookup returned null; getResourceName turns the recorded id into
        // its resource name for the message.
        NullPointerException error = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(headerImageResId)));
        throw error;
    }

}
