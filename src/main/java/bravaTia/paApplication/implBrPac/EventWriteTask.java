/*
 * Runnable that sends one name and count to three sinks in order: AnalyticsManager, EventRegistry,
 * then EventBus.
 */
package bravaTia.paApplication.implBrPac;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;
import bravaTia.deductionArgument.collectionDefa.events.EventBus;
import bravaTia.deductionArgument.collectionDefa.analytics.EventRegistry;
import bravaTia.deductionArgument.collectionDefa.flashDele.AnalyticsManager;

class EventWriteTask implements Runnable{
	
	final int count;
	final String name;

	EventWriteTask(String name, int count){
		this.name = name;
		this.count = count;
	}
	
	@Override
	public void run() {

        // Each call has its own try, so a failing sink still lets the later ones run; the count is
        // reported as its decimal string.
        try{AnalyticsManager.reportEvent(name,""+count);}
        catch (Exception e){AppLogger.logWarning(Decoder.decodeWithSeedMiddle(new byte[]{},(byte)-16,new byte[]{}),e.getMessage());}

        try{EventRegistry.onCountUpdated(name,count);}
        catch (Exception e){AppLogger.logWarning(Decoder.decodeWithSeedMiddle(new byte[]{},(byte)-16,new byte[]{}),e.getMessage());}

        // EventBus is given only the name, not the count.
        try{EventBus.publish(name);}
        catch (Exception e){AppLogger.logWarning(Decoder.decodeWithSeedMiddle(new byte[]{},(byte)-16,new byte[]{}),e.getMessage());}
    }
}
