package defaultpackage;

public class Vector3 {
    public double x;
    public double y;
    public double z;

    public static void add(Vector3 a, Vector3 b, Vector3 out) {
        out.set(a.x + b.x, a.y + b.y, a.z + b.z);
    }

    public static void cross(Vector3 a, Vector3 b, Vector3 out) {
        out.set((a.y * b.z) - (a.z * b.y), (a.z * b.x) - (a.x * b.z), (a.x * b.y) - (a.y * b.x));
    }

    public static double dot(Vector3 a, Vector3 b) {
        return (a.x * b.x) + (a.y * b.y) + (a.z * b.z);
    }

    public static int getDominantAxis(Vector3 vec) {
        double x = Math.abs(vec.x);
        double y = Math.abs(vec.y);
        double z = Math.abs(vec.z);
        if (x > y) {
            return x > z ? 0 : 2;
        } else {
            return y > z ? 1 : 2;
        }
    }

    public static void perpendicularTo(Vector3 in, Vector3 out) {
        int i = getDominantAxis(in) - 1;
        if (i < 0) {
            i = 2;
        }
        out.setZero();
        out.setComponent(i, 1.0d);
        cross(in, out, out);
        out.normalize();
    }

    public static void subtract(Vector3 a, Vector3 b, Vector3 out) {
        out.set(a.x - b.x, a.y - b.y, a.z - b.z);
    }

    public double length() {
        return Math.sqrt((this.x * this.x) + (this.y * this.y) + (this.z * this.z));
    }

    public void normalize() {
        double length = length();
        if (length != 0.0d) {
            scale(1.0d / length);
        }
    }

    @Override
    public String toString() {
        return "{ " + Double.toString(this.x) + ", " + Double.toString(this.y) + ", " + Double.toString(this.z) + " }";
    }

    public void setZero() {
        this.x = 0.0d;
        this.y = 0.0d;
        this.z = 0.0d;
    }

    public void scale(double scalar) {
        this.x *= scalar;
        this.y *= scalar;
        this.z *= scalar;
    }

    public void set(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void setComponent(int index, double value) {
        if (index == 0) {
            this.x = value;
        } else if (index == 1) {
            this.y = value;
        } else {
            this.z = value;
        }
    }

    public void copyFrom(Vector3 other) {
        this.x = other.x;
        this.y = other.y;
        this.z = other.z;
    }
}
