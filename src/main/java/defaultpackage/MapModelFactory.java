package defaultpackage;

import freemarker.ext.beans.BeansWrapper;
import freemarker.ext.beans.MapModel;
import freemarker.ext.util.ModelFactory;
import freemarker.template.ObjectWrapper;
import freemarker.template.TemplateModel;

import java.util.Map;

public final class MapModelFactory implements ModelFactory {

    @Override
    public TemplateModel create(Object object, ObjectWrapper adapter) {
        return new MapModel((Map)object, (BeansWrapper) adapter);
    }

}
