package defaultpackage;

public interface BooleanTemplate {
    BooleanTemplate DEFAULT = DefaultsFactory.create();
}
