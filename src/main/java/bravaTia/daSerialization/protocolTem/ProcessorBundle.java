/*
 * Plain holder that groups a name with a SessionFactory and a consumer.
 */
package bravaTia.daSerialization.protocolTem;

public class ProcessorBundle {
    public String name;
    public SessionFactory mapper;
    public NoOpSessionConsumer consumer;
}
