/*
 * Declares a single method that yields an untyped value on demand.
 */
package app.memory;

public interface ValueSupplier {
    Object getValue();
}
