/*
 * Mutable holder of three strings, name, key and value, with no behaviour.
 */
package bravaTia.deductionArgument.collectionDefa.events;

// 跟踪数据封装
public class TrackingData {
    public String name;
    public String key;
    public String value;
}
