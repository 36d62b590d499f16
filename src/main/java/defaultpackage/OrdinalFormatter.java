package defaultpackage;

import freemarker.core._DelayedConversionToString;

/**
 * 序数词转换, 1->1st
 */
public class OrdinalFormatter extends _DelayedConversionToString {
	public OrdinalFormatter(Object object) {
		super(object);
	}

	@Override
	public String doConversion(Object object) {
		if (object instanceof Number) {
			long v = ((Number) object).longValue();
			long end = v % 10;
			if (end == 1 && v % 100 != 11) {
				return v + "st";
			} else if (end == 2 && v % 100 != 12) {
				return v + "nd";
			} else if (end == 3 && v % 100 != 13) {
				return v + "rd";
			} else {
				return v + "th";
			}
		}
		return object + "";
	}
}
