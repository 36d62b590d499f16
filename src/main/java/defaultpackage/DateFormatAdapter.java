package defaultpackage;

import freemarker.core.UnformattableDateException;
import freemarker.template.TemplateModelException;

import java.text.ParseException;
import java.util.Date;

public abstract class DateFormatAdapter {

    /**
     * Throws UnformattableDateException when the given value cannot be formatted.
     */
    public abstract String formatDate(DateValueModel parserCustom) throws UnformattableDateException, TemplateModelException;

    public abstract String getPattern();

    public abstract boolean usesLocale();

    /**
     * Input that cannot be parsed is reported as a ParseException.
     */
    public abstract Date parseDate(String input) throws ParseException;
}
