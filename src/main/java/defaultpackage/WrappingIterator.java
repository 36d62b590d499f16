package defaultpackage;

import freemarker.template.TemplateModelException;
import freemarker.template.utility.UndeclaredThrowableException;

import java.util.Iterator;

public class WrappingIterator implements Iterator {
    public final ObjectWrapperHolder objectWrapper;
    public final ModelIterator delegate;

    public WrappingIterator(ObjectWrapperHolder objectWrapper, ModelIterator delegate) {
        this.objectWrapper = objectWrapper;
        this.delegate = delegate;
    }

    public static ObjectWrapperHolder getObjectWrapper(WrappingIterator iterator) {
        return iterator.objectWrapper;
    }

    @Override
    public boolean hasNext() {
        try {
            return this.delegate.hasNext();
        } catch (TemplateModelException e) {
            throw new UndeclaredThrowableException(e);
        }
    }

    @Override
    public Object next() {
        try {
            return new IteratorItem(this, WrapperFactory.getWrapper(ObjectWrapperHolder.unwrap(getObjectWrapper(this))).wrap(this.delegate.next()));
        } catch (TemplateModelException e) {
            throw new UndeclaredThrowableException(e);
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
