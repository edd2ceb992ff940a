package app.ui3;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.DaakAppBarLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adds no behaviour of its own to DaakAppBarLayout.
 */
public final class CustomAppBarLayout extends DaakAppBarLayout {
    public CustomAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
