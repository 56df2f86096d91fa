/*
 * Lazily created singleton holding a counter, a boolean flag and a list of Entry objects.
 * getEntries hands out the live list, so changes made through it alter the shared state seen by
 * every caller of getInstance.
 */
package bravaTia.deductionArgument.collectionDefa.state;

import java.util.ArrayList;

/**
 * 会话状态管理类
 * 
 * <p>保存计数、标记和配置项列表。
 * 采用单例模式，确保全局只有一个会话状态实例。
 * 
 */
public class SessionState {
    
    private static SessionState instance;
    private ArrayList<Entry> entries = new ArrayList<Entry>();
    private int count = 0;
    private boolean flag = false;
    
    private SessionState() {
        
    }
    
    public static SessionState getInstance() {
        if (instance == null) {
            instance = new SessionState();
        }
        return instance;
    }
    
    public boolean isFlag() {
        return flag;
    }
    
    public ArrayList<Entry> getEntries() {
        return entries;
    }

    public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setFlag(boolean flag) {
        this.flag = flag;
    }

	/**
	 * Stores the given list itself rather than a copy, so later changes the caller makes to that
	 * list show up here too.
	 */
	public void setEntries(ArrayList<Entry> entries) {
		this.entries = entries;
	}
	
}
