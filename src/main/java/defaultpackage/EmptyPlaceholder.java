package defaultpackage;

/**
 * 空类型，不包含任何实际功能
 */
public class EmptyPlaceholder {

}
