package defaultpackage;

import freemarker.template.FalseTemplateBooleanModel;
import freemarker.template.TemplateModelException;
import freemarker.template.TrueTemplateBooleanModel;

public interface BooleanModel extends BooleanTemplate {
    boolean getAsBoolean() throws TemplateModelException;

    BooleanModel FALSE = new FalseTemplateBooleanModel();
    BooleanModel TRUE = new TrueTemplateBooleanModel();
}
