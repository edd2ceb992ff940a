/*
 * Two callbacks, chosen by kind, that share one list. Kind 0 prepares an Intent: it stores the
 * list in ItemOptions.pendingList and puts an encoded ItemOptions under key_home_select_args. Any
 * other kind binds a y3.b_2 view holder. It tries the triple-text layout first and then the
 * thumbnail layout, each through the binding cached in holder.w, so a holder fills only the layout
 * whose binding it holds. Any throwable, including checked reflection exceptions, is rethrown
 * unchanged through sneakyThrow.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import app.calendar.util.ViewUtils;
import app.sync2.ItemOptions;
import app.sync2.PreferenceIntReader;
import app.ui.binding.ItemThumbBinding;
import app.ui.binding.ItemTripleBinding;
import app.ui5.IconEntry;
import app.ui5.SettingEntry;

public final class ListItemBinder implements x6.l_2 {
    public final int kind;
    public final List list;

    public ListItemBinder(int i, List list) {
        this.kind = i;
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Y0.a_2 viewBinding;
            Y0.a_2 viewBinding2 = null;
            j6.q_2 unitValue = j6.q_2.a;
            List list = this.list;
            switch (this.kind) {
                case 0:
                    Intent intent = (Intent) obj;
                    ItemOptions.Companion.getClass();
                    // pendingList is static state read through the class, so a later call
                    // overwrites the list this call stored.
                    ItemOptions.pendingList = list;
                    // The intent carries the encoded string, not the object, so its receiver has
                    // to decode key_home_select_args; the trailing 130031 is passed unchanged.
                    intent.putExtra("key_home_select_args", new ItemOptions(0L, 0L, 0L, 0, 0, null, null, 0L, 0, ViewUtils.getStringSafe(2131886171, "", new Object[0]), 0, null, false, null, false, 130031).encode());
                    break;
                default:
                    y3.b_2 holder = (y3.b_2) obj;
                    y6.i_2.f(holder, "$this$onBind");
                    Y0.a_2 viewBinding3 = holder.w;
                    View view = holder.a;
                    if (viewBinding3 == null) {
                        try {
                            // Only InvocationTargetException is caught here. NoSuchMethodException
                            // or IllegalAccessException from the reflective lookup reaches the
                            // outer catch and is rethrown.
                            Object objInvoke = ItemTripleBinding.class.getMethod("a", View.class).invoke(null, view);
                            // If the call returns some other type, null is stored in holder.w, and
                            // the next bind tries again.
                            ItemTripleBinding itemTripleBinding = objInvoke instanceof ItemTripleBinding ? (ItemTripleBinding) objInvoke : null;
                            holder.w = itemTripleBinding;
                            viewBinding = itemTripleBinding;
                        } catch (InvocationTargetException unused) {
                            // On failure holder.w stays null, which lets the thumbnail attempt
                            // below try instead.
                            viewBinding = null;
                        }
                    } else {
                        viewBinding = viewBinding3 instanceof ItemTripleBinding ? (ItemTripleBinding) viewBinding3 : null;
                    }
                    ItemTripleBinding itemTripleBinding2 = (ItemTripleBinding) viewBinding;
                    if (itemTripleBinding2 != null) {
                        // The model must be a SettingEntry whenever the triple binding applies;
                        // any other model type fails this cast.
                        SettingEntry settingEntry = (SettingEntry) holder.v();
                        int titleRes = settingEntry.titleRes;
                        String stringSafe = ViewUtils.getStringSafe(titleRes, "", new Object[0]);
                        TextView textView = itemTripleBinding2.title;
                        // An empty string hides the title with GONE (8); a non-empty one shows it
                        // with VISIBLE (0).
                        textView.setVisibility(stringSafe.length() > 0 ? 0 : 8);
                        if (textView.getVisibility() == 0) {
                            textView.setText(stringSafe);
                        }
                        itemTripleBinding2.badge.setVisibility(titleRes == 2131886889 ? 0 : 8);
                        // The marker shows when list contains titleRes boxed as an Integer, so the
                        // list must hold Integer ids to match.
                        itemTripleBinding2.marker.setVisibility(list.contains(Integer.valueOf(titleRes)) ? 0 : 8);
                        View view2 = itemTripleBinding2.divider;
                        int dividerVisibility = 8;
                        // The divider shows only when the title is visible and H6.D_2.x returns 0
                        // for the PreferenceIntReader. A hidden title or any other value leaves it
                        // GONE.
                        if (textView.getVisibility() == 0) {
                            PreferenceIntReader reader = new PreferenceIntReader(2, null);
                            if (((Number) H6.D_2.x(n6.i_2.a, reader)).intValue() == 0) {
                                dividerVisibility = 0;
                            }
                        }
                        view2.setVisibility(dividerVisibility);
                    }
                    // holder.w is read again here because the triple branch may have just set it;
                    // a triple binding here makes the thumbnail branch skip.
                    Y0.a_2 viewBinding4 = holder.w;
                    if (viewBinding4 == null) {
                        try {
                            Object objInvoke2 = ItemThumbBinding.class.getMethod("a", View.class).invoke(null, view);
                            ItemThumbBinding itemThumbBinding = objInvoke2 instanceof ItemThumbBinding ? (ItemThumbBinding) objInvoke2 : null;
                            holder.w = itemThumbBinding;
                            viewBinding2 = itemThumbBinding;
                        } catch (InvocationTargetException unused2) {
                        }
                    } else {
                        if (viewBinding4 instanceof ItemThumbBinding) {
                            viewBinding2 = viewBinding4;
                        }
                    }
                    ItemThumbBinding itemThumbBinding2 = (ItemThumbBinding) viewBinding2;
                    if (itemThumbBinding2 != null) {
                        IconEntry iconEntry = (IconEntry) holder.v();
                        // The icon is looked up by its name among the mipmap resources.
                        itemThumbBinding2.icon.setImageResource(ViewUtils.getResourceIdByName(iconEntry.iconName, "mipmap"));
                        boolean z = iconEntry.selected;
                        int i4 = 2131231012;
                        // An unselected entry gets resource 0, which removes the frame's
                        // background.
                        if (!z) {
                            i4 = 0;
                        }
                        itemThumbBinding2.frame.setBackgroundResource(i4);
                    }
                    break;
            }
            return unitValue;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw statement only gives this path the
            // form of a throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is,
        // unwrapped.
        throw (T) thrown;
    }
}
