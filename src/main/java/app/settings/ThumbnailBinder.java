/*
 * Function1 callbacks for OptionPickerDialog, chosen by kind. Kind 0 handles a text click: when
 * the dialog is active, it blocks on ConfigFetcher3 for a count, and then either passes
 * CommonUtils.createPickerOptions() to owner.pickerLauncher, or launches ClearSourceJob and
 * dismisses. Any other kind binds one background row. It gets or creates the row's
 * IconPairBinding, fills the left icon from the background file, a colour or a mipmap chosen by
 * the model name, and shows the right icon only for the current background. Any throwable is
 * rethrown unchanged through sneakyThrow.
 */
package app.settings;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

import app.background.Background;
import app.ui.binding.IconPairBinding;
import app.calendar.util.ViewUtils;

import app.sync2.ClearSourceJob;
import app.sync2.ConfigFetcher3;
import app.util.CommonUtils;
import b3.Preconditions;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import androidx.viewbinding.ViewBinding;

public final class ThumbnailBinder implements Function1 {
    /**
     * 0 for the click; any other value for row binding.
     */
    public final int kind;
    public final OptionPickerDialog owner;

    public ThumbnailBinder(OptionPickerDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            Unit unit = Unit.INSTANCE;
            OptionPickerDialog owner = this.owner;
            switch (kind) {
                case 0:
                    {
                        Intrinsics.checkNotNullParameter((TextView) arg, "$this$setThrottleClickListener");
                        boolean allowed = false;
                        // An inactive fragment leaves allowed false and skips the count, so it
                        // goes straight to dismissal without launching the job.
                        if (owner != null && ViewUtils.isFragmentActive(owner)) {
                            ConfigFetcher3 countTask = new ConfigFetcher3(2, null);
                            // runBlocking runs the count on the calling thread; any count above 0
                            // allows the picker, while 0 launches ClearSourceJob and leads to
                            // dismissal.
                            if (((Number) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, countTask)).intValue() > 0) {
                                allowed = true;
                            }
                            if (!allowed) {
                                ViewUtils.launchOnMain(new ClearSourceJob(owner, null));
                            }
                        }
                        // Each click ends in exactly one of dismissal or the pickerLauncher call.
                        if (!allowed) {
                            owner.dismissSafely();
                        }
                        if (allowed) {
                            owner.pickerLauncher.a(CommonUtils.createPickerOptions());
                        }
                        return unit;
                    }
                default:
                    {
                        BindingViewHolder holder = (BindingViewHolder) arg;
                        Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                        IconPairBinding binding = null;
                        ViewBinding found = null;
                        // The holder caches its binding, so the reflective lookup runs only on the
                        // first bind of each holder.
                        ViewBinding cached = holder.viewBinding;
                        if (cached == null) {
                            // the static bind method is looked up by its name
                            try {
                                Class[] parameterTypes = {View.class};
                                Object bound = IconPairBinding.class.getMethod("a", parameterTypes).invoke(null, holder.itemView);
                                // A result of another type leaves the cache null, so the next bind
                                // tries again, and this row is left unchanged.
                                IconPairBinding created = (IconPairBinding) (!(bound instanceof IconPairBinding) ? null : bound);
                                holder.viewBinding = created;
                                binding = created;
                                found = binding;
                            } catch (InvocationTargetException e) {}
                        } else {
                            // A cached binding of another type is treated as absent.
                            if (cached instanceof IconPairBinding) {
                                found = cached;
                            }
                            binding = (IconPairBinding) found;
                            found = binding;
                        }
                        // Without a binding, the row is left as it is.
                        if (found != null) {
                            String name = (String) holder.getModel();
                            int length = name.length();
                            AppCompatImageView icon = binding.leftIcon;
                            // An empty name means the background file: it is loaded with centre
                            // crop and bypasses both the memory and disk caches, so a replaced
                            // file shows its new content.
                            if (length == 0) {
                                Context context = owner.getContext();
                                // A fragment with no context fails here with this message before
                                // any load starts.
                                Preconditions.checkNotNull(context,
                                        "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                                RequestManager requestManager = Glide.with(owner);
                                File file = Background.getBackgroundFile();
                                RequestBuilder request = requestManager.asDrawable().load(file);
                                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) request.centerCrop()).skipMemoryCache(true)).diskCacheStrategy(
                                        com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)).into(icon);
                            } else if (((List) Background.knownNames.getValue()).contains(name)) {
                                // A name found in knownNames is treated as a colour: the image is
                                // cleared and the background is set from the colour resource of
                                // that name.
                                icon.setImageResource(0);
                                icon.setBackgroundColor(ViewUtils.getColorCompat(ViewUtils.getResourceIdByName(name, "color"), 100));
                            } else {
                                // Any other name is resolved as a mipmap resource with that name.
                                icon.setImageResource(ViewUtils.getResourceIdByName(name, "mipmap"));
                            }
                            // 4 and 0 are View.INVISIBLE and View.VISIBLE, so a hidden mark keeps
                            // its space and the rows stay aligned.
                            binding.rightIcon.setVisibility(!name.equals(Background.getCurrentImageName()) ? 4 : 0);
                        }
                        return unit;
                    }
            }
        } catch (Throwable throwable) {
            // sneakyThrow always throws itself; this throw statement only gives the catch block a
            // form that Java accepts.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception leave invoke without a throws clause.
        throw (T) thrown;
    }
}
