package defaultpackage;

import cn.hutool.core.lang.tree.Tree;

/**
 * 树节点拿到数据消耗
 */
@FunctionalInterface
public interface TreeNodeConsumer<T, E> {

    /**
     * 数据处理接口
     *
     * @param t    树中的数据
     * @param node 树节点，用于获得非数据信息，如 parentId 等
     */
    void accept(T t, Tree<E> node);

}
