package bravaTia.daSerialization.parallelInstancePro;

import bravaTia.paApplication.implBrPac.neCheck;

import caldeLix.directoryProfile.scrollImSusp.PairCallback2;

public class ReadyCallback implements PairCallback2 {
    @Override
    public void onPairResult(String str, String str2) {
        neCheck.handOpaq(str, str2);
    }
}
