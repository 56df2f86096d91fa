/*
 * Runnable that, when run, passes its stored string to propertyModiRes.benefitConsField.
 */
package caldeLix.directoryProfile.scrollImSusp;

class BenefitTask implements Runnable {

    final propertyModiRes res;
    final String value;

    BenefitTask(propertyModiRes res, String value) {
        this.res = res; this.value = value;
    }

    @Override
    public void run() {
        propertyModiRes.benefitConsField(value);
    }
}
