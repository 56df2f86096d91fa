/*
 * Builds and returns, without throwing, a java.nio FileSystemException whose file, other-file and
 * reason arguments go straight to its constructor.
 */
package kotlin.io.path;

import java.nio.file.FileSystemException;

public final class E1pFPc4ukuW {
	public static FileSystemException hO4VVIxn1yGfSvy(String file, String other, String reason) {
		return new FileSystemException(file, other, reason);
	}
}
