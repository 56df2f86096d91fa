/*
 * DialogPreparable whose prepare step clears inneSplitterCollection's pending state and then shows
 * a titled toast whose second argument is empty.
 */
package caldeLix.directoryProfile.scrollImSusp;

import codec.StringDecoder;

import bravaTia.deductionArgument.collectionDefa.DialogPreparable;
import bravaTia.deductionArgument.collectionDefa.directoryRadi;

class DirectoryCallback implements DialogPreparable {
    @Override
    public void prepare() {
        inneSplitterCollection.clearPending();
        directoryRadi.showTitledToast(StringDecoder.decodeWithTail(new byte[]{},
                new byte[]{}, (byte) -39), "");
    }
}
