package defaultpackage;

import freemarker.template.TemplateModelException;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class MemberMethodWrapper extends TemplateFunction {

    public final Member member;
    public final Class[] paramTypes;

    public MemberMethodWrapper(Method member, Class[] paramTypes) {
        this.member = member;
        this.paramTypes = paramTypes;
    }

    public MemberMethodWrapper(Constructor member, Class[] paramTypes) {
        this.member = member;
        this.paramTypes = paramTypes;
    }

    @Override
    public boolean isAsync() {
        return (member.getModifiers() & Modifier.STATIC) != 0;
    }

    @Override
    public boolean isThreadSafe() {
        return member instanceof Constructor;
    }

    public boolean isVarArgs() {
        return MemberUtil.isVarArgs(member);
    }

    @Override
    public Class[] getArgumentTypes() {
        return paramTypes;
    }

    @Override
    public BooleanTemplate invokeMethod(AdRequestBuilder env, Object context, Object[] args) throws TemplateModelException, InvocationTargetException, IllegalAccessException {
        return env.invoke(context, (Method) member, args);
    }

    @Override
    public Object createObject(AdRequestBuilder env, Object[] args) throws IllegalArgumentException, InstantiationException, IllegalAccessException, InvocationTargetException {
        return ((Constructor) member).newInstance(args);
    }

    @Override
    public String getDescription() {
        return MemberUtil.describe(member);
    }

}
