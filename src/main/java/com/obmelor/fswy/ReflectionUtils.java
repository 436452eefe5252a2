/*
 * Reflection helpers that find a field or method by name on an object's class or any superclass,
 * force access to it, and then read, write or invoke it. The lookup walks up from the runtime
 * class and stops before Object, so members declared only on Object are never found. Reflection
 * errors during invoke, get and set are printed and do not reach the caller.
 */
package com.obmelor.fswy;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectionUtils {

	public static Field getDeclaredField(Object object, String fieldName) {
		
		Field field = null;
		Class<?> clazz = object.getClass();
		// Checks declared members of each class at every level, private ones included, until a
		// match is found or Object is reached.
		while(clazz != Object.class) {
			try {
				field = clazz.getDeclaredField(fieldName);
				return field;
			} catch (Exception e) {
				// not declared here, try the superclass
		    }
			clazz = clazz.getSuperclass();
		}
		// Null when no class below Object declares the name.
		return field;
	}

	public static Method getDeclaredMethod(Object object, String methodName, Class<?>... parameterTypes) {
		Method method = null;
		Class<?> clazz = object.getClass();
		while(clazz != Object.class) {
			try {
				// Parameter types must match the declaration exactly; a subtype does not match.
				method = clazz.getDeclaredMethod(methodName, parameterTypes);
				return method;
			} catch (Exception e) {
				// not declared here, try the superclass
			}
			clazz = clazz.getSuperclass();
		}
		return method;
	}

	public static Object invokeMethod(Object object, String methodName, Class<?>[] parameterTypes, Object[] parameterValues) {
		Method method = getDeclaredMethod(object, methodName, parameterTypes);
		if(method != null) {
			method.setAccessible(true);
			try {
				return method.invoke(object, parameterValues);
			} catch(IllegalArgumentException e) {
				e.printStackTrace();
			} catch(IllegalAccessException e) {
				e.printStackTrace();
			} catch(InvocationTargetException e) {
				e.printStackTrace();
			}
	
		}
		// Null is returned when the method was not found, when invocation failed, or when the
		// method itself returned null or is void; callers cannot tell these cases apart.
		return null;
	}

	public static Object getFieldValue(Object object, String fieldName) {
		Field field = getDeclaredField(object, fieldName);
		// getDeclaredField returns null for an unknown name, so this line then throws
		// NullPointerException rather than returning null.
		field.setAccessible(true);
		Object obj = null;
		try {
		    obj = field.get(object);
		} catch (Exception e) {
		    e.printStackTrace();
		}
		return obj;
	}

	public static void setFieldValue(Object object, String fieldName, Object setValue) {
		Field field = getDeclaredField(object, fieldName);
		field.setAccessible(true);
		try {
		    // A value of the wrong type is caught and printed, and the field keeps its old value.
		    field.set(object, setValue);
		} catch (IllegalArgumentException e) {
		    e.printStackTrace();
		} catch (IllegalAccessException e) {
		    e.printStackTrace();
		}
	}
}
