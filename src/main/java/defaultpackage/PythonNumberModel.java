/*
 * Exposes a Jython object to FreeMarker templates as a number. getAsNumber first asks Jython to
 * convert the object to java.lang.Number, and when that yields null or Py.NoConversion it falls
 * back to the object's Python float value wrapped as a Double.
 */
package defaultpackage;

import freemarker.ext.jython.JythonModel;
import freemarker.ext.jython.JythonWrapper;
import freemarker.ext.util.ModelFactory;
import freemarker.template.TemplateModelException;
import freemarker.template.TemplateNumberModel;

import org.python.core.Py;
import org.python.core.PyException;
import org.python.core.PyObject;

public class PythonNumberModel extends JythonModel
implements TemplateNumberModel {
    public PythonNumberModel(PyObject object, JythonWrapper wrapper) {
        super(object, wrapper);
    }

    @Override
    public Number getAsNumber()
            throws TemplateModelException {
        try {
            Class numberType;
            // Looked up on first use and kept in numberClass for later calls.
            if (numberClass == null) {
                numberType = loadClass("java.lang.Number");
                numberClass = numberType;
            } else {
                numberType = numberClass;
            }
            Object result = object.__tojava__(numberType);
            if ((result != null) && (result != Py.NoConversion)) {
                return (Number) result;
            }
            return new Double(object.__float__().getValue());
        } catch (PyException e) {
            // Python errors during conversion reach the template engine as TemplateModelException.
            throw new TemplateModelException(e);
        }
    }


    public static final ModelFactory fallbackWrapper = new NumberModelFactory();
    public static Class numberClass;

    public static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A missing class is rethrown as an Error with the original exception as its cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
