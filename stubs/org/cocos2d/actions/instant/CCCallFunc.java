// Stand-in for the cocos2d-android engine (not served by any registry): keeps the node tree and runs actions on the main looper; draws nothing.
package org.cocos2d.actions.instant;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.cocos2d.nodes.CCNode;

public class CCCallFunc extends CCInstantAction
{
	private final Object obj;
	private final String method;

	private CCCallFunc(Object obj, String method) { this.obj = obj; this.method = method; }

	public static CCCallFunc action(Object target, String methodName) { return new CCCallFunc(target, methodName); }

	// Calls the no-arg method by name, looked up from the object's class up through its superclasses.
	@Override
	public void start(CCNode target)
	{
		super.start(target);
		for (Class<?> c = obj.getClass(); c != null; c = c.getSuperclass())
		{
			try
			{
				Method m = c.getDeclaredMethod(method);
				m.setAccessible(true);
				m.invoke(obj);
				return;
			}
			catch (NoSuchMethodException e)
			{
			}
			catch (InvocationTargetException e)
			{
				throw new RuntimeException(e.getCause());
			}
			catch (IllegalAccessException e)
			{
				throw new RuntimeException(e);
			}
		}
		throw new RuntimeException("CCCallFunc: no method " + method + " in " + obj.getClass().getName());
	}
}
