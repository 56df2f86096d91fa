/*
 * Plain mutable holder for one configuration item: a title, an enabled switch, a directory, a
 * height, width, offset and length, and a sort order. Every field is read and written only through
 * its getter and setter, with no checks or derived values.
 */
package bravaTia.deductionArgument.collectionDefa.state;

/**
 * 配置项实体类
 * 
 */
public class Entry {
    
	private String title = "";
    private boolean enabled = false;
    private String directory = "";
    private int height = 0;
    /**
     * Unlike its neighbours this field has no initializer, but as an int field it still starts at
     * 0, so a new Entry reports 0 for every int, false for enabled and empty strings for title and
     * directory.
     */
    private int width;
    private int offset = 0;
    private int length = 0;
    private int order = 0;
    
    public Entry() {
	}
    
    public int getOrder() {
        return order;
    }

    public int getWidth() {
        return width;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setDirectory(String directory) {
        this.directory = directory;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getOffset() {
        return offset;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getDirectory() {
        return directory;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public String getTitle() {
        return title;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getHeight() {
        return height;
    }

    public int getLength() {
        return length;
    }
    
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
