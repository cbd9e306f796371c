/*
 * Runs a script that builds an Android option menu through the Titanium API and defines the
 * functions that manage it. One class stands for the top-level script and for each of its six
 * nested functions, which are told apart by functionId. Calling exec, or call on an instance with
 * functionId 0, runs runScript. That registers initMenu, addMenuItem and buildMenu as named
 * functions, creates a menu and three items, and attaches instances 4, 5 and 6 as click listeners.
 * The listeners read and write a shared settings object and update win, mario and sound objects
 * looked up by name. Each nested function resolves names in its parent scope, so they all share
 * the script's top-level variables.
 */
package org.appcelerator.generated;

import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.ast.FunctionNode;
import org.mozilla.javascript.optimizer.OptRuntime;

/**
 * Compiled script for the Android option menu. One class serves the top-level
 * script and each of its nested functions, selected by {@code functionId}.
 */
public class menu
    extends NativeFunction
    implements Script
{

    /**
     * Top-level body, run for functionId 0. It defines the three named functions, creates the menu
     * and its three items, and wires each item's click event to its own function instance. It does
     * not call initMenu, addMenuItem or buildMenu itself.
     */
    private static Object runScript(menu script, Context __cx, Scriptable __scope, Scriptable thisObj, Object[] args)
    {
        // Prepares the scope for the script's top-level declarations before any statement below
        // reads or assigns them.
        ScriptRuntime.initScript(script, thisObj, __cx, __scope, false);
        // Each nested function is a new instance of this class with its own id, linked back to the
        // running script through outerScript. initFunction then binds ids 1 to 3 as function
        // statements, so they can be called by the names getFunctionName reports.
        menu fn = new menu(__scope, __cx, 1);
        fn.outerScript = script;
        OptRuntime.initFunction(fn, FunctionNode.FUNCTION_STATEMENT, __scope, __cx);
        fn = new menu(__scope, __cx, 2);
        fn.outerScript = script;
        OptRuntime.initFunction(fn, FunctionNode.FUNCTION_STATEMENT, __scope, __cx);
        fn = new menu(__scope, __cx, 3);
        fn.outerScript = script;
        OptRuntime.initFunction(fn, FunctionNode.FUNCTION_STATEMENT, __scope, __cx);
        // Both top-level variables start as null. menuStack stays null until initMenu replaces it
        // with an array.
        ScriptRuntime.setName(ScriptRuntime.bind(__cx, __scope, "menu"), null, __cx, __scope, "menu");
        ScriptRuntime.setName(ScriptRuntime.bind(__cx, __scope, "menuStack"), null, __cx, __scope, "menuStack");
        // getPropFunctionAndThis stores the object the method was read from, and
        // lastStoredScriptable returns it as the call's this. Java evaluates arguments left to
        // right, so the lookup always runs before the this value is fetched.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx,
                __scope, "Ti"), "API", __cx, __scope), "info", __cx, __scope),
                ScriptRuntime.lastStoredScriptable(__cx), "*************** menuButton loaded ***************",
                __cx, __scope);
        // Creates the menu object held in the top-level menu variable. buildMenu later replaces it
        // with a fresh one.
        ScriptRuntime.setName(ScriptRuntime.bind(__cx, __scope, "menu"),
                OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx,
                __scope, "Ti"), "UI", __cx, __scope), "Android", __cx, __scope), "OptionMenu", __cx,
                __scope), "createMenu", __cx, __scope), __cx, __scope, "menu");

        // "Background" item
        ScriptRuntime.setName(ScriptRuntime.bind(__cx, __scope, "background"),
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx,
                __scope, "Titanium"), "UI", __cx, __scope), "Android", __cx, __scope), "OptionMenu",
                __cx, __scope), "createMenuItem", __cx, __scope),
                ScriptRuntime.lastStoredScriptable(__cx),
                ScriptRuntime.newObjectLiteral(new Object[] {
                    "title", "icon"
                }, new Object[] {
                    "Background", "img/cloud.png"
                }, new int[] {
                    0, 0
                }, __cx, __scope), __cx, __scope),
                __cx, __scope, "background");
        // The addEventListener function and its owning item are kept in locals because the stored
        // this must be read straight after the lookup and before anything else runs.
        Callable addListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(__cx, __scope,
                "background"), "addEventListener", __cx, __scope);
        Scriptable listenerThis = ScriptRuntime.lastStoredScriptable(__cx);
        // A new instance with id 4 becomes the click handler; invoking it dispatches through call
        // to onBackgroundClick.
        fn = new menu(__scope, __cx, 4);
        fn.outerScript = script;
        OptRuntime.call2(addListener, listenerThis, "click", fn, __cx, __scope);

        // "Costume" item
        ScriptRuntime.setName(ScriptRuntime.bind(__cx, __scope, "costume"),
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx,
                __scope, "Titanium"), "UI", __cx, __scope), "Android", __cx, __scope), "OptionMenu",
                __cx, __scope), "createMenuItem", __cx, __scope),
                ScriptRuntime.lastStoredScriptable(__cx),
                ScriptRuntime.newObjectLiteral(new Object[] {
                    "title", "icon"
                }, new Object[] {
                    "Costume", "img/happy.png"
                }, new int[] {
                    0, 0
                }, __cx, __scope), __cx, __scope),
                __cx, __scope, "costume");
        addListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(__cx, __scope,
                "costume"), "addEventListener", __cx, __scope);
        listenerThis = ScriptRuntime.lastStoredScriptable(__cx);
        fn = new menu(__scope, __cx, 5);
        fn.outerScript = script;
        OptRuntime.call2(addListener, listenerThis, "click", fn, __cx, __scope);

        // "Sounds" item
        ScriptRuntime.setName(ScriptRuntime.bind(__cx, __scope, "mute"),
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx,
                __scope, "Titanium"), "UI", __cx, __scope), "Android", __cx, __scope), "OptionMenu",
                __cx, __scope), "createMenuItem", __cx, __scope),
                ScriptRuntime.lastStoredScriptable(__cx),
                ScriptRuntime.newObjectLiteral(new Object[] {
                    "title", "icon"
                }, new Object[] {
                    "Sounds", "img/equalizer.png"
                }, new int[] {
                    0, 0
                }, __cx, __scope), __cx, __scope),
                __cx, __scope, "mute");
        addListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(__cx, __scope,
                "mute"), "addEventListener", __cx, __scope);
        listenerThis = ScriptRuntime.lastStoredScriptable(__cx);
        fn = new menu(__scope, __cx, 6);
        fn.outerScript = script;
        // The result of the last addEventListener call becomes the script's return value.
        return OptRuntime.call2(addListener, listenerThis, "click", fn, __cx, __scope);
    }

    /**
     * Resets menuStack to a new empty array. It must run before addMenuItem, whose push needs an
     * array rather than the null that runScript leaves behind.
     */
    private static Object initMenu(menu script, Context __cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        // The scope argument is replaced by the function's parent scope, so names such as Ti and
        // menuStack resolve in the script's top-level scope whatever scope the caller passes.
        scope = script.getParentScope();
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx,
                scope, "Ti"), "API", __cx, scope), "info", __cx, scope),
                ScriptRuntime.lastStoredScriptable(__cx), "** initMenu", __cx, scope);
        ScriptRuntime.setName(ScriptRuntime.bind(__cx, scope, "menuStack"),
                ScriptRuntime.newObject(ScriptRuntime.name(__cx, scope, "Array"), __cx, scope,
                ScriptRuntime.emptyArgs), __cx, scope, "menuStack");
        return Undefined.instance;
    }

    /**
     * Logs the item's title and appends the item to menuStack, queuing it for the next buildMenu
     * call.
     */
    private static Object addMenuItem(menu script, Context __cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        scope = script.getParentScope();
        // A call with no argument is padded so args[0] exists and holds undefined.
        if(args.length < 1)
            args = ScriptRuntime.padArguments(args, 1);
        Object menuItem = args[0];
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx,
                scope, "Ti"), "API", __cx, scope), "info", __cx, scope),
                ScriptRuntime.lastStoredScriptable(__cx),
                ScriptRuntime.add("** addMenuItem - Title: ",
                ScriptRuntime.getObjectProp(menuItem, "title", __cx, scope)), __cx, scope);
        // Pushes the same object that was passed in, so repeated calls with one item queue it more
        // than once.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(__cx, scope, "menuStack"),
                "push", __cx, scope), ScriptRuntime.lastStoredScriptable(__cx), menuItem, __cx, scope);
        return Undefined.instance;
    }

    /**
     * Logs how many items are queued, then replaces the global menu with a new one, adds every
     * queued item in order and installs it as the option menu. menuStack is left unchanged, so a
     * later call rebuilds the menu from the same items plus any added since.
     */
    private static Object buildMenu(menu script, Context __cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        scope = script.getParentScope();
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx,
                scope, "Ti"), "API", __cx, scope), "info", __cx, scope),
                ScriptRuntime.lastStoredScriptable(__cx),
                ScriptRuntime.add((Object) ScriptRuntime.add("** buildMenu has ",
                ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx, scope, "menuStack"), "length", __cx,
                scope)), " items"), __cx, scope);
        // A fresh menu is created on each call, so items from an earlier build are not carried
        // over except through menuStack.
        ScriptRuntime.setName(ScriptRuntime.bind(__cx, scope, "menu"),
                OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx,
                scope, "Ti"), "UI", __cx, scope), "Android", __cx, scope), "OptionMenu",
                __cx, scope), "createMenu", __cx, scope), __cx, scope, "menu");
        // The index is a double to match script numbers. The length is read again on every pass,
        // and an empty menuStack skips the loop, so an empty menu is installed. With three queued
        // items the indexes are 0, 1 and 2.
        for(double d = 0.0D; d < ScriptRuntime.toNumber(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx, scope, "menuStack"), "length", __cx, scope)); d += 1.0D)
        {
            // Reads the item at position d and adds it through the add method of the menu created
            // above.
            Object thisMenuItem = ScriptRuntime.getObjectIndex(ScriptRuntime.name(__cx, scope, "menuStack"), d, __cx);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(__cx, scope, "menu"),
                    "add", __cx, scope), ScriptRuntime.lastStoredScriptable(__cx), thisMenuItem, __cx, scope);
        }

        // setMenu is called with Ti.UI.Android.OptionMenu as this and the rebuilt menu as its
        // argument.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx,
                scope, "Ti"), "UI", __cx, scope), "Android", __cx, scope), "OptionMenu",
                __cx, scope), "setMenu", __cx, scope), ScriptRuntime.lastStoredScriptable(__cx),
                ScriptRuntime.name(__cx, scope, "menu"), __cx, scope);
        return Undefined.instance;
    }

    /**
     * Click handler for the Background item. It advances the stored background number, shows the
     * matching image on win, and plays powerDown when sound is on.
     */
    private static Object onBackgroundClick(menu script, Context __cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        scope = script.getParentScope();
        // parseInt is looked up by name in the script's scope and applied to the stored string, so
        // bg is a number or NaN.
        Object bg = OptRuntime.callName(new Object[] {
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(__cx, scope, "settings"),
                    "getString", __cx, scope), ScriptRuntime.lastStoredScriptable(__cx), "background", __cx, scope)
        }, "parseInt", __cx, scope);
        // The wrap test uses the value before stepping, so the cycle is 1 to 10. For example, 9
        // steps to 10, and 10 (or any negative number) resets to 1. A stored value that parses to
        // NaN fails both tests and takes the increment branch.
        // Wrap around to the first background, otherwise step to the next one
        if(ScriptRuntime.toNumber(bg) < 0.0D || ScriptRuntime.toNumber(bg) > 9D)
        {
            // Stores the number 1, the first background in the cycle.
            OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(__cx, scope, "settings"),
                    "setString", __cx, scope), ScriptRuntime.lastStoredScriptable(__cx), "background",
                    OptRuntime.oneObj, __cx, scope);
        } else
        {
            // bg is already a number, so this is numeric addition. A stored "4" becomes 5, not
            // "41".
            OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(__cx, scope, "settings"),
                    "setString", __cx, scope), ScriptRuntime.lastStoredScriptable(__cx), "background",
                    OptRuntime.add(bg, 1.0D), __cx, scope);
        }
        // The path is built from the value just stored, read back through getString rather than
        // reused from bg. A stored 5 gives "img/bg_5.png".
        ScriptRuntime.setObjectProp(ScriptRuntime.name(__cx, scope, "win"), "backgroundImage",
                ScriptRuntime.add((Object) ScriptRuntime.add("img/bg_",
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(__cx, scope,
                "settings"), "getString", __cx, scope), ScriptRuntime.lastStoredScriptable(__cx),
                "background", __cx, scope)), ".png"), __cx);
        // Loose equality, so a stored string "1" matches the number 1 and plays the sound.
        if(ScriptRuntime.eq(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(__cx,
                scope, "settings"), "getString", __cx, scope),
                ScriptRuntime.lastStoredScriptable(__cx), "sounds", __cx, scope), OptRuntime.oneObj))
        {
            OptRuntime.callProp0(ScriptRuntime.name(__cx, scope, "powerDown"), "play", __cx, scope);
        }
        return Undefined.instance;
    }

    /**
     * Click handler for the Costume item. It advances the stored costume within the range set by
     * "max", swaps the mario animation frames to match, and plays powerUp when sound is on.
     */
    private static Object onCostumeClick(menu script, Context __cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        scope = script.getParentScope();
        Object costume = OptRuntime.callName(new Object[] {
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(__cx, scope, "settings"),
                    "getString", __cx, scope), ScriptRuntime.lastStoredScriptable(__cx), "mario", __cx, scope)
        }, "parseInt", __cx, scope);
        // The upper bound is kept as the raw stored string and parsed only inside the wrap test
        // below.
        Object maxMario = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(__cx, scope,
                "settings"), "getString", __cx, scope), ScriptRuntime.lastStoredScriptable(__cx), "max",
                __cx, scope);
        // Same wrap rule as the background, with the bound taken from "max". With max "4", costume
        // 3 steps to 4 and costume 4 resets to 1, so the cycle is 1 to max. If max parses to NaN
        // the upper test is never true.
        // Wrap around to the first costume, otherwise step to the next one
        if(ScriptRuntime.toNumber(costume) < 0.0D || ScriptRuntime.toNumber(costume) > ScriptRuntime.toNumber(OptRuntime.callName(new Object[] {
                maxMario
            }, "parseInt", __cx, scope)) - 1.0D)
        {
            // Resets the costume to 1, the first in the cycle.
            OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(__cx, scope, "settings"),
                    "setString", __cx, scope), ScriptRuntime.lastStoredScriptable(__cx), "mario",
                    OptRuntime.oneObj, __cx, scope);
        } else
        {
            // Numeric increment, since parseInt already turned the stored value into a number.
            OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(__cx, scope, "settings"),
                    "setString", __cx, scope), ScriptRuntime.lastStoredScriptable(__cx), "mario",
                    OptRuntime.add(costume, 1.0D), __cx, scope);
        }
        // The animation is stopped before its images are replaced and started again afterwards.
        OptRuntime.callProp0(ScriptRuntime.name(__cx, scope, "mario"), "stop", __cx, scope);
        // Two frames are built from the newly stored costume. Costume 2 gives
        // "img/sprite_2-on.png" and "img/sprite_2-off.png".
        ScriptRuntime.setObjectProp(ScriptRuntime.name(__cx, scope, "mario"), "images",
                OptRuntime.newArrayLiteral(new Object[] {
                    ScriptRuntime.add((Object) ScriptRuntime.add("img/sprite_",
                    OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(__cx, scope,
                    "settings"), "getString", __cx, scope), ScriptRuntime.lastStoredScriptable(__cx), "mario",
                    __cx, scope)), "-on.png"),
                    ScriptRuntime.add((Object) ScriptRuntime.add("img/sprite_",
                    OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(__cx, scope,
                    "settings"), "getString", __cx, scope), ScriptRuntime.lastStoredScriptable(__cx), "mario",
                    __cx, scope)), "-off.png")
                }, null, 0, __cx, scope), __cx);
        OptRuntime.callProp0(ScriptRuntime.name(__cx, scope, "mario"), "start", __cx, scope);
        // Same loose test as the background handler: the stored sounds value must equal 1.
        if(ScriptRuntime.eq(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(__cx,
                scope, "settings"), "getString", __cx, scope),
                ScriptRuntime.lastStoredScriptable(__cx), "sounds", __cx, scope), OptRuntime.oneObj))
        {
            OptRuntime.callProp0(ScriptRuntime.name(__cx, scope, "powerUp"), "play", __cx, scope);
        }
        return Undefined.instance;
    }

    /**
     * Click handler for the Sounds item. It flips the stored sounds flag and changes nothing else.
     */
    private static Object onSoundsClick(menu script, Context __cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        scope = script.getParentScope();
        Object sounds = OptRuntime.callName(new Object[] {
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(__cx, scope, "settings"),
                    "getString", __cx, scope), ScriptRuntime.lastStoredScriptable(__cx), "sounds", __cx, scope)
        }, "parseInt", __cx, scope);
        // Toggle the sound setting between 1 and 0. Only a parsed 1 turns sound off. Anything else,
        // including 0 or a missing or non-numeric setting, turns it on.
        if(ScriptRuntime.eq(sounds, OptRuntime.oneObj))
        {
            OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(__cx, scope, "settings"),
                    "setString", __cx, scope), ScriptRuntime.lastStoredScriptable(__cx), "sounds",
                    OptRuntime.zeroObj, __cx, scope);
        } else
        {
            OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(__cx, scope, "settings"),
                    "setString", __cx, scope), ScriptRuntime.lastStoredScriptable(__cx), "sounds",
                    OptRuntime.oneObj, __cx, scope);
        }
        return Undefined.instance;
    }

    /**
     * Creates the top-level script instance with functionId 0, the value call dispatches to
     * runScript.
     */
    public menu()
    {
        functionId = 0;
    }

    /**
     * Builds a function instance with the given id. Any id not listed, including 1, falls to the
     * default branch; every init helper performs the same initScriptFunction step.
     */
    public menu(Scriptable scope, Context __cx, int id)
    {
        functionId = id;
        switch(id)
        {
        default:
            initScriptBody(__cx, scope);
            break;

        case 2:
            initAddMenuItem(__cx, scope);
            break;

        case 3:
            initBuildMenu(__cx, scope);
            break;

        case 4:
            initOnBackgroundClick(__cx, scope);
            break;

        case 5:
            initOnCostumeClick(__cx, scope);
            break;

        case 6:
            initOnSoundsClick(__cx, scope);
            break;
        }
    }

    /**
     * Initialization for the script body and for initMenu, which reaches it through the default
     * branch.
     */
    private final void initScriptBody(Context context, Scriptable scope)
    {
        initScriptFunction(context, scope);
    }

    private final void initAddMenuItem(Context context, Scriptable scope)
    {
        initScriptFunction(context, scope);
    }

    private final void initBuildMenu(Context context, Scriptable scope)
    {
        initScriptFunction(context, scope);
    }

    private final void initOnBackgroundClick(Context context, Scriptable scope)
    {
        initScriptFunction(context, scope);
    }

    private final void initOnCostumeClick(Context context, Scriptable scope)
    {
        initScriptFunction(context, scope);
    }

    private final void initOnSoundsClick(Context context, Scriptable scope)
    {
        initScriptFunction(context, scope);
    }

    /**
     * Runs the script from the command line through Rhino's OptRuntime.main with a fresh top-level
     * instance.
     */
    public static void main(String[] args)
    {
        OptRuntime.main(new menu(), args);
    }

    @Override
    public final Object call(Context __cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        Object obj = null;
        if(!ScriptRuntime.hasTopCall(__cx))
            obj = ScriptRuntime.doTopCall(this, __cx, scope, thisObj, args);
        else
            switch(functionId)
            {
            default:
                obj = runScript(this, __cx, scope, thisObj, args);
                break;

            case 1:
                obj = initMenu(this, __cx, scope, thisObj, args);
                break;

            case 2:
                obj = addMenuItem(this, __cx, scope, thisObj, args);
                break;

            case 3:
                obj = buildMenu(this, __cx, scope, thisObj, args);
                break;

            case 4:
                obj = onBackgroundClick(this, __cx, scope, thisObj, args);
                break;

            case 5:
                obj = onCostumeClick(this, __cx, scope, thisObj, args);
                break;

            case 6:
                obj = onSoundsClick(this, __cx, scope, thisObj, args);
                break;
            }
        return obj;
    }

    @Override
    public final Object exec(Context __cx, Scriptable scope)
    {
        // Running as a script uses the scope itself as this and passes no arguments; runScript
        // never reads args.
        return call(__cx, scope, scope, null);
    }

    @Override
    public String getFunctionName()
    {
        String s = "";
        switch(functionId)
        {
        default:
            s = "";
            break;

        case 1:
            s = "initMenu";
            break;

        case 2:
            s = "addMenuItem";
            break;

        case 3:
            s = "buildMenu";
            break;

        case 4:
            s = "";
            break;

        case 5:
            s = "";
            break;

        case 6:
            s = "";
            break;
        }
        return s;
    }

    @Override
    public int getLanguageVersion()
    {
        // Every function here reports the runtime's default language version.
        return Context.VERSION_DEFAULT;
    }

    @Override
    public int getParamAndVarCount()
    {
        int i = 0;
        switch(functionId)
        {
        default:
            i = 8;
            break;

        case 1:
            i = 0;
            break;

        case 2:
            i = 1;
            break;

        case 3:
            i = 2;
            break;

        case 4:
            i = 1;
            break;

        case 5:
            i = 2;
            break;

        case 6:
            i = 1;
            break;
        }
        return i;
    }

    @Override
    public int getParamCount()
    {
        int i = 0;
        switch(functionId)
        {
        default:
            i = 0;
            break;

        case 1:
            i = 0;
            break;

        case 2:
            i = 1;
            break;

        case 3:
            i = 0;
            break;

        case 4:
            i = 0;
            break;

        case 5:
            i = 0;
            break;

        case 6:
            i = 0;
            break;
        }
        return i;
    }

    @Override
    public boolean getParamOrVarConst(int i)
    {
        switch(functionId)
        {
        default:
            switch(i)
            {
            default:
                return false;
            }

        case 1:
        case 2:
        case 4:
        case 6:
            break;

        case 3:
            switch(i)
            {
            default:
                return false;
            }

        case 5:
            switch(i)
            {
            default:
                return false;
            }
        }
        return false;
    }

    @Override
    public String getParamOrVarName(int i)
    {
        String s = null;
        switch(functionId)
        {
        default:
            switch(i)
            {
            default:
                s = "menu";
                break;

            case 1:
                s = "menuStack";
                break;

            case 2:
                s = "initMenu";
                break;

            case 3:
                s = "addMenuItem";
                break;

            case 4:
                s = "buildMenu";
                break;

            case 5:
                s = "background";
                break;

            case 6:
                s = "costume";
                break;

            case 7:
                s = "mute";
                break;
            }
            break;

        case 1:
            s = null;
            break;

        case 2:
            s = "menuItem";
            break;

        case 3:
            switch(i)
            {
            default:
                s = "i";
                break;

            case 1:
                s = "thisMenuItem";
                break;
            }
            break;

        case 4:
            s = "bg";
            break;

        case 5:
            switch(i)
            {
            default:
                s = "costume";
                break;

            case 1:
                s = "maxMario";
                break;
            }
            break;

        case 6:
            s = "sounds";
            break;
        }
        return s;
    }

    /**
     * Points each nested function instance back to the script instance that created it. It is null
     * on the top-level instance.
     */
    private menu outerScript;
    private Object[] regExps;
    /**
     * Selects which body call runs and which metadata the getters report. 0 is the script, 1 to 3
     * are the named functions, and 4 to 6 are the click handlers.
     */
    private int functionId;
}
