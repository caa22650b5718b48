package model;

/** Something looked up by a typed key. */
public interface Element {
    /** A key for values of type E. */
    interface Key<E> {
    }
}
