/*
 * FreeMarker loop entry filter that accepts only entries whose status equals zero.
 */
package defaultpackage;

import freemarker.core.Environment;

public class ZeroStatusFilter extends EntryFilter {

    @Override
    public boolean matches(LoopState.Entry entry, Environment env) {
        return entry.getStatus()==0;
    }
}
