package validation;

public final class Checks {
    private Checks() {
    }

    /** Returns value, or throws IllegalArgumentException when it is not positive. */
    public static int verifyPositive(int value, String paramName) {
        if (value <= 0) {
            throw new IllegalArgumentException(paramName + " > 0 required but it was " + value);
        }
        return value;
    }
}
