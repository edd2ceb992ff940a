package app.model;

import java.util.List;

/**
 * A source of items that can be switched on or off.
 */
public interface Selectable {

	/**
	 * 获取是否启用
	 *
	 * @return 是否启用
	 */
	boolean isEnabled();

	/**
	 * 设置是否启用
	 *
	 * @param enabled 启用
	 */
	void setEnabled(boolean enabled);

	List getItems();
}
