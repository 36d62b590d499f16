package defaultpackage;

import freemarker.core.Environment;
import freemarker.template.SimpleScalar;
import freemarker.template.TemplateException;
import freemarker.template.TemplateModelException;

import java.util.List;

public class RemoveSuffixMethod extends TemplateMethodBase {
    @Override
    public BooleanTemplate createMethod(String targetStr, Environment env) throws TemplateException {
        return new SuffixRemover(targetStr);
    }

    public class SuffixRemover implements TemplateExecutable {

        public String text;

        public SuffixRemover(String targetStr) {
            this.text = targetStr;
        }

        @Override
        public Object exec(List arguments) throws TemplateModelException {
            checkArgCount(arguments, 1);
            String suffix = getStringArg(arguments, 0);
            return new SimpleScalar(text.endsWith(suffix) ? text.substring(0, text.length()-suffix.length()) : text);
        }
    }
}
