/*
 * Stand-in for the missing mobile framework: builds the Titanium (Ti) object with the members
 * that the app's scripts call. Nothing is drawn; each object keeps what the scripts set on it,
 * sounds are logged, and the ad banner is a plain object with no network.
 */
package org.appcelerator.titanium;

import android.app.AlertDialog;
import android.util.DisplayMetrics;
import android.util.Log;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

public final class Titanium
{
	private Titanium()
	{
	}

	public static TiProxy create(TiRootActivity activity, Scriptable scope)
	{
		TiProxy ti = new TiProxy(scope, null);
		TiProperties settings = new TiProperties(activity, "titanium");
		child(child(ti, "App"), "Properties")
			.method("getString", (self, args) -> {
				String value = settings.getString(Context.toString(args[0]), null);
				return value == null && args.length > 1 ? args[1] : value;
			})
			.method("setString", (self, args) -> {
				settings.setString(Context.toString(args[0]), Context.toString(args[1]));
				return Undefined.instance;
			});
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		TiProxy displayCaps = child(child(ti, "Platform"), "displayCaps");
		set(displayCaps, "platformWidth", metrics.widthPixels);
		set(displayCaps, "platformHeight", metrics.heightPixels);
		child(ti, "Media").method("createSound", (self, args) -> new TiProxy(scope, args[0]).method("play", Titanium::play));
		TiProxy ui = child(ti, "UI")
			.method("setBackgroundColor", (self, args) -> set(self, "backgroundColor", args[0]))
			.method("createWindow", (self, args) -> view(scope, args[0]).method("open", (window, none) -> {
				window.later(0, () -> window.fireEvent("open"));
				return Undefined.instance;
			}))
			.method("createLabel", (self, args) -> new TiProxy(scope, args[0]))
			.method("createView", (self, args) -> view(scope, args[0]))
			.method("create2DMatrix", (self, args) -> matrix(scope, 0, 0))
			.method("createImageView", (self, args) -> imageView(scope, args[0]))
			.method("createAlertDialog", (self, args) -> alertDialog(activity, scope));
		child(child(ui, "Android"), "OptionMenu")
			.method("createMenu", (self, args) -> view(scope, null))
			.method("createMenuItem", (self, args) -> new TiProxy(scope, args[0]))
			.method("setMenu", (self, args) -> {
				activity.setOptionMenu((TiProxy) args[0]);
				return Undefined.instance;
			});
		child(ti, "Gesture");
		child(ti, "AdManager").method("createProvider", (self, args) -> new TiProxy(scope, args[0])
			.method("createAd", (provider, ad) -> new TiProxy(scope, ad[0])));
		child(ti, "API").method("info", (self, args) -> {
			Log.i("TiAPI", Context.toString(args[0]));
			return Undefined.instance;
		});
		return ti.method("include", (self, args) -> include(scope, Context.toString(args[0])));
	}

	/**
	 * Runs the compiled script of a file ("menu.js" is org.appcelerator.generated.menu) in the given
	 * scope, within the current Context.
	 */
	static Object include(Scriptable scope, String file)
	{
		try {
			Class<?> compiled = Class.forName("org.appcelerator.generated." + file.replace(".js", ""));
			return ((Script) compiled.getDeclaredConstructor().newInstance()).exec(Context.getCurrentContext(), scope);
		} catch (ReflectiveOperationException e) {
			throw Context.reportRuntimeError("no compiled script for " + file);
		}
	}

	private static TiProxy child(TiProxy parent, String name)
	{
		TiProxy child = new TiProxy(parent.getParentScope(), null);
		parent.put(name, parent, child);
		return child;
	}

	private static Object set(TiProxy proxy, String name, Object value)
	{
		proxy.put(name, proxy, value);
		return Undefined.instance;
	}

	private static Object play(TiProxy sound, Object[] args)
	{
		Log.i("TiMedia", "play " + ScriptableObject.getProperty(sound, "url"));
		return Undefined.instance;
	}

	private static TiProxy view(Scriptable scope, Object dict)
	{
		return new TiProxy(scope, dict).method("add", (self, args) -> {
			self.children.add((TiProxy) args[0]);
			return Undefined.instance;
		});
	}

	/**
	 * Only translate is defined, and create2DMatrix always starts from zero offsets, ignoring any
	 * creation dictionary, which Titanium's create2DMatrix accepts.
	 */
	private static TiProxy matrix(Scriptable scope, double tx, double ty)
	{
		TiProxy matrix = new TiProxy(scope, null)
			.method("translate", (self, args) -> matrix(scope, tx + Context.toNumber(args[0]), ty + Context.toNumber(args[1])));
		set(matrix, "tx", tx);
		set(matrix, "ty", ty);
		return matrix;
	}

	private static TiProxy imageView(Scriptable scope, Object dict)
	{
		return new TiProxy(scope, dict)
			.method("start", (self, args) -> set(self, "animating", true))
			.method("stop", (self, args) -> set(self, "animating", false))
			.method("animate", (self, args) -> {
				// Here animate sets the target transform at once and calls the callback after the
				// duration on the main looper, unlike Titanium, which animates the view over that
				// time.
				Scriptable options = (Scriptable) args[0];
				set(self, "transform", ScriptableObject.getProperty(options, "transform"));
				if (args.length > 1)
					self.later((long) Context.toNumber(ScriptableObject.getProperty(options, "duration")), () -> TiProxy.call((Function) args[1], self));
				return Undefined.instance;
			});
	}

	private static TiProxy alertDialog(TiRootActivity activity, Scriptable scope)
	{
		// The dictionary given to createAlertDialog is not used here, unlike Titanium, which takes
		// title and message from it; only setTitle and setMessage set them.
		return new TiProxy(scope, null)
			.method("setTitle", (self, args) -> set(self, "title", args[0]))
			.method("setMessage", (self, args) -> set(self, "message", args[0]))
			.method("show", (self, args) -> {
				new AlertDialog.Builder(activity)
					.setTitle(Context.toString(ScriptableObject.getProperty(self, "title")))
					.setMessage(Context.toString(ScriptableObject.getProperty(self, "message")))
					.show();
				return Undefined.instance;
			});
	}
}
