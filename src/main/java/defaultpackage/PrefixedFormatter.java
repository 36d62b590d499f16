package defaultpackage;

/**
 * <code>PrefixedFormatter</code> puts the prefix from {@link LabelProvider}
 * and a space before the value's text.
 */
public class PrefixedFormatter extends BaseAdapter {

  public PrefixedFormatter(Object object) {
    super(object);
  }

  @Override
  public String format(Object object) {
    String firstName = object.toString();
    return LabelProvider.getPrefix(firstName)+" "+firstName;
  }
}
