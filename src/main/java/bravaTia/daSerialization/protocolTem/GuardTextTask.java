/*
 * Runnable that forwards to macGuardText.execute on whichever thread runs it.
 */
package bravaTia.daSerialization.protocolTem;

class GuardTextTask implements Runnable
{
    @Override
    public void run() {
        macGuardText.execute();
    }
}
