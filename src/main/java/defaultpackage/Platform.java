package defaultpackage;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;

public class Platform {

    public static final Platform INSTANCE = findPlatform();

    public static Platform get() {
        return INSTANCE;
    }

    public static Platform findPlatform() {
        try {
            Class.forName("android.os.Build");
            if (Build.VERSION.SDK_INT != 0) {
                return new Android();
            }
        } catch (ClassNotFoundException ignored) {
        }
        try {
            Class.forName("java.util.Optional");
            return new Java8();
        } catch (ClassNotFoundException ignored) {
        }
        return new Platform();
    }

    public Executor defaultCallbackExecutor() {
        return null;
    }

    public CallAdapter.Factory defaultCallAdapterFactory(Executor callbackExecutor) {
        if (callbackExecutor != null) {
            return new ExecutorCallAdapter(callbackExecutor);
        }
        return ImmediateExecutor.INSTANCE;
    }

    public boolean isDefaultMethod(Method method) {
        return false;
    }

    public Object invokeDefaultMethod(Method method, Class<?> declaringClass, Object object,
                               Object... args) throws Throwable {
        throw new UnsupportedOperationException();
    }

    public static class Android extends Platform {
        @Override
        public Executor defaultCallbackExecutor() {
            return new MainExecutor();
        }

        @Override
        public CallAdapter.Factory defaultCallAdapterFactory(Executor callbackExecutor) {
            if (callbackExecutor == null)
                throw new AssertionError();
            return new ExecutorCallAdapter(callbackExecutor);
        }

        public static class MainExecutor implements Executor {
            public final Handler handler = new Handler(Looper.getMainLooper());

            @Override
            public void execute(Runnable r) {
                handler.post(r);
            }
        }
    }

    public static class Java8 extends Platform {
        @Override
        public boolean isDefaultMethod(Method method) {
            return method.isDefault();
        }

        @Override
        public Object invokeDefaultMethod(Method method, Class<?> declaringClass, Object object,
                                   Object... args) throws Throwable {
            Constructor<MethodHandles.Lookup> constructor = MethodHandles.Lookup.class
                    .getDeclaredConstructor(Class.class, int.class);
            constructor.setAccessible(true);
            return constructor.newInstance(declaringClass, -1)
                    .unreflectSpecial(method, declaringClass)
                    .bindTo(object)
                    .invokeWithArguments(args);
        }
    }

}
