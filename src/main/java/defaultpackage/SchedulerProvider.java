package defaultpackage;

import cn.hutool.log.Log;
import cn.hutool.log.LogFactory;

public final class SchedulerProvider {
    public static Log getScheduler() {
        return LogFactory.get(ThreadUtil2.getCallerClass());
    }
}
