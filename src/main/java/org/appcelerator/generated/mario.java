/*
 * Implements a small Titanium tap-to-jump screen as Rhino script functions, with one class
 * standing for both the top-level script and each nested JavaScript function, chosen by
 * functionId. Running the script (id 0) builds a score label inside a bordered box and an animated
 * sprite, adds them to the window, and registers click and shake handlers (ids 3 and 4). Both
 * handlers call the script-level function marioJumping (id 1). That function raises the sprite,
 * increments the score stored in settings, may play a sound, and passes a new id-2 instance as the
 * animation callback, which lowers the sprite and clears the shared jumping flag. Every entry goes
 * through call, which dispatches on functionId, and each nested instance gets outerScript set
 * right after it is constructed.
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

public class mario extends NativeFunction
    implements Script
{
    /**
     * Boxed numbers are handed straight to the script runtime as JavaScript number values. Some of
     * them serve several purposes: two is both a divisor and the label's zIndex, and borderWidth
     * and borderRadius also position the label inside the box.
     */
    private static Integer scoreTextWidth = new Integer(140);

    private static Integer scoreFontSize = new Integer(16);

    private static Integer borderWidth = new Integer(3);

    private static Integer borderRadius = new Integer(7);

    private static Integer two = new Integer(2);

    private static Integer scoreBoxHeight = new Integer(30);

    private static Integer scoreBoxWidth = new Integer(150);

    private static Integer margin = new Integer(10);

    private static Integer animationDuration = new Integer(200);

    private static Integer marioHeight = new Integer(129);

    private static Integer marioWidth = new Integer(64);

    private static Integer halfMarioWidth = new Integer(32);

    private static Integer jumpOffset = new Integer(-50);

    private static Integer jumpCount = new Integer(100);

    private static Integer jumpAnimationDuration = new Integer(225);

    // The top-level script object that nested functions belong to.
    private mario outerScript;
    private Object[] regExps;
    // Selects which compiled function this instance represents (0 is the script itself).
    private int functionId;

    /**
     * Body of marioJumping. It runs in its own activation scope, so up, score, check and about are
     * locals of that call.
     */
    private static Object handleJump(mario script, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        Scriptable activation = ScriptRuntime.createFunctionActivation(script, script.getParentScope(), args);
        // The activation is pushed here and popped in the finally block, so the context's
        // activation stack is restored even when a UI or settings call throws.
        ScriptRuntime.enterActivationFunction(cx, activation);

        try {
            // jumping is not one of the declared locals, so it is resolved through the scope
            // chain. resetJumping therefore sees the same value, and a click or shake that arrives
            // mid-jump does nothing.
            if (!ScriptRuntime.toBoolean(ScriptRuntime.name(cx, activation, "jumping"))) {
                // Moves the sprite by a translate of (0, -50), i.e. 50 units upward.
                ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "up"), OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "Ti"), "UI", cx, activation), "create2DMatrix", cx, activation), "translate", cx, activation), ScriptRuntime.lastStoredScriptable(cx), OptRuntime.zeroObj, jumpOffset, cx, activation), cx, activation, "up");
                // The score is read back from persistent settings as a string and parsed, so the
                // stored value, not any in-memory counter, is the source of truth.
                ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "score"), OptRuntime.callName(new Object[] { OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "settings"), "getString", cx, activation), ScriptRuntime.lastStoredScriptable(cx), "score", cx, activation) }, "parseInt", cx, activation), cx, activation, "score");
                // check is (score + 1) / 100, which is a whole number on every hundredth jump. For
                // example, a stored 99 gives 100 / 100 = 1, and a stored 50 gives 0.51.
                ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "check"), OptRuntime.wrapDouble(ScriptRuntime.toNumber(ScriptRuntime.add(OptRuntime.callName(new Object[] { ScriptRuntime.name(cx, activation, "score") }, "parseInt", cx, activation), OptRuntime.oneObj, cx)) / ScriptRuntime.toNumber(jumpCount)), cx, activation, "check");
                ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "jumping"), Boolean.TRUE, cx, activation, "jumping");
                // score already holds a number from parseInt, so adding 1 here is numeric addition
                // rather than string concatenation before the value is stored back.
                OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "settings"), "setString", cx, activation), ScriptRuntime.lastStoredScriptable(cx), "score", ScriptRuntime.add(ScriptRuntime.name(cx, activation, "score"), OptRuntime.oneObj, cx), cx, activation);
                ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, activation, "scoreText"), "text", ScriptRuntime.add("score: ", OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "settings"), "getString", cx, activation), ScriptRuntime.lastStoredScriptable(cx), "score", cx, activation)), cx);
                // This takes the plain-jump branch when check has a fractional part, or when check
                // is 0 (a stored -1). A NaN score, from an unparsable setting, also lands here
                // because NaN never equals its own rounding.
                if (!ScriptRuntime.eq(ScriptRuntime.name(cx, activation, "check"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "Math"), "round", cx, activation), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, activation, "check"), cx, activation)) || ScriptRuntime.eq(ScriptRuntime.name(cx, activation, "check"), OptRuntime.zeroObj)) {
                    // Sounds play only when the sounds setting compares equal to 1 under loose
                    // JavaScript equality, so a stored "1" qualifies.
                    if (ScriptRuntime.eq(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "settings"), "getString", cx, activation), ScriptRuntime.lastStoredScriptable(cx), "sounds", cx, activation), OptRuntime.oneObj)) {
                        OptRuntime.callProp0(ScriptRuntime.name(cx, activation, "jump"), "play", cx, activation);
                    }
                }
                else {
                    if (ScriptRuntime.eq(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "settings"), "getString", cx, activation), ScriptRuntime.lastStoredScriptable(cx), "sounds", cx, activation), OptRuntime.oneObj)) {
                        OptRuntime.callProp0(ScriptRuntime.name(cx, activation, "extraLife"), "play", cx, activation);
                    }
                    // check reaches 100 only when the stored score was 9999, so this is the
                    // 10,000th jump.
                    if (ScriptRuntime.eq(ScriptRuntime.name(cx, activation, "check"), jumpCount)) {
                        ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "about"), OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "Titanium"), "UI", cx, activation), "createAlertDialog", cx, activation), cx, activation, "about");
                        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "about"), "setTitle", cx, activation), ScriptRuntime.lastStoredScriptable(cx), "You Did It!", cx, activation);
                        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "about"), "setMessage", cx, activation), ScriptRuntime.lastStoredScriptable(cx), "Dude! Seriously?! Hmmm... I never thought anyone would actually complete all 10,000 jumps so I didn't have a speech prepared.\n\nWhat to do?... What to do?.. OH! I got it! your totally awesome \"congrats\" message is in a different castle. Keep jumping there, Moon Boots!", cx, activation);
                        OptRuntime.callProp0(ScriptRuntime.name(cx, activation, "about"), "show", cx, activation);
                    }
                }
                Callable animate = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "mario"), "animate", cx, activation);
                Scriptable animateThis = ScriptRuntime.lastStoredScriptable(cx);
                // The rise uses jumpAnimationDuration (225 ms), which is slightly longer than the
                // 200 ms fall in resetJumping.
                Scriptable upAnimation = ScriptRuntime.newObjectLiteral(new Object[] { "transform", "duration" }, new Object[] { ScriptRuntime.name(cx, activation, "up"), jumpAnimationDuration }, new int[] { 0, 0 }, cx, activation);
                // The callback is created with this call's activation as its parent scope, so
                // resetJumping resolves names through marioJumping's locals and on to the script
                // scope.
                mario onJumpEnd = new mario(activation, cx, 2);
                onJumpEnd.outerScript = script.outerScript;
                OptRuntime.call2(animate, animateThis, upAnimation, onJumpEnd, cx, activation);
            }
            return Undefined.instance;
        } finally {
            ScriptRuntime.exitActivationFunction(cx);
        }
    }

    /**
     * Called when the upward animation completes. It creates no activation of its own, so down is
     * only a Java local here, and every name lookup starts at the parent activation.
     */
    private static Object resetJumping(mario script, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        Scriptable parentScope = script.getParentScope();
        // translate(0, 0) returns the sprite to its resting position. The fall uses
        // animationDuration (200 ms), while the rise uses jumpAnimationDuration (225 ms).
        Object down = OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Ti"), "UI", cx, parentScope), "create2DMatrix", cx, parentScope), "translate", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), OptRuntime.zeroObj, OptRuntime.zeroObj, cx, parentScope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "mario"), "animate", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "transform", "duration" }, new Object[] { down, animationDuration }, new int[] { 0, 0 }, cx, parentScope), cx, parentScope);
        // jumping is cleared as soon as the fall animation is started, not when it finishes, so a
        // new jump can begin during the descent.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, parentScope, "jumping"), Boolean.FALSE, cx, parentScope, "jumping");
        return Undefined.instance;
    }

    /**
     * Top-level script body. It returns the result of the final win.add call as the script's
     * completion value.
     */
    private static Object runScript(mario script, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        // Declares the script's top-level variables in scope before any of them are assigned.
        ScriptRuntime.initScript(script, thisObj, cx, scope, false);
        mario marioJumping = new mario(scope, cx, 1);
        marioJumping.outerScript = script;
        // Defining marioJumping as a function statement binds it by name in scope. onMarioClick
        // and onShake rely on this name lookup.
        OptRuntime.initFunction(marioJumping, FunctionNode.FUNCTION_STATEMENT, scope, cx);
        // The label starts with the score stored in settings. Its color is white, its font size is
        // 16, and it is placed at top 3 and left 7 with zIndex 2, so it sits above the box, which
        // has zIndex 0.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "scoreText"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createLabel", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "text", "height", "width", "color", "font", "textAlign", "top", "left", "zIndex" }, new Object[] { ScriptRuntime.add("score: ", OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "settings"), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "score", cx, scope)), "auto", scoreTextWidth, "#fff", ScriptRuntime.newObjectLiteral(new Object[] { "fontSize" }, new Object[] { scoreFontSize }, new int[] { 0 }, cx, scope), "left", borderWidth, borderRadius, two }, new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "scoreText");
        // A 150 by 30 black box with a white 3-wide border and a corner radius of 7, placed 10
        // from the top and 10 from the left of the window.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "scoreBox"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createView", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "height", "width", "backgroundColor", "borderRadius", "borderWidth", "borderColor", "top", "left", "zIndex" }, new Object[] { scoreBoxHeight, scoreBoxWidth, "#000", borderRadius, borderWidth, "#fff", margin, margin, OptRuntime.zeroObj }, new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "scoreBox");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "scoreBox"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "scoreText"), cx, scope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "scoreBox"), cx, scope);
        // m1 is a fresh identity matrix used as the sprite's starting transform. The jump
        // translations replace it later.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "m1"), OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "create2DMatrix", cx, scope), cx, scope, "m1");
        // left centres the sprite: platformWidth / 2 - 32. A 320 wide display gives 160 - 32 =
        // 128, so the 64 wide sprite spans 128 to 192. The two images alternate every
        // animationDuration ms.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "mario"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createImageView", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "images", "duration", "height", "width", "bottom", "left", "transform", "anchorPoint" }, new Object[] { OptRuntime.newArrayLiteral(new Object[] { ScriptRuntime.add((Object) ScriptRuntime.add("img/sprite_", OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "settings"), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "mario", cx, scope)), "-on.png"), ScriptRuntime.add((Object) ScriptRuntime.add("img/sprite_", OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "settings"), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "mario", cx, scope)), "-off.png") }, null, 0, cx, scope), animationDuration, marioHeight, marioWidth, ScriptRuntime.name(cx, scope, "bottom"), OptRuntime.wrapDouble(ScriptRuntime.toNumber(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "Platform", cx, scope), "displayCaps", cx, scope), "platformWidth", cx, scope)) / ScriptRuntime.toNumber(two) - ScriptRuntime.toNumber(halfMarioWidth)), ScriptRuntime.name(cx, scope, "m1"), ScriptRuntime.newObjectLiteral(new Object[] { "x", "y" }, new Object[] { OptRuntime.zeroObj, OptRuntime.zeroObj }, new int[] { 0, 0 }, cx, scope) }, new int[] { 0, 0, 0, 0, 0, 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "mario");
        // start begins cycling the on and off sprite images. The chosen sprite comes from the
        // mario setting, which is used in both file names.
        OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "mario"), "start", cx, scope);
        Callable addClickListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "mario"), "addEventListener", cx, scope);
        Scriptable clickTarget = ScriptRuntime.lastStoredScriptable(cx);
        mario clickHandler = new mario(scope, cx, 3);
        clickHandler.outerScript = script;
        OptRuntime.call2(addClickListener, clickTarget, "click", clickHandler, cx, scope);
        Callable addShakeListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "Gesture", cx, scope), "addEventListener", cx, scope);
        Scriptable shakeTarget = ScriptRuntime.lastStoredScriptable(cx);
        mario shakeHandler = new mario(scope, cx, 4);
        shakeHandler.outerScript = script;
        OptRuntime.call2(addShakeListener, shakeTarget, "shake", shakeHandler, cx, scope);
        return OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "win"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "mario"), cx, scope);
    }

    /**
     * Click handler (id 3). It ignores the event and calls marioJumping through the parent scope.
     */
    private static Object onMarioClick(mario script, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        OptRuntime.callName0("marioJumping", cx, script.getParentScope());
        return Undefined.instance;
    }

    /**
     * Shake handler (id 4). It behaves the same as the click handler and uses the same jumping
     * guard.
     */
    private static Object onShake(mario script, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        OptRuntime.callName0("marioJumping", cx, script.getParentScope());
        return Undefined.instance;
    }

    /**
     * Public no-argument constructor for the top-level script (id 0), used by main and by
     * reflective script loading.
     */
    public mario()
    {
        functionId = 0;
    }

    /**
     * Creates a nested function instance. Ids 0, 1 and any other unmatched id take the default
     * branch, and every branch ends in initScriptFunction with the given scope as parent. Callers
     * must set outerScript themselves afterwards.
     */
    public mario(Scriptable scope, Context cx, int id)
    {
        functionId = id;
        switch (id) {
        case 2:
            initReset(cx, scope);
            break;
        case 3:
            initClick(cx, scope);
            break;
        case 4:
            initShake(cx, scope);
            break;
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

    public static void main(String args[])
    {
        // Runs the top-level script as a standalone program through Rhino's runtime entry point,
        // passing on the command-line arguments.
        OptRuntime.main(new mario(), args);
    }

    @Override
    public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        Object result;

        // When no top-level call is active, doTopCall sets one up and calls back into this method.
        // The second pass then takes the dispatch branch below.
        if (!ScriptRuntime.hasTopCall(cx)) {
            result = ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);
        } else {
            switch (functionId) {
            case 1:
                result = handleJump(this, cx, scope, thisObj, args);
                break;
            case 2:
                result = resetJumping(this, cx, scope, thisObj, args);
                break;
            case 3:
                result = onMarioClick(this, cx, scope, thisObj, args);
                break;
            case 4:
                result = onShake(this, cx, scope, thisObj, args);
                break;
            default:
                result = runScript(this, cx, scope, thisObj, args);
                break;
            }
        }
        return result;
    }

    @Override
    public final Object exec(Context cx, Scriptable scope)
    {
        // The script runs with its scope as this and with null arguments. runScript never reads
        // the arguments.
        return call(cx, scope, scope, null);
    }

    @Override
    public String getFunctionName()
    {
        String result;

        // Only id 1 has a name. The script and the anonymous callbacks report an empty name.
        switch (functionId) {
        default:
            result = "";
            break;
        case 1:
            result = "marioJumping";
            break;
        case 2:
            result = "";
            break;
        case 3:
            result = "";
            break;
        case 4:
            result = "";
            break;
        }
        return result;
    }

    @Override
    public int getLanguageVersion()
    {
        return Context.VERSION_DEFAULT;
    }

    @Override
    public int getParamAndVarCount()
    {
        int result;

        // These counts match the names below: five script variables, four locals for marioJumping
        // (up, score, check, about), one for the reset callback (down), and none for the handlers.
        switch (functionId) {
        default:
            result = 5;
            break;
        case 1:
            result = 4;
            break;
        case 2:
            result = 1;
            break;
        case 3:
            result = 0;
            break;
        case 4:
            result = 0;
            break;
        }
        return result;
    }

    @Override
    public int getParamCount()
    {
        int result;

        // None of the functions declares parameters, so the count is 0 for every id.
        switch (functionId) {
        default:
            result = 0;
            break;
        }
        return result;
    }

    @Override
    public boolean getParamOrVarConst(int index)
    {
        boolean result;

        // The default and id 1 branches fall through into the id 2 to 4 branch, so every id and
        // index yields false.
        switch (functionId) {
        default:
            switch (index) {
            }
            result = false;
        case 2:
        case 3:
        case 4:
            result = false;
            break;
        case 1:
            switch (index) {
            }
            result = false;
        }
        return result;
    }

    @Override
    public String getParamOrVarName(int index)
    {
        String result;

        // Index 0 and any index outside the named cases fall back to the default name:
        // marioJumping for the script and up for id 1. The handlers have no variables, so they
        // return null.
        switch (functionId) {
        default:
            switch (index) {
            case 1:
                result = "scoreText";
                break;
            case 2:
                result = "scoreBox";
                break;
            case 3:
                result = "m1";
                break;
            case 4:
                result = "mario";
                break;
            default:
                result = "marioJumping";
                break;
            }
            break;
        case 2:
            result = "down";
            break;
        case 3:
            result = null;
            break;
        case 4:
            result = null;
            break;
        case 1:
            switch (index) {
            case 1:
                result = "score";
                break;
            case 2:
                result = "check";
                break;
            case 3:
                result = "about";
                break;
            default:
                result = "up";
                break;
            }
            break;
        }
        return result;
    }

}
