package caldeLix.directoryProfile.scrollImSusp;

class ByteArrayTask implements Runnable {
	final byte[] param1;
	ByteArrayTask(byte[] param1) {
		this.param1 = param1;
	}
	
	public void run() {
		inneSplitterCollection.processBytes(param1);
	}
}
