/*
 * Empty final class; it declares no fields, methods or constructor.
 */
package bravaTia.deductionArgument.collectionDefa.events;

public final class MarkerHolder {
}
