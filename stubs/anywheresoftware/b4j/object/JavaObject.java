// Stand-in for the runtime's JavaObject: Java reflection on an object or, once InitializeStatic has run,
// on a class's static members. Written for this project from its callers; not the library's own code.
package anywheresoftware.b4j.object;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class JavaObject extends AbsObjectWrapper<Object> {
	/** The shown activity, else the BA's context. */
	public void InitializeContext(BA ba) {
		BA shown = ba.activityBA();
		setObject(shown != null ? shown.activity : ba.context);
	}

	public void InitializeStatic(String className) throws ClassNotFoundException {
		setObject(classFor(className));
	}

	public void InitializeNewInstance(String className, Object[] args) throws Exception {
		args = args == null ? new Object[0] : args;
		for (Constructor<?> c : classFor(className).getConstructors()) {
			if (fits(c.getParameterTypes(), args)) {
				setObject(c.newInstance(args));
				return;
			}
		}
		throw new NoSuchMethodException("No constructor of " + className + " fits the arguments.");
	}

	/** A dotted inner class name, such as AdLoader.Builder, means AdLoader$Builder. */
	private static Class<?> classFor(String name) throws ClassNotFoundException {
		while (true) {
			try {
				return Class.forName(name);
			} catch (ClassNotFoundException e) {
				int dot = name.lastIndexOf('.');
				if (dot < 0)
					throw e;
				name = name.substring(0, dot) + "$" + name.substring(dot + 1);
			}
		}
	}

	private Class<?> targetClass() {
		Object o = getObject();
		return o instanceof Class ? (Class<?>) o : o.getClass();
	}

	public Object RunMethod(String method, Object[] args) throws Exception {
		args = args == null ? new Object[0] : args;
		Object target = getObject() instanceof Class ? null : getObject();
		for (Method m : targetClass().getMethods()) {
			if (m.getName().equals(method) && fits(m.getParameterTypes(), args)) {
				m.setAccessible(true);
				try {
					return m.invoke(target, args);
				} catch (InvocationTargetException e) {
					throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
				}
			}
		}
		throw new NoSuchMethodException(method + " of " + targetClass().getName());
	}

	public JavaObject RunMethodJO(String method, Object[] args) throws Exception {
		return (JavaObject) ConvertToWrapper(new JavaObject(), RunMethod(method, args));
	}

	/** An instance or static field. */
	public Object GetField(String field) throws Exception {
		return targetClass().getField(field).get(getObject() instanceof Class ? null : getObject());
	}

	/**
	 * A proxy of the interface that raises eventName_event (the method's name and arguments) on the main
	 * looper with this object as sender, and answers returnValue.
	 */
	public Object CreateEventFromUI(final BA ba, String interfaceName, String eventName, final Object returnValue)
			throws ClassNotFoundException {
		final Object sender = getObject();
		final String event = eventName.toLowerCase(BA.cul) + "_event";
		Class<?> iface = classFor(interfaceName);
		return Proxy.newProxyInstance(iface.getClassLoader(), new Class<?>[] { iface }, new InvocationHandler() {
			public Object invoke(Object proxy, Method method, Object[] args) {
				if (method.getDeclaringClass() == Object.class) {
					if (method.getName().equals("equals"))
						return proxy == args[0];
					return method.getName().equals("hashCode") ? System.identityHashCode(proxy) : event;
				}
				ba.raiseEventFromUI(sender, event, method.getName(), args);
				return returnValue;
			}
		});
	}

	private static boolean fits(Class<?>[] types, Object[] args) {
		if (types.length != args.length)
			return false;
		for (int i = 0; i < types.length; i++) {
			Class<?> t = types[i];
			Object a = args[i];
			if (t.isPrimitive()) {
				if (a == null || !(t == boolean.class ? a instanceof Boolean
						: t == char.class ? a instanceof Character : a instanceof Number))
					return false;
			} else if (a != null && !t.isInstance(a)) {
				return false;
			}
		}
		return true;
	}
}
