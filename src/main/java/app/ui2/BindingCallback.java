/*
 * Two callbacks in one Function1, chosen by mode, that share a list of ids. Mode 0 prepares an
 * Intent: it stores the list in the static CategoryItem.pendingItems and puts a JSON CategoryItem,
 * titled with the advanced-setting string, under key_home_select_args. Any other mode is an onBind
 * block for a list row. It gets the holder's view binding, by reflection if none is cached yet,
 * then fills a RelativeItemBinding row from an IconGroup model or an ImageCardBinding row from a
 * ResourceItem model. Any throwable from the body is rethrown unchanged through sneakyThrow.
 */
package app.ui2;


import kotlinx.coroutines.BuildersKt;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import androidx.viewbinding.ViewBinding;
import coroutines.CoroutineHelper;
import app.R;
import app.calendar.util.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.drake.brv.BindingAdapter.BindingViewHolder;

import app.settings.IconGroup;
import app.settings.ResourceItem;
import app.sync2.CategoryItem;
import app.sync2.LoadRemoteConfig;
import app.ui.binding.ImageCardBinding;
import app.ui.binding.RelativeItemBinding;
import kotlinx.coroutines.Dispatchers;

public final class BindingCallback implements Function1 {

    public final int mode;
    /**
     * Ids given at construction. Mode 0 publishes them as pending items; the bind mode shows the
     * centre icon for any group whose id is in the list.
     */
    public final List ids;

    public BindingCallback(int i, List list) {
        this.mode = i;
        this.ids = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            Unit unitResult = Unit.INSTANCE;
            List list = this.ids;
            switch (this.mode) {
                case 0: {
                    Intent intent = (Intent) obj;
                    CategoryItem.Companion.getClass();
                    // The list travels through a shared static field rather than the intent, so
                    // the next call overwrites it.
                    CategoryItem.pendingItems = list;
                    long j = 0;
                    // Apart from zeros, nulls and false, only the title is set; the item is
                    // serialized with toJson into the extra.
                    CategoryItem categoryItem = new CategoryItem(j, j, j, 0, 0, null, null, 0L, 0, ViewUtils.getStringSafe(R.string.category_advanced_setting, "", new Object[0]), 0, null, false, null, false, 130031);
                    intent.putExtra("key_home_select_args", categoryItem.toJson());
                    return unitResult;
                }
                default: {
                    BindingViewHolder holder = (BindingViewHolder) obj;
                    Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                    ViewBinding binding = holder.viewBinding;
                    View bindingView = holder.itemView;
                    RelativeItemBinding relativeItemBinding;
                    // No cached binding yet: the binding class's static a(View) method is called
                    // reflectively on the item view, and the result is cached on the holder so
                    // later binds skip reflection.
                    if (binding == null) {
                        try {
                            Class[] parameterTypes = {View.class};
                            Object objInvoke = RelativeItemBinding.class.getMethod("a", parameterTypes).invoke(null, bindingView);
                            // A result of another type becomes null, and that null is still stored
                            // on the holder.
                            relativeItemBinding = (RelativeItemBinding) (!(objInvoke instanceof RelativeItemBinding) ? null : objInvoke);
                            holder.viewBinding = relativeItemBinding;
                        } catch (InvocationTargetException e) {
                            relativeItemBinding = null;
                        }
                    } else {
                        // A cached binding of another class means this row uses a different
                        // layout, so the relative-item section is skipped.
                        relativeItemBinding = (RelativeItemBinding) (!(binding instanceof RelativeItemBinding) ? null : binding);
                    }
                    if (relativeItemBinding != null) {
                        // Rows with this binding are assumed to hold an IconGroup model; groupId
                        // is a string resource id used for the title and for both icon checks.
                        IconGroup iconGroup = (IconGroup) holder.getModel();
                        int groupId = iconGroup.groupId;
                        String title = ViewUtils.getStringSafe(groupId, "", new Object[0]);
                        TextView textView = relativeItemBinding.titleText;
                        int rightVisibility = 8;
                        // The title is shown (VISIBLE is 0) only when the resolved string is
                        // non-empty, and hidden (GONE is 8) otherwise.
                        textView.setVisibility(title.length() > 0 ? 0 : 8);
                        if (textView.getVisibility() == 0) {
                            textView.setText(title);
                        }
                        relativeItemBinding.leftIcon.setVisibility(groupId == R.string.cloud_backup_title ? 0 : 8);
                        relativeItemBinding.centerIcon.setVisibility(list.contains(Integer.valueOf(groupId)) ? 0 : 8);
                        View view = relativeItemBinding.rightIcon;
                        if (textView.getVisibility() == 0) {
                            LoadRemoteConfig loadRemoteConfig = new LoadRemoteConfig(2, null);
                            // runBlocking on the IO dispatcher holds the binding thread until
                            // LoadRemoteConfig returns. The right icon shows only when the title
                            // is visible and the result is 0; otherwise it stays GONE.
                            if (((Number) BuildersKt.runBlocking(Dispatchers.getIO(), loadRemoteConfig)).intValue() == 0) {
                                rightVisibility = 0;
                            }
                        }
                        view.setVisibility(rightVisibility);
                    }
                    // Reads the binding again, since the first section may have cached one. A
                    // cached RelativeItemBinding makes the image section do nothing, and
                    // reflection is retried only when nothing is cached.
                    ViewBinding binding2 = holder.viewBinding;
                    ImageCardBinding imageCardBinding = null;
                    if (binding2 == null) {
                        try {
                            Class[] parameterTypes2 = {View.class};
                            Object objInvoke2 = ImageCardBinding.class.getMethod("a", parameterTypes2).invoke(null, bindingView);
                            ImageCardBinding imageCardBinding2 = (ImageCardBinding) (!(objInvoke2 instanceof ImageCardBinding) ? null : objInvoke2);
                            holder.viewBinding = imageCardBinding2;
                            imageCardBinding = imageCardBinding2;
                        } catch (InvocationTargetException e2) {
                            // binding stays unset
                        }
                    } else if (binding2 instanceof ImageCardBinding) {
                        imageCardBinding = (ImageCardBinding) binding2;
                    }
                    ImageCardBinding imageCardBinding3 = imageCardBinding;
                    if (imageCardBinding3 != null) {
                        ResourceItem resourceItem = (ResourceItem) holder.getModel();
                        // Resolves a mipmap resource id from the model's resKey name.
                        int identifier = ViewUtils.getResourceIdByName(resourceItem.resKey, "mipmap");
                        imageCardBinding3.icon.setImageResource(identifier);
                        // Selected items get the bottom-sheet background; 0 removes the
                        // background.
                        imageCardBinding3.container.setBackgroundResource(resourceItem.selected ? R.drawable.material_bg_bottom_sheet : 0);
                    }
                    return unitResult;
                }
            }
        } catch (Throwable throwable) {
            // The catch-all rethrow lets checked reflection exceptions such as
            // NoSuchMethodException and IllegalAccessException leave invoke unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as itself; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
