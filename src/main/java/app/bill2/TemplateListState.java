/*
 * Pairs a non-null template list with an enabled flag; two states are equal only when both match.
 */
package app.bill2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TemplateListState  {
    public final boolean isEnabled;
    public final List templates;

    public TemplateListState(List templates, boolean isEnabled) {
        Intrinsics.checkNotNullParameter(templates, "templates");
        this.isEnabled = isEnabled;
        this.templates = templates;
    }

    @Override
    public final String toString() {
        return "";
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, and that value is scaled by 31
        // before the list hash is added. An enabled state with an empty list hashes to 1231 * 31 =
        // 38161 plus 1, the hash of any empty List.
        return this.templates.hashCode() + (Boolean.hashCode(this.isEnabled) * 31);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TemplateListState)) {
            return false;
        }
        TemplateListState state = (TemplateListState) other;
        boolean isEnabled = state.isEnabled;
        if (this.isEnabled != isEnabled) {
            return false;
        }
        return Intrinsics.areEqual(this.templates, state.templates);
    }
}
