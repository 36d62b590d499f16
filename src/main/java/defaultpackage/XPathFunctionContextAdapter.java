package defaultpackage;

import org.jaxen.XPathFunctionContext;

/**
 * Empty subclass of jaxen's XPathFunctionContext.
 */
public final class XPathFunctionContextAdapter extends XPathFunctionContext {
}
