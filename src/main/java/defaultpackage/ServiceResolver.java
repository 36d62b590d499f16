package defaultpackage;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * 服务检查器
 *
 */
public abstract class ServiceResolver<SERVICE>
        implements ServiceChecker {
    public final String serviceAction;

    public ServiceResolver(String serviceAction) {
        this.serviceAction = serviceAction;
    }


    @Override
    public boolean isAvailable(Context context) {
        if (context == null) {
            return false;
        }

        return availabilityCheck.get(context);
    }

    public abstract ServiceQuery.ResultParser<SERVICE, String> createResultParser();

    public abstract Intent createIntent(Context context);

    /**
     * Checks whether the service action is available for the given context.
     */
    public AvailabilityCallable<Boolean> availabilityCheck
            = new AvailabilityCallable<Boolean>() {
        @Override
        public Boolean compute(Object[] ps) {
            Context context = (Context) ps[0];
            return Zip.isServiceAvailable(context, serviceAction);
        }
    };

    @Override
    public ServiceChecker.ServiceResult resolve(Context context) {
        Intent intent = createIntent(context);

        ServiceQuery.ResultParser<SERVICE, String> parser = createResultParser();
        String serviceId = (String) new ServiceQuery<SERVICE, String>(context, intent, parser).query();

        if (TextUtils.isEmpty(serviceId)) {
            return null;
        } else {
            ServiceChecker.ServiceResult result = new ServiceChecker.ServiceResult();
            result.id = serviceId;
            return result;
        }
    }
}
