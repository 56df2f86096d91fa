package bravaTia.deductionArgument.collectionDefa;

/**
 * What the exit-confirm dialog does with its buttons: confirm leaves the app after the
 * dialog has closed (DelayedResetTask), dismiss goes back to the game.
 */
class ExitDialogCallback implements ConfirmCallback {

    @Override
    public void onConfirm() {
        new Thread(new DelayedResetTask()).start();
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onCancel() {
    }
}
