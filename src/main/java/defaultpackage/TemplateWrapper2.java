/*
 * Declares a single wrap operation that turns any object into a BooleanTemplate, and exposes three
 * shared wrapper instances from other classes as constants.
 */
package defaultpackage;

import freemarker.template.TemplateModelException;

public interface TemplateWrapper2 {


    public static final TemplateWrapper2 DEFAULT_WRAPPER = AdRequestBuilder.getDefaultInstance();
    public static final TemplateWrapper2 SIMPLE_WRAPPER = SimpleTemplateWrapper.INSTANCE;
    public static final TemplateWrapper2 OBJECT_WRAPPER = ObjectTemplateWrapper.INSTANCE;

    BooleanTemplate wrap(Object obj) throws TemplateModelException;

}
