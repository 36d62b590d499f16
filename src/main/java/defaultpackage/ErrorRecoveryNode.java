/*
 * A parameterless directive node that wraps one nested block, which may be null. accept hands that
 * block to the Environment. describe prints just the symbol, or in canonical form <#recover>
 * followed by the nested block's canonical text.
 */
package defaultpackage;

import freemarker.core.Environment;
import freemarker.template.TemplateException;

import java.io.IOException;

/**
 * Template node of the {@code #recover} directive.
 */
public final class ErrorRecoveryNode extends TemplateNode {

    public ErrorRecoveryNode(TemplateNode attemptBlock) {
        setNestedBlock(attemptBlock);
    }

    @Override
    public String getSymbol() {
        return "#recover";
    }

    @Override
    public String describe(boolean canonical) {
        if (canonical) {
            StringBuffer buf = new StringBuffer();
            buf.append('<');
            buf.append(getSymbol());
            buf.append('>');
            if (getNestedBlock() != null) {
                buf.append(getNestedBlock().getCanonicalForm());
            }
            return buf.toString();
        } else {
            return getSymbol();
        }
    }

    @Override
    public int getParamCount() {
        return 0;
    }

    /**
     * With a parameter count of 0 every index is out of range, so both parameter accessors throw
     * for any argument.
     */
    @Override
    public ParameterType getParamRole(int idx) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public Object getParamValue(int idx) {
        throw new IndexOutOfBoundsException();
    }

    /**
     * Visits the nested block, if there is one.
     */
    @Override
    public void accept(Environment env) throws TemplateException, IOException {
        if (getNestedBlock() != null) {
            env.tr(getNestedBlock());
        }
    }
}
