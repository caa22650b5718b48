package o1;

/**
 * Passes null to the superclass constructor and adds no state.
 */
public final class a_2 extends g_2 {

    protected a_2() {
        super(null);
    }
}
