package defaultpackage;

import freemarker.template.TemplateModelException;

import java.lang.reflect.InvocationTargetException;

abstract public class TemplateFunction extends TemplateModelBase {

    public abstract String getDescription();

    public abstract boolean isThreadSafe();

    public abstract boolean isAsync();

    public abstract Class[] getArgumentTypes();

    public abstract BooleanTemplate invokeMethod(
            AdRequestBuilder bw, Object object, Object[] argument)
            throws TemplateModelException, InvocationTargetException,
            IllegalAccessException;

    public abstract Object createObject(AdRequestBuilder bw, Object[] argument)
            throws IllegalArgumentException, InstantiationException,
            IllegalAccessException, InvocationTargetException, TemplateModelException;

}
