/*
 * Callback that ActivityStack runs during exit, after all activities finish and before processes
 * are killed.
 */
package bravaTia.daSerialization.activity;

public interface ExitListener {

	void onExit();

}
