/*
 * Runnable that only writes one verbose AppLogger entry, with its tag and message both taken from
 * Decoder.
 */
package bravaTia.paApplication.implBrPac;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

class ReportTask implements Runnable{

	@Override
	public void run() {
		
		AppLogger.logVerbose(Decoder.decodeWithSeedMiddle(new byte[]{},(byte)-70,new byte[]{}),Decoder.decodeWithSeed((byte)-70,new byte[]{},new byte[]{}));
	}	
}
