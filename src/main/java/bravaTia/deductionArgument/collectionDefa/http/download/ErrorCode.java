/*
 * Integer codes that DownloadTask passes to onDownloadError to say which stage failed.
 */
package bravaTia.deductionArgument.collectionDefa.http.download;

public class ErrorCode {

    public static int ERROR_RESPONSE = 2;     // 非预期响应
    public static int ERROR_REQUEST = 1;     // 构建请求失败
    public static int ERROR_IO = 0;          // 读写失败

}
