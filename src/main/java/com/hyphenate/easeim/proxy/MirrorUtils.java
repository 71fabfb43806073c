/*
 * Reflection helpers that instantiate generic type arguments, read and write fields, and invoke
 * methods, using getDeclaredField or getDeclaredMethod plus setAccessible(true) so private members
 * can be reached. Overloads that take only an object search that object's runtime class alone, not
 * its superclasses; the ones taking a Class let the caller name the declaring class. Missing
 * members and access or invocation errors are caught, printed and turned into a null return or a
 * no-op, so callers must handle null. MethodParam carries a declared type next to each argument so
 * lookups can match primitive or supertype parameters.
 */
package com.hyphenate.easeim.proxy;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public class MirrorUtils {
    /**
     * 通过泛型创建对象
     */
    public static <T> T createT(Object object, int index){
        // Takes the type argument at index from the generic superclass of the object's class, e.g.
        // for class A extends Base<Foo, Bar>, index 1 gives Bar, then calls its no-arg
        // constructor; a superclass that is not parameterized, or an argument that is not a plain
        // class, ends as a caught ClassCastException and null.
        try {
            return (T) ((Class) ((ParameterizedType) object.getClass().getGenericSuperclass())
                    .getActualTypeArguments()[index]).newInstance();
        } catch (IllegalAccessException | ClassCastException | InstantiationException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取泛型的类型
     */
    public static <T> Class<T> getGenericsClass(Object object, int index){
        try {
            // Same lookup as createT, but returns the Class without instantiating it.
            return (Class) ((ParameterizedType) object.getClass()
                    .getGenericSuperclass()).getActualTypeArguments()[index];
        } catch (ClassCastException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 通过对象,属性名获取值
     */
    public static <T> T getField(Object object, String fieldName) {
        try {
            // Only fields declared on the object's exact runtime class are found; an inherited
            // field gives NoSuchFieldException and null.
            Field declaredField = object.getClass().getDeclaredField(fieldName);
            declaredField.setAccessible(true);
            return (T) declaredField.get(object);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Use this overload when the field is declared on a superclass; pass null as object for a
     * static field.
     */
    public static void setField(Class<?> cls, Object object, String fieldName, Object value) {
        try {
            Field declaredField = cls.getDeclaredField(fieldName);
            declaredField.setAccessible(true);
            declaredField.set(object, value);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置属性值
     */
    public static void setField(Object object, String fieldName, Object value) {
        try {
            Field declaredField = object.getClass().getDeclaredField(fieldName);
            declaredField.setAccessible(true);
            declaredField.set(object, value);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads a static field, so the instance passed to get is null.
     */
    public static <T> T getStaticField(Class<?> cls, String fieldName) {
        try {
            Field declaredField = cls.getDeclaredField(fieldName);
            declaredField.setAccessible(true);
            return (T) declaredField.get(null);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 为类的静态属性设置属性值
     */
    public static void setStaticField(Class<?> cls, String fieldName, Object value) {
        try {
            Field declaredField = cls.getDeclaredField(fieldName);
            declaredField.setAccessible(true);
            declaredField.set(null, value);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 调用无返回值的方法
     */
    public static void execVoidMethod(Object object, String methodName, MethodParam... params) {
        // Any return value is discarded.
        execMethod(object, methodName, params);
    }

    /**
     * 调用无返回值的方法
     */
    public static void execVoidMethod(Class<?> cls,Object object, String methodName, MethodParam... params) {
        execMethod(cls, object, methodName, params);
    }

    /**
     * 调用方法
     */
    public static <T> T execMethod(Object object, String methodName, MethodParam... params) {
        // Searches only the runtime class, so methods declared in a superclass are not found here.
        return execMethod(object.getClass(), object, methodName, params);
    }

    /**
     * 调用方法
     */
    public static <T> T execMethod(Class<?> cls, Object object, String methodName,
                                   MethodParam... params) {
        try {
            // A null params array is treated as a call with no arguments.
            Class<?>[] paramsType = new Class<?>[params == null ? 0 : params.length];
            for (int i = 0; i < paramsType.length; i++) {
                paramsType[i] = params[i].getParamClass();
            }

            Object[] objects = new Object[params == null ? 0 : params.length];
            for (int i = 0; i < objects.length; i++) {
                objects[i] = params[i].getParamValue();
            }

            // Parameter types must match the declaration exactly: a method foo(int) is found with
            // new MethodParam<>(int.class, 5), while Integer.class would miss it.
            Method method = cls.getDeclaredMethod(methodName, paramsType);
            if (method == null) return null;
            method.setAccessible(true);

            // For a void method invoke returns null, which is what the generic result then holds.
            return (T) method.invoke(object, objects);
        } catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void execStaticVoidMethod(Class<?> cls, String methodName, Object...params) {
        execStaticMethod(cls, methodName, params);
    }

    /**
     * Parameter types come from each argument's runtime class, so 5 looks up foo(Integer) rather
     * than foo(int); use the MethodParam overload for primitive or supertype parameters.
     */
    public static <T> T execStaticMethod(Class<?> cls, String methodName, Object... params) {
        try {
            Class<?>[] paramsType = new Class<?>[params == null ? 0 : params.length];
            for (int i = 0; i < paramsType.length; i++) {
                paramsType[i] = params[i].getClass();
            }

            Method method = cls.getDeclaredMethod(methodName, paramsType);
            if (method == null) return null;
            method.setAccessible(true);

            return (T) method.invoke(null, params);
        } catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Unlike the Object overload, an exception thrown inside the invoked method is printed
     * unwrapped from its InvocationTargetException.
     */
    public static <T> T execStaticMethod(Class<?> cls, String methodName,
                                         MethodParam... params) {
        try {
            Class<?>[] paramsType = new Class<?>[params == null ? 0 : params.length];
            for (int i = 0; i < paramsType.length; i++) {
                paramsType[i] = params[i].getParamClass();
            }

            Object[] objects = new Object[params == null ? 0 : params.length];
            for (int i = 0; i < objects.length; i++) {
                objects[i] = params[i].getParamValue();
            }

            Method method = cls.getDeclaredMethod(methodName, paramsType);
            if (method == null) return null;
            method.setAccessible(true);
            return (T) method.invoke(null, objects);
        } catch (IllegalAccessException | NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.getTargetException().printStackTrace();
        }

        return null;
    }

    /**
     * Pairs an argument with the parameter type used for method lookup, which may differ from the
     * value's runtime class.
     */
    public static class MethodParam<T> {

        private Class<T> type;
        private T value;

        public MethodParam(Class<T> type, T value) {
            this.type = type;
            this.value = value;
        }

        public T getParamValue() {
            return value;
        }

        public Class<T> getParamClass() {
            return type;
        }
    }
}
