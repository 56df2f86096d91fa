/*
 * Holds connection settings (host, port, timeout, SSL flag, ratio and whether HTTP requests are
 * reversed) and, when run, passes them unchanged to inheritanceMemo.forwardingReflection.
 */
package caldeLix.directoryProfile.scrollImSusp;

class ForwardingTask implements Runnable {
	final String host;
	final int port;
	final int timeout;
	final boolean useSSL;
	final float ratio;
	final boolean reverseHttpRequests;

	ForwardingTask(String host, int port, int timeout, boolean useSSL, float ratio, boolean reverseHttpRequests) {
		this.host = host; this.port = port; this.timeout = timeout; this.useSSL = useSSL; this.ratio = ratio; this.reverseHttpRequests = reverseHttpRequests; }

	@Override
	public void run() {
		inheritanceMemo.forwardingReflection(host, port, timeout, useSSL, ratio, reverseHttpRequests);
	}
}
