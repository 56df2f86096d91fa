/*
 * Cancels the pending HTTP call registered under one call id; cancelCall posts it to the UI
 * thread, and after a match it lets the menu start queued downloads.
 */
package caldeLix.directoryProfile.scrollImSusp;

import java.util.Iterator;
import java.util.Map;

import okhttp3.Call;

class CancelCallTask implements Runnable
{
	final robFiMenu menu;
	final int callId;
	CancelCallTask(robFiMenu menu, int callid)
	{ this.menu = menu; this.callId = callid; }
	
	@Override
	public void run() {
		Iterator<Map.Entry<Integer, Call>> tmpActives = menu.pending.entrySet().iterator();
        while (tmpActives.hasNext())
        {
        	Map.Entry<Integer, Call> tmpEntry = tmpActives.next();
        	Call tmpCall = tmpEntry.getValue();
        	if (tmpCall == null) continue;
        	// The key is compared by its numeric value, so only the entry whose id equals callId
        	// is cancelled.
        	int tmpKey = Integer.parseInt(tmpEntry.getKey().toString());
        	if (tmpKey != this.callId) continue;
        	tmpCall.cancel();
        	menu.drainQueue();
        	// Ids are unique map keys, so at most one entry matches and the scan stops there.
        	break;
        }
	}
}
