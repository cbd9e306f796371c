/*
 * Stand-in for the missing mobile framework: the one proxy type behind the Titanium namespaces
 * and every object the scripts create. Its properties come from the creation dictionary, its
 * listeners are kept by event name, and fireEvent calls them from Java.
 */
package org.appcelerator.titanium;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.mozilla.javascript.BaseFunction;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

public class TiProxy extends ScriptableObject
{
	public interface Method
	{
		Object call(TiProxy self, Object[] args);
	}

	public final List<TiProxy> children = new ArrayList<>();
	private final Map<String, List<Function>> listeners = new HashMap<>();

	public TiProxy(Scriptable scope, Object dict)
	{
		setParentScope(scope);
		setPrototype(getObjectPrototype(scope));
		if (dict instanceof Scriptable) {
			Scriptable properties = (Scriptable) dict;
			for (Object id : properties.getIds())
				put((String) id, this, properties.get((String) id, properties));
		}
		method("addEventListener", (self, args) -> {
			listeners.computeIfAbsent(Context.toString(args[0]), type -> new ArrayList<>()).add((Function) args[1]);
			return Undefined.instance;
		});
	}

	public TiProxy method(String name, Method body)
	{
		TiProxy self = this;
		defineProperty(name, new BaseFunction(getParentScope(), getFunctionPrototype(getParentScope())) {
			@Override
			public Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
			{
				return body.call(self, args);
			}
		}, DONTENUM);
		return this;
	}

	public void fireEvent(String type)
	{
		for (Function listener : new ArrayList<>(listeners.getOrDefault(type, new ArrayList<>())))
			call(listener, this);
	}

	/**
	 * Runs a script function from Java (a looper task, a menu choice, a tap) inside a Rhino Context.
	 */
	static void call(Function function, Scriptable thisObj)
	{
		Context cx = Context.enter();
		try {
			function.call(cx, function.getParentScope(), thisObj, new Object[0]);
		} finally {
			Context.exit();
		}
	}

	void later(long delay, Runnable task)
	{
		new Handler(Looper.getMainLooper()).postDelayed(task, delay);
	}

	@Override
	public String getClassName()
	{
		return "TiProxy";
	}
}
