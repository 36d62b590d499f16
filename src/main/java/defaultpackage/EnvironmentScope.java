package defaultpackage;

import freemarker.core.BugException;
import freemarker.core.Configurable;
import freemarker.core.Environment;

/**
 * 按 scope 保存值的键：0 为当前 {@link Environment}，1 为其父级，2 为父级的父级。
 */
public class EnvironmentScope {
    public final Object lock = new Object();

    public final int scope;

    public EnvironmentScope(final int scope) {
        if (scope != 0 && scope != 1 && scope != 2) {
            throw new IllegalArgumentException();
        }
        this.scope = scope;
    }

    public final Environment getCurrentEnvironment() {
        final Environment env = Environment.getCurrentEnvironment();
        if (env == null) {
            throw new IllegalStateException("No current environment");
        }
        return env;
    }

    public final Object getValue() {
        return getConfigurable(getCurrentEnvironment()).xf(lock, this);
    }

    /**
     * 默认返回 null。
     */
    public Object getEmptyValue() {
        return null;
    }

    public final Configurable getConfigurable(Environment env) throws Error {
        switch (scope) {
        case 0:
            return env;
        case 1:
            return env.getParent();
        case 2:
            return env.getParent().getParent();
        }
        throw new BugException();
    }
}
