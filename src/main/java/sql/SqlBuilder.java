package sql;

/**
 * Starts the text of a query whose tail (placeholders, closing parenthesis) is appended later.
 */
public final class SqlBuilder {
    private SqlBuilder() {
    }

    public static StringBuilder start(String head) {
        return new StringBuilder(head);
    }
}
