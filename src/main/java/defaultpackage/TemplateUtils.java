package defaultpackage;

import freemarker.template.MalformedTemplateNameException;

public class TemplateUtils {

    /**
     * 根据配置解析模板路径.
     */
    public static String resolveTemplatePath(TemplateConfig conf, String baseName, String name) throws MalformedTemplateNameException {
        // Delegates entirely to the configuration. A bad name surfaces as
        // MalformedTemplateNameException.
        return conf.resolvePath(baseName, name);
    }
}
