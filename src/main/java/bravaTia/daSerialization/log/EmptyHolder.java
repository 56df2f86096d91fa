/*
 * Declares a package-private class with no fields or methods.
 */
package bravaTia.daSerialization.log;

class EmptyHolder
{
}
