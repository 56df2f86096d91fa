/*
 * Plain holder for an image file's path, dimensions, rotation and quality.
 */
package bravaTia.deductionArgument.collectionDefa.texBusinessLin;

public class ImageInfo {
    public String filePath;
    public int width;
    public int height;
    public int rotation;
    public int quality;
}
