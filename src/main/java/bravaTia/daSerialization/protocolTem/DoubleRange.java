/*
 * Mutable pair of boxed low and high doubles, both -1 until set; the setters also accept null.
 */
package bravaTia.daSerialization.protocolTem;

public class DoubleRange {
    private Double low = -1D;
    private Double high = -1D;

    public void setLow(Double low) {
        this.low = low;
    }

    public Double getLow() {
        return low;
    }

    public void setHigh(Double high) {
        this.high = high;
    }

    public Double getHigh() {
        return high;
    }
}
