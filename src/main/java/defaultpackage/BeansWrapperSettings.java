package defaultpackage;

import freemarker.template.Version;

public abstract class BeansWrapperSettings implements Cloneable {

    public final Version incompatibleImprovements;

    public boolean simpleMapWrapper = false;

    public int exposureLevel = freemarker.ext.beans.BeansWrapper.EXPOSE_SAFE;

    public MethodAppearanceFineTuner fineTuner = null;

    public boolean methodsShadowItems = false;

    public boolean forceLegacyWrapping = false;
    public ObjectWrapperHolder wrapper;

    public BeansWrapperSettings(Version incompatibleImprovements, boolean versionNormalized) {
        _VersionInts.check(incompatibleImprovements);
        if (!versionNormalized) {
            incompatibleImprovements = AbstractVisitor.normalizeVersion(incompatibleImprovements);
        }

        this.incompatibleImprovements = incompatibleImprovements;
        this.wrapper = new ObjectWrapperHolder(incompatibleImprovements);
    }

    public BeansWrapperSettings(Version incompatibleImprovements) {
        this(incompatibleImprovements, false);
    }

    public Version getIncompatibleImprovements() {
        return this.incompatibleImprovements;
    }

    public int getExposureLevel() {
        return this.exposureLevel;
    }

    public MethodAppearanceFineTuner getFineTuner() {
        return this.fineTuner;
    }

    public MemberAccessPolicy getMemberAccessPolicy() {
        return wrapper.getPolicy();
    }

    public void setMemberAccessPolicy(MemberAccessPolicy memberAccessPolicy) {
        wrapper.setPolicy(memberAccessPolicy);
    }

    public boolean isSimpleMapWrapper() {
        return this.simpleMapWrapper;
    }

    public boolean isForceLegacyWrapping() {
        return this.forceLegacyWrapping;
    }

    public boolean isMethodsShadowItems() {
        return this.methodsShadowItems;
    }

    public Object cloneWith(boolean cloneWithWrapper) {
        try {
            BeansWrapperSettings clone = (BeansWrapperSettings) super.clone();
            if (cloneWithWrapper) {
                clone.wrapper = (ObjectWrapperHolder) this.wrapper.clone();
            }
            return clone;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException("Failed to clone BeansWrapperConfiguration", e);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        BeansWrapperSettings other = (BeansWrapperSettings) obj;
        if (!this.incompatibleImprovements.equals(other.incompatibleImprovements)) {
            return false;
        }
        if (this.simpleMapWrapper != other.simpleMapWrapper) return false;
        if (this.exposureLevel != other.exposureLevel) return false;
        if (this.fineTuner != other.fineTuner) return false;
        if (this.methodsShadowItems != other.methodsShadowItems) return false;
        if (this.forceLegacyWrapping != other.forceLegacyWrapping) return false;

        return this.wrapper.equals(other.wrapper);
    }

    @Override
    public int hashCode() {
        int prime = 31;
        int result = 1;
        result = prime * result + this.incompatibleImprovements.hashCode();
        result = prime * result;
        result += this.simpleMapWrapper ? 1231 : 1237;
        result = prime * result + this.exposureLevel;
        result = prime * result + ((this.fineTuner != null) ? this.fineTuner.hashCode() : 0);
        result = prime * result + (this.methodsShadowItems ? 1231 : 1237);
        result = prime * result + (this.forceLegacyWrapping ? 1231 : 1237);
        result = prime * result + this.wrapper.hashCode();
        return result;
    }
}
