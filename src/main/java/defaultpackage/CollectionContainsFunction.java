package defaultpackage;

import freemarker.core.Environment;
import freemarker.template.TemplateException;
import freemarker.template.TemplateModelException;

import java.util.List;

public class CollectionContainsFunction extends TemplateFunctionBase {

    @Override
    public BooleanTemplate execute(Environment env) throws TemplateException {
        String message = TaskExecutor3.evaluateString(env,
                "For sequences/collections (lists and such) use \"?seq_contains\" instead.");
        return new ContainsMethod(message);
    }

    public class ContainsMethod implements TemplateExecutable {
        public final String message;

        public ContainsMethod(String message) {
            this.message = message;
        }

        @Override
        public Object exec(List args) throws TemplateModelException {
            checkArgCount(args, 1);
            String value = getStringArg(args, 0);
            return message.indexOf(value) != -1 ? BooleanModel.TRUE : BooleanModel.FALSE;
        }
    }
}
