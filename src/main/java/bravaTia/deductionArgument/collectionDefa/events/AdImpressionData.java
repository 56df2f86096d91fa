package bravaTia.deductionArgument.collectionDefa.events;

/**
 * 广告展示数据
 */
public class AdImpressionData {
    public String adFormat;       // 广告格式
    public double revenue;        // 收益金额
    public String network;        // 广告聚合平台
    public String placement;      // 广告位置
    public Object impressionData; // 原始广告数据对象 (TopOn 或 AppLovin)
    public String adUnit;         // 广告单元
}
