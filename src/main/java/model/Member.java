package model;

/** A member that a resolver stands for. */
public interface Member {
}
