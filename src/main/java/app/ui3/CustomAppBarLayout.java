/*
 * AppBarLayout subclass that only adds a non-null context check to the two-argument XML
 * constructor; all other behaviour is AppBarLayout's.
 */
package app.ui3;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Intrinsics;

public final class CustomAppBarLayout extends AppBarLayout {
    public CustomAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
