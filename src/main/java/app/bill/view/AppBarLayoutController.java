/*
 * AppBarLayout subclass that adds no behaviour; its constructor only checks that context is
 * non-null and passes both arguments to the superclass.
 */
package app.bill.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Intrinsics;

public final class AppBarLayoutController extends AppBarLayout {
    public AppBarLayoutController(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
