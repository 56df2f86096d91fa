/*
 * A final class with no members beyond the default constructor.
 */
package weldeFen;

public final class EmptyResourceIds {
}
