package defaultpackage;

import org.python.core.PyObject;

public final class PyAdapterFactory implements AdapterFactory {
    @Override
    public BooleanTemplate wrap(Object obj, ModelWrapper wrapper) {
        return new PythonModel((PyObject) obj, (PythonWrapper) wrapper);
    }
}
