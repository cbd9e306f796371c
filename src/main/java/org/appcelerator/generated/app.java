/*
 * Runs a one-screen jump game on the Titanium platform as a Rhino script class, where each
 * instance stands for one function picked by functionId. The script body (id 0) normalizes the
 * persisted settings, builds the window, score box, animated sprite and ad view, and registers the
 * event handlers. The click and shake handlers (ids 3 and 4) both call the named function
 * marioJumping (id 1). That function raises the sprite, counts a jump and hands id 2 to animate as
 * the landing callback. A top-scope flag named jumping, set by id 1 and cleared by id 2, keeps
 * jumps from overlapping. When the window opens, id 5 builds the menu from names that must exist
 * in the scope by then.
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
 * Every function of the script shares this one class, and call() and the metadata getters all
 * switch on functionId, so the ids used in the constructor, call, getFunctionName,
 * getParamAndVarCount and getParamOrVarName must stay in step when one is added or renumbered.
 */
public class app extends NativeFunction
    implements Script
{

    /**
     * The three platformHeight values that choose the sprite's bottom offset; each pairs with
     * bottomForSmall, bottomForMedium or bottomForLarge below.
     */
    private static Integer sceneHeightSmall = new Integer(427);
    private static Integer sceneHeightMedium = new Integer(480);
    private static Integer sceneHeightLarge = new Integer(533);
    private static Integer bottomForSmall = new Integer(75);
    private static Integer bottomForMedium = new Integer(80);
    private static Integer bottomForLarge = new Integer(93);
    /**
     * Fallback bottom offset for any other height. It also serves as the divisor for check in
     * handleJump and as its final target, since check is (score + 1) / 100 and check 100 means
     * 10000 jumps.
     */
    private static Integer bottomDefault = new Integer(100);
    /**
     * Upper bound for the background setting, and the score box's top and left.
     */
    private static Integer tenValue = new Integer(10);
    /**
     * Upper bound for the mario setting, and the max value written once goomba is 1.
     */
    private static Integer eightValue = new Integer(8);
    /**
     * Used as max while goomba is not 1, as the label's left offset and as the box's border
     * radius.
     */
    private static Integer sevenValue = new Integer(7);
    private static Integer labelWidth = new Integer(140);
    private static Integer fontSize = new Integer(16);
    /**
     * Three is both the label's top offset and the box's border width.
     */
    private static Integer threeValue = new Integer(3);
    /**
     * Used as the label's zIndex and as the divisor that halves platformWidth when the sprite is
     * centered.
     */
    private static Integer twoValue = new Integer(2);
    /**
     * Score box height, also reused as the ad's refreshInterval.
     */
    private static Integer boxHeight = new Integer(30);
    private static Integer boxWidth = new Integer(150);
    /**
     * Frame duration of the sprite's two-image loop and length of the landing animation in
     * resetJumping.
     */
    private static Integer animationDuration = new Integer(200);
    private static Integer marioHeight = new Integer(129);
    private static Integer marioWidth = new Integer(64);
    /**
     * Half of marioWidth, so left = platformWidth / 2 - 32 places the 64-wide sprite in the
     * middle.
     */
    private static Integer centerOffset = new Integer(32);
    /**
     * Negative y moves the sprite 50 up during a jump; jumpAnimationDuration below is how long the
     * rise lasts.
     */
    private static Integer jumpOffset = new Integer(-50);
    private static Integer minCheckValue = new Integer(5);
    private static Integer jumpAnimationDuration = new Integer(225);
    /**
     * The id-0 script instance; each nested function created by runScript or handleJump points
     * back to it.
     */
    private app outerScript;
    private Object[] regExps;
    /**
     * Set at construction and read by every dispatch switch: 0 is the script body, 1 marioJumping,
     * 2 the landing callback, 3 click, 4 shake, 5 window open.
     */
    private int functionId;

    private static Object runScript(app script, Context cx, Scriptable scope, Scriptable thisObj, Object args[])
    {
        // Declares the script's top-level variables in scope before any of its statements run.
        ScriptRuntime.initScript(script, thisObj, cx, scope, false);
        app fn;
        // Creates marioJumping (id 1) with the top scope as parent; initFunction as a function
        // statement binds it under getFunctionName(), which is how the click and shake handlers
        // later find it by name.
        fn = new app(scope, cx, 1);
        fn.outerScript = script;
        OptRuntime.initFunction(fn, FunctionNode.FUNCTION_STATEMENT, scope, cx);
        // All persisted values below are read and written through this object by key.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "settings"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), cx, scope, "settings");
        // handleJump starts a jump only while this flag is falsy and sets it; resetJumping clears
        // it.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "jumping"), Boolean.FALSE, cx, scope, "jumping");
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "height"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "Platform", cx, scope), "displayCaps", cx, scope), "platformHeight", cx, scope), cx, scope, "height");
        // bottom starts as an empty string, and the chain below always replaces it, comparing
        // platformHeight by strict equality: 480 gives 80, and a height such as 800 matches none
        // and falls back to 100.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "bottom"), "", cx, scope, "bottom");
        Object heightValue = ScriptRuntime.name(cx, scope, "height");
        if(!ScriptRuntime.shallowEq(sceneHeightSmall, heightValue))
        {
            if(!ScriptRuntime.shallowEq(sceneHeightMedium, heightValue))
            {
                if(!ScriptRuntime.shallowEq(sceneHeightLarge, heightValue))
                    ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "bottom"), bottomDefault, cx, scope, "bottom");
                else
                    ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "bottom"), bottomForLarge, cx, scope, "bottom");
            } else
            {
                ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "bottom"), bottomForMedium, cx, scope, "bottom");
            }
        } else
        {
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "bottom"), bottomForSmall, cx, scope, "bottom");
        }
        Object value;
        // Keeps background between 1 and 10: a value that compares numerically below 1 or above 10
        // is rewritten as 1, so a stored 0 or 12 both become 1. The window's image name is built
        // from this value.
        if(ScriptRuntime.cmp_LT(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "settings"), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "background", cx, scope), OptRuntime.oneObj))
        {
            OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "settings"), "setString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "background", OptRuntime.oneObj, cx, scope);
        } else
        if(ScriptRuntime.cmp_LT(tenValue, OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "settings"), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "background", cx, scope)))
            OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "settings"), "setString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "background", OptRuntime.oneObj, cx, scope);
        // Normalizes goomba to 0 or 1 with loose equality, so a stored "1" stays and anything else
        // becomes 0.
        if(!ScriptRuntime.eq(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "settings"), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "goomba", cx, scope), OptRuntime.oneObj))
            OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "settings"), "setString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "goomba", OptRuntime.zeroObj, cx, scope);
        // max follows goomba: 8 when goomba equals 1, else 7. The nested ternary yields true only
        // when goomba equals 1.
        if(ScriptRuntime.toBoolean(!ScriptRuntime.eq(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "settings"), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "goomba", cx, scope), OptRuntime.oneObj) ? Boolean.FALSE : Boolean.TRUE))
            OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "settings"), "setString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "max", eightValue, cx, scope);
        else
            OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "settings"), "setString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "max", sevenValue, cx, scope);
        // Keeps mario between 1 and 8 in the same way as background. The sprite image names use
        // this value, so 3 gives img/sprite_3-on.png.
        if(ScriptRuntime.cmp_LT(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "settings"), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "mario", cx, scope), OptRuntime.oneObj))
        {
            OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "settings"), "setString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "mario", OptRuntime.oneObj, cx, scope);
        } else
        if(ScriptRuntime.cmp_LT(eightValue, OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "settings"), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "mario", cx, scope)))
            OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "settings"), "setString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "mario", OptRuntime.oneObj, cx, scope);
        // Only reset the sound setting when it is neither "0" nor "1"
        if(!ScriptRuntime.eq(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "settings"), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "sounds", cx, scope), OptRuntime.zeroObj) && !ScriptRuntime.eq(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "settings"), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "sounds", cx, scope), OptRuntime.oneObj))
            OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "settings"), "setString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "sounds", OptRuntime.oneObj, cx, scope);
        // Resets score to 0 when it is empty, negative, null or undefined. The third read is kept
        // in value so that the null and undefined tests apply to that one result.
        if(ScriptRuntime.eq(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "settings"), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "score", cx, scope), "") || ScriptRuntime.cmp_LT(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "settings"), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "score", cx, scope), OptRuntime.zeroObj) || (value = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "settings"), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "score", cx, scope)) == null || value == Undefined.instance)
            OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "settings"), "setString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "score", OptRuntime.zeroObj, cx, scope);
        // Four sound objects are created once here and kept in scope; handleJump plays jump and
        // extraLife by name.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "jump"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "Media", cx, scope), "createSound", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
            "url"
        }, new Object[] {
            "ogg/jump.ogg"
        }, new int[] {
            0
        }, cx, scope), cx, scope), cx, scope, "jump");
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "extraLife"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "Media", cx, scope), "createSound", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
            "url"
        }, new Object[] {
            "ogg/1up.ogg"
        }, new int[] {
            0
        }, cx, scope), cx, scope), cx, scope, "extraLife");
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "powerUp"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "Media", cx, scope), "createSound", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
            "url"
        }, new Object[] {
            "ogg/powerup.ogg"
        }, new int[] {
            0
        }, cx, scope), cx, scope), cx, scope, "powerUp");
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "powerDown"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "Media", cx, scope), "createSound", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
            "url"
        }, new Object[] {
            "ogg/powerdown.ogg"
        }, new int[] {
            0
        }, cx, scope), cx, scope), cx, scope, "powerDown");
        // Sets the root background to black before the game window is built.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "setBackgroundColor", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "#000", cx, scope);
        // The window's image name comes from the normalized background setting, so 4 gives
        // img/bg_4.png; with exitOnClose true, closing this window exits the app.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "win"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createWindow", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
            "backgroundColor", "backgroundImage", "left", "top", "zIndex", "exitOnClose"
        }, new Object[] {
            "#000", ScriptRuntime.add((Object) ScriptRuntime.add("img/bg_", OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "settings"), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "background", cx, scope)), ".png"), OptRuntime.zeroObj, OptRuntime.zeroObj, OptRuntime.zeroObj, Boolean.TRUE
        }, new int[] {
            0, 0, 0, 0, 0, 0
        }, cx, scope), cx, scope), cx, scope, "win");
        // The label sits inside scoreBox: it is 140 wide, at top 3 and left 7, above the box at
        // zIndex 2 against the box's 0.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "scoreText"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createLabel", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
            "text", "height", "width", "color", "font", "textAlign", "top", "left", "zIndex"
        }, new Object[] {
            ScriptRuntime.add("score: ", OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "settings"), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "score", cx, scope)), "auto", labelWidth, "#fff", ScriptRuntime.newObjectLiteral(new Object[] {
                "fontSize"
            }, new Object[] {
                fontSize
            }, new int[] {
                0
            }, cx, scope), "left", threeValue, sevenValue, twoValue
        }, new int[] {
            0, 0, 0, 0, 0, 0, 0, 0, 0
        }, cx, scope), cx, scope), cx, scope, "scoreText");
        // The box is 150 by 30 with a 3-wide white border, placed 10 from the top and left. The
        // label is added to the box next, and then the box to the window, so the label's offsets
        // are relative to the box.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "scoreBox"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createView", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
            "height", "width", "backgroundColor", "borderRadius", "borderWidth", "borderColor", "top", "left", "zIndex"
        }, new Object[] {
            boxHeight, boxWidth, "#000", sevenValue, threeValue, "#fff", tenValue, tenValue, OptRuntime.zeroObj
        }, new int[] {
            0, 0, 0, 0, 0, 0, 0, 0, 0
        }, cx, scope), cx, scope), cx, scope, "scoreBox");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "scoreBox"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "scoreText"), cx, scope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "scoreBox"), cx, scope);
        // m1 is a fresh matrix used only as the sprite's starting transform; jumps animate toward
        // new matrices and leave m1 unchanged.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "m1"), OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "create2DMatrix", cx, scope), cx, scope, "m1");
        // The sprite alternates its -on and -off images every 200 ms and sits at the height-based
        // bottom. It is centered: on a 320-wide screen, left = 320 / 2 - 32 = 128, which leaves
        // 128 on each side of the 64-wide image.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "mario"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createImageView", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
            "images", "duration", "height", "width", "bottom", "left", "transform", "anchorPoint"
        }, new Object[] {
            OptRuntime.newArrayLiteral(new Object[] {
                ScriptRuntime.add((Object) ScriptRuntime.add("img/sprite_", OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "settings"), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "mario", cx, scope)), "-on.png"), ScriptRuntime.add((Object) ScriptRuntime.add("img/sprite_", OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "settings"), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "mario", cx, scope)), "-off.png")
            }, null, 0, cx, scope), animationDuration, marioHeight, marioWidth, ScriptRuntime.name(cx, scope, "bottom"), OptRuntime.wrapDouble(ScriptRuntime.toNumber(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "Platform", cx, scope), "displayCaps", cx, scope), "platformWidth", cx, scope)) / ScriptRuntime.toNumber(twoValue) - ScriptRuntime.toNumber(centerOffset)), ScriptRuntime.name(cx, scope, "m1"), ScriptRuntime.newObjectLiteral(new Object[] {
                "x", "y"
            }, new Object[] {
                OptRuntime.zeroObj, OptRuntime.zeroObj
            }, new int[] {
                0, 0
            }, cx, scope)
        }, new int[] {
            0, 0, 0, 0, 0, 0, 0, 0
        }, cx, scope), cx, scope), cx, scope, "mario");
        // start begins the two-frame loop; handleJump stops and restarts it whenever it swaps the
        // images.
        OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "mario"), "start", cx, scope);
        Callable addClickListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "mario"), "addEventListener", cx, scope);
        Scriptable clickTarget = ScriptRuntime.lastStoredScriptable(cx);
        // The click handler (id 3) and, below, the shake handler (id 4) get the top scope as
        // parent, so their name lookup of marioJumping resolves there.
        fn = new app(scope, cx, 3);
        fn.outerScript = script;
        OptRuntime.call2(addClickListener, clickTarget, "click", fn, cx, scope);
        // Shake is listened for on Titanium.Gesture rather than on the sprite, so shaking the
        // device triggers a jump no matter where the user touches.
        Callable addShakeListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "Gesture", cx, scope), "addEventListener", cx, scope);
        Scriptable shakeTarget = ScriptRuntime.lastStoredScriptable(cx);
        fn = new app(scope, cx, 4);
        fn.outerScript = script;
        OptRuntime.call2(addShakeListener, shakeTarget, "shake", fn, cx, scope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "mario"), cx, scope);
        // The provider is built from a literal of type and properties, with location use on and
        // devMode off; displayAd below is created from it.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "adProvider"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "AdManager", cx, scope), "createProvider", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
            "type", "properties"
        }, new Object[] {
            "AdMob", ScriptRuntime.newObjectLiteral(new Object[] {
                "publisherID", "useLocation", "devMode"
            }, new Object[] {
                "YOUR_ADMOB_PUBLISHER_ID", Boolean.TRUE, Boolean.FALSE
            }, new int[] {
                0, 0, 0
            }, cx, scope)
        }, new int[] {
            0, 0
        }, cx, scope), cx, scope), cx, scope, "adProvider");
        // The ad spans the full screen width along the bottom edge at zIndex 1; refreshInterval
        // reuses boxHeight, so it is 30.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "displayAd"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "adProvider"), "createAd", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
            "left", "bottom", "width", "zIndex", "refreshInterval"
        }, new Object[] {
            OptRuntime.zeroObj, OptRuntime.zeroObj, ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "Platform", cx, scope), "displayCaps", cx, scope), "platformWidth", cx, scope), OptRuntime.oneObj, boxHeight
        }, new int[] {
            0, 0, 0, 0, 0
        }, cx, scope), cx, scope), cx, scope, "displayAd");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "displayAd"), cx, scope);
        // menu.js is included before the window opens, so anything it defines is already in scope
        // when onOpen resolves initMenu, addMenuItem, buildMenu, background, costume and mute by
        // name.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "Ti"), "include", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "menu.js", cx, scope);
        OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "win"), "open", cx, scope);
        Callable addOpenListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "addEventListener", cx, scope);
        Scriptable openTarget = ScriptRuntime.lastStoredScriptable(cx);
        // The open listener (id 5) is registered after open() is called, and the result of
        // registering it is what runScript returns.
        fn = new app(scope, cx, 5);
        fn.outerScript = script;
        return OptRuntime.call2(addOpenListener, openTarget, "open", fn, cx, scope);
    }

    /**
     * marioJumping (id 1) runs in its own activation holding up, score, check and about; jumping,
     * settings, the sounds and the sprite resolve through the parent top scope. Each accepted call
     * adds 1 to the stored score and starts the rise, and the landing callback it passes clears
     * jumping again.
     */
    private static Object handleJump(app script, Context cx, Scriptable scope, Scriptable thisObj, Object args[])
    {
        // getParamAndVarCount and getParamOrVarName for id 1 size and name this activation, so the
        // four locals are bound here rather than in the top scope.
        Scriptable activation = ScriptRuntime.createFunctionActivation(script, script.getParentScope(), args);
        // The activation entered here is exited in the finally block, even when a platform call
        // throws.
        ScriptRuntime.enterActivationFunction(cx, activation);
        try
        {
            // A click or shake that arrives while jumping is still true does nothing and returns
            // undefined.
            if(!ScriptRuntime.toBoolean(ScriptRuntime.name(cx, activation, "jumping")))
            {
                // up is a fresh matrix moved 50 up; the sprite animates to it, and the callback
                // later animates back to an untranslated matrix.
                ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "up"), OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "Ti"), "UI", cx, activation), "create2DMatrix", cx, activation), "translate", cx, activation), ScriptRuntime.lastStoredScriptable(cx), OptRuntime.zeroObj, jumpOffset, cx, activation), cx, activation, "up");
                // score is the stored value before this jump, as a number, and check = (score + 1)
                // / 100: a stored 99 gives check 1, and 41 gives 0.42. A non-numeric stored score
                // gives NaN, which never equals its rounded value, so that jump takes the
                // plain-sound path.
                ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "score"), OptRuntime.callName(new Object[] {
                    OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "settings"), "getString", cx, activation), ScriptRuntime.lastStoredScriptable(cx), "score", cx, activation)
                }, "parseInt", cx, activation), cx, activation, "score");
                ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "check"), OptRuntime.wrapDouble(ScriptRuntime.toNumber(ScriptRuntime.add(OptRuntime.callName(new Object[] {
                    ScriptRuntime.name(cx, activation, "score")
                }, "parseInt", cx, activation), OptRuntime.oneObj, cx)) / ScriptRuntime.toNumber(bottomDefault)), cx, activation, "check");
                // The flag is set before the animation starts and is cleared only by the landing
                // callback, so events that arrive during the rise are ignored.
                ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "jumping"), Boolean.TRUE, cx, activation, "jumping");
                // Stores score + 1 and then refreshes the label from the stored value, so a stored
                // 99 makes the label show score: 100.
                OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "settings"), "setString", cx, activation), ScriptRuntime.lastStoredScriptable(cx), "score", ScriptRuntime.add(ScriptRuntime.name(cx, activation, "score"), OptRuntime.oneObj, cx), cx, activation);
                ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, activation, "scoreText"), "text", ScriptRuntime.add("score: ", OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "settings"), "getString", cx, activation), ScriptRuntime.lastStoredScriptable(cx), "score", cx, activation)), cx);
                // A whole-number check means this jump reached a multiple of 100. The plain path
                // covers a fractional check and check 0, which comes from a stored score of -1;
                // the jump sound plays only when sounds equals 1.
                if(!ScriptRuntime.eq(ScriptRuntime.name(cx, activation, "check"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "Math"), "round", cx, activation), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, activation, "check"), cx, activation)) || ScriptRuntime.eq(ScriptRuntime.name(cx, activation, "check"), OptRuntime.zeroObj))
                {
                    if(ScriptRuntime.eq(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "settings"), "getString", cx, activation), ScriptRuntime.lastStoredScriptable(cx), "sounds", cx, activation), OptRuntime.oneObj))
                        OptRuntime.callProp0(ScriptRuntime.name(cx, activation, "jump"), "play", cx, activation);
                } else
                {
                    // Every hundredth jump plays the extra-life sound instead, subject to the same
                    // sounds setting.
                    if(ScriptRuntime.eq(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "settings"), "getString", cx, activation), ScriptRuntime.lastStoredScriptable(cx), "sounds", cx, activation), OptRuntime.oneObj))
                        OptRuntime.callProp0(ScriptRuntime.name(cx, activation, "extraLife"), "play", cx, activation);
                    // check reaches 100 when the stored score goes from 9999 to 10000; the dialog
                    // is shown and the sprite switches to costume 8.
                    if(ScriptRuntime.eq(ScriptRuntime.name(cx, activation, "check"), bottomDefault))
                    {
                        ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "about"), OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "Titanium"), "UI", cx, activation), "createAlertDialog", cx, activation), cx, activation, "about");
                        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "about"), "setTitle", cx, activation), ScriptRuntime.lastStoredScriptable(cx), "You Did It!", cx, activation);
                        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "about"), "setMessage", cx, activation), ScriptRuntime.lastStoredScriptable(cx), "Dude! Seriously?! Hmmm... I never thought anyone would actually complete all 10,000 jumps so I didn't have a speech prepared.\n\nWhat to do?... What to do?.. OH! I got it! your totally awesome \"congrats\" message is in a different castle. Keep jumping there, Moon Boots!", cx, activation);
                        OptRuntime.callProp0(ScriptRuntime.name(cx, activation, "about"), "show", cx, activation);
                        // The costume change writes mario, stops the loop, replaces the frame list
                        // built from the new value and starts again; the goomba branch below
                        // follows the same order.
                        OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "settings"), "setString", cx, activation), ScriptRuntime.lastStoredScriptable(cx), "mario", eightValue, cx, activation);
                        OptRuntime.callProp0(ScriptRuntime.name(cx, activation, "mario"), "stop", cx, activation);
                        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, activation, "mario"), "images", OptRuntime.newArrayLiteral(new Object[] {
                            ScriptRuntime.add((Object) ScriptRuntime.add("img/sprite_", OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "settings"), "getString", cx, activation), ScriptRuntime.lastStoredScriptable(cx), "mario", cx, activation)), "-on.png"), ScriptRuntime.add((Object) ScriptRuntime.add("img/sprite_", OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "settings"), "getString", cx, activation), ScriptRuntime.lastStoredScriptable(cx), "mario", cx, activation)), "-off.png")
                        }, null, 0, cx, activation), cx);
                        OptRuntime.callProp0(ScriptRuntime.name(cx, activation, "mario"), "start", cx, activation);
                    }
                    // From check 5 (stored score 500) on, this runs at the first hundred reached
                    // while goomba is still 0.
                    if(ScriptRuntime.cmp_LE(minCheckValue, ScriptRuntime.name(cx, activation, "check")) && ScriptRuntime.eq(OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "settings"), "getString", cx, activation), ScriptRuntime.lastStoredScriptable(cx), "goomba", OptRuntime.zeroObj, cx, activation), OptRuntime.zeroObj))
                    {
                        // Setting goomba to 1 here also raises max to 8, matching the startup rule
                        // that ties max 8 to goomba 1, and selects costume 8.
                        OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "settings"), "setString", cx, activation), ScriptRuntime.lastStoredScriptable(cx), "goomba", OptRuntime.oneObj, cx, activation);
                        OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "settings"), "setString", cx, activation), ScriptRuntime.lastStoredScriptable(cx), "mario", eightValue, cx, activation);
                        OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "settings"), "setString", cx, activation), ScriptRuntime.lastStoredScriptable(cx), "max", eightValue, cx, activation);
                        OptRuntime.callProp0(ScriptRuntime.name(cx, activation, "mario"), "stop", cx, activation);
                        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, activation, "mario"), "images", OptRuntime.newArrayLiteral(new Object[] {
                            ScriptRuntime.add((Object) ScriptRuntime.add("img/sprite_", OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "settings"), "getString", cx, activation), ScriptRuntime.lastStoredScriptable(cx), "mario", cx, activation)), "-on.png"), ScriptRuntime.add((Object) ScriptRuntime.add("img/sprite_", OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "settings"), "getString", cx, activation), ScriptRuntime.lastStoredScriptable(cx), "mario", cx, activation)), "-off.png")
                        }, null, 0, cx, activation), cx);
                        OptRuntime.callProp0(ScriptRuntime.name(cx, activation, "mario"), "start", cx, activation);
                    }
                }
                // animate runs for 225 ms toward up; its second argument is the landing callback
                // built just below.
                Callable animate = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "mario"), "animate", cx, activation);
                Scriptable animateTarget = ScriptRuntime.lastStoredScriptable(cx);
                Scriptable animateOptions = ScriptRuntime.newObjectLiteral(new Object[] {
                    "transform", "duration"
                }, new Object[] {
                    ScriptRuntime.name(cx, activation, "up"), jumpAnimationDuration
                }, new int[] {
                    0, 0
                }, cx, activation);
                // The callback (id 2) gets this activation as its parent scope, so resetJumping
                // resolves mario and jumping through the activation up to the top scope;
                // outerScript is carried over from this function's own outerScript.
                app fn = new app(activation, cx, 2);
                fn.outerScript = script.outerScript;
                OptRuntime.call2(animate, animateTarget, animateOptions, fn, cx, activation);
            }
            return Undefined.instance;
        }
        finally
        {
            ScriptRuntime.exitActivationFunction(cx);
        }
    }

    /**
     * Landing callback (id 2) passed to animate by marioJumping. It animates the sprite back to an
     * untranslated matrix over 200 ms and clears jumping right after that animate call returns. It
     * creates no activation, so down is an ordinary Java local.
     */
    private static Object resetJumping(app script, Context cx, Scriptable scope, Scriptable thisObj, Object args[])
    {
        // The parent is the activation of the marioJumping call that created this callback; name
        // lookups pass through it to the top scope.
        Scriptable parentScope = script.getParentScope();
        Object down = OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Ti"), "UI", cx, parentScope), "create2DMatrix", cx, parentScope), "translate", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), OptRuntime.zeroObj, OptRuntime.zeroObj, cx, parentScope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "mario"), "animate", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
            "transform", "duration"
        }, new Object[] {
            down, animationDuration
        }, new int[] {
            0, 0
        }, cx, parentScope), cx, parentScope);
        // The activation has no variable named jumping, so bind finds it in the top scope, and
        // this clears the flag that marioJumping set.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, parentScope, "jumping"), Boolean.FALSE, cx, parentScope, "jumping");
        return Undefined.instance;
    }

    /**
     * Click handler (id 3): it ignores the event arguments and looks marioJumping up by name from
     * its parent scope on every call.
     */
    private static Object onClick(app script, Context cx, Scriptable scope, Scriptable thisObj, Object args[])
    {
        OptRuntime.callName0("marioJumping", cx, script.getParentScope());
        return Undefined.instance;
    }

    /**
     * Shake handler (id 4); it behaves exactly like the click handler.
     */
    private static Object onShake(app script, Context cx, Scriptable scope, Scriptable thisObj, Object args[])
    {
        OptRuntime.callName0("marioJumping", cx, script.getParentScope());
        return Undefined.instance;
    }

    /**
     * Window-open handler (id 5) with a fixed order: initMenu first, then items for background,
     * costume and mute, then buildMenu. background here is the scope variable of that name, not
     * the settings key.
     */
    private static Object onOpen(app script, Context cx, Scriptable scope, Scriptable thisObj, Object args[])
    {
        Scriptable parentScope = script.getParentScope();
        OptRuntime.callName0("initMenu", cx, parentScope);
        OptRuntime.callName(new Object[] {
            ScriptRuntime.name(cx, parentScope, "background")
        }, "addMenuItem", cx, parentScope);
        OptRuntime.callName(new Object[] {
            ScriptRuntime.name(cx, parentScope, "costume")
        }, "addMenuItem", cx, parentScope);
        OptRuntime.callName(new Object[] {
            ScriptRuntime.name(cx, parentScope, "mute")
        }, "addMenuItem", cx, parentScope);
        OptRuntime.callName0("buildMenu", cx, parentScope);
        return Undefined.instance;
    }

    /**
     * Used by main for the script body; unlike the three-argument constructor, it sets no parent
     * scope or prototype.
     */
    public app()
    {
        functionId = 0;
    }

    // The id selects which compiled function this instance represents
    public app(Scriptable scope, Context cx, int id)
    {
        // Every case calls the same initScriptFunction, which sets the parent scope and function
        // prototype; the scope given here is what getParentScope returns inside the handler
        // bodies.
        functionId = id;
        switch(id)
        {
        case 4:
            initShake(cx, scope);
            break;

        case 3:
            initClick(cx, scope);
            break;

        case 5:
            initOpen(cx, scope);
            break;

        case 2:
            initReset(cx, scope);
            break;

        case 0:
        default:
            initScriptBody(cx, scope);
            break;
        }
    }

    private final void initScriptBody(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }

    private final void initReset(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }

    private final void initClick(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }

    private final void initShake(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }

    private final void initOpen(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }

    /**
     * Runs the script body standalone by handing an id-0 instance to OptRuntime.main.
     */
    public static void main(String args[])
    {
        OptRuntime.main(new app(), args);
    }

    /**
     * Outside a top call, doTopCall sets one up and calls back into this method, which then takes
     * the switch; id 0 and any unknown id run the script body.
     */
    @Override
    public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object args[])
    {
        Object result = Undefined.instance;
        if(!ScriptRuntime.hasTopCall(cx))
        {
            result = ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);
        } else
        {
            switch(functionId)
            {
            case 1:
                result = handleJump(this, cx, scope, thisObj, args);
                break;

            case 3:
                result = onClick(this, cx, scope, thisObj, args);
                break;

            case 4:
                result = onShake(this, cx, scope, thisObj, args);
                break;

            case 5:
                result = onOpen(this, cx, scope, thisObj, args);
                break;

            case 2:
                result = resetJumping(this, cx, scope, thisObj, args);
                break;

            case 0:
            default:
                result = runScript(this, cx, scope, thisObj, args);
                break;
            }
        }
        return result;
    }

    /**
     * Runs the script with the scope as both scope and this, and a null argument array.
     */
    @Override
    public final Object exec(Context cx, Scriptable scope)
    {
        return call(cx, scope, scope, null);
    }

    /**
     * Only id 1 has a name; the function-statement binding in runScript relies on it being
     * marioJumping, the name the click and shake handlers call.
     */
    @Override
    public String getFunctionName()
    {
        String s;
        switch(functionId)
        {
        case 3:
        case 5:
            s = "";
            break;

        case 1:
            s = "marioJumping";
            break;

        case 4:
            s = "";
            break;

        case 2:
            s = "";
            break;

        case 0:
        default:
            s = "";
            break;
        }
        return s;
    }

    @Override
    public int getLanguageVersion()
    {
        return Context.VERSION_DEFAULT;
    }

    /**
     * Params plus locals for each function. Id 1's 4 and id 0's 16 must match the names in
     * getParamOrVarName, because the activation and the script's top-level declarations are built
     * from these two methods.
     */
    @Override
    public int getParamAndVarCount()
    {
        int count;
        switch(functionId)
        {
        case 5:
            count = 0;
            break;

        case 1:
            count = 4;
            break;

        case 4:
            count = 0;
            break;

        case 2:
            count = 1;
            break;

        case 3:
            count = 0;
            break;

        case 0:
        default:
            count = 16;
            break;
        }
        return count;
    }

    /**
     * No function takes parameters, so every name above is a local variable, and handler arguments
     * are never bound to names.
     */
    @Override
    public int getParamCount()
    {
        switch(functionId)
        {
        default:
            return 0;
        }
    }

    /**
     * No local is declared const in any function.
     */
    @Override
    public boolean getParamOrVarConst(int index)
    {
        switch(functionId)
        {
        case 1:
        switch(index)
        {
        default:
            return false;
        }

        case 2:
        case 3:
        case 4:
        case 5:
        default:
            return false;
        }
    }

    @Override
    public String getParamOrVarName(int index)
    {
        String s;
        switch(functionId)
        {
        case 3:
        case 4:
        case 5:
            s = null;
            break;

        case 1:
            // Index 0, and any index outside the list, falls to the default case and yields the
            // first name: up here and settings for id 0.
            switch(index)
            {
            default:
                s = "up";
                break;

            case 1:
                s = "score";
                break;

            case 2:
                s = "check";
                break;

            case 3:
                s = "about";
                break;
            }
            break;

        // Id 2 reports down for any index it is asked about.
        case 2:
            s = "down";
            break;

        case 0:
        default:
            switch(index)
            {
            default:
                s = "settings";
                break;

            case 1:
                s = "jumping";
                break;

            case 2:
                s = "height";
                break;

            case 3:
                s = "bottom";
                break;

            case 4:
                s = "jump";
                break;

            case 5:
                s = "extraLife";
                break;

            case 6:
                s = "powerUp";
                break;

            case 7:
                s = "powerDown";
                break;

            case 8:
                s = "marioJumping";
                break;

            case 9:
                s = "win";
                break;

            case 10:
                s = "scoreText";
                break;

            case 11:
                s = "scoreBox";
                break;

            case 12:
                s = "m1";
                break;

            case 13:
                s = "mario";
                break;

            case 14:
                s = "adProvider";
                break;

            case 15:
                s = "displayAd";
                break;
            }
            break;
        }
        return s;
    }

}
