/*
 * Holds two callbacks for DurationPickerDialog, chosen by caseIndex. Case 0 handles a throttled
 * click on a TextView: it checks for data with a blocking IO fetch, schedules a reload when there
 * is none, and then either dismisses the dialog or launches the owner's result launcher. Any other
 * index binds a list item: it obtains a DualImageBinding for the item view, reflectively on first
 * use and from the ClickScope cache afterwards. It then fills the first image from a cache file, a
 * color or a mipmap resource, and shows the second image only for the current image name.
 */
package app.ui5;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.adapter.ClickScope;
import app.calendar.util.ViewUtils;
import app.core.UnitValue;
import app.coroutine.CoroutineLauncher;
import app.coroutine.context.CoroutineDispatchers;
import app.data.ImageCatalog;
import app.ui.binding.DualImageBinding;
import app.imageload.LoadChecks;
import app.imageload.bitmap.CropTransformation;
import app.imageload.bitmap.ScaleStrategy;
import app.imageload.engine.TransitionStrategy;
import app.imageload.request.LoadOptions;
import app.intents.IntentFactory;
import app.runtime.Intrinsics;
import app.sync2.ReloadJob;
import app.sync2.RemoteConfigFetch;
import app.ui.binding.ItemViewBinding;
import app.ui.util.ActionBlock;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

public final class BindingActions implements ActionBlock {
    /**
     * Selects the branch in invoke: 0 for the click handler, any other value for item binding.
     */
    public final int caseIndex;
    public final DurationPickerDialog owner;

    public BindingActions(DurationPickerDialog owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o1) {
        UnitValue unit = UnitValue.INSTANCE;
        DurationPickerDialog viewModel = this.owner;
        switch (this.caseIndex) {
            case 0: {
                TextView $this$setThrottleClickListener = (TextView) o1;
                Intrinsics.checkNotNullParameter($this$setThrottleClickListener, "$this$setThrottleClickListener");

                boolean hasValues = false;
                // When the fragment is not active, hasValues stays false and the dialog is
                // dismissed.
                if (viewModel != null && ViewUtils.isFragmentActive(viewModel)) {
                    // runBlocking holds the calling thread until the IO-dispatched fetch returns;
                    // a count above zero, e.g. 3, means data exists, while 0 routes to the reload
                    // and the dismissal.
                    boolean hasData = ((Number)
                            CoroutineLauncher.runBlocking(CoroutineDispatchers.io, new RemoteConfigFetch(2, null))
                    ).intValue() > 0;

                    if (!hasData) {
                        ViewUtils.launchIoTask(new ReloadJob(viewModel, null));
                    }
                    hasValues = hasData;
                }

                // Exactly one of the two outcomes runs: dismissal without data, the launcher with
                // data.
                if (!hasValues) {
                    viewModel.dismissDialog();
                }

                if (hasValues) {
                    viewModel.resultLauncher.launch(
                            IntentFactory.create()
                    );
                }
                return unit;
            }
            default:
                try {
                    ClickScope $this$onBind = (ClickScope) o1;
                    Intrinsics.checkNotNullParameter($this$onBind, "$this$onBind");

                    DualImageBinding binding = null;
                    ItemViewBinding resultBinding = null;
                    ItemViewBinding cachedBinding = $this$onBind.viewBinding;
                    // First bind for this item view: the binding is created once and stored in
                    // viewBinding so later binds reuse it.
                    if (cachedBinding == null) {
                        try {
                            // Use Java reflection to get static bind method and call it
                            Class[] parameterTypes = {View.class};
                            Object result = DualImageBinding.class.getMethod("a", parameterTypes)
                                    .invoke(null, $this$onBind.itemView);
                            // A result of any other type becomes null, which leaves the item
                            // unbound for this call.
                            DualImageBinding created =
                                    (DualImageBinding) (!(result instanceof DualImageBinding) ? null : result);
                            $this$onBind.viewBinding = created;
                            binding = created;
                            resultBinding = binding;
                        } catch (InvocationTargetException e) {
                            // A failing bind call leaves the item unbound
                        }
                    } else {
                        // A cached binding of another type is ignored, leaving resultBinding null
                        // and skipping the image setup.
                        if (cachedBinding instanceof DualImageBinding) {
                            resultBinding = cachedBinding;
                        }
                        binding = (DualImageBinding) resultBinding;
                        resultBinding = binding;
                    }

                    if (resultBinding != null) {
                        // The scope's text is the image name and chooses the branch: empty loads
                        // an image from a freshly created cache file, a name in the color list
                        // paints a background, anything else is looked up as a mipmap resource.
                        String imageName = (String) $this$onBind.getText();
                        AppCompatImageView firstView = binding.firstImageView;
                        if (imageName.length() == 0) {
                            Context context = viewModel.getContext();
                            // A null context is rejected here by LoadChecks.checkNotNull before
                            // any image request is built.
                            LoadChecks.checkNotNull(context, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");

                            com.bumptech.glide.k_2 requestManager = com.bumptech.glide.b_2.a(context).f.d(viewModel);

                            File cacheFile = ImageCatalog.createCacheFile();
                            LoadOptions requestBuilder = new com.bumptech.glide.i_2(
                                    requestManager.a, requestManager, Drawable.class, requestManager.b
                            ).C(cacheFile);

                            ((com.bumptech.glide.i_2) ((com.bumptech.glide.i_2) ((com.bumptech.glide.i_2) requestBuilder.transform(
                                    ScaleStrategy.DEFAULT, new CropTransformation())).dontAnimate()).transition(
                                    TransitionStrategy.DEFAULT)).B(firstView);
                        } else if (((List) ImageCatalog.colorNames.getValue()).contains(imageName)) {
                            // Clearing the image resource first lets the background color show
                            // instead of a previous image.
                            firstView.setImageResource(0);
                            firstView.setBackgroundColor(
                                    ViewUtils.getColorWithAlpha(
                                            ViewUtils.getResourceIdByName(imageName, "color"),
                                            100 // Alpha percentage
                                    )
                            );
                        } else {
                            firstView.setImageResource(
                                    ViewUtils.getResourceIdByName(imageName, "mipmap")
                            );
                        }

                        // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the second image marks the
                        // current image while other items keep its layout space.
                        int visibility = imageName.equals(ImageCatalog.currentImage()) ? 0 : 4;
                        binding.secondImageView.setVisibility(visibility);
                    }
                    return unit;
                }
                catch (Throwable error) {
                    // Every failure, including reflection errors other than
                    // InvocationTargetException, leaves through sneakyThrow without being wrapped.
                    throw sneakyThrow(error);
                }
        }
    }

    // Rethrows checked exceptions from the reflective bind call unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
