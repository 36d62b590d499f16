package defaultpackage;

import freemarker.template.TemplateModelException;

public interface BooleanModel extends BooleanTemplate {
    boolean getAsBoolean() throws TemplateModelException;

    BooleanModel FALSE = () -> false;
    BooleanModel TRUE = () -> true;
}
