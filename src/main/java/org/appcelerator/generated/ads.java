/*
 * Runs a short script in the Rhino engine that sets up an advertising banner through the Titanium
 * API. Both exec and call lead to execute. It first creates a provider from Titanium.AdManager and
 * stores it in the scope variable adProvider. It then reads adProvider back by name to create an
 * ad, which it stores in displayAd, so the second step depends on the first succeeding.
 */
package org.appcelerator.generated;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.optimizer.OptRuntime;

public class ads extends NativeFunction implements Script {

    public static void main(String[] args) {
        // Lets the script run on its own by handing this instance and the command-line arguments
        // to OptRuntime.main.
        OptRuntime.main(new ads(), args);
    }

    public final Object exec(Context cx, Scriptable scope) {
        // The scope doubles as the this object, and no arguments are passed.
        return call(cx, scope, scope, null);
    }

    public final Object call(Context __cx, Scriptable __scope, Scriptable thisObj, Object[] __args) {
        // Without an active top-level call, doTopCall wraps the run in one; otherwise execute runs
        // directly inside the existing call.
        return !ScriptRuntime.hasTopCall(__cx)?
            ScriptRuntime.doTopCall(ads.this, __cx, __scope, thisObj, __args):
            execute(ads.this, __cx, __scope, thisObj, __args);
    }

    private static Object execute(ads script, Context __cx, Scriptable __scope, Scriptable thisObj, Object[] __args) {
     // Declares the script's variables in the scope before the assignments below bind and set
     // them.
     ScriptRuntime.initScript(script, thisObj, __cx, __scope, false);
     // adProvider = Titanium.AdManager.createProvider({type: "AdMob", properties: {...}})
     ScriptRuntime.setName(ScriptRuntime.bind(__cx, __scope, "adProvider")
     , OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx, __scope, "Titanium")
         , "AdManager", __cx, __scope)
       , "createProvider", __cx
       , __scope)
     , ScriptRuntime.lastStoredScriptable(__cx)
     , ScriptRuntime.newObjectLiteral(new Object[]{"type", "properties"}
     , new Object[]{"AdMob", ScriptRuntime.newObjectLiteral(new Object[]{"publisherID", "useLocation", "devMode"}
     , new Object[]{"YOUR_ADMOB_PUBLISHER_ID", Boolean.TRUE, Boolean.TRUE}, new int[]{0,0,0}, __cx, __scope)}, new int[] {0,0}, __cx, __scope)
     , __cx, __scope)
     , __cx, __scope
     , "adProvider");

     // displayAd = adProvider.createAd({left, bottom, width, zIndex, refreshInterval})
     ScriptRuntime.setName(ScriptRuntime.bind(__cx, __scope, "displayAd")
     , OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(__cx, __scope, "adProvider")
       , "createAd", __cx
       , __scope)
     , ScriptRuntime.lastStoredScriptable(__cx)
     , ScriptRuntime.newObjectLiteral(new Object[]{"left", "bottom", "width", "zIndex", "refreshInterval"}
     , new Object[]{OptRuntime.zeroObj, OptRuntime.zeroObj,
         ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx, __scope, "Titanium")
           , "Platform", __cx, __scope)
           , "displayCaps", __cx, __scope)
           , "platformWidth", __cx, __scope),
         OptRuntime.oneObj, refreshInterval}, new int[] {0,0,0,0,0}, __cx, __scope)
     , __cx, __scope)
     , __cx, __scope
     , "displayAd");
     // The script produces no value, so callers get undefined.
     return Undefined.instance;
    }

    public int getParamCount() {
        return 0;
    }

    public int getParamAndVarCount() {
        return 2;
    }

    public String getParamOrVarName(int index) {
        switch(index) {
        case 1: return "displayAd";
        // Index 0 and any out-of-range index both map to adProvider.
        default: return "adProvider";
        }
    }

    public boolean getParamOrVarConst(int index) {
        switch(index) {
        }
        // Neither variable is constant, whatever the index.
        return false;
    }

    public int getLanguageVersion() {
        return Context.VERSION_DEFAULT;
    }

    public String getFunctionName() {
        return "";
    }
    private ads outerScript;
    private int functionId = 0;
    private Object[] regExps;

    /**
     * Static and shared, this value becomes the ad's refreshInterval property, so changing it
     * affects every ad this script creates.
     */
    private static Integer refreshInterval = new Integer(30);

}
