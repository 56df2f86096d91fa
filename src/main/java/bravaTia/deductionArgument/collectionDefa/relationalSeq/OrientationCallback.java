package bravaTia.deductionArgument.collectionDefa.relationalSeq;

public interface OrientationCallback {

    void onRotationChanged();
}
