package bravaTia.deductionArgument.collectionDefa.res;

import bravaTia.daSerialization.R;

/**
 * Resource ids of the launch splash. paddingDimenId is a colour: the splash background.
 */
public class DimenIds {

    public static int paddingDimenId = R.color.splash_background;
}
