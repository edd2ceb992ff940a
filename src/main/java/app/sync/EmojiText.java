package app.sync;

import java.util.List;

public abstract class EmojiText {

    // Joins the items with spaces; null or empty input gives an empty string.
    public static final String joinWithSpaces(List<String> list) {
        return list != null && !list.isEmpty() ? k6.j_2.e0(list, " ", null, null, new common.SelectorLambda(14), 30) : "";
    }

    /**
     * Assigned once when EmojiText is initialised, so every caller shares this one instance.
     */
    public static final kotlin.Lazy emojiListLazy = O1.a_2.m(new SeedDataSupplier0(19));
}
