package defaultpackage;

import freemarker.core._DelayedConversionToString;
import freemarker.core._MessageUtil;

/**
 * <code>PrefixedFormatter</code> puts the prefix from {@link _MessageUtil}
 * and a space before the value's text.
 */
public class PrefixedFormatter extends _DelayedConversionToString {

  public PrefixedFormatter(Object object) {
    super(object);
  }

  @Override
  public String doConversion(Object object) {
    String firstName = object.toString();
    return _MessageUtil.getAOrAn(firstName)+" "+firstName;
  }
}
