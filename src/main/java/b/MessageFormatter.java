/*
 * Joins prefix and value by string concatenation, so a null in either place prints as "null".
 */
package b;

public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
