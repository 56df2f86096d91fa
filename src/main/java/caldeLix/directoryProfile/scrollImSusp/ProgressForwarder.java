/*
 * Reposts each read/total progress pair to the GL thread of its collProperty's host.
 */
package caldeLix.directoryProfile.scrollImSusp;

class ProgressForwarder implements PairCallback { final collProperty me;
	ProgressForwarder(collProperty collprop) { me = collprop; }

	@Override
	public void onChange(int read, int total)
	{
		me.host.runOnGlThread(new NestedTargetLockTask(me, read, total));
	}
}
