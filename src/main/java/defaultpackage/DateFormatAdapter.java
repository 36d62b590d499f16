/*
 * Abstract contract for a date format used with FreeMarker date models: subclasses format a
 * template date value, parse a string back into a Date, and report their pattern and whether they
 * depend on a locale.
 */
package defaultpackage;

import freemarker.core.UnformattableValueException;
import freemarker.template.TemplateDateModel;
import freemarker.template.TemplateModelException;

import java.text.ParseException;
import java.util.Date;

public abstract class DateFormatAdapter {

    /**
     * Throws UnformattableValueException when the given value cannot be formatted.
     */
    public abstract String formatDate(TemplateDateModel parserCustom) throws UnformattableValueException, TemplateModelException;

    public abstract String getPattern();

    public abstract boolean usesLocale();

    public abstract Date parseDate(String input) throws ParseException;
}
