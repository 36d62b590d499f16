/*
 * FreeMarker exception handler with an empty body: template errors are neither rethrown nor
 * written to the output, so processing continues.
 */
package defaultpackage;

import freemarker.core.Environment;
import freemarker.template.TemplateException;
import freemarker.template.TemplateExceptionHandler;

import java.io.Writer;

public final class SilentTemplateExceptionHandler implements TemplateExceptionHandler {

    @Override
    public void handleTemplateException(TemplateException te, Environment env, Writer out) {
    }
}
