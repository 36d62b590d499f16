/*
 * Exposes a Map to templates on top of the bean wrapper. Its keys are the bean's keys plus the
 * map's keys, key lookups read the map, and calling the model as a method uses the first argument
 * as a key. Values go through the inherited wrap, and absent keys yield ModelConstants.MISSING.
 */
package defaultpackage;

import freemarker.template.TemplateModelException;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class MapWrapperModel extends BeanWrapperModel implements TemplateExecutable {

    public static final TemplateModelFactory DEFAULT_ADAPTER = new MapModelFactory();

    public MapWrapperModel(Map map, AdRequestBuilder wrapper) {
        super(map, wrapper);
    }

    @Override
    public Set keySet2() {
        // Map keys are added into the set returned by the superclass, so a key present in both
        // appears once and size counts it once.
        Set set = super.keySet2();
        set.addAll(((Map) wrappedObject).keySet());
        return set;
    }

    /**
     * 将Map用作哈希。
     */
    @Override
    public Object exec(List args) throws TemplateModelException {
        // Needs at least one argument; an empty list makes args.get(0) throw
        // IndexOutOfBoundsException.
        Object key = unwrap((BooleanTemplate) args.get(0));
        return wrap(((Map) wrappedObject).get(key));
    }

    @Override
    public boolean isEmpty() {
        // Empty only when both the map and the bean part have nothing.
        return ((Map) wrappedObject).isEmpty() && super.isEmpty();
    }

    @Override
    public int size() {
        return keySet2().size();
    }



    @Override
    public BooleanTemplate getModel(Map map, Class clazz, String key) throws TemplateModelException {
        Map m = (Map) wrappedObject;
        Object obj = m.get(key);
        // A key that exists with a null value still gets wrap(null); only absent keys become
        // MISSING.
        if (obj != null) {
            // Common case
        } else if (key.length() == 1) {// 单字符键再按Character查找
            Character ch = new Character(key.charAt(0));
            obj = m.get(ch);
            if (obj == null && !m.containsKey(key) && !m.containsKey(ch)) {
                return ModelConstants.MISSING;
            }
        } else if (!m.containsKey(key)) {
            return ModelConstants.MISSING;
        }
        return wrap(obj);
    }

}
