/*
 * Maps an input image path to a resolved path string.
 */
package bravaTia.deductionArgument.collectionDefa.support.widgets.image;

public abstract class ImageResolver {

    public abstract String resolve(String path);

}
