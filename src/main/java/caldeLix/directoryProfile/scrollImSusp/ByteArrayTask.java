/*
 * Holds a byte array until run() passes it to inneSplitterCollection.processBytes.
 */
package caldeLix.directoryProfile.scrollImSusp;

class ByteArrayTask implements Runnable {
	final byte[] bytes;
	ByteArrayTask(byte[] bytes) {
		this.bytes = bytes;
	}
	
	public void run() {
		inneSplitterCollection.processBytes(bytes);
	}
}
