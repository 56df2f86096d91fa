/*
 * Single-method callback whose onComplete carries no arguments, only the signal that something
 * finished.
 */
package bravaTia.daSerialization.protocolTem;

public interface Callback2 {
   void onComplete();
}
