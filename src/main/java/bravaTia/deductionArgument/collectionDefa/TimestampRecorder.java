/*
 * Appends a start/end pair to the shared list directoryRadi.cachedItems, creating the list on
 * first use. If the previous pair was marked as posted, that pair is removed first and the flag is
 * cleared. The first pair in an empty list stores 0 in place of its start and saves the real start
 * in directoryRadi.lastPostAt.
 */
package bravaTia.deductionArgument.collectionDefa;

import java.util.ArrayList;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

class TimestampRecorder implements Runnable {

    final int startValue;

    final int endValue;

    TimestampRecorder(final int start, final int end) {

        this.startValue = start;

        this.endValue = end;
    }

    @Override
    public void run() {

        try {

            long stamp = startValue;

            long stamp2 = endValue;

            if(directoryRadi.cachedItems == null) {

                directoryRadi.cachedItems = new ArrayList<>();
            }

            // Drop the last recorded pair once it has been posted
            if(directoryRadi.posted) {

                // The two removals drop the last pair's end and then its start. With fewer than
                // two entries, remove(-1) throws and the catch block below logs it.
                directoryRadi.cachedItems.remove(directoryRadi.cachedItems.size() - 1);
                directoryRadi.cachedItems.remove(directoryRadi.cachedItems.size() - 1);
                directoryRadi.posted = false;
            }

            // Example: with an empty list, start 500 and end 800 give [0, 800] and lastPostAt 500.
            // A next pair of 900 and 1200 then gives [0, 800, 900, 1200].
            if(directoryRadi.cachedItems.size() == 0) {

                directoryRadi.lastPostAt = stamp;

                directoryRadi.cachedItems.add((long) 0);
            } else {

                directoryRadi.cachedItems.add(stamp);
            }

            directoryRadi.cachedItems.add(stamp2);
        } catch(Exception e) {

            AppLogger.logWarning(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 77, new byte[]{}), Decoder.decodeWithSeed((byte) 77, new byte[]{}, new byte[]{}) + e.getMessage());

            AppLogger.logWarning(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 77, new byte[]{}), e.getMessage());
        }
    }
}
