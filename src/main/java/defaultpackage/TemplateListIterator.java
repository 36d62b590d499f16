package defaultpackage;

import freemarker.core._TemplateModelException;
import freemarker.template.TemplateModelException;

import java.util.ArrayList;

public class TemplateListIterator implements TemplateModelIterator {
    public final ArrayList items;
    public int index;

    public TemplateListIterator(RegexMatchSupport.MatchListModel node, ArrayList items) {
        this.index = 0;
        this.items = items;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.items.size();
    }

    @Override
    public BooleanTemplate next() throws TemplateModelException {
        try {
            return (BooleanTemplate) this.items.get(this.index++);
        } catch (IndexOutOfBoundsException e) {
            throw new _TemplateModelException(e, "There were no more matches");
        }
    }
}
