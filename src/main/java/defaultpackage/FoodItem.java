package defaultpackage;

/**
 * One row of the diet lists: a food group (icon, name, sign 0 to 7) and whether it was eaten today.
 * Type 0 is a food group; type 1 is the single row shown when every group is eaten.
 */
public class FoodItem {

    public int iconRes;
    public String name;
    public int sign;
    /**
     * False by default, so a new item counts as not eaten.
     */
    public boolean finished;
    /**
     * 0 by default, so a new item is a food group unless it is set to 1.
     */
    public int type;

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSign() {
        return sign;
    }

    public void setSign(int sign) {
        this.sign = sign;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
