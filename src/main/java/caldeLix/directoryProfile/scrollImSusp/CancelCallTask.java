package caldeLix.directoryProfile.scrollImSusp;

import java.util.Iterator;
import java.util.Map;

import caldeLix.directoryProfile.http.Call2;

class CancelCallTask implements Runnable
{
	final robFiMenu menu;
	final int callId;
	CancelCallTask(robFiMenu menu, int callid)
	{ this.menu = menu; this.callId = callid; }
	
	@Override
	public void run() {
		Iterator<Map.Entry<Integer, Call2>> tmpActives = menu.pending.entrySet().iterator();
        while (tmpActives.hasNext())
        {
        	Map.Entry<Integer, Call2> tmpEntry = tmpActives.next();
        	Call2 tmpCall = tmpEntry.getValue();
        	if (tmpCall == null) continue;
        	int tmpKey = Integer.parseInt(tmpEntry.getKey().toString());
        	if (tmpKey != this.callId) continue;
        	tmpCall.cancel();
        	menu.pending.remove(this.callId);
        	menu.drainQueue();
        	break;
        }
	}
}
