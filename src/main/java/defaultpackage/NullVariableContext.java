package defaultpackage;

import org.jaxen.VariableContext;

/**
 * A VariableContext that resolves every variable to null.
 */
public final class NullVariableContext implements VariableContext {

	/**
	 * Every variable, in any namespace and under any prefix, resolves to null; this never throws.
	 */
	public Object getVariableValue(String namespaceURI, String prefix,
			String localname) {
		return null;
	}

}
