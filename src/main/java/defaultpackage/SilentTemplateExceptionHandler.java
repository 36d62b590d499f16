package defaultpackage;

import freemarker.core.Environment;
import freemarker.template.TemplateException;

import java.io.Writer;

/**
 * Swallows every template exception; nothing is written to the output.
 */
public final class SilentTemplateExceptionHandler implements TemplateErrorHandler {

    @Override
    public void handleTemplateException(TemplateException te, Environment env, Writer out) {
    }
}
