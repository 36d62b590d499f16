package defaultpackage;

import freemarker.core.Environment;
import freemarker.template.SimpleScalar;

/**
 * 转义字符串并返回标量值的方法
 */
public class ScalarStringMethod extends TemplateMethodBase {
    @Override
    public BooleanTemplate evaluateWithName(final String scalarStringValue, Environment arguments) {
        // The argument is escaped before wrapping, so the template receives the escaped text as a
        // scalar.
        return new SimpleScalar(TemplateStringUtil.escapeString(scalarStringValue));
    }
}
