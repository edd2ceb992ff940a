/*
 * Condition with type code 1 that matches when the input text equals any of its strings exactly.
 */
package app.filter;


import node.ConditionInput;

import java.util.Arrays;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

public final class TextCondition implements Condition {
    public final String[] texts;

    public TextCondition(String[] strArr) {
        this.texts = strArr;
        // An empty array is rejected here, so texts[0] always exists in toString.
        if (strArr.length == 0) {
            throw new IllegalStateException("requireNotEmpty");
        }
    }

    @Override
    public int getConditionType() {
        return 1;
    }

    @Override
    public boolean matches(ConditionInput conditionInput) {
        // Null text never matches.
        CharSequence g10 = conditionInput.getText();
        if (g10 == null) {
            return false;
        }
        String obj = g10.toString();
        if (obj == null) {
            return false;
        }
        // Equality is case-sensitive; e.g. texts {"OK", "Yes"} match "OK" but not "ok" or "OK ".
        for (String str : this.texts) {
            if (Intrinsics.areEqual(str, obj)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        // A single string prints as TEXT == value, and several print as TEXT in [a, b].
        if (this.texts.length == 1) {
            StringBuilder sb = new StringBuilder("TEXT == ");
            Intrinsics.checkNotNullParameter(this.texts, "<this>");
            if (this.texts.length == 0) {
                throw new NoSuchElementException("Array is empty.");
            }
            return sb.append(this.texts[0]).toString();
        }
        String arrays = Arrays.toString(this.texts);
        Intrinsics.checkNotNullExpressionValue(arrays, "toString(this)");
        return "TEXT in ".concat(arrays);
    }
}
