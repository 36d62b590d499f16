package defaultpackage;

public final class IntArrayPoolAdapter implements ArrayPoolType<int[]> {

    @Override
    public int[] newArray(int length) {
        return new int[length];
    }

    @Override
    public int getArrayLength(int[] array) {
        return array.length;
    }

    @Override
    public int getElementSize() {
        return Integer.SIZE / Byte.SIZE;
    }

    @Override
    public String getTag() {
        return "IntegerArrayPool";
    }
}
