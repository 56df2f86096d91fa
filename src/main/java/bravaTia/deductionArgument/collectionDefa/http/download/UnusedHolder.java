/*
 * Declares an empty package-private class with no fields or methods.
 */
package bravaTia.deductionArgument.collectionDefa.http.download;

class UnusedHolder {
}
