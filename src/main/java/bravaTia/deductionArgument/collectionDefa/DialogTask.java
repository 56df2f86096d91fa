package bravaTia.deductionArgument.collectionDefa;

class DialogTask implements Runnable {

    final String title;
    final String message;

    DialogTask(final String title, final String message) {
        this.title = title;
        this.message = message;
    }

    @Override
    public void run() {
        new SetTitleTask(title).run();
        new SetMessageTask(message).run();
        new DialogShower().run();
    }
}
