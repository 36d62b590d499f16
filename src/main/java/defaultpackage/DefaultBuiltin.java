package defaultpackage;

import freemarker.template.TemplateModelException;

import java.util.List;

public final class DefaultBuiltin implements TemplateExecutable {

	/**
	 * Returns the first non-null argument, or null when every argument is null; each argument must
	 * be a BooleanTemplate or the cast throws.
	 */
	public Object exec(List arguments) throws TemplateModelException {
		int size = arguments.size();
		// At least one argument is required; an empty list is an error, not a null result.
		if(size == 0) throw LabelProvider.newArgumentCountException("?default", size, 1, Integer.MAX_VALUE);
		for(int i = 0; i < size; ++i) {
			BooleanTemplate tm = (BooleanTemplate) arguments.get(i);
			if(tm != null) {
				return tm;
			}
		}
		return null;
	}

}
