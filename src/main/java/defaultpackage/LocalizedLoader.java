package defaultpackage;

import java.io.IOException;
import java.util.Locale;

public abstract class LocalizedLoader {
    public final String name;
    public final Locale locale;

    public LocalizedLoader(String name, Locale locale, Object extra){
        this.name = name;
        this.locale = locale;
    }
    public abstract LocaleResource load(String resourcePrefix, Locale locale) throws IOException;
    public LocaleResource createDefault() {
        return LocaleResource.empty();
    }
    public String getName() {
        return name;
    }
    public Locale getLocale() {
        return locale;
    }
}
