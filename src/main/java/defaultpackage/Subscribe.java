package defaultpackage;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Marks a method as an event handler.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface Subscribe {
    /**
     * Thread mode of the handler; {@link
     * org.greenrobot.eventbus.ThreadMode#POSTING} is the default.
     */
    ThreadMode threadMode() default ThreadMode.POSTING;

    /**
     * Whether the handler is sticky; false by default.
     */
    boolean sticky() default false;

    /**
     * Priority of the handler; 0 by default.
     */
    int priority() default 0;
}
