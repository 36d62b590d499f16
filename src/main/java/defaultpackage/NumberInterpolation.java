/*
 * Renders a numeric #{...} interpolation: it evaluates its expression to a number and writes it
 * formatted for the environment's locale, with grouping off and either a fixed fraction-digit
 * range or up to 50 fraction digits. The canonical form rebuilds the source text, and the child
 * accessors expose the expression and the minimum and maximum digits at indexes 0 to 2. The
 * NumberFormat is built lazily and reused across renders through a volatile cache keyed by locale.
 */
package defaultpackage;

import freemarker.core.Environment;
import freemarker.template.TemplateException;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.Locale;

public final class NumberInterpolation extends InterpolationElement {

	public final TemplateExpression expression;
	public final boolean hasRange;
	public final int minFractionDigits, maxFractionDigits;
	/**
	 * Pairs a format with the locale it was built for; volatile so that a cache published under
	 * the lock is seen by the unlocked fast-path read in render.
	 */
	public volatile FormatCache cachedFormat;
	
	public NumberInterpolation(TemplateExpression expression) {
		this.expression = expression;
		hasRange = false;
		minFractionDigits = 0;
		maxFractionDigits = 0;
	}
	
	public NumberInterpolation(TemplateExpression expression, int minFractionDigits, int maxFractionDigits) {
		this.expression = expression;
		hasRange = true;
		this.minFractionDigits = minFractionDigits;
		this.maxFractionDigits = maxFractionDigits;
	}

	@Override
	public int getChildCount() {
		// Always three children, even without a range, in which case indexes 1 and 2 report zero.
		return 3;
	}

	@Override
	public Object getSubVariable(int i) {
		switch(i) {
		case 0: return expression;
		case 1: return new Integer(minFractionDigits);
		case 2: return new Integer(maxFractionDigits);
		default: throw new IndexOutOfBoundsException();
		}
	}

	@Override
	public ParameterType getParameterType(int i) {
		switch(i) {
		case 0: return ParameterType.EXPRESSION;
		case 1: return ParameterType.MIN_FRACTION_DIGITS;
		case 2: return ParameterType.MAX_FRACTION_DIGITS;
		default: throw new IndexOutOfBoundsException();
		}
	}

	@Override
	public boolean isContainer() {
		return true;
	}

	@Override
	public boolean isConstant() {
		return true;
	}

	@Override
	public String getDescription() {
		return "#{...}";
	}

	@Override
	public String getCanonicalForm(boolean reaplceWithDots, boolean useHTMLEntities) {
		StringBuffer buf = new StringBuffer();
		buf.append("#{");
		String expr = expression.getCanonicalForm();
		buf.append(useHTMLEntities ? LiteralEscaper.escape(expr, '"') : expr);
		if (hasRange) {
			buf.append(" ; ");
			// With min 1, max 3 and expression x this yields #{x ; m1M3}.
			buf.append("m");
			buf.append(minFractionDigits);
			buf.append("M");
			buf.append(maxFractionDigits);
		}
		buf.append("}");
		return buf.toString();
	}

	@Override
	public void render(Environment env) throws TemplateException, IOException {
		Number number = expression.evalToNumber(env);
		// The number format is cached and rebuilt only when the locale changes
		FormatCache cf = cachedFormat;
		if (cf == null || !cf.locale.equals(env.getLocale())) {
			synchronized (this) {
				// Re-read under the lock so that a format another thread just built for this
				// locale is reused rather than rebuilt.
				cf = cachedFormat;
				if (cf == null || !cf.locale.equals(env.getLocale())) {
					final NumberFormat fmt = NumberFormat.getNumberInstance(env.getLocale());
					if (hasRange) {
						fmt.setMinimumFractionDigits(minFractionDigits);
						fmt.setMaximumFractionDigits(maxFractionDigits);					
					} else {
						fmt.setMinimumFractionDigits(0);
						fmt.setMaximumFractionDigits(50);
					}
					fmt.setGroupingUsed(false);
					cachedFormat = cf = new FormatCache(fmt, env.getLocale());
				}
			}
		}
		env.getOut().write(cf.format.format(number));
	}
	
	public static class FormatCache {
		public final NumberFormat format;
		public final Locale locale;
		
		public FormatCache(NumberFormat format, Locale locale) {
			this.format = format;
			this.locale = locale;
		}
	}
}
