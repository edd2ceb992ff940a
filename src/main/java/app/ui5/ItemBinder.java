/*
 * Handles two callbacks of a picker list, chosen by kind. Kind 0 runs on a throttled click of a
 * text view: it passes -100L to the fragment's onSelected when that is set, then calls X on the
 * fragment. Any other kind binds a row. It takes the row's cached view binding, or makes one
 * through the static a(View) factory of a binding class, and fills whichever of three row layouts
 * that binding is, reading selection state from the fragment. Each path returns j6.q_2.a.
 */
package app.ui5;

import android.view.View;
import android.widget.TextView;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import app.ui.binding.ItemRadioBinding;
import app.ui.binding.RadioRowBinding;
import app.ui.binding.TextRootBinding;
import model.Account;
import model.AccountGroup;
import app.calendar.util.ContentHelper;
import app.calendar.util.ViewUtils;

/**
 * kind selects the branch in invoke; fragment supplies the callback and the selection state that
 * the rows read.
 */
public final class ItemBinder implements x6.l_2 {
    public final int kind;
    public final PickerFragment fragment;

    public ItemBinder(PickerFragment pickerFragment, int kind) {
        this.kind = kind;
        this.fragment = pickerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            PickerFragment pickerFragment = this.fragment;
            switch (this.kind) {
                case 0: {
                    y6.i_2.f((TextView) obj, "$this$setThrottleClickListener");
                    x6.l_2 actionBlock = pickerFragment.onSelected;
                    if (actionBlock != null) {
                        actionBlock.invoke(-100L);
                    }
                    pickerFragment.X();
                    return j6.q_2.a;
                }
                default: {
                    y3.b_2 clickScope = (y3.b_2) obj;
                    y6.i_2.f(clickScope, "$this$onBind");
                    View itemView = clickScope.a;

                    // The holder caches its view binding; on first use it is created through the binding's static factory
                    Y0.a_2 viewBinding = clickScope.w;
                    // Only a factory result of the expected type is kept, and it is stored back
                    // into the cache. Once the cache holds one type, the instanceof checks for the
                    // other two types give null, so at most one of the three fill-in blocks runs
                    // on each bind.
                    TextRootBinding textRootBinding;
                    if (viewBinding == null) {
                        try {
                            Object bound = TextRootBinding.class.getMethod("a", new Class[]{View.class}).invoke(null, itemView);
                            textRootBinding = (TextRootBinding) (bound instanceof TextRootBinding ? bound : null);
                            clickScope.w = textRootBinding;
                        } catch (InvocationTargetException e) {
                            textRootBinding = null;
                        }
                    } else {
                        textRootBinding = (TextRootBinding) (viewBinding instanceof TextRootBinding ? viewBinding : null);
                    }
                    // Rows of this layout hold an AccountGroup. Its title passes through
                    // String.valueOf, so a null title appears as the text "null".
                    if (textRootBinding != null) {
                        String text = String.valueOf(((AccountGroup) clickScope.v()).title);
                        textRootBinding.textView.setText(text);
                    }

                    Y0.a_2 binding2 = clickScope.w;
                    RadioRowBinding radioRowBinding;
                    if (binding2 == null) {
                        try {
                            Object bound = RadioRowBinding.class.getMethod("a", new Class[]{View.class}).invoke(null, itemView);
                            radioRowBinding = (RadioRowBinding) (bound instanceof RadioRowBinding ? bound : null);
                            clickScope.w = radioRowBinding;
                        } catch (InvocationTargetException e) {
                            radioRowBinding = null;
                        }
                    } else {
                        radioRowBinding = (RadioRowBinding) (binding2 instanceof RadioRowBinding ? binding2 : null);
                    }
                    if (radioRowBinding != null) {
                        Account account = (Account) clickScope.v();
                        ContentHelper.bindIcon(radioRowBinding.icon, account);
                        String key = String.valueOf(account.name);
                        radioRowBinding.subtitleText.setText(key);
                        // With an empty remark, the title uses one format string filled with
                        // account.summary(); otherwise it uses another format string filled with
                        // the remark.
                        String msg = account.remark.length() == 0
                                ? ViewUtils.getStringSafe(2131886723, "", new Object[]{account.summary()})
                                : ViewUtils.getStringSafe(2131886822, "", new Object[]{account.remark});
                        radioRowBinding.titleText.setText(msg);
                        long accountId = account.id;
                        // When maxCount equals Integer.MAX_VALUE, the radio mark is visible (0)
                        // only on the row whose id equals selectedId and invisible (4) on the
                        // others, and the check mark is gone (8). Any other maxCount hides the
                        // radio mark and shows the check mark when items contains the id; for
                        // example, id 5 with items [2, 5] shows the mark.
                        if (pickerFragment.maxCount == Integer.MAX_VALUE) {
                            radioRowBinding.radioMark.setVisibility(accountId != pickerFragment.selectedId ? 4 : 0);
                            radioRowBinding.checkMark.setVisibility(8);
                        } else {
                            radioRowBinding.radioMark.setVisibility(8);
                            radioRowBinding.checkMark.setVisibility(!((List) pickerFragment.items).contains(Long.valueOf(accountId)) ? 4 : 0);
                        }
                    }

                    Y0.a_2 binding3 = clickScope.w;
                    ItemRadioBinding itemRadioBinding = null;
                    if (binding3 == null) {
                        try {
                            Object bound = ItemRadioBinding.class.getMethod("a", new Class[]{View.class}).invoke(null, itemView);
                            itemRadioBinding = (ItemRadioBinding) (bound instanceof ItemRadioBinding ? bound : null);
                            clickScope.w = itemRadioBinding;
                        } catch (InvocationTargetException e) {
                        }
                    } else {
                        itemRadioBinding = (ItemRadioBinding) (binding3 instanceof ItemRadioBinding ? binding3 : null);
                    }

                    // This layout marks only the row equal to selectedId and takes no account of
                    // items or maxCount.
                    if (itemRadioBinding != null) {
                        Account item2 = (Account) clickScope.v();
                        String key = String.valueOf(item2.name);
                        itemRadioBinding.label.setText(key);
                        itemRadioBinding.radio.setVisibility(item2.id != pickerFragment.selectedId ? 4 : 0);
                    }
                    return j6.q_2.a;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast erases to Throwable, so the original exception propagates without
        // wrapping. The declared RuntimeException return type lets the caller write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
