/*
 * Declares no methods or constructors, only one private static string field.
 */
package bravaTia.daSerialization.protocolTem;

/***
 * 存储当前类的完整类名
 */
public class w4scbuui {
    private static String className = "bravaTia.daSerialization.protocolTem.w4scbuui";
}
