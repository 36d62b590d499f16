package defaultpackage;

import freemarker.core._MessageUtil;
import freemarker.template.TemplateMethodModelEx;
import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelException;

import java.util.List;

public final class DefaultBuiltin implements TemplateMethodModelEx {

	/**
	 * Returns the first non-null argument, or null when every argument is null; each argument must
	 * be a TemplateModel or the cast throws.
	 */
	public Object exec(List arguments) throws TemplateModelException {
		int size = arguments.size();
		// At least one argument is required; an empty list is an error, not a null result.
		if(size == 0) throw _MessageUtil.newArgCntError("?default", size, 1, Integer.MAX_VALUE);
		for(int i = 0; i < size; ++i) {
			TemplateModel tm = (TemplateModel) arguments.get(i);
			if(tm != null) {
				return tm;
			}
		}
		return null;
	}

}
