package defaultpackage;

import freemarker.core.Environment;
import freemarker.template.TemplateException;

public abstract class TemplateMethodBase extends TemplateFunctionBase {
    public abstract BooleanTemplate evaluateWithName(String templateName, Environment env) throws TemplateException;

    @Override
    public BooleanTemplate evaluate(Environment env) throws TemplateException {
        String currentName = TemplateUtil.getName(env);
        return evaluateWithName(currentName, env);
    }
}
