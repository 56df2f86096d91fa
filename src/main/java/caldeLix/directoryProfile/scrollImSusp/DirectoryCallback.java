package caldeLix.directoryProfile.scrollImSusp;

import codec.StringDecoder;

import bravaTia.deductionArgument.collectionDefa.DialogPreparable;
import bravaTia.deductionArgument.collectionDefa.LoadingOverlay;

class DirectoryCallback implements DialogPreparable {
    @Override
    public void prepare() {
        MessageBus.clearPending();
        LoadingOverlay.showTitledToast(StringDecoder.decodeWithTail(new byte[]{},
                new byte[]{}, (byte) -39), "");
    }
}
