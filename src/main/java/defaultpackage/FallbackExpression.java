/*
 * Template expression of the form primary!fallback that yields a default when the primary value is
 * missing. doEvaluate evaluates the primary, treating a null result, or an
 * InvalidReferenceException from a reference expression, as missing. It then evaluates the
 * fallback, or returns the shared EmptyModel when no fallback was given. EmptyModel answers every
 * query as empty: size zero, empty key and value lists, null lookups and an empty string.
 */
package defaultpackage;

import freemarker.core.Environment;
import freemarker.core.InvalidReferenceException;
import freemarker.template.SimpleCollection;
import freemarker.template.TemplateException;

import java.util.ArrayList;

public class FallbackExpression extends TemplateExpression {

	public static final ModelList emptyList = new SimpleCollection(new ArrayList(0));

    public static ModelList getEmptyList() {
    	return emptyList;
    }

	@Override
    public TemplateExpression doCloneWithReplacedIdentifier(String s, TemplateExpression athis, TemplateExpression.ReplacementState replacemenetState) {
		// The fallback is optional, so a null one stays null in the clone instead of being cloned.
		return new FallbackExpression(
				primary.cloneWithReplacedIdentifier(
					s, athis, replacemenetState),
				fallback  != null
					? fallback.cloneWithReplacedIdentifier(
						s, athis, replacemenetState)
					: null);
	}

	/** Empty model returned when there is no fallback expression. */
    public static class EmptyModel implements KeyedModel, HashModel, SequenceModel {

		@Override
        public int size() {
            return 0;
        }

		@Override
        public ModelList keys() {
        	return getEmptyList();
        }

		@Override
        public ModelList values() {
        	return getEmptyList();
        }

		@Override
		public BooleanTemplate get(String s) {
			return null;
		}

		@Override
		public BooleanTemplate get(int i) {
			return null;
		}

		@Override
        public boolean isEmpty() {
			return true;
        }

		@Override
        public String getAsString() {
			return "";
        }
	}

	public static final BooleanTemplate emptyModel = new EmptyModel();

	/** The primary expression to evaluate. */
	public final TemplateExpression primary;

	public final TemplateExpression fallback;

	/** 
	 * Creates a new missing-check operator expression.
	 */
	public FallbackExpression(
			TemplateExpression primary,
			TemplateExpression fallback) {
		this.primary = primary;
        this.fallback = fallback;
	}

	/**
	 * Evaluates the expression within the specified environment,
	 * and returns the possibly <code>null</code> result.
	 */
	@Override
    public BooleanTemplate doEvaluate(Environment env)
		throws TemplateException {
        BooleanTemplate model;
        if (primary instanceof ReferenceExpression) {
            // Pg(true) is set only around evaluating a reference, and the old value is put back in
            // finally so later evaluations see the caller's setting even if evaluation throws.
            boolean lastFIRE = env.Pg(true);
            try {
                model = primary.evaluate(env);
            } catch (InvalidReferenceException ire) {
                model = null; // Missing value has been found.
            } finally {
                env.Pg(lastFIRE);
            }
        } else {
            model = primary.evaluate(env);
        }

        // A non-null primary wins; otherwise the fallback is evaluated only when needed, and
        // emptyModel stands in when there is none.
        return model != null ? model : fallback == null ? emptyModel : fallback.evaluate(env);
	}

	/**
	 * @return the canonical form of the expression
	 */
	@Override
    public String getCanonicalForm() {
        // Without a fallback the form is the primary followed by '!', e.g. x!; with one it is x!y.
        if (fallback == null) { 
    		return new StringBuffer()
    					.append(primary.getCanonicalForm())
    					.append('!')
    					.toString();
        }
		return new StringBuffer()
					.append(primary.getCanonicalForm())
					.append('!')
					.append(fallback.getCanonicalForm())
					.toString();
	}

	/** @return the i-th subexpression */
	@Override
    public Object getParameterValue(int i) {
		// Index 0 is the primary and 1 the fallback, matching getParameterCount of 2; any other
		// index throws.
		switch (i) {
		case 0:
			return primary;
		case 1:
			return fallback;
		default: throw new IndexOutOfBoundsException();
		}
	}

	@Override
    public ParameterType getParameterRole(int idx) {
        return ParameterType.forIndex(idx);
    }

	@Override
    public boolean isConstant() {
		return false;
	}

	@Override
    public int getParameterCount() {
		return 2;
	}

	@Override
    public String getSymbol() {
		return "...!...";
	}

}
