package reactive;

final class Defaults {
    /** Buffer size of the operators, from the rx3.buffer-size property, 128 when unset. */
    static final int bufferSize = Math.max(1, Integer.getInteger("rx3.buffer-size", 128));

    private Defaults() {
    }
}
