/*
 * Mutable event record; RecordConsumer hands instances to TenjinTracker.trackPurchase.
 */
package bravaTia.deductionArgument.collectionDefa.events;

public class EventData {
    public String eventName;       // 事件名称
    public String category;        // 类别
    public String label;           // 标签
    public double amount;          // 金额
    public String source;          // 来源
}
