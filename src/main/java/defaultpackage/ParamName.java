/*
 * Marks a method parameter with a name and an encoded flag that defaults to false. Runtime
 * retention lets reflection read both.
 */
package defaultpackage;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface ParamName {
    String value();

    boolean encoded() default false;
}
