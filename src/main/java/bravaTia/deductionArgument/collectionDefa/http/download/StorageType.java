/*
 * Integer codes choosing which subfolder of the download directory holds a queued file.
 */
package bravaTia.deductionArgument.collectionDefa.http.download;

public class StorageType {

    public static final int TYPE_0 = 0;
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
}
