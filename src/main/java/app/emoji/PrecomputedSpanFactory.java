/*
 * Reports that text should be truncated only when it is a PrecomputedText.
 */
package app.emoji;

import android.text.PrecomputedText;

import app.util3.AppUtils;

public final class PrecomputedSpanFactory extends AppUtils {
    @Override
    public final boolean shouldTruncate(CharSequence charSequence) {
        return charSequence instanceof PrecomputedText;
    }

    public PrecomputedSpanFactory(int i) {
        super(i);
    }
}
