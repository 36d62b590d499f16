/*
 * A plain holder for a range label with minimum, maximum and count values; label and minimum have
 * setters here, while maxValue and count are public fields assigned directly.
 */
package defaultpackage;

/**
 * @Description: 范围标签
 **/
public class LabeledRange {
    public String label;
    public int maxValue;
    public int minValue;
    public int count;

    public int getMaxValue() {
        return maxValue;
    }

    public int getMinValue() {
        return minValue;
    }

    public String getLabel() {
        return label;
    }

    public int getCount() {
        return count;
    }

    public void setName(String r) {

    }

    public void setRatio(double ratio) {

    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }
}
