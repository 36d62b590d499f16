package defaultpackage;

import freemarker.core.Environment;
import freemarker.template.SimpleScalar;

/**
 * 模板字符解码
 */
public class DecodeTemplateMethod extends TemplateMethodBase {

    @Override
    public BooleanTemplate execute(String value, Environment env) {
        return new SimpleScalar(TemplateStringUtil.decode(value));
    }

}
