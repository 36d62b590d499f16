/*
 * Adapts a Holder's store to the Lookup type by casting the store to TemplateStore and forwarding
 * get and values to it, so a store of any other type throws ClassCastException.
 */
package defaultpackage;

import java.util.Collection;

public class ResourceMapAdapter extends TemplateRegistry.Lookup {
    public final TemplateRegistry.Holder holder;

    public ResourceMapAdapter(TemplateRegistry.Holder holder) {
        super(null);
        this.holder = holder;
    }

    @Override
    public BooleanTemplate get(String name) {
        return ((TemplateStore) holder.store).getTemplate(name);
    }

    @Override
    public Collection values() {
        return ((TemplateStore) holder.store).getTemplates();
    }
}
