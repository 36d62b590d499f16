package defaultpackage;

import freemarker.template.TemplateModelException;
import freemarker.template.TemplateSequenceModel;

public interface TemplateWrapper extends BooleanTemplate
{
    String getName() throws TemplateModelException;
    TemplateWrapper unwrap() throws TemplateModelException;
    String getLabel() throws TemplateModelException;
    TemplateSequenceModel getItems() throws TemplateModelException;
    String getContent() throws TemplateModelException;
}
