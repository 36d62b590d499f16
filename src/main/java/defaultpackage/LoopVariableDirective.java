package defaultpackage;

import freemarker.core.Environment;
import freemarker.core._MiscTemplateException;
import freemarker.template.TemplateException;

/**
 * 变量模板指令.
 */
abstract public class LoopVariableDirective extends TemplateExpression {
    public String variableName;

    public void setVariableName(String paramPath) {
        this.variableName = paramPath;
    }

    @Override
    public BooleanTemplate evaluate(Environment env)
            throws TemplateException {
        LoopBlock.TemplateCondition loopContext = LoopBlock.findCondition(env, variableName);
        if (loopContext == null) {
            throw new _MiscTemplateException(this, env, new Object[]{"There's no iteration in context that uses loop variable ", new QuotedText(variableName), "."});
        } else {
            return evaluateIteration(loopContext, env);
        }
    }

    abstract public BooleanTemplate evaluateIteration(LoopBlock.TemplateCondition iterTer, Environment env)
            throws TemplateException;
}
