/*
 * Dispatches messages to a collProperty held through a WeakReference, so the handler does not keep
 * it reachable on its own. The what code selects the operation: adding, removing, string ops,
 * bounds, visibility, playback-style start, pause, resume, stop, seek and release, a flag, or
 * pausing everything. arg1 carries the view id. Each case dereferences propertyRef.get() directly,
 * so the collProperty must still be reachable when a message arrives.
 */
package caldeLix.directoryProfile.scrollImSusp;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class MessageHandler extends Handler {
	WeakReference< collProperty > propertyRef;
		
	MessageHandler( collProperty property ) {
		propertyRef = new WeakReference< collProperty >( property );
	}
	
	@Override
    public void handleMessage(Message msgF) {
		
        switch( msgF.what ) {
        case 0:
        	propertyRef.get().addView( msgF.arg1 );
        	break;
        	
        case 1:
        	propertyRef.get().removeView( msgF.arg1 );
        	break;
        	
        case 2:
        	propertyRef.get().applyStringOp( msgF.arg1, msgF.arg2, (String) msgF.obj );
        	break;
        	
        case 3:
        	collProperty property;
        	property = propertyRef.get(); 
        	/* obj are left, top, right, bottom */
        	Rect r = (Rect) msgF.obj;
        	property.refactorView(msgF.arg1, r.left, r.top, r.right, r.bottom);
        	
        	break;
        	
        // Only the right and bottom of the Rect are used. arg2 == 1 selects true, and any other
        // value selects false.
        case 12:
        	property = propertyRef.get(); 
        	/* obj are left, top, right, bottom */
        	r = (Rect) msgF.obj;
        	if(msgF.arg2 == 1)
        	property.setViewRect(msgF.arg1, true, r.right, r.bottom);
        	else 
        	property.setViewRect(msgF.arg1, false, r.right, r.bottom);
        	break;
        	
        case 9:
        	property = propertyRef.get();
        	// arg2 == 1 makes the view visible; any other value hides it.
        	if(msgF.arg2 == 1)
        	property.setViewVisible( msgF.arg1, true );
        	else property.setViewVisible( msgF.arg1, false );
        	break;
        	
        case 4:
        	propertyRef.get().startView( msgF.arg1 );
        	break;
        	
        case 5:
        	propertyRef.get().pauseView( msgF.arg1 );
        	break;
        	
        case 6:
        	propertyRef.get().resumeView( msgF.arg1 );
        	break;
        	
        case 7:
        	propertyRef.get().stopView( msgF.arg1 );
        	break;
        	
        case 8:
        	propertyRef.get().seekView( msgF.arg1, msgF.arg2 );
        	break;
        	
        case 10:
        	propertyRef.get().releaseView( msgF.arg1 );
        	break;
        	
        case 11:
        	property = propertyRef.get();
        	// Same convention: arg2 == 1 sets the flag, anything else clears it.
        	if(msgF.arg2 == 1)
        	property.setViewFlag( msgF.arg1, true );
        	else property.setViewFlag( msgF.arg1, false );
        	break;
        	
        case 1000:
        	propertyRef.get().pauseAll();
        	break;
        	
        default:
        }
        // The base handler is called for every message, whether handled or not.
        super.handleMessage( msgF );
    }

}
