package defaultpackage;

public final class NameExtractor extends BaseAdapter {

    public NameExtractor(Object source) {
        super(source);
    }

    @Override
    public String extractName(Object object) {
        return ((NamedItem) object).getName();
    }
}
