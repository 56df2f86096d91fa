/*
 * An empty final class that declares no fields or methods.
 */
package weldeFen;

public final class EmptyStyleIds {
}
