/*
 * Empty final class with no members; it can be referenced as a type but not subclassed.
 */
package app.core;

public final class CoreStub {
}
