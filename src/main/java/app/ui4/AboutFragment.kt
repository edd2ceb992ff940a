/*
 * Builds a screen from an inflated layout whose required child views are looked up one by one and
 * stored in an EditBinding. Click, long-click and link handlers are then attached, and a
 * SettingsChangedEvent observer is registered on the event bus. After the view exists, two flows
 * from a lazily created AuthViewModel are collected. loadImage puts a URL into the banner image
 * with Glide and can start a FileCacheSyncer on the IO dispatcher in the view model's scope.
 * createContentView must run before applyInsets or loadImage, because both read the lateinit
 * binding.
 */
package app.ui4

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewModelScope
import app.bill.view.ActionButton
import app.bus.EventBusCore
import app.calendar.util.ViewUtils
import app.contract.PickContract
import app.eventbus.EventBusHolder
import app.events.SettingsChangedEvent
import app.factory.ViewModelFactory
import app.result.PickResultHandler
import app.sync2.AuthViewModel
import app.sync2.FileCacheSyncer
import app.tasks.ArgChecks
import app.ui.TextLongClickListener
import app.ui.binding.EditBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AboutFragment : BaseFragment() {
    /**
     * Registered in a field initializer, so registration happens while the fragment is being
     * constructed, before it is created, as the Activity Result API requires.
     */
    val pickLauncher =
        registerForActivityResult(PickContract(5), PickResultHandler(17, this))

    /**
     * The arguments follow ViewModelLazy's order: class, store producer, factory producer and
     * extras producer. Each producer receives the same lazily resolved owner, and the view model
     * itself is built only on the first read of value.
     */
    val settingsModel: ViewModelLazy<AuthViewModel> = run {
        val owner = FieldSupplier(24, this)
        val owner2 = FieldSupplier(25, owner)
        // NONE does no locking, so the owner must be first read from one thread only.
        val storeOwner = lazy(LazyThreadSafetyMode.NONE, owner2)
        ViewModelLazy(
            AuthViewModel::class,
            ViewModelStoreLambda(storeOwner, 18),
            ViewModelFactory(26, this, storeOwner),
            ViewModelStoreLambda(storeOwner, 19)
        )
    }

    /**
     * Assigned only in createContentView; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: EditBinding

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?): View {
        // attachToRoot is false, so parent only supplies layout params. The root is cast to
        // LinearLayout below, so any other root type fails with ClassCastException.
        val root = inflater.inflate(2131493039, parent, false)

        // Fails the same way as a generated view binding when a child view is missing
        fun <T : View> findRequiredView(id: Int): T {
            // The cast is unchecked inside the function, so a view of the wrong type fails with
            // ClassCastException where the result is assigned to a typed val.
            @Suppress("UNCHECKED_CAST")
            return com.bumptech.glide.c_2.e(root, id) as T?
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        }

        // Lookups run in order, and the first missing ID throws before binding is assigned.
        val cover: AppCompatImageView = findRequiredView(2131296393)
        val editIcon: CardView = findRequiredView(2131296523)
        val settingsButton: CardView = findRequiredView(2131296524)
        val bannerIcon: TextView = findRequiredView(2131296557)
        val accountTitle: AppCompatImageView = findRequiredView(2131296558)
        val accountSubtitle: ActionButton = findRequiredView(2131296559)
        val checkUpdateButton: AppCompatImageView = findRequiredView(2131296866)
        val viewRulesButton: AppCompatImageView = findRequiredView(2131296883)
        val telegramButton: AppCompatImageView = findRequiredView(2131296894)
        val expandableLayout: LinearLayout = findRequiredView(2131296994)
        val layoutCoverEdit: LinearLayout = findRequiredView(2131297034)
        val layoutEditContainer: FrameLayout = findRequiredView(2131297035)
        val appInfoContainer: FrameLayout = findRequiredView(2131297074)
        val sectionCheckUpdate: LinearLayout = findRequiredView(2131297075)
        val imagePreviewButton: TextView = findRequiredView(2131297608)
        val aboutDescription: TextView = findRequiredView(2131297704)
        val copyrightLabel: TextView = findRequiredView(2131297705)
        val versionLabel: TextView = findRequiredView(2131297706)
        // EditBinding takes its arguments by position, so their order must match its constructor.
        // The local names here differ from the binding's property names used below.
        binding = EditBinding(
            root as LinearLayout,
            cover,
            editIcon,
            settingsButton,
            bannerIcon,
            accountTitle,
            accountSubtitle,
            checkUpdateButton,
            viewRulesButton,
            telegramButton,
            expandableLayout,
            layoutCoverEdit,
            layoutEditContainer,
            appInfoContainer,
            sectionCheckUpdate,
            imagePreviewButton,
            aboutDescription,
            copyrightLabel,
            versionLabel
        )
        // This view and logoImage get plain listeners instead of
        // ViewUtils.setThrottledClickListener, so every tap reaches them.
        cover.setOnClickListener(RecurringClickListener(this, 0))
        ViewUtils.setThrottledClickListener(binding.bannerImage, FragmentAction(this, 6))
        ViewUtils.setThrottledClickListener(binding.bannerEditButton, FragmentAction(this, 7))
        ViewUtils.setThrottledClickListener(binding.bannerResetButton, FragmentAction(this, 8))
        binding.logoImage.setOnClickListener(RecurringClickListener(this, 1))
        // No format arguments are passed, only an empty vararg array.
        val sourcePart = ViewUtils.getStringSafe(2131886407, "", *arrayOfNulls<Any>(0))
        val ruleLink = ArgChecks.concat(
            "「",
            ViewUtils.getStringSafe(2131886261, "", *arrayOfNulls<Any>(0)),
            "」"
        )
        val noticePart = ViewUtils.getStringSafe(2131886374, "", *arrayOfNulls<Any>(0))
        val telegramLink = ArgChecks.concat(
            "「",
            ViewUtils.getStringSafe(2131886291, "", *arrayOfNulls<Any>(0)),
            "」"
        )
        val spannable = SpannableStringBuilder(sourcePart)
        // The clickable span is applied first and the colour span wraps that result, so each
        // bracketed segment is both tappable and coloured. The text is built in this order: source
        // part, rule link, notice part, second link.
        spannable.append(ViewUtils.applyColorSpanDefault(
            2131099682,
            0,
            6,
            ViewUtils.applyClickableSpan(ruleLink, FragmentAction(this, 9))
        ))
        spannable.append(noticePart)
        spannable.append(ViewUtils.applyColorSpanDefault(
            2131099682,
            0,
            6,
            ViewUtils.applyClickableSpan(telegramLink, FragmentAction(this, 0))
        ))
        binding.noticeText.text = spannable
        // Without LinkMovementMethod the ClickableSpans would be drawn but would not react to
        // taps.
        binding.noticeText.movementMethod = LinkMovementMethod.getInstance()
        ViewUtils.setThrottledClickListener(binding.shareEntry, FragmentAction(this, 1))
        // versionText handles both a long click and a throttled short click.
        binding.versionText.setOnLongClickListener(TextLongClickListener(binding.versionText, this, 1))
        ViewUtils.setThrottledClickListener(binding.versionText, ActionDispatcher(23))
        ViewUtils.setThrottledClickListener(binding.feedbackEntry, FragmentAction(this, 3))
        ViewUtils.setThrottledClickListener(binding.helpEntry, FragmentAction(this, 4))
        val eventHandler = FragmentAction(this, 5)
        // With Main.immediate, an event posted from the main thread is handled at once instead of
        // being dispatched again.
        val dispatcher = Dispatchers.Main.immediate
        (EventBusHolder.getInstance() as EventBusCore).observe(
            viewLifecycleOwner,
            SettingsChangedEvent::class.java.name,
            dispatcher,
            eventHandler
        )
        return binding.root
    }

    override fun isStandalone(): Boolean {
        return y == 2131296676
    }

    /**
     * Only the bottom padding changes; the left, top and right padding are kept as they are.
     */
    override fun applyInsets(insets: U.c_2) {
        val scroll = binding.root
        scroll.setPadding(
            scroll.paddingLeft,
            scroll.paddingTop,
            scroll.paddingRight,
            insets.d
        )
    }

    /**
     * Collection starts only after the view exists, and the first getSettingsViewModel call here
     * creates the view model if nothing else has.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewUtils.collectInLifecycle(
            getSettingsViewModel().uiStateFlow,
            this,
            StateObserver(this, 0)
        )
        ViewUtils.collectInLifecycle(
            getSettingsViewModel().authResultFlow,
            this,
            StateObserver(this, 1)
        )
    }

    fun getSettingsViewModel(): AuthViewModel {
        return settingsModel.value as AuthViewModel
    }

    /**
     * The view's image is replaced on every call. When shouldSync is true, a background sync is
     * also started for the same URL.
     */
    fun loadImage(url: String, shouldSync: Boolean) {
        val context = k()
        // The message handed to this check describes the failure when the fragment is not attached
        // or its activity is null.
        b3.g_2.c(
            context,
            "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed)."
        )
        val requestManager = Glide.a(context).f.d(this)
        val glideRequest = RequestBuilder(requestManager.a, requestManager, Drawable::class.java, requestManager.b)
            .C(url)
            .j() as X2.a_2
        val target = ((glideRequest.t(O2.o_2.c, O2.j_2()) as RequestBuilder<*>).q() as RequestBuilder<*>)
            .d(H2.l_2.b) as RequestBuilder<*>
        // This needs binding, so it must not be called before createContentView.
        target.B(binding.bannerImage)
        // viewModelScope outlives this fragment's view, so the sync continues after leaving the
        // screen until the view model is cleared.
        if (shouldSync) {
            val viewModel = getSettingsViewModel()
            val lifecycle = viewModel.viewModelScope
            val dispatcher = Dispatchers.IO
            lifecycle.launch(dispatcher, block = FileCacheSyncer(viewModel, url))
        }
    }

    companion object {
        /**
         * Takes the fragment explicitly because companion functions have no instance. Calling this
         * can create the view model through getSettingsViewModel.
         */
        suspend fun fetchSettings(frag: AboutFragment) {
            val viewModel = frag.getSettingsViewModel()
            val block = ActionDispatcher(24)
            viewModel.exchangeAuthCode(block)
        }
    }
}
