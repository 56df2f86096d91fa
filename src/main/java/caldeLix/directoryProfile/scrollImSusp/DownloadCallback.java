/*
 * Handles the HTTP outcome of one download task and reports it through the menu's completeCall,
 * which frees a concurrency slot. A transport failure or a status outside 200–206 ends the call
 * with an error message. Otherwise the body is streamed in 4096-byte chunks, with a progress
 * report after each. With a cache name the bytes go to the task's temp file, which is then renamed
 * onto the target. Without one, they are collected in memory and returned as result data.
 */
package caldeLix.directoryProfile.scrollImSusp;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.Callback;

class DownloadCallback implements Callback
{
    final DownloadTask task;
    DownloadCallback(DownloadTask task)
	{
    	this.task = task;
	}
	@Override
	public void onFailure(Call call, IOException e) {
		task.menu.completeCall(task.callId, 0, e.toString(), null);
	}
	@Override
	public void onResponse(Call call, Response response)
			throws IOException {
		byte[] tmpBytes = new byte[4096];
		InputStream tmpFIS = null;
		FileOutputStream tmpFOS = null;
		try
		{
			//failure
			if (response.code() < 200 || response.code() > 206)
			{
				// -2 marks a rejected status, while success and I/O errors both use 0 and differ
				// by whether a message is passed.
				task.menu.completeCall(task.callId, -2, response.message(), null);
				return;
			}
			//records per cache key whether the body length is known
			long tmpRangeEnd = response.body().contentLength();
			// Only the first response for a cache key records the flag; an unknown length (-1) or
			// 0 stores false.
			if (task.cacheName.length() > 0 && !robFiMenu.resultCache.containsKey(task.cacheKey))
			{
				if (tmpRangeEnd > 0) robFiMenu.resultCache.put(task.cacheKey, true);
				else robFiMenu.resultCache.put(task.cacheKey, false);
			}
			//downloads body
			long tmpTransferred = task.resumeOffset;
			tmpFIS = response.body().byteStream();
			if (task.cacheName.length() > 0)
			{
				// The temp file is appended to only when resuming and the server answered 206; a
				// 200 resends the whole body, so the file is rewritten.
				if (task.resumeOffset > 0 && response.code() == 206) tmpFOS = new FileOutputStream(task.tempFile, true);
				else tmpFOS = new FileOutputStream(task.tempFile, false);
				int tmpBucket = 0;
				while ((tmpBucket = tmpFIS.read(tmpBytes)) != -1)
				{
					tmpTransferred += tmpBucket;
					tmpFOS.write(tmpBytes, 0, tmpBucket);
					task.menu.reportProgress(task.callId, tmpBucket, tmpTransferred, tmpRangeEnd);
				}
				tmpFOS.flush();
				//move temp file
				String tmpError = null;
				// An existing target file is deleted before the rename; if the delete fails, the
				// error text ends with the target's absolute path.
				if (task.targetFile.exists()) 
				{
					if (task.targetFile.isDirectory()) tmpError = null;
					else if (task.targetFile.delete() == false) tmpError = Decoder.decodeWithTail(new byte[] {}, new byte[] {}, (byte) 28) + task.targetFile.getAbsolutePath();
					else task.tempFile.renameTo(task.targetFile);
				}
				else task.tempFile.renameTo(task.targetFile);
				if (tmpError == null) 
				{
					task.menu.completeCall(task.callId, 0, null, null);
					task.menu.drainQueue();
				}
				else task.menu.completeCall(task.callId, 0, tmpError, null);
			}
			else//dont cache
			{
				ByteArrayOutputStream tmpOutput;
				// The buffer is presized to the reported length; an unknown length (-1) or 0
				// starts at 4096 and grows as needed.
				if (tmpRangeEnd > 0) tmpOutput = new ByteArrayOutputStream((int)tmpRangeEnd);
				else tmpOutput = new ByteArrayOutputStream(4096);
				int tmpBucket = 0;
				while ((tmpBucket = tmpFIS.read(tmpBytes)) != -1)
				{
					tmpTransferred += tmpBucket;
					tmpOutput.write(tmpBytes, 0, tmpBucket);
					task.menu.reportProgress(task.callId, tmpBucket, tmpTransferred, tmpRangeEnd);
				}
				task.menu.completeCall(task.callId, 0, null, tmpOutput.toByteArray());
				task.menu.drainQueue();
			}
		}
		catch(IOException ioe) {
			AppLogger.logWarning(robFiMenu.logTag, ioe.getMessage());
			task.menu.completeCall(task.callId, 0, ioe.toString(), null); }
		finally
		{
			// Closing here releases whichever streams were opened, whether the transfer ended
			// normally or by exception.
			try
			{
				if (tmpFIS != null) tmpFIS.close();
				if (tmpFOS != null) tmpFOS.close();
			}
			catch(IOException ioe) { AppLogger.logWarning(Decoder.decodeWithSeed((byte) 28, new byte[] {}, new byte[] {}), ioe.toString()); }
		}
	}
}
