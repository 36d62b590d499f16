package defaultpackage;

import freemarker.core.Environment;

public class OddNumberCondition extends TemplateMatcher {
    @Override
    public boolean matches(TemplateBlock.TemplateCondition fromCondition, Environment environment) {
        return fromCondition.getValue() % 2 != 0;
    }
}
