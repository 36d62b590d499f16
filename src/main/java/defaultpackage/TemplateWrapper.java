package defaultpackage;

import freemarker.template.TemplateModelException;

public interface TemplateWrapper extends BooleanTemplate
{
    String getName() throws TemplateModelException;
    TemplateWrapper unwrap() throws TemplateModelException;
    String getLabel() throws TemplateModelException;
    TemplateSequence getItems() throws TemplateModelException;
    String getContent() throws TemplateModelException;
}
