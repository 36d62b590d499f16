package defaultpackage;

import cn.hutool.core.lang.func.Func0;
import cn.hutool.core.util.ReflectUtil;

import java.io.Serializable;

/**
 * Supplies a fresh instance of the given class on each call, delegating construction to
 * ReflectUtil.
 */
public final class ClassSupplier implements Func0, Serializable {

    private final Class<?> clazz;

    public ClassSupplier(Class<?> clazz) {
        this.clazz = clazz;
    }

    @Override
    public final Object call() throws Exception {
        return ReflectUtil.newInstance(clazz);
    }

}
