/*
 * Holds five usage statistics as strings, all null until set. toString builds a text form from
 * decoded label pieces and four of the fields.
 */
package bravaTia.deductionArgument.collectionDefa.usage;

import app.codec.Decoder;

/**
 * 使用记录数据类
 * 
 * <p>存储使用次数、版本信息等统计字段。
 * 
 */
public class UsageRecord {
	
	private String limit;
	private String prevValue;
	private String value;
	private String name;
	private String version;

	public String getValue() {
		return value;
	}

	public String getPrevValue() {
		return prevValue;
	}

	public String getVersion() {
		return version;
	}

	public void setLimit(String limit) {
		this.limit = limit;
	}
	
	public void setPrevValue(String prevValue) {
		this.prevValue = prevValue;
	}

	public String getName() {
		return name;
	}

	public String getLimit() {
		return limit;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setVersion(String version) {
		this.version = version;
	}
	
	@Override
	public String toString() {
		// The limit field does not appear in this text. Each of the four values is followed by a
		// single quote, and the text ends with a closing brace.
		return Decoder.decodeWithSeed((byte) 47, new byte[] {}, new byte[] {}) + name + "'" + Decoder.decodeWithSeedMiddle(new byte[] {}, (byte) 47, new byte[] {}) + value + "'" + Decoder.decodeWithTail(new byte[] {}, new byte[] {}, (byte) 47)
				+ prevValue + "'" + Decoder.decodeWithTail(new byte[] {}, new byte[] {}, (byte) 47) + version + "'}";
	}

}
