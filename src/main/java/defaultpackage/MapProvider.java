package defaultpackage;

import java.util.Map;

/**
 * Map提供者接口，用于实现非{@link Map}对象的Map抽象
 */
public interface MapProvider {

	/**
	 * 获取Map
	 *
	 * @return Map
	 */
	Map<String, Object> toMap();
}
