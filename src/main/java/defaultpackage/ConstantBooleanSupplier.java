/*
 * Supplies a fixed boolean: the value given at construction is returned by every getAsBoolean
 * call.
 */
package defaultpackage;

public class ConstantBooleanSupplier extends BaseValueModel implements BooleanModel {
    public final boolean value;

    public ConstantBooleanSupplier(Boolean value, AdRequestBuilder builder) {
        super(value, builder, false);
        // Unboxing here means a null argument fails with NullPointerException.
        this.value = value;
    }

    @Override
    public boolean getAsBoolean() {
        return value;
    }
}
