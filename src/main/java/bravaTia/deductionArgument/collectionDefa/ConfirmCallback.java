/*
 * Callback with three hooks for a confirmation prompt: confirm, show and cancel.
 */
package bravaTia.deductionArgument.collectionDefa;

public interface ConfirmCallback {

  void onConfirm();

  void onShow();

  void onCancel();
}
