/*
 * Lets FreeMarker wrap Jython objects. The object is cast to PyObject and the wrapper to
 * JythonWrapper, so other types throw ClassCastException.
 */
package defaultpackage;

import freemarker.ext.jython.JythonModel;
import freemarker.ext.jython.JythonWrapper;
import freemarker.ext.util.ModelFactory;
import freemarker.template.ObjectWrapper;
import freemarker.template.TemplateModel;

import org.python.core.PyObject;

public final class PyAdapterFactory implements ModelFactory {
    @Override
    public TemplateModel create(Object obj, ObjectWrapper wrapper) {
        return new JythonModel((PyObject) obj, (JythonWrapper) wrapper);
    }
}
