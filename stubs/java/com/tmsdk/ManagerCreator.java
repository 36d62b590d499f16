// Stand-in for the Tencent tmsdk ad/coin-task SDK (com.tmsdk), which is not served: only the
// members the app calls. It hands out one instance of each manager class.
package com.tmsdk;

import java.util.HashMap;
import java.util.Map;

public class ManagerCreator {
    private static final Map<Class<?>, Object> managers = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static synchronized <T> T getManager(Class<T> managerClass) {
        Object manager = managers.get(managerClass);
        if (manager == null) {
            try {
                manager = managerClass.newInstance();
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalArgumentException(managerClass.getName(), e);
            }
            managers.put(managerClass, manager);
        }
        return (T) manager;
    }
}
