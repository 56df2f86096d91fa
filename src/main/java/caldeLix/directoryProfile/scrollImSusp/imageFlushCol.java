/*
 * Requests and abandons music-stream audio focus through the AudioManager system service. Both
 * calls share one static listener, so abandoning releases the same registration that requesting
 * made. requestFocus reports whether focus was granted. abandonFocus logs the outcome and then
 * queues a ReleaseFocusTask on inneSplitterCollection, whether or not the release succeeded.
 */
package caldeLix.directoryProfile.scrollImSusp;

import android.content.Context;
import android.media.AudioManager;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

class imageFlushCol {
	private static AudioManager.OnAudioFocusChangeListener focusListener = new AudioFocusListener();
	private static final int FOCUS_GAIN = 1;
	private static final int FOCUS_NONE = 0;
	private static final int FOCUS_LOSS = 2;
	private static final int FOCUS_DUCK_HINT = 3;
	private static final String TAG = "imageFlushCol";

	
	/**
	 * Native entry point that takes an audio focus change code.
	 */
	static native void texRaInte(int focusChange);
	
	static boolean requestFocus( Context context ) {
	AudioManager audio = (AudioManager) context.getSystemService( Decoder.decodeWithSeedMiddle(new byte []{}, (byte)107, new byte[]{}));
	int res = audio.requestAudioFocus(focusListener,
		    AudioManager.STREAM_MUSIC,
		    AudioManager.AUDIOFOCUS_GAIN);
	// A failed request returns false; only AUDIOFOCUS_REQUEST_GRANTED yields true.
	return res == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
	}

	static void abandonFocus( Context context ) {
	AudioManager audio = (AudioManager) context.getSystemService( Decoder.decodeWithSeedMiddle(new byte []{}, (byte)107, new byte[]{}));
	int result = audio.abandonAudioFocus(focusListener);
	if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
		AppLogger.logVerbose( TAG,  Decoder.decodeWithSeedMiddle(new byte []{}, (byte)107, new byte[]{}));
	} else {
		AppLogger.logWarning( TAG,  Decoder.decodeWithSeedMiddle(new byte []{}, (byte)107, new byte[]{}));
	}
	
	inneSplitterCollection.runTask(new ReleaseFocusTask());
	}
}
