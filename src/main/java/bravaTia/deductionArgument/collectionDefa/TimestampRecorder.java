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

            if(AppState.cachedItems == null) {

                AppState.cachedItems = new ArrayList<>();
            }

            // Drop the last recorded pair once it has been posted
            if(AppState.posted) {

                AppState.cachedItems.remove(AppState.cachedItems.size() - 1);
                AppState.cachedItems.remove(AppState.cachedItems.size() - 1);
                AppState.posted = false;
            }

            if(AppState.cachedItems.size() == 0) {

                AppState.lastPostAt = stamp;

                AppState.cachedItems.add((long) 0);
            } else {

                AppState.cachedItems.add(stamp);
            }

            AppState.cachedItems.add(stamp2);
        } catch(Exception e) {

            AppLogger.logWarning(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 77, new byte[]{}), Decoder.decodeWithSeed((byte) 77, new byte[]{}, new byte[]{}) + e.getMessage());

            AppLogger.logWarning(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 77, new byte[]{}), e.getMessage());
        }
    }
}
