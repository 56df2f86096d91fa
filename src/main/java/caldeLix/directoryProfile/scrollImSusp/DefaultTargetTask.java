package caldeLix.directoryProfile.scrollImSusp;

class DefaultTargetTask implements Runnable {
    final InputDialog owner;
    final String charInput;
    
    DefaultTargetTask(InputDialog owner, String charInput) {
        this.owner = owner;
        this.charInput = charInput;
    }
    
    @Override
    public void run() {
        InputDialog.targetDefault(this.charInput);
    }
}
