package defaultpackage;

import freemarker.ext.jython.JythonWrapper;
import freemarker.ext.util.ModelFactory;
import freemarker.template.ObjectWrapper;
import freemarker.template.TemplateModel;

import org.python.core.PyObject;

/**
 * Wraps a Python number object as a {@link PythonNumberModel}.
 */
public final class NumberModelFactory implements ModelFactory {
    @Override
    public TemplateModel create(Object obj, ObjectWrapper wrapper) {
        // Both casts throw ClassCastException unless the object is a PyObject and the wrapper a
        // JythonWrapper.
        return new PythonNumberModel((PyObject) obj, (JythonWrapper) wrapper);
    }
}
