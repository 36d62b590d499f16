package defaultpackage;

import org.w3c.dom.ProcessingInstruction;

public class ProcessingInstructionNode extends AbstractNode implements TextNode {

    public ProcessingInstructionNode(final ProcessingInstruction instruction) {
        super(instruction);
    }

    @Override
    public String getNodeName() {
        final StringBuffer name = new StringBuffer();
        name.append("@pi$");
        name.append(((ProcessingInstruction) this.node).getTarget());
        return name.toString();
    }

    @Override
    public String getAsString() {
        return ((ProcessingInstruction) this.node).getData();
    }

    @Override
    public boolean isEmpty() {
        return true;
    }
}
