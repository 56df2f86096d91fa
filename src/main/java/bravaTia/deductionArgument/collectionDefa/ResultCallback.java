/*
 * Receives a result as two strings: a level and a message.
 */
package bravaTia.deductionArgument.collectionDefa;

public interface ResultCallback {

  void onResult(String level, String message);
}
