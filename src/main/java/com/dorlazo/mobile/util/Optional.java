package com.dorlazo.mobile.util;

/**
 * An immutable object that may contain a non-null reference to another object.
 */
public final class Optional<T> {
    private static final Optional<?> EMPTY = new Optional<>(null);

    private final T reference;

    private Optional(T reference) {
        this.reference = reference;
    }

    @SuppressWarnings("unchecked")
    public static <T> Optional<T> empty() {
        return (Optional<T>) EMPTY;
    }

    /** A null reference gives the empty Optional: callers pass values that may be missing. */
    public static <T> Optional<T> of(T reference) {
        return reference == null ? empty() : new Optional<>(reference);
    }

    public boolean isPresent() {
        return reference != null;
    }

    public T get() {
        if (reference == null) {
            throw new IllegalStateException("Optional.get() cannot be called on an absent value");
        }
        return reference;
    }
}
