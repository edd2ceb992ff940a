/*
 * A Function1 that stores its argument as a TextView's tag. Kind 0 takes a Long id and also shows
 * the title that LedgerCache gives for it, while other kinds take a list of ids.
 */
package app.ui5;

import android.widget.TextView;

import java.util.List;

import app.sync.LedgerCache;
import j6.Unit;
import x6.Function1;
import y6.Intrinsics;

public final class ViewTagSetter implements Function1 {
    public final int kind;
    public final TextView view;

    public ViewTagSetter(TextView textView, int i) {
        this.kind = i;
        this.view = textView;
    }

    @Override // x6.Function1
    public final Object invoke(Object list) {
        Unit unit = Unit.INSTANCE;
        TextView textView = this.view;
        switch (this.kind) {
            case 0:
                Long l = (Long) list;
                // Unboxing throws NullPointerException if a null Long is passed.
                long longValue = l.longValue();
                textView.setTag(l);
                LedgerCache ledgerCache = LedgerCache.INSTANCE;
                textView.setText(LedgerCache.getLedgerTitle(longValue));
                return unit;
            default:
                list = (List) list;
                // The list must be non-null; it becomes the tag and the text is left unchanged.
                Intrinsics.checkNotNullParameter(list, "ids");
                textView.setTag(list);
                return unit;
        }
    }
}
